/*
 * An injectable bundle of four use-case objects, handed in together by injection so that a
 * consumer takes one parameter instead of four. It only stores the references and calls none of
 * them.
 */
package app.features.startgame.mvp;

import domain.analytics.CheckAnalyticsDialogShown;
import domain.analytics.SetAnalyticsDialogShown;
import domain.analytics.SetAnalyticsEnabled;
import domain.usecase.impl.GetBestScore;

import javax.inject.Inject;

public final class GameStartUseCases {
  final GetBestScore getBestScoreUseCase;

  /**
   * The field name says get, but the type is CheckAnalyticsDialogShown.
   */
  final CheckAnalyticsDialogShown getAnalyticsDialogShownUseCase;

  final SetAnalyticsDialogShown setAnalyticsDialogShownUseCase;

  final SetAnalyticsEnabled setAnalyticsEnabledPreferencesUseCase;

  /**
   * All four parameter types are distinct, so if GameStartUseCasesFactory passed its providers in
   * the wrong order, the code would fail to compile rather than swap values silently.
   */
  @Inject
  public GameStartUseCases(GetBestScore getBestScoreUseCase,
      CheckAnalyticsDialogShown getAnalyticsDialogShownUseCase,
      SetAnalyticsDialogShown setAnalyticsDialogShownUseCase,
      SetAnalyticsEnabled setAnalyticsEnabledPreferencesUseCase) {
    this.getBestScoreUseCase = getBestScoreUseCase;
    this.getAnalyticsDialogShownUseCase = getAnalyticsDialogShownUseCase;
    this.setAnalyticsDialogShownUseCase = setAnalyticsDialogShownUseCase;
    this.setAnalyticsEnabledPreferencesUseCase =
        setAnalyticsEnabledPreferencesUseCase;
  }

}
