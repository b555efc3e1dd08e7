/*
 * Keeps one shared list of activities that callers add and remove, and can finish all of them at
 * once.
 */
package com.xy.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities.
 */
public class VAppManager {
    private static final VAppManager instance = new VAppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static VAppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterates over a copy, so a removeActivity call made while finishing cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
