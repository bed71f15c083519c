/*
 * Exposes the activity currently in front, if any, both as a snapshot and as a stream of changes.
 */
package app.network;

import android.app.Activity;

import com.google.common.base.Optional;

import io.reactivex.Observable;

public interface ActivityProvider {
    Optional<Activity> currentActivity();
    Observable<Optional<Activity>> activityStream();
}
