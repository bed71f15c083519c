/*
 * Factory that builds GameDependencies from an activity provider and an analytics provider,
 * resolving both only when get is called.
 */
package app.features.game.mvp;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import data.tracking.AnalyticsTracker;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class GameDependenciesProvider implements Factory<GameDependencies> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private GameDependenciesProvider(
      Provider<AppCompatActivity> activityProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static GameDependenciesProvider create(
      Provider<AppCompatActivity> activityProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new GameDependenciesProvider(activityProvider, analyticsProvider);
  }

  @Override
  public GameDependencies get() {
    // Creates a new bundle per call and queries both providers each time. In the game component
    // the activity side is cached while the analytics side goes back to AppComponent, and the
    // whole factory is itself cached.
    return new GameDependencies(activityProvider.get(), analyticsProvider.get());
  }
}
