/*
 * Carries the activity into the info component; the provide factory reads its package-visible
 * field.
 */
package app.features.info.di;

import android.support.v7.app.AppCompatActivity;

final public class ActivityModule
{
    final AppCompatActivity activity;


    public ActivityModule(AppCompatActivity activity)
    {
        super();

        this.activity = activity;
    }
}
