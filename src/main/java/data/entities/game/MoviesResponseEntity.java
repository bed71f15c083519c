/*
 * Abstract response record wrapping the movie list, with a Moshi adapter factory and a mapper to
 * domain models.
 */
package data.entities.game;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import data.entities.MapperContract;

import domain.model.game.MovieModel;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class MoviesResponseEntity {

  public static JsonAdapter<MoviesResponseEntity> jsonAdapter(Moshi moshi) {
    return new AutoValue_MoviesResponseEntity.MoshiJsonAdapter(moshi);
  }

  @Json(name = "results")
  public abstract List<MovieEntity> results();

  public static class Mapper implements MapperContract<MoviesResponseEntity, List<MovieModel>> {

    /**
     * Maps each entity in list order through MovieEntity.Mapper.toModel into a fresh list; an
     * empty results list gives an empty list, and a null element throws.
     */
    public static List<MovieModel> toModels(final MoviesResponseEntity upstream) {
      final List<MovieModel> result = new ArrayList<>();
      for (final MovieEntity movieEntity : upstream.results()) {
        result.add(MovieEntity.Mapper.toModel(movieEntity));
      }
      return result;
    }
  }
}
