/*
 * Turns the activity stream into app-level foreground notices. When an activity is present and a
 * flag is clear, AppState.Foreground is emitted on that flag's subject. The constructor subscribes
 * to ActivityProvider.activityStream() at once. Two public flags, one per subject, hold each
 * subject to a single notice until outside code resets them. observeState() exposes only
 * stateSubject, and within this class only Foreground is ever emitted.
 */
package app.network;

import android.app.Activity;

import com.google.common.base.Optional;

import domain.lifecycle.AppLifecycle;
import domain.lifecycle.AppState;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForegroundTracker implements AppLifecycle {
    /**
     * Public subject with no accessor method. It is gated by isForegroundSent.
     */
    public final BehaviorSubject<AppState> eventSubject;
    /**
     * AndroidApp.onTrimMemory resets both flags on UI_HIDDEN, so each subject gets Foreground once
     * per foreground period.
     */
    public boolean hasNotifiedForeground;
    /**
     * Guards eventSubject. Once set, later present activities send nothing there.
     */
    public boolean isForegroundSent;
    public final BehaviorSubject<AppState> stateSubject;

    @Override
    public final Observable<AppState> observeState() {
        // Replays the latest state to new subscribers because it is a BehaviorSubject.
        return this.stateSubject;
    }

    public ForegroundTracker(ActivityProvider activityProvider) {
        this.stateSubject = BehaviorSubject.create();
        this.eventSubject = BehaviorSubject.create();
        // With ActivityTracker as the provider, subscribing delivers the current value at once, so
        // an activity already in front triggers Foreground during construction.
        Observable<Optional<Activity>> activities = activityProvider.activityStream();

        // Emits Foreground once on each subject the first time an activity is present.
        final class ActivityChangeHandler extends Lambda implements Function1 {
            ActivityChangeHandler() {
                // Declares a function of one argument for Kotlin's Lambda base.
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Optional current = (Optional) value;
                ForegroundTracker tracker = ForegroundTracker.this;
                // When current.isPresent() is false nothing is sent and both flags stay as they are.
                if (current.isPresent()) {
                    // Trace: the stream gives absent, then A, then absent, then B. A sets both
                    // flags and emits on both subjects. Nothing is sent for B until the flags are
                    // reset.
                    if (!tracker.isForegroundSent) {
                        tracker.isForegroundSent = true;
                        tracker.eventSubject.onNext(AppState.Foreground);
                    }
                    if (!tracker.hasNotifiedForeground) {
                        tracker.hasNotifiedForeground = true;
                        tracker.stateSubject.onNext(AppState.Foreground);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        Function1<Optional<Activity>, Unit> handler = new ActivityChangeHandler();
        // Errors go to ThrowableLogger and completion does nothing. The returned disposable is not
        // kept, so the subscription lasts as long as the source stream.
        SubscribersKt.subscribeBy(activities, ThrowableLogger.INSTANCE, () -> Unit.INSTANCE, handler);
    }
}
