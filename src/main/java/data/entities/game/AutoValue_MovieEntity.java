/*
 * Reads and writes a MovieEntity as a JSON object with keys id, title and backdrop_path, using one
 * Moshi adapter per field obtained once at construction. fromJson collects the fields into locals
 * in any key order, then hands them to the constructor, whose null checks decide whether the
 * object is accepted.
 */
package data.entities.game;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_MovieEntity extends $AutoValue_MovieEntity {

  AutoValue_MovieEntity(
      int id,
      String title,
      String backdropPath) {
    super(id, title, backdropPath);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<MovieEntity> {

    /**
     * Index order in this array must match the case numbers in fromJson: 0 id, 1 title, 2
     * backdrop_path.
     */
    private static final String[] fieldNames = new String[] {"id", "title", "backdrop_path"};
    private static final JsonReader.Options options =
            JsonReader.Options.of(fieldNames);

    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<String> backdropPathAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = moshi.adapter(int.class);
      this.titleAdapter = moshi.adapter(String.class);
      this.backdropPathAdapter = moshi.adapter(String.class);
    }

    @Override
    public void toJson(JsonWriter writer, MovieEntity object) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, object.id());
      writer.name("title");
      titleAdapter.toJson(writer, object.title());
      writer.name("backdrop_path");
      backdropPathAdapter.toJson(writer, object.backdropPath());
      writer.endObject();
    }

    @Override
    public MovieEntity fromJson(JsonReader reader) throws IOException {
      // Defaults used when a key is absent: id stays 0, while a text field left null makes the
      // constructor throw.
      int id = 0;
      String title = null;
      String backdropPath = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // selectName matches against the prebuilt options and returns -1 for an unknown key
        // without consuming it, hence nextName before skipValue.
        switch (reader.selectName(options)) {
          case -1: {
            reader.nextName();
            reader.skipValue();
            break;
          }
          case 0: {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            id = idAdapter.fromJson(reader);
            break;
          }
          case 1: {
            title = titleAdapter.fromJson(reader);
            break;
          }
          case 2: {
            backdropPath = backdropPathAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_MovieEntity(
          id,
          title,
          backdropPath);
    }
  }

}
