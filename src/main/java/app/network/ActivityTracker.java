package app.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the activity between start or resume and pause; created, stopped and destroyed callbacks
 * change nothing.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ActivityProvider {
    private final b.b.k.a_2<com.a.a.a.b_2<Activity>> activitySubject = b.b.k.a_2.a(com.a.a.a.b_2.d());
    private com.a.a.a.b_2<Activity> activeActivity;

    public ActivityTracker() {
        com.a.a.a.b_2<Activity> absent = com.a.a.a.b_2.d();
        this.activeActivity = absent;
    }

    @Override
    public final com.a.a.a.b_2<Activity> currentActivity() { return this.activeActivity; }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Cleared on every pause, even when another activity resumes next, so subscribers see a
        // gap between the two.
        com.a.a.a.b_2<Activity> absent = com.a.a.a.b_2.d();
        this.activeActivity = absent;
        this.activitySubject.onNext(this.activeActivity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        com.a.a.a.b_2<Activity> present = com.a.a.a.b_2.a(activity);
        this.activeActivity = present;
        this.activitySubject.onNext(this.activeActivity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start and resume both set the same activity, so each launch sends it to subscribers
        // twice.
        com.a.a.a.b_2<Activity> present = com.a.a.a.b_2.a(activity);
        this.activeActivity = present;
        this.activitySubject.onNext(this.activeActivity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final b.b.m<com.a.a.a.b_2<Activity>> activityStream() {
        b.b.m<com.a.a.a.b_2<Activity>> stream = this.activitySubject;
        return stream;
    }
}
