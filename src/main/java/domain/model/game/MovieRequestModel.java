/*
 * Carries the page number of a movie request, with equality and hashing based on that page alone.
 */
package domain.model.game;

public final class MovieRequestModel {
  public int page;

  /**
   * The private no-argument constructor delegates with page 0.
   */
  private MovieRequestModel() {
    this(0);
  }

  public MovieRequestModel(int page) {
    this.page = page;
  }

  @Override
  public final String toString() {
    return "MovieRequestModel(page=" + this.page + ")";
  }

  @Override
  public final int hashCode() {
    // The hash is the page itself, so page 3 hashes to 3; because page is a public mutable field,
    // changing it changes the hash.
    return this.page;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other && (!(other instanceof MovieRequestModel) || this.page != ((MovieRequestModel)other).page)) {
      return false;
    } else {
      return true;
    }
  }
}
