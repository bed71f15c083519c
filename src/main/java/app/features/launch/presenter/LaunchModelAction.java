/*
 * RxJava Action that calls logGreeting on the given model's remote config each time it runs.
 */
package app.features.launch.presenter;

import io.reactivex.functions.Action;

final class LaunchModelAction implements Action {
    final LaunchModel model;

    @Override
    public final void run() {
        this.model.remoteConfig.logGreeting();
    }

    LaunchModelAction(LaunchModel model) {
        super();
        this.model = model;
    }
}
