/*
 * Builds the app-wide objects that the factory classes in this package hand out. Most methods are
 * static and take their inputs as arguments, so each factory calls them with values from its own
 * providers; the stored Application serves as the Context. The objects chain together: context and
 * lifecycle build the connectivity monitor, which with the activity provider builds the status
 * notifier; the error mapper feeds the error handler; the background executor and main scheduler
 * feed the scheduler composer. A debug flag enables a stored API override and a logging scheduler
 * composer.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.AndroidApp;
import app.BuildConfig;
import app.MainScheduler;
import app.network.ActivityProvider;
import app.network.ConnectivityMonitor;
import app.network.ErrorMessageMapper;
import app.network.FeatureFlag;
import app.network.HttpErrorMessageMapper;
import app.network.NetworkStatusNotifier;
import com.google.common.base.Optional;
import data.executor.BackgroundExecutor;
import data.net.ApiService;
import data.net.ErrorCodeMapper;
import data.net.HttpCodeMapper;
import data.prefs.PreferencesStore;
import data.rx.LoggingSchedulers;
import domain.connection.ConnectionListener;
import domain.connection.ConnectionManager;
import domain.lifecycle.AppLifecycle;
import domain.scheduling.SchedulerProvider;
import domain.scheduling.ThreadExecutor;
import domain.scheduling2.SchedulerComposer;
import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.net.URI;
import java.net.URISyntaxException;

public final class AppModule {

    /**
     * Package-private so that ContextFactory, in the same package, can read it directly as the
     * Context it returns.
     */
    final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public static ActivityProvider provideActivityLifecycle(Context context) {
        // Reads the value from the application object found through the context, instead of
        // constructing a new one.
        return AndroidApp.from(context).getLifecycleCallbacks();
    }

    public static AppLifecycle provideLifecycle(Context context) {
        return AndroidApp.from(context).getAppState();
    }

    public static ConnectionManager provideNetworkObserver(Context context, AppLifecycle applicationLifeCycle) {
        return new ConnectivityMonitor(context, applicationLifeCycle);
    }

    public static ConnectionListener provideApplicationObserver(ActivityProvider activityObserver,
                                                  ConnectionManager networkObserver) {
        return new NetworkStatusNotifier(activityObserver, networkObserver);
    }

    public static ErrorCodeMapper provideErrorMapper() {
        return new HttpErrorMessageMapper();
    }

    public static HttpCodeMapper provideErrorHandler(ErrorCodeMapper errorMapper) {
        return new ErrorMessageMapper(errorMapper);
    }

    public static String provideApiHost(PreferencesStore sharedPrefsWrapper, boolean debug) {
        String apiUri = "api.themoviedb.org";
        // Use the host of the debug override url, if one is stored.
        if (debug) {
            Optional<String> overrideUrl = sharedPrefsWrapper.getOverrideUrl();
            if (overrideUrl.isPresent() && !StringsKt.isBlank(overrideUrl.get())) {
                try {
                    // For an override that has a scheme, host and port, only the host part is
                    // kept. A value with no scheme, such as a bare host name, parses as a path, so
                    // getHost returns null and that null is what gets returned.
                    apiUri = new URI(overrideUrl.get()).getHost();
                } catch (URISyntaxException e) {
                    // apiUri still holds the default here, so after logging, the method falls
                    // through and returns the default host.
                    Timber.w(e, "Error extracting domain from override url - reverting back to base uri");
                }
            }
        }
        Timber.d("Using apiUri: %s", apiUri);
        return apiUri;
    }

    public static String provideApiUrl(PreferencesStore sharedPrefsWrapper, boolean debug) {
        String apiUrl = "https://api.themoviedb.org";
        // Use the debug override url, if one is stored.
        if (debug) {
            Optional<String> overrideUrl = sharedPrefsWrapper.getOverrideUrl();
            // StringsKt.isBlank treats empty or whitespace-only text as blank; a blank or absent
            // override leaves the default in place. Unlike provideApiHost, the value is used
            // exactly as stored, without parsing.
            if (overrideUrl.isPresent() && !StringsKt.isBlank(overrideUrl.get())) {
                apiUrl = overrideUrl.get();
            }
        }
        Timber.d("Using apiUrl: %s", apiUrl);
        return apiUrl;
    }

    public static ApiService provideApi(boolean isApiAvailable) {
        return new FeatureFlag(isApiAvailable);
    }

    public static Optional<TaggedSchedulerComposer> provideTimberTransformer(boolean debug) {
        if (debug) {
            // fromNullable is given a newly built object, so in a debug build the Optional is
            // always present; callers must check isPresent because other builds get absent.
            return Optional.fromNullable(new LoggingSchedulers());
        }
        return Optional.absent();
    }

    public static ThreadExecutor provideThreadExecutor(BackgroundExecutor jobExecutor) {
        // Returns the argument itself, typed as its interface, with no wrapping.
        return jobExecutor;
    }

    public static SchedulerProvider providePostExecutionThread(MainScheduler uiThread) {
        // Like provideThreadExecutor, this passes the argument through unchanged, typed as its
        // interface.
        return uiThread;
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // Each of the three preference methods opens a separately named file in private mode, so
        // values written through one are not visible through the others.
        return context.getSharedPreferences("movietest", Context.MODE_PRIVATE);
    }

    public static SharedPreferences providePersistentPreferences(Context context) {
        return context.getSharedPreferences("movietestPersistent", Context.MODE_PRIVATE);
    }

    public static SharedPreferences provideCryptoPreferences(Context context) {
        return context.getSharedPreferences("movietestCryptographic", Context.MODE_PRIVATE);
    }

    public static SchedulerTransformers provideUseCaseExecutor(ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        return new SchedulerComposer(threadExecutor, postExecutionThread);
    }

    @SuppressWarnings("SameReturnValue")
    public static boolean isMockEnabled() {
        // Fixed at false, so FlagFactory always yields false.
        return false;
    }


    /**
     * The build's BuildConfig.DEBUG (true unless the build is asked for a release), so the override
     * branches and the logging composer run only in a debug build wherever this value is the debug
     * flag.
     */
    @SuppressWarnings("SameReturnValue")
    public static boolean isDebugBuild() {
        return BuildConfig.DEBUG;
    }

}
