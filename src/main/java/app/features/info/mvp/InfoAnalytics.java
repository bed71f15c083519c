/*
 * Pairs the activity with the analytics tracker so InfoPresenter can report the info screen view;
 * it keeps both as package-visible fields and does nothing else.
 */
package app.features.info.mvp;

import android.support.v7.app.AppCompatActivity;

import data.tracking.AnalyticsTracker;

import javax.inject.Inject;

final public class InfoAnalytics
{
    //
    // injectors
    //
    final         AppCompatActivity activity;
    final         AnalyticsTracker  analytics;




    //
    // @Inject constructor
    //
    @Inject
    public InfoAnalytics(AppCompatActivity activity, AnalyticsTracker analytics)
    {
        super();

            this.     activity = activity;
                      this.analytics = analytics;
    }
}
