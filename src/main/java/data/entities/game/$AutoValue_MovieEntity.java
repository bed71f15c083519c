/*
 * Keeps a movie's id, title and backdrop path in final fields and bases equality, hashing and the
 * text form on all three; AutoValue_MovieEntity extends it to carry the JSON adapter.
 */
package data.entities.game;

abstract class $AutoValue_MovieEntity extends MovieEntity {

  private final int id;
  private final String title;
  private final String backdropPath;

  /**
   * Title and backdrop path must be non-null, so JSON lacking either key fails here with
   * NullPointerException; id is primitive and needs no check.
   */
  $AutoValue_MovieEntity(
      int id,
      String title,
      String backdropPath) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (backdropPath == null) {
      throw new NullPointerException("Null backdropPath");
    }
    this.backdropPath = backdropPath;
  }

  @com.squareup.moshi.Json(name = "id")
  @Override
  public int id() {
    return id;
  }

  @com.squareup.moshi.Json(name = "title")
  @Override
  public String title() {
    return title;
  }

  @com.squareup.moshi.Json(name = "backdrop_path")
  @Override
  public String backdropPath() {
    return backdropPath;
  }

  @Override
  public String toString() {
    return "MovieEntity{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "backdropPath=" + backdropPath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MovieEntity) {
      MovieEntity that = (MovieEntity) o;
      // Uses the other side's accessors, so any MovieEntity with equal values matches.
      return (this.id == that.id())
          && (this.title.equals(that.title()))
          && (this.backdropPath.equals(that.backdropPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in with multiply-then-xor in wrapping int arithmetic; for id 5 the first
    // two steps give 1000003 then 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.backdropPath.hashCode();
    return h;
  }

}
