/*
 * Base for activities that work with a presenter. It forwards lifecycle callbacks to the presenter
 * and publishes each lifecycle step and each user interaction on subjects. onCreate builds fresh
 * state, calls setUp, dispatches ON_CREATE, sets the content view and then calls the presenter.
 * Resume, pause and create reach the presenter through instance methods. Start, stop, activity
 * results and permission results call static BasePresenter methods. The subjects are replaced in
 * both onCreate and onRestart.
 */
package app.network;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseActivity<PRESENTER extends BasePresenter> extends AppCompatActivity {
    /**
     * Created in onCreate and cleared in onStop. Clearing disposes every held subscription but
     * leaves the container usable afterwards.
     */
    private CompositeDisposable disposables;
    /**
     * Receives true on each user interaction. After onCreate or onRestart it is a new subject, and
     * subscribers of the old one stop receiving values.
     */
    private BehaviorSubject<Boolean> userInteractionSubject = BehaviorSubject.create();
    /**
     * Replaced together with the interaction subject, so subscribers should resubscribe after a
     * restart to keep getting events.
     */
    private BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    public abstract PRESENTER getPresenter();

    public abstract View createContentView();

    public abstract void setUp();

    /**
     * Enum constants are shared, so className keeps the class of whichever activity dispatched
     * that constant last.
     */
    private void dispatchLifecycleEvent(LifecycleEvent lifecycleEvent) {
        lifecycleEvent.setClassName(getClass());
        this.lifecycleSubject.onNext(lifecycleEvent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.disposables = new CompositeDisposable();
        this.userInteractionSubject = BehaviorSubject.create();
        this.lifecycleSubject = BehaviorSubject.create();
        // setUp runs before createContentView and getPresenter are called, so anything those two
        // need can be prepared in setUp.
        setUp();
        dispatchLifecycleEvent(LifecycleEvent.ON_CREATE);
        setContentView(createContentView());
        getPresenter().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The returned presenter is ignored. BasePresenter.onStart is static, so BasePresenter's
        // own method runs whatever presenter subclass is in use.
        getPresenter();
        BasePresenter.onStart();
        dispatchLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatchLifecycleEvent(LifecycleEvent.ON_RESUME);
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        // Pause is mirrored: the event goes out and the presenter is told before super.onPause,
        // which is the reverse of the order in onResume.
        dispatchLifecycleEvent(LifecycleEvent.ON_PAUSE);
        getPresenter().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        getPresenter();
        BasePresenter.onStop();
        dispatchLifecycleEvent(LifecycleEvent.ON_STOP);
        // Disposes the subscriptions held since this activity was created, before the framework
        // finishes stopping it.
        this.disposables.clear();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A restarted activity gets new subjects here, while the disposables container from
        // onCreate is kept.
        this.userInteractionSubject = BehaviorSubject.create();
        this.lifecycleSubject = BehaviorSubject.create();
    }

    @Override
    public void setContentView(View view) {
        // When createContentView returns null, the current content is left as it is.
        if (view != null) {
            super.setContentView(view);
        }
    }

    @Override
    public void onBackPressed() {
        getPresenter();
        super.onBackPressed();
    }

    @Override
    public void onUserInteraction() {
        // Emits for every key, touch or trackball event, and only the value true ever goes out.
        this.userInteractionSubject.onNext(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the launching
        // intent.
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        getPresenter();
        // Static call: BasePresenter's logging method runs, not a presenter override.
        BasePresenter.onActivityResult();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenter();
        BasePresenter.onRequestPermissionsResult();
    }
}
