/*
 * Drives a movie game's data: loadTopMovies fetches movies through the use case with one shared
 * request model. Callers run the nested Rx Action classes to reset the game state, to advance the
 * request page, or to split a loaded list into numbered pages in pagedMovies through addPage.
 * shuffleMovies returns a shuffled copy inside a Single and leaves the input list as it was.
 */
package app.features.game.mvp

import app.util.RandomKt.randomInt
import domain.model.game.MovieModel
import domain.model.game.MovieRequestModel
import domain.usecase.impl.GetMovieDetails
import domain.usecase.impl.SetBestScore
import io.reactivex.Single
import io.reactivex.functions.Action
import java.util.Collections
import javax.inject.Inject

class GamePresenter @Inject constructor(
        private val getTopMoviesUseCase: GetMovieDetails,
        @JvmField val setBestScoreUseCase: SetBestScore) {

    @JvmField var currentPage = 0
    @JvmField var rightAnswerIndex = 0
    @JvmField var score = 0

    /**
     * Every loadTopMovies call reuses this one request object, so page changes made by ResetAction
     * and PageIncrementAction apply to the next load.
     */
    private val requestModel = MovieRequestModel(randomInt(0..3))

    @JvmField val pagedMovies: MutableMap<Int, List<MovieModel>> = mutableMapOf()

    fun loadTopMovies(): Single<List<MovieModel>> {
        return getTopMoviesUseCase.get(requestModel)
    }

    class ResetAction(private val model: GamePresenter) : Action {
        override fun run() {
            with(model) {
                pagedMovies.clear()
                requestModel.page = randomInt(0..3)
                score = 0
                currentPage = 0
                rightAnswerIndex = 0
            }
        }
    }

    class PageIncrementAction(private val model: GamePresenter) : Action {
        override fun run() {
            model.requestModel.page++
        }
    }

    // Groups the movies into pages; the last page also takes the remaining movies
    class PaginateAction(private val model: GamePresenter,
                         private val movies: List<MovieModel>) : Action {
        /**
         * The buffer is flushed as a page before each index divisible by 4, so pages hold 4
         * movies. With 9 movies, index 4 flushes 0–3. The last index, 8, then joins 4–7, giving a
         * last page of 5. An empty list adds no page.
         */
        override fun run() {

            val pageMovies: ArrayList<MovieModel> = arrayListOf()

            movies.forEachIndexed { index, elem ->

                when {
                    index == movies.size - 1 -> {
                        pageMovies.add(elem)
                        model.addPage(pageMovies)
                        return
                    }
                    index > 0 && index % 4 == 0 -> model.addPage(pageMovies)
                }

                pageMovies.add(elem)
            }
        }
    }

    fun addPage(movies: ArrayList<MovieModel>) {
        // Keys start at 1 and grow by one per call. The copy is needed because the caller's buffer
        // is cleared next and reused for the following page.
        pagedMovies[pagedMovies.size + 1] = ArrayList<MovieModel>()
                .apply { addAll(movies) }

        movies.clear()
    }

    companion object {
        @JvmStatic fun shuffleMovies(movies: List<MovieModel>): Single<List<MovieModel>> {
            return Single.just(with(movies.toMutableList()) {
                Collections.shuffle(this)
                this
            })
        }
    }
}
