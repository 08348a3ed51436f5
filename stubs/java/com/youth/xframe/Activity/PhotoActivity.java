// Replaces XFrame's PhotoActivity: pages through the "imgUrl" images, starting at "position"; a tap closes it.
package com.youth.xframe.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.xframe.R;
import com.youth.xframe.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xframe_activity_photo);
        List<View> views = new ArrayList<>();
        for (String url : getIntent().getStringArrayListExtra("imgUrl")) {
            ImageView imageView = new ImageView(this);
            imageView.setOnClickListener(v -> finish());
            Glide.with(this).load(url).placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).into(imageView);
            views.add(imageView);
        }
        ViewPager pager = findViewById(R.id.xframe_photo_pager);
        pager.setAdapter(new ViewPagerAdapter(views));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
