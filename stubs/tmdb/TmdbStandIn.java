// Stand-in for TMDB's top-rated movies endpoint, which can't be reached here: a local HTTP server
// on a free loopback port that pages the movies in top_rated.json 20 a page in TMDB's JSON shape,
// and answers TMDB's error bodies for a wrong api_key (401) and any other path (404).
package tmdb;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Okio;

/** TMDB's {@code GET /3/movie/top_rated} on 127.0.0.1, computed per request from the data file. */
public final class TmdbStandIn {
  private static final String PATH = "/3/movie/top_rated";
  private static final int PAGE_SIZE = 20;
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  /** One entry of the data file and of a page's results. */
  static final class Movie {
    int id;
    String title;
    @Json(name = "backdrop_path") String backdropPath;
  }

  private final Moshi moshi = new Moshi.Builder().build();
  private final JsonAdapter<Object> writer = moshi.adapter(Object.class);
  private final String apiKey;
  private final List<Movie> movies;
  private final HttpServer server;

  private TmdbStandIn(String apiKey) throws IOException {
    this.apiKey = apiKey;
    this.movies = readMovies();
    this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Reads the data file and starts serving it on a free port. */
  public static TmdbStandIn start(String apiKey) throws IOException {
    return new TmdbStandIn(apiKey);
  }

  /** The base URL to point the app at, e.g. "http://127.0.0.1:PORT". */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private List<Movie> readMovies() throws IOException {
    final JsonAdapter<List<Movie>> adapter =
        moshi.adapter(Types.newParameterizedType(List.class, Movie.class));
    try (InputStream in = TmdbStandIn.class.getResourceAsStream("top_rated.json")) {
      if (in == null) {
        throw new IOException("top_rated.json is not on the class path next to TmdbStandIn");
      }
      final JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(in)));
      reader.setLenient(true);
      return Collections.unmodifiableList(adapter.fromJson(reader));
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      final Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
      if (!"GET".equals(exchange.getRequestMethod())
          || !PATH.equals(exchange.getRequestURI().getPath())) {
        respond(exchange, 404, error(34, "The resource you requested could not be found."));
      } else if (!apiKey.equals(query.get("api_key"))) {
        respond(exchange, 401, error(7, "Invalid API key: You must be granted a valid key."));
      } else {
        final String page = query.get("page");
        respond(exchange, 200, page(page == null ? 1 : Integer.parseInt(page)));
      }
    } finally {
      exchange.close();
    }
  }

  private Map<String, Object> page(int page) {
    final int from = (int) Math.min((long) (page - 1) * PAGE_SIZE, movies.size());
    final int to = Math.min(from + PAGE_SIZE, movies.size());
    final Map<String, Object> body = new LinkedHashMap<>();
    body.put("page", page);
    body.put("results", movies.subList(from, to));
    body.put("total_pages", (movies.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    body.put("total_results", movies.size());
    return body;
  }

  private static Map<String, Object> error(int statusCode, String statusMessage) {
    final Map<String, Object> body = new LinkedHashMap<>();
    body.put("status_code", statusCode);
    body.put("status_message", statusMessage);
    body.put("success", false);
    return body;
  }

  /** Decoded query parameters; the first of repeated names wins. */
  private static Map<String, String> parseQuery(String rawQuery) throws IOException {
    final Map<String, String> params = new HashMap<>();
    if (rawQuery == null) {
      return params;
    }
    for (String pair : rawQuery.split("&")) {
      final int eq = pair.indexOf('=');
      final String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
      final String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
      if (!params.containsKey(name)) {
        params.put(name, value);
      }
    }
    return params;
  }

  private void respond(HttpExchange exchange, int status, Object body) throws IOException {
    final byte[] bytes = writer.toJson(body).getBytes(UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
