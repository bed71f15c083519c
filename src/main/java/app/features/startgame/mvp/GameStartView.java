/*
 * The start-screen view is a SnackbarHost that inflates the activity_game_start layout into itself
 * and binds its buttons, score container and best-score text through ButterKnife. The widget
 * fields are public and are filled by GameStartView_ViewBinding, so they stay null until
 * ButterKnife.bind runs at the end of the constructor. The accessor pairs read and replace those
 * same fields, and a setter swaps only the reference without touching the inflated layout.
 */
package app.features.startgame.mvp;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.R;
import app.network.SnackbarHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * The lint check is suppressed because the only constructor takes an AppCompatActivity instead of
 * the standard View constructors, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public final class GameStartView extends SnackbarHost {

  @BindView(R.id.start_game)
  public Button startGameButton;

  @BindView(R.id.info_game)
  public ImageButton infoButton;

  @BindView(R.id.about_game)
  public Button aboutButton;

  @BindView(R.id.score_layout)
  public ConstraintLayout scoreLayout;

  @BindView(R.id.best_score)
  public TextView bestScore;

  final AppCompatActivity activity;

  @Inject
  public GameStartView(AppCompatActivity activity) {
    super(activity);
    this.activity = activity;
    // The layout must be inflated before bind, because binding looks up views that must already
    // exist or it throws.
    inflate(getContext(), R.layout.activity_game_start, this);
    ButterKnife.bind(this);
  }

  public final Button getStartGameButton$app_release() {
    return startGameButton;
  }

  public final void setStartGameButton$app_release(Button startGameButton) {
    this.startGameButton = startGameButton;
  }

  public final ImageButton getInfoButton$app_release() {
    return infoButton;
  }

  public final void setInfoButton$app_release(ImageButton infoButton) {
    this.infoButton = infoButton;
  }

  public final Button getAboutButton$app_release() {
    return aboutButton;
  }

  public final void setAboutButton$app_release(Button aboutButton) {
    this.aboutButton = aboutButton;
  }

  public final ConstraintLayout getScoreLayout$app_release() {
    return scoreLayout;
  }

  public final void setScoreLayout$app_release(ConstraintLayout scoreLayout) {
    this.scoreLayout = scoreLayout;
  }

  public final TextView getBestScore$app_release() {
    return bestScore;
  }

  public final void setBestScore$app_release(TextView bestScore) {
    this.bestScore = bestScore;
  }

  /**
   * This field is package-private and is never set in this class, so it is null until something
   * assigns it.
   */
  AlertDialog analyticsDialog;
}
