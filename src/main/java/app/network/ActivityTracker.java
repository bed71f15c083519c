package app.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the activity between start or resume and pause; created, stopped and destroyed callbacks
 * change nothing.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ActivityProvider {
    private final BehaviorSubject<Optional<Activity>> activitySubject = BehaviorSubject.createDefault(Optional.absent());
    private Optional<Activity> activeActivity;

    public ActivityTracker() {
        Optional<Activity> absent = Optional.absent();
        this.activeActivity = absent;
    }

    @Override
    public final Optional<Activity> currentActivity() { return this.activeActivity; }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Cleared on every pause, even when another activity resumes next, so subscribers see a
        // gap between the two.
        Optional<Activity> absent = Optional.absent();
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
        Optional<Activity> present = Optional.of(activity);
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
        Optional<Activity> present = Optional.of(activity);
        this.activeActivity = present;
        this.activitySubject.onNext(this.activeActivity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final Observable<Optional<Activity>> activityStream() {
        Observable<Optional<Activity>> stream = this.activitySubject;
        return stream;
    }
}
