/*
 * Builds a ViewPager with a row of dots laid over its bottom edge. The configuration setters only
 * store values; start() builds the dots and installs a new adapter over the current images, so
 * later changes show only after start() runs again. The adapter creates each page on demand,
 * choosing a video player or a picture from the address text, and removes pages the pager
 * discards. A page listener set up in the constructor keeps the selected dot opaque and dims the
 * others.
 */
package com.elriza.gofarm.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner whose slides are pictures, except that an ".mp4" address becomes a video player showing
 * the cover set by setVideoUrl. Picture taps go to the OnBannerListener with the slide position.
 * Slides turn only by swiping (the one caller turns auto play off).
 */
public class VideoBanner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * Slide sources in order; pictures go to the image loader as given, videos as text.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private String videoCover;
    /**
     * Only BannerConfig.CIRCLE_INDICATOR has an effect; any other style shows no dots.
     */
    private int style;

    public VideoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 20 is raw pixels, not dp, so the gap differs between screen densities.
        lp.bottomMargin = 20;
        addView(indicator, lp);
        // Dots are looked up by page position, which relies on start() making one dot per slide;
        // with no dots the loop does nothing.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    /**
     * The flag is accepted and ignored.
     */
    public VideoBanner isAutoPlay(boolean autoPlay) {
        return this;
    }

    public VideoBanner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    public VideoBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Cover picture of the video slide. */
    public VideoBanner setVideoUrl(String videoCover) {
        this.videoCover = videoCover;
        return this;
    }

    public VideoBanner setImages(List<?> imageUrls) {
        images.clear();
        // Copies the elements, so later changes to the caller's list do not reach the banner until
        // setImages is called again.
        images.addAll(imageUrls);
        return this;
    }

    public VideoBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Adds rather than replaces, so each call stacks another listener beside the dot listener.
        pager.addOnPageChangeListener(onPageChangeListener);
        return this;
    }

    public VideoBanner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public VideoBanner start() {
        // Clearing first lets start() run again without doubling the dots.
        indicator.removeAllViews();
        // One slide gets no dot; three images give three dots, the first at full alpha and the
        // others at 0.4.
        if (style == BannerConfig.CIRCLE_INDICATOR && images.size() > 1) {
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.WHITE);
                dot.setBackground(circle);
                dot.setAlpha(i == 0 ? 1f : 0.4f);
                // Size 16 and margins 6 are raw pixels.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
                lp.setMargins(6, 0, 6, 0);
                indicator.addView(dot, lp);
            }
        }
        // A new adapter on each call makes the pager rebuild every page from the current list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                Object url = images.get(position);
                View view;
                // Any address containing ".mp4" anywhere, including in a query string, counts as
                // video; String.valueOf lets non-string sources be checked too.
                if (String.valueOf(url).contains(".mp4")) {
                    JZVideoPlayerStandard player = new JZVideoPlayerStandard(getContext());
                    player.setUp(String.valueOf(url), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                    // Without both a loader and a cover, the player shows no thumbnail.
                    if (imageLoader != null && videoCover != null) {
                        imageLoader.displayImage(getContext(), videoCover, player.thumbImageView);
                    }
                    view = player;
                } else {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (imageLoader != null) {
                        imageLoader.displayImage(getContext(), url, imageView);
                    }
                    // Only picture slides get a click listener, so taps on a video slide never
                    // reach OnBannerListener.
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.OnBannerClick(position);
                            }
                        }
                    });
                    view = imageView;
                }
                // The adapter must add the page itself and return it; isViewFromObject then
                // matches pages by identity.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Discarded pages leave the container and are built again if the user swipes back.
                container.removeView((View) object);
            }
        });
        return this;
    }
}
