package data.entities.game;

import com.google.auto.value.AutoValue;
import com.squareup.a.g;
import com.squareup.a.h;
import com.squareup.a.s;

import data.entities.MapperContract;

import domain.model.game.MovieModel;

@AutoValue
public abstract class MovieEntity {

  /**
   * Returns a new adapter on each call; the annotated names below must match its fieldNames.
   */
  public static h<MovieEntity> jsonAdapter(s moshi) {
    return new AutoValue_MovieEntity.MoshiJsonAdapter(moshi);
  }

  @g(a = "id")
  public abstract int id();

  @g(a = "title")
  public abstract String title();

  @g(a = "backdrop_path")
  public abstract String backdropPath();

  public static class Mapper implements MapperContract<MovieEntity, MovieModel> {

    /**
     * Copies fields one to one; a null upstream throws NullPointerException.
     */
    public static MovieModel toModel(final MovieEntity upstream) {
      return new MovieModel(upstream.id(), upstream.title(), upstream.backdropPath());
    }
  }
}
