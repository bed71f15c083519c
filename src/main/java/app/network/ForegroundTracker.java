package app.network;

import android.app.Activity;
import domain.lifecycle.AppLifecycle;
import domain.lifecycle.AppState;

public final class ForegroundTracker implements AppLifecycle {
    public final b.b.k.a_2<AppState> eventSubject;
    /**
     * Neither flag is ever reset, so each subject gets Foreground at most once per tracker.
     */
    public boolean hasNotifiedForeground;
    public boolean isForegroundSent;
    public final b.b.k.a_2<AppState> stateSubject;

    @Override
    public final b.b.m<AppState> observeState() {
        b.b.m<AppState> stream = this.stateSubject;
        return stream;
    }

    public ForegroundTracker(ActivityProvider activityProvider) {
        // stateSubject is exposed through observeState; eventSubject only through its public
        // field.
        this.stateSubject = b.b.k.a_2.a();
        this.eventSubject = b.b.k.a_2.a();
        b.b.m<com.a.a.a.b_2<Activity>> activities = activityProvider.activityStream();

        // Emits Foreground once on each subject the first time an activity is present.
        final class ActivityChangeHandler extends c.c.b.g implements c.c.a.b_2 {
            ActivityChangeHandler() {
                super(1);
            }

            @Override
            public final Object a(Object value) {
                com.a.a.a.b_2 current = (com.a.a.a.b_2) value;
                ForegroundTracker tracker = ForegroundTracker.this;
                // When current.b() is false nothing is sent and both flags stay as they are.
                if (current.b()) {
                    if (!tracker.isForegroundSent) {
                        tracker.isForegroundSent = true;
                        tracker.eventSubject.onNext(AppState.Foreground);
                    }
                    if (!tracker.hasNotifiedForeground) {
                        tracker.hasNotifiedForeground = true;
                        tracker.stateSubject.onNext(AppState.Foreground);
                    }
                }
                return c.d_2.a;
            }
        }
        c.c.a.b_2<com.a.a.a.b_2<Activity>, c.d_2> handler = (c.c.a.b_2) new ActivityChangeHandler();
        b.b.i.b_2.a(activities, ThrowableLogger.INSTANCE, null, handler, 2);
    }
}
