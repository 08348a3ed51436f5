// Replaces XFrame's XActivityStack: the stack of live activities (base activities add and remove themselves).
package com.youth.xframe.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class XActivityStack {
    private static final XActivityStack instance = new XActivityStack();
    private final Stack<Activity> stack = new Stack<>();

    public static XActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        stack.add(activity);
    }

    /** Removes the activity and finishes it unless it is already finishing or destroyed (call it from onDestroy too). */
    public void finishActivity(Activity activity) {
        stack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(stack)) {
            if (activity.getClass().equals(cls)) finishActivity(activity);
        }
    }

    public void finishOthersActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(stack)) {
            if (!activity.getClass().equals(cls)) finishActivity(activity);
        }
    }

    public Activity findActivity(Class<?> cls) {
        for (Activity activity : stack) {
            if (activity.getClass().equals(cls)) return activity;
        }
        return null;
    }
}
