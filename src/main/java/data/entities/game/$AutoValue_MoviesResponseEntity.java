/*
 * Keeps the list of movies from a response in a final field and bases equality, hashing and the
 * text form on that list.
 */
package data.entities.game;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_MoviesResponseEntity extends MoviesResponseEntity {

  private final List<MovieEntity> results;

  $AutoValue_MoviesResponseEntity(
      List<MovieEntity> results) {
    // Null is refused, so a response without a results key fails when the adapter builds it.
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
  }

  @Json(name = "results")
  @Override
  public List<MovieEntity> results() {
    return results;
  }

  @Override
  public String toString() {
    return "MoviesResponseEntity{"
        + "results=" + results
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MoviesResponseEntity) {
      MoviesResponseEntity that = (MoviesResponseEntity) o;
      return (this.results.equals(that.results()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single field, the hash is (1 × 1000003) xor the list's hash.
    h ^= this.results.hashCode();
    return h;
  }

}
