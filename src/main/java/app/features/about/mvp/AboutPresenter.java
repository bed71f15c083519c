package app.features.about.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import app.network.BasePresenter;

import b.b.i_2;
import b.b.m;

import c.c.b.f;

import javax.inject.Inject;

/**
 * Closes the About screen on the first close-button tap and reports a screen view on every resume.
 */
public final class AboutPresenter extends BasePresenter {
    public static final Companion Companion = new Companion((byte) 0);
    private b.b.b.a_2 disposables;
    private final AboutModel model;
    private final AboutTracker tracker;
    private final AboutView view;

    /**
     * Lets FinishActivityAction reach the private view.
     */
    public static final AboutView getView(AboutPresenter presenter) {
        return presenter.view;
    }

    @Inject
    public AboutPresenter(AboutView aboutView, AboutModel aboutModel, AboutTracker aboutTracker) {
        super();
        f.b(aboutView, "view");
        f.b(aboutModel, "model");
        f.b(aboutTracker, "analytics");
        this.view = aboutView;
        this.model = aboutModel;
        this.tracker = aboutTracker;
    }

    @Override
    public final void onCreate() {
        // onPause and onResume both require this to have run first.
        this.disposables = new b.b.b.a_2();
    }

    @Override
    public final void onPause() {
        b.b.b.a_2 disposables = this.disposables;
        if (disposables == null) {
            f.a("disposables");
        }
        disposables.a();
    }

    @Override
    public final void onResume() {
        b.b.b.a_2 disposables = this.disposables;
        if (disposables == null) {
            f.a("disposables");
        }
        // A new subscription is added on each resume; firstElement means only the first click
        // finishes the activity, and later clicks in that resume are ignored.
        ImageButton imageButton = this.view.closeButton;
        if (imageButton == null) {
            f.a("closeButton");
        }
        m<Object> clicks = com.jakewharton.rxbinding2.b.a_2.a((View) imageButton);
        f.a(clicks, "RxView.clicks(closeButton)");
        i_2<Object> firstClick = clicks.firstElement();
        f.a(firstClick, "view.observeCloseButtonC\u2026          .firstElement()");
        c.c.a.b_2<Object, c.d_2> finishActivityAction = (c.c.a.b_2) new FinishActivityAction(this);
        b.b.i.a_2.a(disposables, b.b.i.b_2.a(firstClick, (c.c.a.b_2) LogCloseErrorAction.INSTANCE, finishActivityAction));
        AboutTracker aboutTracker = this.tracker;
        // Tracked on every resume, not once per creation.
        aboutTracker.analytics.trackScreen((Activity) aboutTracker.activity, "About");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
