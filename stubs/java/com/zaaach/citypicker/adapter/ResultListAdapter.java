// Replaces com.zaaach.citypicker.adapter.ResultListAdapter (customised city picker): city search results.
package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaaach.citypicker.db.XCity;

import java.util.List;

public class ResultListAdapter extends BaseAdapter {
    private Context mContext;
    private List<XCity> mCities;

    public ResultListAdapter(Context context, List<XCity> cities) {
        mContext = context;
        mCities = cities;
    }

    public void changeData(List<XCity> cities) {
        mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public XCity getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(mContext);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(15);
        }
        tv.setText(getItem(position).getCityName());
        return tv;
    }
}
