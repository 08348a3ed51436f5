/*
 * Fills a ListView of contacts, each showing a name and an avatar. A letter header and a divider
 * appear on a row only when its first character differs from the previous row's, so each group
 * gets one header when the list is sorted by that character. The SectionIndexer methods map
 * between that character and the first row that starts with it.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.elriza.gofarm.Bean.Contact;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class ContactAdapter extends CommonAdapter<Contact> implements SectionIndexer {

    public ContactAdapter(Context context, int layoutId, ArrayList<Contact> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The section number is the first character's numeric value; for example, a contact starting
     * with 'B' is in section 66.
     */
    public int getSectionForPosition(int position) {
        Contact item = mDatas.get(position);
        return item.getFirstChar();
    }

    /**
     * Scans the rows in order and returns the first one whose first character equals the section,
     * or -1 when none match.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            char firstChar = mDatas.get(i).getFirstChar();
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    protected void convert(ViewHolder holder, Contact item, int position) {
        holder.setText(R.id.contact_title, item.getName());
        ImageView headImg = holder.getView(R.id.contact_head);
        XImageLoader.load(mContext, item.getUrl(), headImg);
        TextView tvLetter = holder.getView(R.id.contact_catalog);
        TextView tvLine = holder.getView(R.id.contact_line);

        // The first row always gets a header. Both branches show the same character, because '#'
        // is printed as itself.
        if (position == 0) {
            if (item.getFirstChar() == '#') {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText("#");
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText("" + item.getFirstChar());
                tvLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Compares this row with the one above it; rows that start with the same character
            // hide the header and divider, which also resets recycled views.
            Contact prevData = mDatas.get(position - 1);
            if (item.getFirstChar() != prevData.getFirstChar()) {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText("" + item.getFirstChar());
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvLetter.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Replaces the list contents in place and redraws, so the adapter keeps the same list object.
     */
    public void refresh(ArrayList<Contact> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }
}
