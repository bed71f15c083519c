/*
 * Default presenter callbacks that only log a warning. Subclasses can override the instance
 * callbacks. The static ones are called on the class by BaseActivity, so their warning is what
 * runs.
 */
package app.network;

import timber.log.Timber;

public abstract class BasePresenter {
    public void onResume() {
        Timber.w("Presenter onResume called, but no implementation found.");
    }

    public void onPause() {
        Timber.w("Presenter onPause called, but no implementation found.");
    }

    /**
     * Static, so a subclass method with this signature hides it instead of overriding it.
     */
    public static void onStart() {
        Timber.w("Presenter onStart called, but no implementation found.");
    }

    public static void onStop() {
        Timber.w("Presenter onStop called, but no implementation found.");
    }

    public void onCreate() {
        Timber.w("Presenter onCreate called, but no implementation found.");
    }

    public static void onRequestPermissionsResult() {
        Timber.w("Presenter onRequestPermissionsResult called, but no implementation found.");
    }

    public static void onActivityResult() {
        Timber.w("Presenter onActivityResult called, but no implementation found.");
    }
}
