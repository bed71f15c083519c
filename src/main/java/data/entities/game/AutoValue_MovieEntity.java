package data.entities.game;

import java.io.IOException;

final class AutoValue_MovieEntity extends $AutoValue_MovieEntity {

  AutoValue_MovieEntity(
      int id,
      String title,
      String backdropPath) {
    super(id, title, backdropPath);
  }

  public static final class MoshiJsonAdapter extends com.squareup.a.h<MovieEntity> {

    /**
     * Cases 0, 1 and 2 below follow this array's order; reordering it means reordering the cases.
     */
    private static final String[] fieldNames = new String[] {"id", "title", "backdrop_path"};
    private static final com.squareup.a.l.a_2 options =
            com.squareup.a.l.a_2.a(fieldNames);

    private final com.squareup.a.h<Integer> intAdapter;
    private final com.squareup.a.h<String> titleAdapter;
    private final com.squareup.a.h<String> backdropPathAdapter;

    public MoshiJsonAdapter(com.squareup.a.s moshi) {
      this.intAdapter = moshi.a(int.class);
      this.titleAdapter = moshi.a(String.class);
      this.backdropPathAdapter = moshi.a(String.class);
    }

    @Override
    public void a(com.squareup.a.p writer, MovieEntity object) throws IOException {
      // Writes the same three names the reader matches, so the output can be read back.
      writer.c();
      writer.a("id");
      intAdapter.a(writer, object.id());
      writer.a("title");
      titleAdapter.a(writer, object.title());
      writer.a("backdrop_path");
      backdropPathAdapter.a(writer, object.backdropPath());
      writer.d();
    }

    @Override
    public MovieEntity a(com.squareup.a.l reader) throws IOException {
      // Absent fields keep these defaults: a missing id becomes 0, while a missing title or
      // backdrop_path makes the constructor throw NullPointerException.
      int id = 0;
      String title = null;
      String backdropPath = null;
      reader.c();
      while (reader.e()) {
        switch (reader.a(options)) {
          case -1: {
            reader.g();
            reader.n();
            break;
          }
          case 0: {
            id = intAdapter.a(reader);
            break;
          }
          case 1: {
            title = titleAdapter.a(reader);
            break;
          }
          case 2: {
            backdropPath = backdropPathAdapter.a(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.d();
      return new AutoValue_MovieEntity(
          id,
          title,
          backdropPath);
    }
  }

}
