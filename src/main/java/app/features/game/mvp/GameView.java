/*
 * Builds and drives the game screen. The constructor inflates the layout into this view and binds
 * its views, colours and drawables with ButterKnife. It then makes the window fullscreen, ties the
 * start-edge drawer to the slide button and fills the heart list. Public setters take in game
 * state: answer titles, the movie poster fetched with Glide, the score, vertical progress, the
 * fifty and forward button images, and right or wrong colours per answer. Small package classes
 * such as the highlighters, GameOverRunnable and GameOverHideListener act on the same instance
 * through the $app_release accessors and static helpers. markAnswerRight and markAnswerWrong post
 * to the UI thread, while the other setters touch views directly.
 */
package app.features.game.mvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;
import app.network.AppRequestBuilder;
import app.network.GlideUtils;
import app.network.SnackbarHost;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import domain.model.game.MovieModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.ranges.IntRange;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public final class GameView extends SnackbarHost {
    /**
     * Created once through the public byte constructor, whose argument is ignored.
     */
    public static final ConstructorMarker marker = new ConstructorMarker((byte) 0);
    /**
     * Host activity, used as the context for image loading and resources and as the runner for
     * UI-thread work.
     */
    final AppCompatActivity activity;
    /**
     * Adapter behind the hearts list; loadHearts refills its items and hasOneHeartLeft reads its
     * count.
     */
    private final GameHeartAdapter heartAdapter;

    // ResDrawables

    @BindDrawable(R.drawable.game_ic_text_fifty)
    public Drawable fiftyButtonDrawable;

    /**
     * The fifty and forward buttons each have an enabled and a disabled image, which
     * setFiftyButtonState and setForwardButtonState swap in.
     */
    @BindDrawable(R.drawable.game_ic_text_fifty_disabled)
    public Drawable fiftyButtonDisabledDrawable;

    @BindDrawable(R.drawable.game_ic_text_forward)
    public Drawable forwardButtonDrawable;

    @BindDrawable(R.drawable.game_ic_text_forward_disabled)
    public Drawable forwardButtonDisabledDrawable;

    /**
     * Shown on the slide button while the drawer is open; slideRightDrawable is shown once it
     * closes.
     */
    @BindDrawable(R.drawable.game_ic_arrow_left)
    public Drawable slideLeftDrawable;

    @BindDrawable(R.drawable.game_ic_arrow_right)
    public Drawable slideRightDrawable;

    /**
     * Background of the total score label once a first score is shown.
     */
    @BindDrawable(R.drawable.game_bg_round_corner)
    public Drawable roundCornerDrawable;

    // Colors

    @BindColor(R.color.white)
    public int answerDefaultColor;

    /**
     * The default, right and wrong states each have their own faded background color as well as
     * their own text color.
     */
    @BindColor(R.color.faded_sun_glow)
    public int answerDefaultBackgroundColor;

    /**
     * Text colour the four highlighter consumers give a selected answer; its background is left as
     * it was.
     */
    @BindColor(R.color.sun_glow)
    public int answerSelectedColor;

    /**
     * markAnswerRight and markAnswerWrong apply the right and wrong colour pairs, and
     * resetAnswerColors restores the default pair.
     */
    @BindColor(R.color.malachite)
    public int answerRightColor;

    @BindColor(R.color.faded_malachite)
    public int answerRightBackgroundColor;

    @BindColor(R.color.game_red)
    public int answerWrongColor;

    @BindColor(R.color.game_red_faded)
    public int answerWrongBackgroundColor;

    // Buttons

    @BindView(R.id.answer_1)
    public Button firstButton;

    /**
     * The four answer buttons map to positions 0 to 3 in getButtonAt, the lookup used by the set,
     * mark and reset methods.
     */
    @BindView(R.id.answer_2)
    public Button secondButton;

    @BindView(R.id.answer_3)
    public Button thirdButton;

    @BindView(R.id.answer_4)
    public Button forthButton;

    /**
     * Follows the drawer: translateSlideButton shifts it as the drawer slides, and the drawer
     * listener swaps its arrow on open and close.
     */
    @BindView(R.id.start_anim)
    public ImageButton slideButton;

    @BindView(R.id.button_fifty)
    public ImageView buttonFifty;

    @BindView(R.id.button_forward)
    public ImageView buttonForward;

    @BindView(R.id.button_reply)
    public ImageView buttonReply;

    @BindView(R.id.button_close)
    public ImageView buttonClose;

    @BindView(R.id.game_over_reply)
    public ImageView gameOverReply;

    @BindView(R.id.game_over_close)
    public ImageView gameOverClose;

    // output

    @BindView(R.id.image)
    public ImageView movieImage;

    @BindView(R.id.total_score)
    public TextView totalScore;

    /**
     * Receives the styled score subtitle from GameOverRunnable.
     */
    @BindView(R.id.game_over_sub_title)
    public TextView gameOverScore;

    /**
     * Loading indicator, hidden as soon as setMovieImage starts a request.
     */
    @BindView(R.id.loading_progress)
    public ProgressBar progress;

    /**
     * Filled only through setVerticalProgress.
     */
    @BindView(R.id.vertical_progressbar)
    public ProgressBar verticalProgress;

    /**
     * Overlay shown by GameOverRunnable and hidden again by GameOverHideListener.
     */
    @BindView(R.id.game_over_layout)
    public ConstraintLayout gameOverLayout;

    @BindView(R.id.active_game_layout)
    public ConstraintLayout activeGameLayout;

    /**
     * Its measured width is how far the slide button travels when the drawer is fully open.
     */
    @BindView(R.id.hint_layout)
    public ConstraintLayout hintLayout;

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    /**
     * Bound to heartAdapter in the constructor.
     */
    @BindView(R.id.hearts_list)
    public RecyclerView heartsListView;

    /**
     * Static entry point for helpers, with the same 0 to 3 range as getButtonAt, which throws for
     * any other value.
     */
    public static final Button buttonAt(GameView view, int index) {
        return view.getButtonAt(index);
    }

    /**
     * Static accessors let package classes such as GameOverRunnable and HeartsRefreshListener
     * reach the activity and the adapter.
     */
    public static final AppCompatActivity getActivity(GameView view) {
        return view.activity;
    }

    public static final GameHeartAdapter getHeartAdapter(GameView view) {
        return view.heartAdapter;
    }

    // setup and inflation

    @Inject
    public GameView(AppCompatActivity activity, GameHeartAdapter heartAdapter) {
        super(activity);
        this.activity = activity;
        this.heartAdapter = heartAdapter;
        // Inflates the game layout with this view as its parent, so the bound ids below are found
        // inside this view.
        View.inflate(getContext(), R.layout.activity_game, this);
        // Must follow the inflate, because ButterKnife looks the ids up in this view's tree and
        // also fills the colour and drawable fields. Called earlier, it would not find the views.
        ButterKnife.bind(this);
        // Passing FLAG_FULLSCREEN as both value and mask
        // sets only that flag and leaves the other window flags as they are.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent scrim leaves the game undimmed behind the open drawer.
        getDrawerLayout$app_release().setScrimColor(Color.TRANSPARENT);
        // The listener keeps the slide button in step with the drawer's position and open state.
        getDrawerLayout$app_release().addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int stateChanged) {
                // nothing happens here
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // slideOffset runs from 0 when the drawer is closed to 1 when it is fully open.
                GameView.translateSlideButton(GameView.this, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // An open drawer shows the left arrow; closing switches back to the right arrow
                // below.
                GameView.this.getSlideButton$app_release().setImageDrawable(getSlideLeftDrawable$app_release());
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                GameView.this.getSlideButton$app_release().setImageDrawable(getSlideRightDrawable$app_release());
            }
        });
        // The adapter is attached before loading so that the notify in loadHearts reaches the
        // list.
        getHeartsListView$app_release().setAdapter(heartAdapter);
        loadHearts();
    }

    // getters and setters for all views

    public final Button getFirstButton$app_release() {
        return firstButton;
    }

    /**
     * Each accessor pair reads or replaces one bound field. A replacement is seen by every later
     * call, including the helpers, but the drawer listener and the hearts adapter set in the
     * constructor stay on the original views.
     */
    public final void setFirstButton$app_release(Button firstButton) {
        this.firstButton = firstButton;
    }

    public final Button getSecondButton$app_release() {
        return secondButton;
    }

    public final void setSecondButton$app_release(Button secondButton) {
        this.secondButton = secondButton;
    }

    public final Button getThirdButton$app_release() {
        return thirdButton;
    }

    public final void setThirdButton$app_release(Button thirdButton) {
        this.thirdButton = thirdButton;
    }

    public final Button getForthButton$app_release() {
        return forthButton;
    }

    public final void setForthButton$app_release(Button forthButton) {
        this.forthButton = forthButton;
    }

    public final ImageView getMovieImage$app_release() {
        return movieImage;
    }

    public final void setMovieImage$app_release(ImageView movieImage) {
        this.movieImage = movieImage;
    }

    public final TextView getTotalScore$app_release() {
        return totalScore;
    }

    public final void setTotalScore$app_release(TextView totalScore) {
        this.totalScore = totalScore;
    }

    public final TextView getGameOverScore$app_release() {
        return gameOverScore;
    }

    public final void setGameOverScore$app_release(TextView gameOverScore) {
        this.gameOverScore = gameOverScore;
    }

    public final ProgressBar getProgress$app_release() {
        return progress;
    }

    public final void setProgress$app_release(ProgressBar progress) {
        this.progress = progress;
    }

    public final ProgressBar getVerticalProgress$app_release() {
        return verticalProgress;
    }

    public final void setVerticalProgress$app_release(ProgressBar verticalProgress) {
        this.verticalProgress = verticalProgress;
    }

    public final ConstraintLayout getHintLayout$app_release() {
        return hintLayout;
    }

    public final void setHintLayout$app_release(ConstraintLayout hintLayout) {
        this.hintLayout = hintLayout;
    }

    public final ConstraintLayout getGameOverLayout$app_release() {
        return gameOverLayout;
    }

    public final void setGameOverLayout$app_release(ConstraintLayout gameOverLayout) {
        this.gameOverLayout = gameOverLayout;
    }

    public final ConstraintLayout getActiveGameLayout$app_release() {
        return activeGameLayout;
    }

    public final void setActiveGameLayout$app_release(ConstraintLayout activeGameLayout) {
        this.activeGameLayout = activeGameLayout;
    }

    public final ImageButton getSlideButton$app_release() {
        return slideButton;
    }

    public final void setSlideButton$app_release(ImageButton slideButton) {
        this.slideButton = slideButton;
    }

    public final ImageView getButtonFifty$app_release() {
        return buttonFifty;
    }

    public final void setButtonFifty$app_release(ImageView buttonFifty) {
        this.buttonFifty = buttonFifty;
    }

    public final ImageView getButtonForward$app_release() {
        return buttonForward;
    }

    public final void setButtonForward$app_release(ImageView buttonForward) {
        this.buttonForward = buttonForward;
    }

    public final ImageView getButtonReply$app_release() {
        return buttonReply;
    }

    public final void setButtonReply$app_release(ImageView buttonReply) {
        this.buttonReply = buttonReply;
    }

    public final ImageView getButtonClose$app_release() {
        return buttonClose;
    }

    public final void setButtonClose$app_release(ImageView buttonClose) {
        this.buttonClose = buttonClose;
    }

    public final ImageView getGameOverReply$app_release() {
        return gameOverReply;
    }

    public final void setGameOverReply$app_release(ImageView gameOverReply) {
        this.gameOverReply = gameOverReply;
    }

    public final ImageView getGameOverClose$app_release() {
        return gameOverClose;
    }

    public final void setGameOverClose$app_release(ImageView gameOverClose) {
        this.gameOverClose = gameOverClose;
    }

    public final DrawerLayout getDrawerLayout$app_release() {
        return drawerLayout;
    }

    public final void setDrawerLayout$app_release(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public final RecyclerView getHeartsListView$app_release() {
        return heartsListView;
    }

    public final void setHeartsListView$app_release(RecyclerView heartsListView) {
        this.heartsListView = heartsListView;
    }

    public final Drawable getSlideLeftDrawable$app_release() {
        return slideLeftDrawable;
    }

    public final void setSlideLeftDrawable$app_release(Drawable slideLeftDrawable) {
        this.slideLeftDrawable = slideLeftDrawable;
    }

    public final Drawable getSlideRightDrawable$app_release() {
        return slideRightDrawable;
    }

    public final void setSlideRightDrawable$app_release(Drawable slideRightDrawable) {
        this.slideRightDrawable = slideRightDrawable;
    }

    public final Drawable getFiftyButtonDrawable$app_release() {
        return fiftyButtonDrawable;
    }

    public final void setFiftyButtonDrawable$app_release(Drawable fiftyButtonDrawable) {
        this.fiftyButtonDrawable = fiftyButtonDrawable;
    }

    public final Drawable getFiftyButtonDisabledDrawable$app_release() {
        return fiftyButtonDisabledDrawable;
    }

    public final void setFiftyButtonDisabledDrawable$app_release(Drawable fiftyButtonDisabledDrawable) {
        this.fiftyButtonDisabledDrawable = fiftyButtonDisabledDrawable;
    }

    public final Drawable getForwardButtonDrawable$app_release() {
        return forwardButtonDrawable;
    }

    public final void setForwardButtonDrawable$app_release(Drawable forwardButtonDrawable) {
        this.forwardButtonDrawable = forwardButtonDrawable;
    }

    public final Drawable getForwardButtonDisabledDrawable$app_release() {
        return forwardButtonDisabledDrawable;
    }

    public final void setForwardButtonDisabledDrawable$app_release(Drawable forwardButtonDisabledDrawable) {
        this.forwardButtonDisabledDrawable = forwardButtonDisabledDrawable;
    }

    public final Drawable getRoundCornerDrawable$app_release() {
        return roundCornerDrawable;
    }

    public final void setRoundCornerDrawable$app_release(Drawable roundCornerDrawable) {
        this.roundCornerDrawable = roundCornerDrawable;
    }

    // game functionality

    final boolean isDrawerOpen() {
        // Checks the drawer at the START edge, the same drawer closeDrawer closes.
        return getDrawerLayout$app_release().isDrawerOpen(GravityCompat.START);
    }

    private void setProgressBarVisibility(boolean isVisible) {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        getProgress$app_release().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void setVerticalProgress(int progress) {
        // ProgressBar clamps the value into its own 0 to max range.
        getVerticalProgress$app_release().setProgress(progress);
    }

    public final void setAnswers(List<MovieModel> answers) {
        // Kotlin's IntRange is inclusive, so this walks indices 0, 1, 2 and 3. answers needs at
        // least four entries or get throws, and every button ends up visible.
        for (int index : new IntRange(0, 3)) {
            String answerTitle = answers.get(index).title;
            setAnswerButton(getButtonAt(index), true, answerTitle);
        }
    }

    private static void setAnswerButton(Button btn, boolean isVisible, String title) {
        // A null or empty title keeps the button's current text, so in that case only the
        // visibility changes.
        if ((title != null) && title.length() != 0) {
            btn.setText(title);
        }
        // INVISIBLE keeps the button's place in the layout, so the other answers do not shift.
        btn.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    static void hideAnswerButton(Button btn) {
        // Passes an empty title, so the text is kept and the button just becomes invisible.
        setAnswerButton(btn, false, "");
    }

    public final void setMovieImage(String imagePath) {
        // The loading bar is hidden at once, and the spinning placeholder below stands in until
        // the image arrives.
        setProgressBarVisibility(false);
        Context context = activity;
        // imagePath is appended as is to a base that ends without a slash; for example "/abc.jpg"
        // yields a path ending in w500/abc.jpg.
        String URL = "https://image.tmdb.org/t/p/w500" + imagePath;

        // Placeholder spinner in the sun glow colour with a 10-pixel stroke; start() makes it spin
        // while the request runs.
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setColorSchemeColors(new int[] { ContextCompat.getColor(context, R.color.sun_glow)});
        drawable.setStrokeWidth(10.0F);
        drawable.start();

        // FitCenter scales the image to fit inside the view and keep its aspect ratio, and the
        // cross-fade replaces the placeholder.
        AppRequestBuilder<Drawable> request = GlideUtils.getRequestManager(context)
                .load(URL)
                .withTransformation(new FitCenter())
                .withPlaceholder(drawable);
        request.withTransition(DrawableTransitionOptions.withCrossFade());
        request.into(movieImage);
    }

    public final void setTotalScore(int score) {
        // An empty label means no score has been shown yet, and only then is the round-corner
        // background applied. For example, a first call with 0 sets the background and the text
        // "0"; later calls change only the text.
        CharSequence text = getTotalScore$app_release().getText();
        if ((text == null) || text.length() == 0) {
            setTotalScoreBackground(false);
        }
        getTotalScore$app_release().setText(String.valueOf(score));
    }

    final void setTotalScoreBackground(boolean isTransparent) {
        // true gives a transparent background, false the round-corner drawable.
        if (isTransparent) {
            getTotalScore$app_release().setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            getTotalScore$app_release().setBackground(getRoundCornerDrawable$app_release());
        }
    }

    public final void closeDrawer() {
        // Guarded so a closed drawer is left alone.
        if (isDrawerOpen()) {
            getDrawerLayout$app_release().closeDrawer(GravityCompat.START);
        }
    }

    public final void setFiftyButtonState(boolean isEnabled) {
        // Only the image changes; the button's clickability is not touched here.
        Drawable drawable = isEnabled ? fiftyButtonDrawable : fiftyButtonDisabledDrawable;
        buttonFifty.setImageDrawable(drawable);
    }

    public final void setForwardButtonState(boolean isEnabled) {
        Drawable drawable = isEnabled ? forwardButtonDrawable : forwardButtonDisabledDrawable;
        buttonForward.setImageDrawable(drawable);
    }

    public final void markAnswerRight(final int index) {
        // Posted with runOnUiThread so it can be called from a background thread; on the main
        // thread it runs at once. An index outside 0 to 3 throws inside the runnable, on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GameView.this.getButtonAt(index).setTextColor(GameView.this.answerRightColor);
                GameView.this.getButtonAt(index).setBackgroundColor(GameView.this.answerRightBackgroundColor);
            }
        });
    }

    public final void markAnswerWrong(final int index) {
        // Same pattern as markAnswerRight, with the wrong colour pair.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GameView.this.getButtonAt(index).setTextColor(GameView.this.answerWrongColor);
                GameView.this.getButtonAt(index).setBackgroundColor(GameView.this.answerWrongBackgroundColor);
            }
        });
    }

    public final void resetAnswerColors() {
        // Runs directly without runOnUiThread, so callers must already be on the main thread.
        for (int index : new IntRange(0, 3)) {
            getButtonAt(index).setTextColor(answerDefaultColor);
            getButtonAt(index).setBackgroundColor(answerDefaultBackgroundColor);
        }
    }

    public final void loadHearts() {
        // Clears first, so a repeated call restores the full set instead of appending a second
        // one.
        heartAdapter.items.clear();

        String[] hearts;
        try {
            // If the array resource is missing, the error is logged and the method returns with
            // the list left cleared.
            hearts = heartAdapter.activity.getResources().getStringArray(R.array.game_heart_array);
        } catch (Resources.NotFoundException exception) {
            Timber.e(exception, "Error adding my team details.");
            return;
        }

        // Copies the resource array into the adapter's list, then notifies so the RecyclerView
        // redraws every heart.
        heartAdapter.items.addAll(Arrays.asList(hearts));
        heartAdapter.notifyDataSetChanged();
    }

    public final boolean hasOneHeartLeft() {
        // True only for a count of exactly one; zero hearts gives false.
        return heartAdapter.getItemCount() == 1;
    }

    final Button getButtonAt(int position) {
        Button button;
        // Fixed position-to-button map; any other position throws a RuntimeException instead of
        // returning null.
        switch (position) {
            case 0:
                button = getFirstButton$app_release();
                break;
            case 1:
                button = getSecondButton$app_release();
                break;
            case 2:
                button = getThirdButton$app_release();
                break;
            case 3:
                button = getForthButton$app_release();
                break;
            default:
                throw new RuntimeException("no button found!");
        }

        return button;
    }

    public static final void translateSlideButton(GameView gameView, float slideOffset) {
        ConstraintLayout hintLayout = gameView.getHintLayout$app_release();
        // The width is read at call time, so before layout it is 0 and the button does not move.
        float width = (float) hintLayout.getWidth();
        // For example, offset 0.5 with a 400-pixel hint layout moves the button 200 pixels right.
        gameView.getSlideButton$app_release().setTranslationX(slideOffset * width);
    }

    public static final void lockDrawer(GameView gameView) {
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer closed so the user
        // cannot swipe it open.
        gameView.getDrawerLayout$app_release().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public static final void unlockDrawer(GameView gameView) {
        // LOCK_MODE_UNLOCKED allows swiping again.
        gameView.getDrawerLayout$app_release().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }


    public static final class ConstructorMarker {
        /**
         * Private no-arg constructor, reached only through the public byte one.
         */
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte marker) {
            this();
        }
    }

}
