/*
 * Runs a four-choice movie quiz screen. The view's buttons become RxJava click streams, and each
 * answer, hint or timeout starts a chain of small subscriptions that update the shared model and
 * the view. A question is built by loadPage, which advances the model's page and fetches top
 * movies. It then passes through prepareMovies, nextMovie, shuffleMovies, pickCurrentMovie and
 * startTimer, which shows an image and counts up to 15000 ticks. An answer or timeout then leads
 * to addPoints, to the one-second heart path, or to the 200 ms game-over path, and these chains
 * share model.currentPage, rightAnswerIndex and score. onCreate must run before onResume or
 * onPause, because it creates both disposable bags.
 */
package app.features.game.mvp;

import android.support.v4.view.GravityCompat;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.network.BasePresenter;
import app.network.ErrorLogger;
import app.network.SnackbarHost;
import app.util.RandomKt;

import com.jakewharton.rxbinding2.view.RxView;

import data.net.ApiException;

import domain.model.game.MovieModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class GamePresenter2 extends BasePresenter {

    public static final Companion COMPANION = new Companion((byte) 0);
    /**
     * Log tag for every ErrorLogger call in this class, and the screen name sent to analytics on
     * each resume.
     */
    private static final String TAG = "Game";
    /**
     * Subscription of the question timer most recently started by startTimer, which cancelTimer
     * disposes. It stays null until the first image is shown, and onPause also stops it because
     * the same Disposable is added to disposables.
     */
    private Disposable subscriptionTimer;
    private final GameView gameView;
    private final GamePresenter model;
    /**
     * Holds the button bindings and every game-chain subscription that is added with plusAssign.
     * It is created in onCreate and cleared, not disposed, in onPause, so the next onResume can
     * add to the same bag.
     */
    private CompositeDisposable disposables;
    /**
     * Kept apart from disposables so that resetHints can drop only the one-shot hint subscriptions
     * and bind them again, without stopping a running question.
     */
    private CompositeDisposable hintDisposables;
    private final GameDependencies dependencies;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Inject
    public GamePresenter2(GameView gameView, GamePresenter model, GameDependencies dependencies) {
        // Both Rx bags are still null after construction; they exist only once onCreate has run.
        super();
        this.gameView = gameView;
        this.model = model;
        this.dependencies = dependencies;
    }

    @Override
    public final void onCreate() {
        this.disposables = new CompositeDisposable();
        this.hintDisposables = new CompositeDisposable();
    }

    @Override
    public final void onPause() {
        // clear disposes the click bindings, any pending wait timer and the question timer, so
        // nothing changes the view while paused. The bag itself stays usable for the next
        // onResume.
        this.disposables.clear();

        this.hintDisposables.clear();
    }

    @Override
    public final void onResume() {
        // Hints are bound first, so each resume turns both hint buttons back on with fresh
        // one-shot subscriptions.
        bindHintButtons();
        ImageButton slideButton = this.gameView.slideButton;
        Observable<MotionEvent> eventObservable = RxView.touches(slideButton);
        // Every MotionEvent the slide button reports toggles the drawer: it is closed when open
        // and otherwise opened from the start edge.
        Function1<MotionEvent, Unit> multipleEvents = new Function1<MotionEvent, Unit>() {

            @Override
            public Unit invoke(MotionEvent motionEvent) {
                GameView gameView = GamePresenter2.getGameView(GamePresenter2.this);
                if (gameView.isDrawerOpen()) {
                    gameView.closeDrawer();
                } else if (!gameView.isDrawerOpen()) {
                    gameView.drawerLayout.openDrawer(GravityCompat.START);
                }
                return Unit.INSTANCE;
            }

        };
        // Each binding follows this pattern: only onNext does work, errors are logged with TAG and
        // completion is ignored.
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(eventObservable, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while slide animation button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, multipleEvents));

        GameView view = this.gameView;
        Button button = view.firstButton;
        // doOnNext highlights the pressed button before the click is mapped to its answer index, 0
        // for the first button through 3 for the fourth. verifyAnswer compares that index with
        // rightAnswerIndex.
        Observable<Integer> firstButtonObservable = RxView.clicks(button)
                .doOnNext(new FirstButtonHighlighter<>(view))
                .map(ZeroIndexMapper.INSTANCE);

        Button secondButton = this.gameView.secondButton;
        Observable<Integer> secondButtonObserve = RxView.clicks(secondButton)
                .doOnNext(new SecondButtonHighlighter<>(this.gameView))
                .map(OneIndexMapper.INSTANCE);

        Button thirdButton = this.gameView.thirdButton;
        Observable<Integer> thirdButtonObservable = RxView.clicks(thirdButton)
                .doOnNext(new ThirdButtonHighlighter<>(this.gameView))
                .map(TwoIndexMapper.INSTANCE);

        Button forthButton = this.gameView.forthButton;
        Observable<Integer> forthButtonObservable = RxView.clicks(forthButton)
                .doOnNext(new ForthButtonHighlighter<>(this.gameView))
                .map(ThreeIndexMapper.INSTANCE);

        // Merging lets one subscriber handle all four buttons, since the index carried by each
        // click is all verifyAnswer needs.
        Observable<Integer> answer = Observable.merge(
                firstButtonObservable, secondButtonObserve, thirdButtonObservable, forthButtonObservable);

        Function1<Integer, Unit> answerButtonClick = new Function1<Integer, Unit>() {

            @Override
            public Unit invoke(Integer index) {
                // The timer is cancelled before judging, so the countdown cannot also reach its
                // 15000 timeout and judge the same question a second time.
                GamePresenter2.getGameView(GamePresenter2.this).closeDrawer();
                GamePresenter2.cancelTimer(GamePresenter2.this);
                // verifyAnswer's Disposable joins the bag so that onPause stops whatever chain it
                // started.
                DisposableKt.plusAssign(GamePresenter2.getDisposables(GamePresenter2.this), GamePresenter2.verifyAnswer(GamePresenter2.this, index.intValue()));
                return Unit.INSTANCE;
            }

        };
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(answer, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while answer button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, answerButtonClick));

        ImageView imageView = this.gameView.buttonReply;
        Observable<Object> replyButton = RxView.clicks(imageView);

        Function1<Object, Unit> resetOnReply = new Function1<Object, Unit>() {

            @Override
            public Unit invoke(Object aObject) {
                // The reply button restarts the whole game through resetGame, not just the current
                // question.
                DisposableKt.plusAssign(GamePresenter2.getDisposables(GamePresenter2.this), GamePresenter2.resetGame(GamePresenter2.this));
                return Unit.INSTANCE;
            }

        };
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(replyButton, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while reply button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, resetOnReply));

        ImageView closeButton = this.gameView.buttonClose;
        Observable<Object> closeClicks = RxView.clicks(closeButton);

        Function1<Object, Unit> closeActivity = new Function1<Object, Unit>() {

            @Override
            public Unit invoke(Object aObject) {
                GamePresenter2.getGameView(GamePresenter2.this).activity.finish();
                return Unit.INSTANCE;
            }

        };
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(closeClicks, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while close button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, closeActivity));

        ImageView gameOverReply = this.gameView.gameOverReply;
        Observable<Object> gameOverReplyClicks = RxView.clicks(gameOverReply);

        Function1<Object, Unit> onGameOverReplyClick =
                new Function1<Object, Unit>() {

                    @Override
                    public Unit invoke(Object aObject) {
                        // After game over, replay first hides the game-over view and only then
                        // resets, both inside hideGameOver.
                        DisposableKt.plusAssign(GamePresenter2.getDisposables(GamePresenter2.this), GamePresenter2.hideGameOver(GamePresenter2.this));
                        return Unit.INSTANCE;
                    }

                };
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(gameOverReplyClicks, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while game over reply button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, onGameOverReplyClick));

        ImageView gameOverClose = this.gameView.gameOverClose;
        Observable<Object> gameOverCloseClicks = RxView.clicks(gameOverClose);
        Function1<Object, Unit> onGameOverCloseClick = new Function1<Object, Unit>() {

            @Override
            public Unit invoke(Object aObject) {
                GamePresenter2.getGameView(GamePresenter2.this).activity.finish();
                return Unit.INSTANCE;
            }

        };
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(gameOverCloseClicks, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while game over close button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, onGameOverCloseClick));
        // Starts the first question: true makes the load continue to a shown movie. Because this
        // runs on each resume, coming back to the screen starts a new page load.
        DisposableKt.plusAssign(this.disposables, GamePresenter2.loadPage(this, true));
        this.dependencies.analytics.trackScreen(this.dependencies.activity, TAG);
    }

    // The fifty-fifty and forward hints can each be used once until the hints are bound again.
    private final void bindHintButtons() {
        // Turning the button on here also undoes setFiftyButtonState(false) left over from a hint
        // used before a reset or pause.
        this.gameView.setFiftyButtonState(true);
        ImageView imageView = this.gameView.buttonFifty;
        Observable<Object> fiftyClicks = RxView.clicks(imageView);
        // firstElement takes a single click and then completes, and that is what limits the hint
        // to one use.
        Maybe<Object> fiftyObservable = fiftyClicks.firstElement();
        Function1<Object, Unit> onFiftyClick = new Function1<Object, Unit>() {

            @Override
            public Unit invoke(Object aObject) {
                // The button is switched off before the two wrong answers are hidden; the hidden
                // pair depends on the rightAnswerIndex of the question now on screen.
                GamePresenter2.getGameView(GamePresenter2.this).setFiftyButtonState(false);
                GamePresenter2.getGameView(GamePresenter2.this).closeDrawer();
                DisposableKt.plusAssign(GamePresenter2.getDisposables(GamePresenter2.this), GamePresenter2.pickWrongAnswerIndexes(GamePresenter2.this));
                return Unit.INSTANCE;
            }

        };
        DisposableKt.plusAssign(this.hintDisposables, SubscribersKt.subscribeBy(fiftyObservable, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while fifty button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, onFiftyClick));
        this.gameView.setForwardButtonState(true);
        ImageView forwardButton = this.gameView.buttonForward;
        Observable<Object> forwardClicks = RxView.clicks(forwardButton);
        // Same one-click limit as the fifty-fifty hint.
        Maybe<Object> forwardObservable = forwardClicks.firstElement();
        DisposableKt.plusAssign(this.hintDisposables, SubscribersKt.subscribeBy(forwardObservable, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while forward button click");
                return Unit.INSTANCE;
            }

        }, () -> Unit.INSTANCE, new Function1<Object, Unit>() {

            @Override
            public Unit invoke(Object aObject) {
                // Forward skips the question: the timer is stopped and the progress bar zeroed
                // before nextMovie, so no points are added and no heart is lost.
                GamePresenter2.getGameView(GamePresenter2.this).setForwardButtonState(false);
                GamePresenter2.getGameView(GamePresenter2.this).closeDrawer();
                GamePresenter2.cancelTimer(GamePresenter2.this);
                GamePresenter2.getGameView(GamePresenter2.this).setVerticalProgress(0);
                DisposableKt.plusAssign(GamePresenter2.getDisposables(GamePresenter2.this), GamePresenter2.nextMovie(GamePresenter2.this));
                return Unit.INSTANCE;
            }

        }));
    }

    /**
     * PageIncrementAction runs on the model first, and the movie fetch starts only once it
     * completes. The returned Disposable covers only that page step; the fetch's own subscription
     * is added to disposables. true picks fetchMovies, which goes on to a new question, and false
     * picks fetchMoviesSilently, which only prepares the movies.
     */
    private final Disposable advancePageAndLoad(final boolean showNextMovie) {
        Completable advPage = Completable.fromAction(new GamePresenter.PageIncrementAction(this.model));

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while calculating page number");
                return Unit.INSTANCE;
            }

        };

        Function0<Unit> concurrentLoad = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                DisposableKt.plusAssign(GamePresenter2.getDisposables(GamePresenter2.this), showNextMovie ? GamePresenter2.fetchMovies(GamePresenter2.this) : GamePresenter2.fetchMoviesSilently(GamePresenter2.this));
                return Unit.INSTANCE;
            }

        };
        return SubscribersKt.subscribeBy(advPage, onError, concurrentLoad);
    }

    /**
     * Reads rightAnswerIndex, so the result only fits the shown question after pickCurrentMovie
     * has set it.
     */
    public static final Disposable pickWrongAnswerIndexes(final GamePresenter2 presenter) {
        GamePresenter model = presenter.model;
        ArrayList<Integer> wrongIndexes = new ArrayList<>();

        // Collect two distinct indexes that are not the right answer.
        do {
            // The loop ends only because rightAnswerIndex is drawn from the same 0..3 range, which
            // leaves three candidates for two slots. A draw that hits the right answer or repeats
            // an earlier index is simply retried.
            int random = RandomKt.randomInt(new IntRange(0, 3));
            if (random != model.rightAnswerIndex && !wrongIndexes.contains(random)) {
                wrongIndexes.add(random);
            }
        } while (wrongIndexes.size() < 2);
        // Worked case: with rightAnswerIndex 2, draws of 2, 0, 0 and 3 keep only 0 and 3, so the
        // list [0, 3] reaches the subscriber.
        Single<List<Integer>> single = Single.just(wrongIndexes);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while observing two wrong answers");
                return Unit.INSTANCE;
            }

        };
        Function1<List<Integer>, Unit> fiftyButtonDisable = new Function1<List<Integer>, Unit>() {

            @Override
            public Unit invoke(List<Integer> list) {
                GameView gameView = GamePresenter2.getGameView(presenter);
                // Each index is turned into its button with getButtonAt and hidden. The right
                // answer's index can never be in the list.
                for (Integer number : list) {
                    int index = number.intValue();
                    GameView.hideAnswerButton(gameView.getButtonAt(index));
                }
                return Unit.INSTANCE;
            }
        };
        return SubscribersKt.subscribeBy(single, onError, fiftyButtonDisable);
    }

    /**
     * Stops the running question timer. A call before the first timer has started, or after it
     * has stopped, does nothing.
     */
    public static final void cancelTimer(GamePresenter2 presenter) {
        Disposable timer = presenter.subscriptionTimer;
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    /**
     * Moves model.currentPage up by one and reads model.pagedMovies at the new value, so from page
     * 4 the question uses entry 5. The list then goes through shuffleMovies, which fills the
     * answers, picks the right one and starts the timer.
     */
    public static final Disposable nextMovie(final GamePresenter2 presenter) {
        GamePresenter model = presenter.model;
        int page = model.currentPage;
        model.currentPage = page + 1;

        Single<List<MovieModel>> pageMovies = Single.just(model.pagedMovies.get(model.currentPage));

        Function1<List<MovieModel>, Unit> onLoad = new Function1<List<MovieModel>, Unit>() {

            @Override
            public Unit invoke(List<MovieModel> list) {
                // The shuffle subscription is added to disposables, so onPause also stops a
                // question that is still being set up.
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.shuffleMovies(
                        presenter, list));
                return Unit.INSTANCE;
            }

        };

        return SubscribersKt.subscribeBy(pageMovies, new Function1<Throwable, Unit>() {

                    @Override
                    public Unit invoke(Throwable th) {
                        ErrorLogger.logObservableError(th, TAG, "while observing current movies");
                        return Unit.INSTANCE;
                    }

                }, onLoad);
    }

    /**
     * Runs ResetAction on the model first. Only after it completes is the view returned to a fresh
     * game and a new first page loaded, so a failing reset is logged and the view keeps its old
     * state.
     */
    public static final Disposable resetGame(final GamePresenter2 presenter) {
        GamePresenter model = presenter.model;
        Completable resets = Completable.fromAction(new GamePresenter.ResetAction(model));

        return SubscribersKt.subscribeBy(resets, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while observing reset");
                return Unit.INSTANCE;
            }

        }, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                GamePresenter2.getGameView(presenter).closeDrawer();
                GameView view = GamePresenter2.getGameView(presenter);
                // Clears the displayed score and restores its background before new hearts are
                // loaded.
                view.totalScore.setText("");
                view.setTotalScoreBackground(true);
                GamePresenter2.getGameView(presenter).resetAnswerColors();
                GamePresenter2.getGameView(presenter).loadHearts();
                // The old timer is stopped and the hints are rebound before the new load, so the
                // old countdown cannot time out and both hints are usable again.
                GamePresenter2.cancelTimer(presenter);
                GamePresenter2.getGameView(presenter).setVerticalProgress(0);
                GamePresenter2.resetHints(presenter);
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.loadPage(presenter, true));
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * GameOverHideListener runs on the view as a Completable action. A reset follows only on
     * completion, so a failure there is logged and no new game starts.
     */
    public static final Disposable hideGameOver(final GamePresenter2 presenter) {
        GameView gameView = presenter.gameView;
        Completable goHide = Completable.fromAction(new GameOverHideListener(gameView));

        return SubscribersKt.subscribeBy(goHide, new Function1<Throwable, Unit>() {

                    @Override
                    public Unit invoke(Throwable th) {
                        ErrorLogger.logObservableError(th, TAG, "while hiding game over view");
                        return Unit.INSTANCE;
                    }

                }, new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.resetGame(presenter));
                        return Unit.INSTANCE;
                    }

                });
    }

    /**
     * Takes one of three paths. A right answer adds points at once. A wrong one, when
     * hasOneHeartLeft is false, marks both buttons and waits a second before removeLastItem. A
     * wrong one when hasOneHeartLeft is true marks them and ends the game after 200 ms.
     */
    public static final Disposable verifyAnswer(final GamePresenter2 presenter, final int answerIndex) {
        // answerIndex holds the clicked button index. The result is true only when it equals the
        // rightAnswerIndex drawn for this question.
        Single<Boolean> answerIsRight = Single.just(answerIndex == presenter.model.rightAnswerIndex);

        Function1<Boolean, Unit> onLoad = new Function1<Boolean, Unit>() {

            @Override
            public Unit invoke(Boolean aObject) {
                // Unboxes the Single's result; it is never null because Single.just always carries
                // the comparison.
                boolean isRight = aObject;
                StringBuilder message = new StringBuilder();
                message.append("Is the answer right? ");

                Timber.d(message.append(isRight).toString());
                CompositeDisposable dispBag = GamePresenter2.getDisposables(presenter);
                Disposable next;
                if (isRight) {
                    GameView gameView = GamePresenter2.getGameView(presenter);
                    // On a right answer the colors and progress are reset straight away, because
                    // no marked buttons need to stay visible.
                    gameView.resetAnswerColors();
                    GamePresenter2.getGameView(presenter).setVerticalProgress(0);
                    next = GamePresenter2.addPoints(presenter);
                } else if (!GamePresenter2.getGameView(presenter).hasOneHeartLeft()) {
                    GameView gameView = GamePresenter2.getGameView(presenter);
                    int rightAnswerIndex = GamePresenter2.getModel(presenter).rightAnswerIndex;
                    // The right button and the clicked wrong button are both marked, so the player
                    // sees the correct choice during the wait that follows.
                    gameView.markAnswerRight(rightAnswerIndex);
                    GamePresenter2.getGameView(presenter).markAnswerWrong(answerIndex);
                    next = GamePresenter2.waitOneSecond(presenter);
                } else {
                    GameView gameView = GamePresenter2.getGameView(presenter);
                    int rightAnswerIndex = GamePresenter2.getModel(presenter).rightAnswerIndex;
                    gameView.markAnswerRight(rightAnswerIndex);
                    GamePresenter2.getGameView(presenter).markAnswerWrong(answerIndex);
                    next = GamePresenter2.waitTwoHundredMillis(presenter);
                }
                DisposableKt.plusAssign(dispBag, next);

                // When the page count is a multiple of 3, a silent load is started that advances
                // the page and fetches movies without showing a question. On a right answer,
                // addPoints has already run nextMovie synchronously through Single.just, so the
                // page has moved on: currentPage 2 becomes 3 and the load starts. On a wrong
                // answer the wait timers delay nextMovie, so the value checked is the unchanged
                // one.
                boolean fetchNextPage = GamePresenter2.getModel(presenter).currentPage % 3 == 0;
                if (fetchNextPage) {
                    GamePresenter2.loadPage(presenter, false);
                }
                return Unit.INSTANCE;
            }

        };
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while verifying answer");
                return Unit.INSTANCE;
            }

        };

        return SubscribersKt.subscribeBy(answerIsRight, onError, onLoad);
    }


    /**
     * Each right answer adds 25 to model.score before the view sees it: 50 becomes 75,
     * setTotalScore shows it, and then nextMovie brings the next question.
     */
    public static final Disposable addPoints(final GamePresenter2 presenter) {
        GamePresenter model = presenter.model;
        int total = model.score;
        model.score = total + 25;
        Single<Integer> single = Single.just(model.score);

        Function1<Integer, Unit> checkTotalScore = new Function1<Integer, Unit>() {

            @Override
            public Unit invoke(Integer aObject) {
                int score = aObject.intValue();
                StringBuilder message = new StringBuilder();
                message.append("Total score is ");

                Timber.d(message.append(score).toString());

                GamePresenter2.getGameView(presenter).setTotalScore(score);
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.nextMovie(presenter));
                return Unit.INSTANCE;
            }
        };
        return SubscribersKt.subscribeBy(single, new Function1<Throwable, Unit>() {

                    @Override
                    public Unit invoke(Throwable th) {
                        ErrorLogger.logObservableError(th, TAG, "while calculating total score");
                        return Unit.INSTANCE;
                    }

                }, checkTotalScore);
    }

    /**
     * Pauses one second so the marked answers stay on screen, then runs removeLastItem.
     */
    public static final Disposable waitOneSecond(final GamePresenter2 presenter) {
        // observeOn moves the callback from the timer's scheduler onto the Android main thread,
        // where the view is touched.
        Observable<Long> timer = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        // Unlike the other subscriptions, an error here is wrapped in
        // OnErrorNotImplementedException and handed to RxJavaPlugins.onError, so it reaches the
        // global RxJava error handler instead of ErrorLogger.
        return SubscribersKt.subscribeBy(timer, t -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(t)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new Function1<Long, Unit>() {

            @Override
            public Unit invoke(Long aObject) {
                Disposable removeHeart = GamePresenter2.removeLastItem(presenter);
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), removeHeart);
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * Used when hasOneHeartLeft is true. After 200 ms on the main thread it starts
     * updateTotalScore, which shows game over and saves the score.
     */
    public static final Disposable waitTwoHundredMillis(final GamePresenter2 presenter) {
        Observable<Long> timer = Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        return SubscribersKt.subscribeBy(timer, t -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(t)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new Function1<Long, Unit>() {

            @Override
            public Unit invoke(Long aObject) {
                Disposable gameOver = GamePresenter2.updateTotalScore(presenter);
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), gameOver);
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * HeartsRefreshListener runs on the view first. Only on completion are the progress and answer
     * colors reset and the next question requested, so a failure here is logged and the game does
     * not move on.
     */
    public static final Disposable removeLastItem(final GamePresenter2 presenter) {
        GameView view = presenter.gameView;
        Completable refreshHearts = Completable.fromAction(new HeartsRefreshListener(view));

        return SubscribersKt.subscribeBy(refreshHearts, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while removing live");
                return Unit.INSTANCE;
            }

                }, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                GamePresenter2.getGameView(presenter).setVerticalProgress(0);
                GamePresenter2.getGameView(presenter).resetAnswerColors();
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.nextMovie(presenter));
                return Unit.INSTANCE;
            }
        });
    }


    /**
     * Loads the top movies and passes true so that prepareMovies goes on to show a question. Load
     * errors go to handleMoviesErrorResponse, which may show a snackbar.
     */
    public static final Disposable fetchMovies(final GamePresenter2 presenter) {
        Single<List<MovieModel>> singleMovies = presenter.model.loadTopMovies();

        Function1<List<MovieModel>, Unit> onLoad = new Function1<List<MovieModel>, Unit>() {
            @Override
            public Unit invoke(List<MovieModel> movies) {
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.prepareMovies(presenter, movies, true));
                return Unit.INSTANCE;
            }

        };
        return SubscribersKt.subscribeBy(singleMovies, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable errors) {
               handleMoviesErrorResponse(presenter, errors);
                return Unit.INSTANCE;
            }

                }, onLoad);
    }

    /**
     * Same load as fetchMovies, but prepareMovies gets false, so the movies reach the model
     * without a new question or timer starting.
     */
    public static final Disposable fetchMoviesSilently(final GamePresenter2 presenter) {
        Single<List<MovieModel>> singleMovies = presenter.model.loadTopMovies();
        Function1<List<MovieModel>, Unit> fetchMoviesSilently = new Function1<List<MovieModel>, Unit>() {
            @Override
            public Unit invoke(List<MovieModel> movies) {
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.prepareMovies(presenter, movies, false));
                return Unit.INSTANCE;
            }

        };
        return SubscribersKt.subscribeBy(singleMovies, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable errors) {
                GamePresenter2.handleMoviesErrorResponse(presenter, errors);
                return Unit.INSTANCE;
            }

        }, fetchMoviesSilently);
    }

    /**
     * nextMovie is requested only from onComplete, after PaginateAction has handed the movies to
     * the model, and only when showNextMovie is true. This ordering lets nextMovie read
     * model.pagedMovies after the paginate step.
     */
    public static final Disposable prepareMovies(final GamePresenter2 presenter, List<MovieModel> movies, final boolean showNextMovie) {
        GamePresenter model = presenter.model;
        Completable paginate = Completable.fromAction(new GamePresenter.PaginateAction(model, movies));

        Function0<Unit> onComplete = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (showNextMovie) {
                    DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.nextMovie(presenter));
                }
                return Unit.INSTANCE;
            }
        };
        return SubscribersKt.subscribeBy(paginate, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable errors) {
                ErrorLogger.logObservableError(errors, TAG, "while preparing movies map");
                return Unit.INSTANCE;
            }
        }, onComplete);
    }

    public static final void handleMoviesErrorResponse(GamePresenter2 presenter, Throwable th) {
        // A null throwable is ignored: no snackbar is shown and nothing is logged.
        if (th == null) {
            return;
        }
        // The ApiException cast relies on isHttpError being true only for that type, and non-HTTP
        // errors are logged without a snackbar.
        SnackbarHost snackbarHost = presenter.gameView;
        if (ApiException.isHttpError(th)) {
            snackbarHost.showSnackbar(((ApiException) th).getErrorCode());
        }
        ErrorLogger.logObservableError(th, TAG, "while observing movies");
    }

    public static final Disposable shuffleMovies(final GamePresenter2 presenter, List<MovieModel> movies) {
        // The shuffled order defines the answer indexes: setAnswers fills the buttons from this
        // list, and pickCurrentMovie draws rightAnswerIndex against the same list.
        Single<List<MovieModel>> observer = GamePresenter.shuffleMovies(movies);
        Function1<List<MovieModel>, Unit> onShuffled = new Function1<List<MovieModel>, Unit>() {
            @Override
            public Unit invoke(List<MovieModel> shuffled) {
                // The answers are set before pickCurrentMovie, so the buttons are filled by the
                // time the image appears and the timer starts.
                GamePresenter2.getGameView(presenter).setAnswers(shuffled);
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.pickCurrentMovie(presenter, shuffled));
                return Unit.INSTANCE;
            }

        };
        return SubscribersKt.subscribeBy(observer, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while shuffling movies");
                return Unit.INSTANCE;
            }

        }, onShuffled);
    }

    /**
     * Draws rightAnswerIndex from 0 to 3 and shows the backdrop of the movie at that index in the
     * shuffled list, so the list needs at least four entries. Storing the index in the model lets
     * verifyAnswer, the timeout and the fifty-fifty hint read it later.
     */
    public static final Disposable pickCurrentMovie(final GamePresenter2 presenter, List<MovieModel> movies) {
        GamePresenter model = presenter.model;
        int random = RandomKt.randomInt(new IntRange(0, 3));
        model.rightAnswerIndex = random;
        Single<MovieModel> rightMovie = Single.just(movies.get(model.rightAnswerIndex));
        Function1<MovieModel, Unit> moviesProcess = new Function1<MovieModel, Unit>() {
           @Override
           public Unit invoke(MovieModel processingModel) {
                GamePresenter2.getGameView(presenter).setMovieImage(processingModel.backdropPath);
               Disposable timer = GamePresenter2.startTimer(presenter);

               // The timer also goes into disposables, so onPause stops it even though
               // subscriptionTimer keeps a reference.
               DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), timer);

               return Unit.INSTANCE;
           }

        };

        return SubscribersKt.subscribeBy(rightMovie, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while observing current movie");
                return Unit.INSTANCE;
            }

        }, moviesProcess);
    }

    /**
     * Counts up one tick per millisecond from 0 and feeds each tick except 0 to the vertical
     * progress, so the bar runs from 1 to 15000. At tick 15000, about 15 seconds, the question
     * times out. The right answer is marked, hasOneHeartLeft chooses the heart path or the
     * game-over path as for a wrong answer, and the timer is cancelled, so 15000 is the last tick
     * handled.
     */
    public static final Disposable startTimer(final GamePresenter2 presenter) {
        Observable<Long> ticks = Observable.interval(0, 1, TimeUnit.MILLISECONDS);
        Function1<Long, Unit> onTick = new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long tick) {
                if (tick > 0L) {
                    GameView gameView = GamePresenter2.getGameView(presenter);
                    int mSec = (int) tick.longValue();
                    gameView.setVerticalProgress(mSec);
                }
                if (tick != null && tick.longValue() == 15000L) {
                    Timber.d("Time is over!");

                    GameView gameView = GamePresenter2.getGameView(presenter);
                    int rightAnswerIndex = GamePresenter2.getModel(presenter).rightAnswerIndex;
                    gameView.markAnswerRight(rightAnswerIndex);

                    Disposable next;
                    CompositeDisposable disposableBag = GamePresenter2.getDisposables(presenter);
                    if (!GamePresenter2.getGameView(presenter).hasOneHeartLeft()) {
                        next = GamePresenter2.waitOneSecond(presenter);
                    } else {
                         next = GamePresenter2.waitTwoHundredMillis(presenter);
                    }

                    DisposableKt.plusAssign(disposableBag, next);
                    // Cancelling comes after the next step is scheduled; it disposes this same
                    // subscription, so no later tick moves the progress bar.
                    GamePresenter2.cancelTimer(presenter);
                }
                return Unit.INSTANCE;
            }

        };
        // Stored before it is returned, so cancelTimer reaches the same subscription that
        // pickCurrentMovie adds to disposables. A new call replaces the reference to the previous
        // timer.
        presenter.subscriptionTimer = SubscribersKt.subscribeBy(ticks, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while observing timer interval");
                return Unit.INSTANCE;

            }

        }, () -> Unit.INSTANCE, onTick);
        return presenter.subscriptionTimer;
    }

    /**
     * Ends the game with the score held in the model. GameOverRunnable is run on the activity's UI
     * thread with that score, and the same score goes to saveBestScore.
     */
    public static final Disposable updateTotalScore(final GamePresenter2 presenter) {
        Single<Integer> totalScore = Single.just(presenter.model.score);
        Function1<Integer, Unit> showScore = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer aObject) {
                int score = aObject.intValue();
                GameView gameView = GamePresenter2.getGameView(presenter);
                gameView.activity.runOnUiThread(new GameOverRunnable(gameView, score));
                DisposableKt.plusAssign(GamePresenter2.getDisposables(presenter), GamePresenter2.saveBestScore(presenter, score));
                return Unit.INSTANCE;
            }

        };
        return SubscribersKt.subscribeBy(totalScore, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while observing total score");
                return Unit.INSTANCE;
            }

        }, showScore);
    }

    public static final Disposable saveBestScore(GamePresenter2 presenter, int score) {
        // The model's setBestScoreUseCase supplies the save; success is only logged, and failures
        // go to ErrorLogger.
        Completable saveScore = presenter.model.setBestScoreUseCase.get(score);
        Function0<Unit> onSaved = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Timber.d("Total score successfully saved");
                return Unit.INSTANCE;
            }

        };
        return SubscribersKt.subscribeBy(saveScore, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ErrorLogger.logObservableError(th, TAG, "while saving total score");
                return Unit.INSTANCE;
            }

        }, onSaved);
    }

    /**
     * Clearing first disposes any unused one-shot hint subscriptions, so rebinding cannot leave
     * two click handlers on one button.
     */
    public static final void resetHints(GamePresenter2 presenter) {
        presenter.hintDisposables.clear();
        presenter.bindHintButtons();
    }

    public static final GameView getGameView(GamePresenter2 presenter) {
        return presenter.gameView;
    }

    /**
     * Shared entry point for onResume, resetGame and verifyAnswer: true continues to a question,
     * and false only loads.
     */
    public static final Disposable loadPage(GamePresenter2 presenter, boolean showNextMovie) {
        return presenter.advancePageAndLoad(showNextMovie);
    }

    public static final CompositeDisposable getDisposables(GamePresenter2 presenter) {
        return presenter.disposables;
    }

    public static final GamePresenter getModel(GamePresenter2 presenter) {
        return presenter.model;
    }

}
