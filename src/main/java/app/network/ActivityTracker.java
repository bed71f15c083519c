/*
 * Records which activity is in front by listening to application-wide activity lifecycle
 * callbacks, and publishes each change to subscribers. Started and resumed set the current
 * activity, paused clears it, and the other callbacks do nothing. The field and the subject are
 * always written together, so currentActivity() matches the latest value on the stream. The
 * tracker receives callbacks only once it is registered with the Application.
 */
package app.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ActivityProvider {
    /**
     * Starts out holding absent, so a subscriber that arrives before any callback receives absent
     * at once, and every later subscriber receives the latest value on subscribe.
     */
    private final BehaviorSubject<Optional<Activity>> activitySubject = BehaviorSubject.createDefault(Optional.absent());
    private Optional<Activity> activeActivity;

    public ActivityTracker() {
        this.activeActivity = Optional.absent();
    }

    @Override
    public final Optional<Activity> currentActivity() { return this.activeActivity; }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Stop and destroy leave the value alone, so only a pause clears it. For example, going
        // from A to B gives absent on A's pause and then B on B's start and again on B's resume.
        this.activeActivity = Optional.absent();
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
        this.activeActivity = Optional.of(activity);
        this.activitySubject.onNext(this.activeActivity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.activeActivity = Optional.of(activity);
        this.activitySubject.onNext(this.activeActivity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final Observable<Optional<Activity>> activityStream() {
        // Returns the subject itself, typed as an Observable.
        return this.activitySubject;
    }
}
