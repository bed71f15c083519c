/*
 * A Dagger Factory that builds a new GameStartDependencies on each get() call by taking one value
 * from each of its two providers.
 */
package app.features.startgame.mvp;

import android.support.v7.app.AppCompatActivity;

import data.tracking.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameStartDependenciesFactory implements Factory<GameStartDependencies> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private GameStartDependenciesFactory(Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final GameStartDependencies get() {
    // The providers are queried on each call, not at construction, so no GameStartDependencies is
    // cached here.
    return new GameStartDependencies(
        activityProvider.get(), analyticsProvider.get());
  }

  public static GameStartDependenciesFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new GameStartDependenciesFactory(activityProvider, analyticsProvider);
  }
}
