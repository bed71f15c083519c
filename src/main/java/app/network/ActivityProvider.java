package app.network;

import android.app.Activity;

/**
 * In ActivityTracker, currentActivity returns the last value sent on activityStream.
 */
public interface ActivityProvider {
    com.a.a.a.b_2<Activity> currentActivity();
    b.b.m<com.a.a.a.b_2<Activity>> activityStream();
}
