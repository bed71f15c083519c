/*
 * Raw-typed RxJava function shared as INSTANCE that casts its input to MoviesResponseEntity and
 * returns what Mapper.toModels builds; any other input type throws ClassCastException.
 */
package data.repository;

import data.entities.game.MoviesResponseEntity;

import io.reactivex.functions.Function;

final class MovieMapper<T, R> implements Function<T, R> {
  public static final MovieMapper INSTANCE = new MovieMapper();

  @Override public final R apply(T o) {
    MoviesResponseEntity moviesResponseEntity = (MoviesResponseEntity) o;
    return (R) MoviesResponseEntity.Mapper.toModels(moviesResponseEntity);
  }
}
