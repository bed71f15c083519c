/*
 * Builds the app's analytics tracker on each get() call. It takes the Android context and the
 * preferences store from their providers, looks up the Firebase Analytics instance for that
 * context, and passes it to a FirebaseAnalyticsTracker along with a stored enabled flag, a stored
 * unique id and the store itself.
 */
package data.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import data.tracking.AnalyticsTracker;
import data.tracking.FirebaseAnalyticsTracker;
import data.prefs.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> context;

  private final Provider<PreferencesStore> sharedPrefs;

  private AnalyticsFactory(AnalyticsModule module, Provider<Context> context, Provider<PreferencesStore> sharedPrefs) {
    this.module = module;
    this.context = context;
    this.sharedPrefs = sharedPrefs;
  }

  @Override
  public final AnalyticsTracker get() {
    Context appContext = context.get();
    PreferencesStore prefs = sharedPrefs.get();
    // When the keys are absent, the enabled flag defaults to false and the id to null, so a fresh
    // install starts disabled and without an id. The two values are read from different preference
    // files of the same store.
    return Preconditions.checkNotNull(
        new FirebaseAnalyticsTracker(
            FirebaseAnalytics.getInstance(appContext),
            Boolean.valueOf(prefs.sharedPreferences.getBoolean("data.i.aANALYTICS_ENABLED", false)),
            prefs.persistentSharedPreferences.getString("data.i.aANALYTICS_UNIQUE_ID", null),
            prefs
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsFactory create(AnalyticsModule module, Provider<Context> context, Provider<PreferencesStore> sharedPrefs) {
    return new AnalyticsFactory(module, context, sharedPrefs);
  }
}
