/*
 * Shows a grid of chosen image paths in which an empty string stands for the "add" slot. The
 * constructor and fresh append an empty entry while the list holds fewer than mImageSize entries.
 * convert draws the add icon for an empty entry and the loaded image with a delete button
 * otherwise. Tapping the add slot requests storage permission; when granted, selectImg removes the
 * empty entry and opens the multi-image picker from the hosting Activity with request code
 * REQUEST_IMAGE.
 */
package com.elriza.gofarm.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.R;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.permission.XPermission;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ImageSelectAdapter extends CommonAdapter<String> {

    /**
     * Request code handed to the picker, so the hosting Activity can recognise its result as 1000.
     */
    int REQUEST_IMAGE = 1000;

    /**
     * Maximum number of images; it caps the picker's selection count and decides whether an add
     * slot is shown.
     */
    private int mImageSize;

    /**
     * The caller's list is changed in place: with 2 paths and imgSize 3 an empty entry is
     * appended, giving 3 rows; with 3 paths no add slot appears.
     */
    public ImageSelectAdapter(Context context, int layoutId, List datas, int imgSize) {
        super(context, layoutId, datas);
        mImageSize = imgSize;
        if (datas.size() < imgSize) {
            datas.add("");
        }
        mDatas = datas;
    }

    /**
     * Removes empty entries, re-adds one at the end if below the limit, then redraws; for example,
     * deleting "a" from ["a","b",""] with limit 3 yields ["b",""].
     */
    public void fresh() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.contains("")) {
                mDatas.remove("");
            }
        }
        if (mDatas.size() < mImageSize) {
            mDatas.add("");
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final String s, final int position) {

        ImageView ivDelete = holder.getView(R.id.iv_delete);
        // TextUtils.isEmpty treats both null and "" as the add slot.
        if (TextUtils.isEmpty(s)) {
            holder.setImageResource(R.id.iv_img, R.mipmap.img_add);
            ivDelete.setVisibility(View.GONE);
        } else {
            XImageLoader.load(mContext, s, (ImageView) holder.getView(R.id.iv_img));
            ivDelete.setVisibility(View.VISIBLE);
        }

        holder.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(s)) {
                    requestPerMission();
                }
            }
        });
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at this row's position, then fresh restores the add slot so
                // the grid can grow again.
                mDatas.remove(position);
                fresh();
            }
        });
    }

    /**
     * 请求权限
     */
    public void requestPerMission() {

        // Request code 100 tags this permission request; a denial only shows a short toast and
        // leaves the grid unchanged.
        XPermission.requestPermissions(
                mContext,
                100,

                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",

                        "android.permission.ACCESS_NETWORK_STATE"},

                // 一个权限回调

                new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        selectImg();
                    }

                    @Override
                    public void onPermissionDenied() {
                        T.showShort(mContext, "访问相册权限被禁止");
                    }
                });
    }

    /**
     * The add slot is removed so that origin receives only real paths as the preselected images.
     */
    private void selectImg() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.contains("")) {
                mDatas.remove("");
            }
        }

        // count caps the total at mImageSize; the later multi() call sets multi-select mode.
        // mContext must be an Activity and mDatas an ArrayList for the casts to succeed.
        MultiImageSelector.create()
                .showCamera(true)
                .count(mImageSize)
                .single()
                .multi()
                .origin((ArrayList) mDatas)
                .start((Activity) mContext, REQUEST_IMAGE);
    }

}
