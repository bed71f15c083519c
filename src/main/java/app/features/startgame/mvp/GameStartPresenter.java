/*
 * Drives the game start screen through RxJava subscriptions that live from onResume to onPause.
 * onCreate must run first because it makes the CompositeDisposable; onResume subscribes to the
 * best score, the three navigation buttons and the analytics-dialog flag, and onPause clears them
 * all. The analytics dialog runs as a chain of callbacks into package-private members:
 * createDialogResultSubject, then setAnalyticsEnabled, then markAnalyticsDialogShown.
 */
package app.features.startgame.mvp;

import com.jakewharton.rxbinding2.view.RxView;

import app.network.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import javax.inject.Inject;

public final class GameStartPresenter extends BasePresenter {

    public static final Companion Companion = new Companion();

    final GameStartView view;
    private final GameStartUseCases model;
    private final GameStartDependencies analytics;
    /**
     * Made in onCreate and cleared but not disposed in onPause, so it can take new subscriptions
     * on each onResume; adding to it before onCreate would hit null.
     */
    CompositeDisposable disposables;

    @Inject
    public GameStartPresenter(GameStartView view,
                       GameStartUseCases model,
                       GameStartDependencies analytics) {
        this.view = view;
        this.model = model;
        this.analytics = analytics;
    }

    @Override
    public final void onCreate() {
        disposables = new CompositeDisposable();
    }

    @Override
    public final void onPause() {
        // clear() disposes every tracked subscription yet leaves the container usable.
        disposables.clear();
        // The dialog's buttons feed a subscription cleared above, so it goes too; the next onResume
        // shows a fresh one while the choice is still unset.
        if (view.analyticsDialog != null) {
            view.analyticsDialog.dismiss();
            view.analyticsDialog = null;
        }
    }

    @Override
    public final void onResume() {

        // Get and set best game score
        DisposableKt.plusAssign(disposables, observeBestGameScore());

        // Check for clicks on the start game button
        DisposableKt.plusAssign(disposables, observeStartGameButton());

        // Check for clicks on the info button
        DisposableKt.plusAssign(disposables, observeInfoButton());

        // Check for clicks on the about button
        DisposableKt.plusAssign(disposables, observeAboutButton());

        // Check if analytics dialog shown
        DisposableKt.plusAssign(disposables, observeAnalyticsDialogShown());

        // Analytics screen name
        analytics.analytics.trackScreen(analytics.activity, "GameStart");
    }

    /**
     * Each emitted score goes to BestScoreHandler, which updates the view only for positive
     * values.
     */
    private Disposable observeBestGameScore() {
        return SubscribersKt.subscribeBy(model.getBestScoreUseCase.get(),
                BestScoreErrorHandler.INSTANCE,
                new BestScoreHandler(this));
    }

    /**
     * firstElement() ends the subscription after one click, so a double tap cannot launch two
     * activities; a new one starts only on the next onResume.
     */
    private Disposable observeStartGameButton() {
        return SubscribersKt.subscribeBy(RxView.clicks(view.startGameButton).firstElement(),
                StartGameErrorHandler.INSTANCE,
                () -> Unit.INSTANCE,
                new StartGameClickHandler(this));
    }

    private Disposable observeInfoButton() {
        return SubscribersKt.subscribeBy(RxView.clicks(view.infoButton).firstElement(),
                InfoButtonErrorHandler.INSTANCE,
                () -> Unit.INSTANCE,
                new InfoClickHandler(this));
    }

    private Disposable observeAboutButton() {
        return SubscribersKt.subscribeBy(RxView.clicks(view.aboutButton).firstElement(),
                AboutButtonErrorHandler.INSTANCE,
                () -> Unit.INSTANCE,
                new AboutClickHandler(this));
    }

    private Disposable observeAnalyticsDialogShown() {
        return SubscribersKt.subscribeBy(model.getAnalyticsDialogShownUseCase.get(),
                AnalyticsDialogErrorHandler.INSTANCE,
                new AnalyticsDialogHandler(this));
    }

    /**
     * Called by AnalyticsDialogHandler before the dialog is built; tracking the subscription in
     * disposables lets onPause drop it together with the dialog.
     */
    PublishSubject createDialogResultSubject() {

        PublishSubject completionObserver = PublishSubject.create();

        // firstElement() makes only the first button press count.
        Disposable subscription = SubscribersKt.subscribeBy(completionObserver.firstElement(),
                AnalyticsToggleErrorHandler.INSTANCE,
                () -> Unit.INSTANCE,
                new AnalyticsToggleHandler(this));
        DisposableKt.plusAssign(disposables, subscription);

        return completionObserver;
    }

    /**
     * Only when this save completes does AnalyticsSetAction go on to mark the dialog shown, so a
     * failed save leaves the shown flag unwritten.
     */
    Disposable setAnalyticsEnabled(final boolean enabled) {

        return SubscribersKt.subscribeBy(model.setAnalyticsEnabledPreferencesUseCase.get(enabled),
                AnalyticsCompletableErrorHandler.INSTANCE,
                new AnalyticsSetAction(this));
    }

    Disposable markAnalyticsDialogShown() {

        return SubscribersKt.subscribeBy(model.setAnalyticsDialogShownUseCase.get(true),
                AnalyticsSetErrorHandler.INSTANCE,
                AnalyticsDialogShownHandler.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
