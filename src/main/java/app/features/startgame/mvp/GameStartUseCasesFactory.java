/*
 * A Dagger Factory that produces a new GameStartUseCases on every get() call. It keeps one
 * Provider per use case, all set once through the static create method. On each get() it asks
 * every provider for a value and hands the four results to the GameStartUseCases constructor in
 * the order that constructor declares. Nothing is cached here, so whether the use cases themselves
 * are shared depends on the providers given to create.
 */
package app.features.startgame.mvp;

import domain.analytics.CheckAnalyticsDialogShown;
import domain.analytics.SetAnalyticsDialogShown;
import domain.analytics.SetAnalyticsEnabled;
import domain.usecase.impl.GetBestScore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameStartUseCasesFactory implements Factory<GameStartUseCases> {
  private final Provider<GetBestScore> getBestScoreUseCaseProvider;
  /**
   * Provider names mirror the GameStartUseCases fields, including the get prefix on the
   * CheckAnalyticsDialogShown provider.
   */
  private final Provider<CheckAnalyticsDialogShown> getAnalyticsDialogShownUseCaseProvider;

  private final Provider<SetAnalyticsDialogShown> setAnalyticsDialogShownUseCaseProvider;
  private final Provider<SetAnalyticsEnabled> setAnalyticsEnabledPreferencesUseCaseProvider;

  /**
   * The constructor is private, so create is the only way in.
   */
  private GameStartUseCasesFactory(Provider<GetBestScore> getBestScoreUseCaseProvider,
      Provider<CheckAnalyticsDialogShown> getAnalyticsDialogShownUseCaseProvider,
      Provider<SetAnalyticsDialogShown> setAnalyticsDialogShownUseCaseProvider,
      Provider<SetAnalyticsEnabled> setAnalyticsEnabledPreferencesUseCaseProvider) {
    this.getBestScoreUseCaseProvider = getBestScoreUseCaseProvider;
    this.getAnalyticsDialogShownUseCaseProvider = getAnalyticsDialogShownUseCaseProvider;
    this.setAnalyticsDialogShownUseCaseProvider = setAnalyticsDialogShownUseCaseProvider;
    this.setAnalyticsEnabledPreferencesUseCaseProvider = setAnalyticsEnabledPreferencesUseCaseProvider;
  }

  @Override
  public final GameStartUseCases get() {
    // The providers are called left to right in the constructor's parameter order, and each call
    // may yield a different object.
    return new GameStartUseCases(getBestScoreUseCaseProvider.get(), getAnalyticsDialogShownUseCaseProvider.get(), setAnalyticsDialogShownUseCaseProvider.get(), setAnalyticsEnabledPreferencesUseCaseProvider.get());
  }

  public static GameStartUseCasesFactory create(Provider<GetBestScore> getBestScoreUseCaseProvider, Provider<CheckAnalyticsDialogShown> getAnalyticsDialogShownUseCaseProvider, Provider<SetAnalyticsDialogShown> setAnalyticsDialogShownUseCaseProvider, Provider<SetAnalyticsEnabled> setAnalyticsEnabledPreferencesUseCaseProvider) {
    return new GameStartUseCasesFactory(getBestScoreUseCaseProvider, getAnalyticsDialogShownUseCaseProvider, setAnalyticsDialogShownUseCaseProvider, setAnalyticsEnabledPreferencesUseCaseProvider);
  }
}
