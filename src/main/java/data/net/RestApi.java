/*
 * Declares a Retrofit service that fetches one page of top-rated movies as a Single, passing API
 * key, language and page as query parameters.
 */
package data.net;

import data.entities.game.MoviesResponseEntity;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/*
Tmdb API
 */
public final class RestApi {

    public interface Game {

        @GET("/3/movie/top_rated")
        @Headers({
                "Accept: application/json",
                "Connection: close"
        })
        Single<MoviesResponseEntity> topRatedMovies(
                @Query("api_key") String apiKey,
                @Query("language") String language,
                @Query("page") int page
        );
    }
}
