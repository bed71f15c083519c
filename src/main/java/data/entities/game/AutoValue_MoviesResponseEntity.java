package data.entities.game;

import java.io.IOException;
import java.util.List;

final class AutoValue_MoviesResponseEntity extends $AutoValue_MoviesResponseEntity {

  AutoValue_MoviesResponseEntity(
      List<MovieEntity> results) {
    super(results);
  }

  public static final class MoshiJsonAdapter extends com.squareup.a.h<MoviesResponseEntity> {

    /**
     * Case 0 below is the index of "results" in this array.
     */
    private static final String[] fieldNames = new String[] {"results"};
    private static final com.squareup.a.l.a_2 options =
            com.squareup.a.l.a_2.a(fieldNames);

    private final com.squareup.a.h<List<MovieEntity>> resultsAdapter;

    @SuppressWarnings("unchecked")
    public MoshiJsonAdapter(com.squareup.a.s moshi) {
      // List.class alone would lose the element type, so MovieEntity.class is passed with it; the
      // cast is unchecked.
      this.resultsAdapter = moshi.a(
          com.squareup.a.v.a(List.class, MovieEntity.class));
    }

    @Override
    public void a(com.squareup.a.p writer, MoviesResponseEntity object) throws IOException {
      writer.c();
      writer.a("results");
      resultsAdapter.a(writer, object.results());
      writer.d();
    }

    @Override
    public MoviesResponseEntity a(com.squareup.a.l reader) throws IOException {
      // If "results" is absent this stays null and the constructor throws NullPointerException; an
      // empty JSON array is accepted.
      List<MovieEntity> results = null;
      reader.c();
      while (reader.e()) {
        switch (reader.a(options)) {
          case -1: {
            reader.g();
            reader.n();
            break;
          }
          case 0: {
            results = resultsAdapter.a(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.d();
      return new AutoValue_MoviesResponseEntity(
          results);
    }
  }

}
