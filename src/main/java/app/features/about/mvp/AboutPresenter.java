/*
 * Drives the About screen's lifecycle. onCreate makes the disposable container. onResume
 * subscribes to the first click of the view's close button and reports the screen to analytics.
 * onPause disposes that subscription. onCreate must run before either other callback, or they
 * throw for the uninitialized disposables.
 */
package app.features.about.mvp;

import android.widget.ImageButton;

import app.network.BasePresenter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class AboutPresenter extends BasePresenter {
    public static final Companion Companion = new Companion((byte) 0);
    private CompositeDisposable disposables;
    private final AboutModel model;
    private final AboutTracker tracker;
    private final AboutView view;

    /**
     * Static accessor so FinishActivityAction, a separate class, can reach the private view.
     */
    public static final AboutView getView(AboutPresenter presenter) {
        return presenter.view;
    }

    @Inject
    public AboutPresenter(AboutView aboutView, AboutModel aboutModel, AboutTracker aboutTracker) {
        super();
        Intrinsics.checkParameterIsNotNull(aboutView, "view");
        Intrinsics.checkParameterIsNotNull(aboutModel, "model");
        Intrinsics.checkParameterIsNotNull(aboutTracker, "analytics");
        this.view = aboutView;
        this.model = aboutModel;
        this.tracker = aboutTracker;
    }

    @Override
    public final void onCreate() {
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onPause() {
        CompositeDisposable disposables = this.disposables;
        if (disposables == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
        }
        // clear disposes the close-button subscription but keeps the container usable, so the next
        // onResume can add a fresh one.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        CompositeDisposable disposables = this.disposables;
        if (disposables == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
        }
        ImageButton imageButton = this.view.closeButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
        }
        Observable<Object> clicks = RxView.clicks(imageButton);
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(closeButton)");
        // Only the first click is taken, so the finish action runs at most once per subscription;
        // a later resume subscribes again.
        Maybe<Object> firstClick = clicks.firstElement();
        Intrinsics.checkExpressionValueIsNotNull(firstClick, "view.observeCloseButtonC\u2026          .firstElement()");
        Function1<Object, Unit> finishActivityAction = new FinishActivityAction(this);
        // Errors go to LogCloseErrorAction, completion without a click does nothing, and a click
        // finishes the view's activity. The subscription joins disposables so that onPause can end
        // it.
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(firstClick, LogCloseErrorAction.INSTANCE, () -> Unit.INSTANCE, finishActivityAction));
        AboutTracker aboutTracker = this.tracker;
        // The screen is reported as About on every resume, not only the first.
        aboutTracker.analytics.trackScreen(aboutTracker.activity, "About");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
