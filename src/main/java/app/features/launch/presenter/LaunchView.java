/*
 * Content view for the launch screen: a SnackbarHost bound to the activity that inflates its
 * layout into itself.
 */
package app.features.launch.presenter;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.R;
import app.network.SnackbarHost;

import butterknife.ButterKnife;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@SuppressLint({"ViewConstructor"})
public final class LaunchView extends SnackbarHost {
    final AppCompatActivity activity;

    @Inject
    public LaunchView(AppCompatActivity activity) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        this.activity = activity;
        // Inflates with this view as parent, so the layout's children attach here;
        // ButterKnife.bind must come afterwards because it looks those children up.
        View.inflate(this.getContext(), R.layout.activity_launch, this);
        ButterKnife.bind(this);
    }
}
