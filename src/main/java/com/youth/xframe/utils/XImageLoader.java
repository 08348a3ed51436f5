/*
 * Static helpers that start Glide loads into an ImageView, each choosing placeholder and error
 * images, caching, scaling and animation. Loads run asynchronously, so the methods return once the
 * request is started. The Activity overloads skip the load when the activity is null, while the
 * Context overloads do not check.
 */
package com.youth.xframe.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.youth.xframe.R;

/**
 * Glide 数据加载工具
 **/

public class XImageLoader {

    /**
     * 加载 requestion request 请求 targetImageView  目标View
     */
    public static void load(Context context, String url, ImageView fragmentimage) {
        fragmentimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // asBitmap decodes animated images as a still frame. DiskCacheStrategy.SOURCE keeps only
        // the downloaded original on disk, so each size is decoded again from it.
        Glide.with(context).load(url).asBitmap().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(fragmentimage);
    }

    /**
     * 加载 requestion request 请求 targetImageView  目标View
     */
    public static void load(Activity activity, String url, ImageView fragmentimage) {
        // With a null activity nothing is loaded and the view keeps its current image.
        if (activity != null) {
            fragmentimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity).load(url).asBitmap().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(fragmentimage);
        }
    }

    /**
     * @param request 请求
     * 跳过内存缓存和磁盘缓存
     */
    public static void loadAll(Context context, String request, ImageView fragmentimage) {
        // With both caches skipped, every call fetches the image again from its source, so a
        // changed image at the same address is shown.
        Glide.with(context).load(request).crossFade().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(fragmentimage);
    }

    /**
     * @param request 请求
     * 跳过内存缓存和磁盘缓存
     */
    public static void loadAll(Activity activity, String request, ImageView fragmentimage) {
        if (activity != null) {
            Glide.with(activity).load(request).crossFade().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(fragmentimage);
        }
    }


    /**
     * 将图片设置成圆形
     */
    public static void loadRoundView(final Context context, String uri, final ImageView iv) {
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The custom target replaces only how a loaded bitmap is set, so the placeholder and error
        // images appear as given and only the loaded bitmap is made round.
        Glide.with(context).load(uri).asBitmap()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The circular RoundedBitmapDrawable clips the bitmap to a circle when
                        // drawing; the bitmap itself is not changed.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /***
     * 高斯模糊加载
     */
    public static void loadBlurPlaceHolder(Context context, String url, ImageView targetImageView) {
        // The loaded image goes through BlurTransformation and fades in over 1000 ms. Until then
        // the loading drawable shows, and on failure the error drawable shows.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.adapter_loading_no_data)
                .error(R.drawable.xloading_error)
                .crossFade(1000)
                .centerCrop()
                .bitmapTransform(new BlurTransformation(context))
                .into(targetImageView);
    }


    /**
     * 无渐变加载
     */
    public static void loadAndPlaceHolder(Context context, String url, ImageView targetImageView) {
        // dontAnimate comes after crossFade(1000) and replaces it, so the image appears without a
        // fade.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.adapter_loading_no_data)
                .error(R.drawable.xloading_error)
                .crossFade(1000)
                .centerCrop()
                .dontAnimate()
                .into(targetImageView);
    }

    /***
     * 占位图加载
     */
    public static void loadAndPlaceHolder(Context context, String url, ImageView targetImageView, int placrResId) {
        // The same resource id serves as both placeholder and error image.
        Glide.with(context)
                .load(url)
                .placeholder(placrResId)
                .error(placrResId)
                .crossFade(1000)
                .centerCrop()
                .dontAnimate()
                .into(targetImageView);
    }

    /**
     * override makes Glide decode at the given width and height in pixels before centerCrop fills
     * them, which keeps large sources from being held at full size.
     */
    public static void loadAndPlaceHolder(Context context, String url, ImageView targetImageView, int width, int height) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.adapter_loading_no_data)
                .error(R.drawable.xloading_error)
                .override(width, height)
                .centerCrop()
                .dontAnimate()
                .into(targetImageView);
    }


    /**
     * 加载资源图片
     */
    public static void loadResId(Context context, int resId, ImageView targetImageView) {
        // Loads a drawable resource id with Glide's default cache and animation settings.
        Glide.with(context)
                .load(resId)
                .into(targetImageView);
    }


    /**
     * 加本地图片
     */
    public static void loadFile(Context context, String file, ImageView tragmentimage) {
        // The file string goes to Glide as is. No placeholder or error image is set, so the view
        // keeps its prior content until a bitmap arrives, and also on failure.
        Glide.with(context)
                .load(file)
                .asBitmap()
                .into(tragmentimage);
    }


}
