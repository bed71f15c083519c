package app.features.launch.presenter;

import android.content.Intent;

import app.features.startgame.GameStartActivity;
import app.network.ActivityLauncher;
import app.network.BasePresenter;
import app.network.ErrorLogger;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

import javax.inject.Inject;

/**
 * Splash presenter: on each resume it logs the remote-config greeting through LaunchModelAction,
 * then opens the start screen with a fade and finishes the launch activity. The subscription lives
 * in disposables, which is created in onCreate and cleared in onPause.
 */
public final class LaunchPresenter extends BasePresenter {
    private final LaunchView view;
    private final LaunchModel model;
    private CompositeDisposable disposables;

    @Inject
    public LaunchPresenter(LaunchView view, LaunchModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public final void onCreate() {
        disposables = new CompositeDisposable();
    }

    @Override
    public final void onPause() {
        disposables.clear();
    }

    @Override
    public final void onResume() {
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(Completable.fromAction(new LaunchModelAction(model)),
                throwable -> {
                    ErrorLogger.logObservableError(throwable, "Launch", "Logging remote config greeting");
                    return Unit.INSTANCE;
                },
                () -> {
                    ActivityLauncher.launchWithFade(view.activity, new Intent(view.activity, GameStartActivity.class));
                    view.activity.finish();
                    return Unit.INSTANCE;
                }));
    }
}
