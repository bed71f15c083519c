/*
 * Abstract movie record with a Moshi adapter factory and a mapper to the domain MovieModel.
 */
package data.entities.game;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import data.entities.MapperContract;

import domain.model.game.MovieModel;

@AutoValue
public abstract class MovieEntity {

  /**
   * Returns a new adapter on each call.
   */
  public static JsonAdapter<MovieEntity> jsonAdapter(Moshi moshi) {
    return new AutoValue_MovieEntity.MoshiJsonAdapter(moshi);
  }

  @Json(name = "id")
  public abstract int id();

  @Json(name = "title")
  public abstract String title();

  @Json(name = "backdrop_path")
  public abstract String backdropPath();

  public static class Mapper implements MapperContract<MovieEntity, MovieModel> {

    /**
     * Copies id, title and backdropPath into MovieModel in that constructor order; a null upstream
     * throws NullPointerException.
     */
    public static MovieModel toModel(final MovieEntity upstream) {
      return new MovieModel(upstream.id(), upstream.title(), upstream.backdropPath());
    }
  }
}
