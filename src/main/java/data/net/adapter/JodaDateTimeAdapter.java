package data.net.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.joda.time.DateTime;

/**
 * Moshi adapter for Joda {@link DateTime} values, written and read as ISO-8601 strings.
 */
public final class JodaDateTimeAdapter {

    public static final JodaDateTimeAdapter INSTANCE = new JodaDateTimeAdapter();

    private JodaDateTimeAdapter() {
    }

    @ToJson
    public String toJson(DateTime dateTime) {
        return dateTime.toString();
    }

    @FromJson
    public DateTime fromJson(String json) {
        return DateTime.parse(json);
    }
}
