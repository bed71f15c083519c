/*
 * Converts a JSON object holding a results array into a MoviesResponseEntity, delegating each
 * element to whatever adapter Moshi supplies for MovieEntity; other keys are skipped.
 */
package data.entities.game;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_MoviesResponseEntity extends $AutoValue_MoviesResponseEntity {

  AutoValue_MoviesResponseEntity(
      List<MovieEntity> results) {
    super(results);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<MoviesResponseEntity> {

    private static final String[] fieldNames = new String[] {"results"};
    private static final JsonReader.Options options =
            JsonReader.Options.of(fieldNames);

    private final JsonAdapter<List<MovieEntity>> resultsAdapter;

    @SuppressWarnings("unchecked")
    public MoshiJsonAdapter(Moshi moshi) {
      // The Moshi instance must be able to produce a MovieEntity adapter, such as the one
      // MovieEntity.jsonAdapter returns, or Moshi throws when asked for this list adapter.
      this.resultsAdapter = moshi.adapter(
          Types.newParameterizedType(List.class, MovieEntity.class));
    }

    @Override
    public void toJson(JsonWriter writer, MoviesResponseEntity object) throws IOException {
      writer.beginObject();
      writer.name("results");
      resultsAdapter.toJson(writer, object.results());
      writer.endObject();
    }

    @Override
    public MoviesResponseEntity fromJson(JsonReader reader) throws IOException {
      // Stays null if the key never appears, and the constructor then throws NullPointerException.
      List<MovieEntity> results = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // For an unknown key, selectName leaves the name unread, so it is read here and its
          // value skipped.
          case -1: {
            reader.nextName();
            reader.skipValue();
            break;
          }
          case 0: {
            results = resultsAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_MoviesResponseEntity(
          results);
    }
  }

}
