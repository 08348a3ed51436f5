/*
 * Puts a full-window FrameLayout on the decor view, places the moving view in it at the start
 * point, and runs a linear horizontal and an accelerating vertical translation together for 800
 * ms. Combined, they trace a falling curve toward the target view's window position. When the
 * animation ends, removing the layer takes the moving view away with it.
 */
package com.elriza.gofarm.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Add-to-cart animation: the given view drops in an arc from startLocation (window pixels) onto
 * the cart view, on a layer over the window that is removed when it lands.
 */
public class AddShopAnimation {

    public static void setAnim(Activity activity, View v, int[] startLocation, View end) {
        // The decor view is the window's root, so the layer covers all content and the flying view
        // passes over everything.
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout layer = new FrameLayout(activity);
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins inside the layer equal window coordinates because the layer fills the decor view
        // from its top-left corner.
        lp.leftMargin = startLocation[0];
        lp.topMargin = startLocation[1];
        // v must not have a parent yet, since addView throws for a view that is already attached.
        layer.addView(v, lp);

        int[] endLocation = new int[2];
        end.getLocationInWindow(endLocation);
        // Both offsets are end minus start; e.g. start (100, 200) and cart at (600, 1500) move x
        // by +500 and y by +1300.
        TranslateAnimation x = new TranslateAnimation(0, endLocation[0] - startLocation[0], 0, 0);
        x.setInterpolator(new LinearInterpolator());
        TranslateAnimation y = new TranslateAnimation(0, 0, 0, endLocation[1] - startLocation[1]);
        // Steady x with accelerating y bends the path downward like a thrown object.
        y.setInterpolator(new AccelerateInterpolator());
        // false lets each child keep its own interpolator instead of one shared by the set.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(x);
        set.addAnimation(y);
        // The set's duration applies to both children, so they start and end together.
        set.setDuration(800);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so the view tree is not changed inside the animation callback,
                // which runs during drawing.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        root.removeView(layer);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(set);
    }
}
