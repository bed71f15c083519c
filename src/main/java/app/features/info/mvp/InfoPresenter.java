/*
 * Drives the info screen's three buttons and its screen-view tracking. onCreate makes the
 * disposable container, onResume subscribes to the first click of the feedback, rate and close
 * buttons and records a screen view, and onPause clears those subscriptions. The click handlers
 * reach back into the view through getView. onCreate must run before onResume or onPause, since
 * both use the container it creates.
 */
package app.features.info.mvp;

import android.widget.Button;
import android.widget.ImageButton;

import app.network.BasePresenter;

import com.jakewharton.rxbinding2.view.RxView;

import data.tracking.AnalyticsTracker;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import javax.inject.Inject;

import kotlin.Unit;

final public class InfoPresenter extends BasePresenter
{
    //
    // injectors
    //
    private final         InfoView        view;
    private final         InfoModel       model;
    private final         InfoAnalytics   analytics;
    //
    // subscriptions
    //
    private CompositeDisposable    disposables;


    // lets the click handlers reach the private view
    public static final InfoView getView(InfoPresenter presenter)
    {
        return presenter.view;
    }


    @Override
    public void onCreate()
    {
        disposables = new CompositeDisposable();
    }


    @Override
    public void onResume()
    {
        Button              feedbackButton             = view.feedbackButton;
        Observable<Object>  feedbackClicks             = RxView.clicks(feedbackButton);
        // firstElement takes one click and then completes, so each button acts at most once per
        // resume; a second tap does nothing until onPause clears and the next onResume subscribes
        // again.
        Maybe<Object>       firstFeedbackClick         = feedbackClicks.firstElement();
                            // The completion callback does nothing; adding the subscription to
                            // disposables lets onPause cancel it if no click came.
                            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(firstFeedbackClick, FeedbackErrorHandler.INSTANCE, () -> Unit.INSTANCE, new FeedbackClickHandler(this)));

        Button              rateButton                 = view.rateButton;
        Observable<Object>  rateClicks                 = RxView.clicks(rateButton);
        Maybe<Object>       firstRateClick             = rateClicks.firstElement();
                            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(firstRateClick,     RateErrorHandler.INSTANCE,     () -> Unit.INSTANCE, new RateClickHandler(this)));

        ImageButton         closeButton                = view.closeButton;
        Observable<Object>  closeClicks                = RxView.clicks(closeButton);
        Maybe<Object>       firstCloseClick            = closeClicks.firstElement();
                            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(firstCloseClick,    CloseErrorHandler.INSTANCE,    () -> Unit.INSTANCE, new CloseButtonHandler(this)));

                                 // track the screen view
        AnalyticsTracker tracker = analytics.analytics;
                              // Runs on every resume, so coming back to this screen from another
                              // activity records another screen view.
                              tracker.trackScreen(analytics.activity, "Info");
    }


    @Override
    public void onPause()
    {
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onResume can add to it again, whereas dispose would make later additions be disposed at
        // once.
        disposables.clear();
    }



    @Inject
    public InfoPresenter(InfoView infoView, InfoModel infoModel, InfoAnalytics infoAnalytics)
    {
        super();

                view        = infoView;
                model       = infoModel;
                analytics   = infoAnalytics;
    }




    public static final Companion Companion = new Companion();



    public static final class Companion
    {
        //
        // constructor
        //
        private Companion() {}
    }
}
