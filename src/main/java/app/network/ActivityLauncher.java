/*
 * Starts the given intent from an activity and swaps the default window transition for the app's
 * fade-in and fade-out animations.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;

import app.R;

public final class ActivityLauncher {
    public static void launchWithFade (Activity activity, Intent intent) {
        activity.startActivity(intent);
        // The override applies to the transition of the launch just requested, so it has to come
        // right after startActivity.
        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
