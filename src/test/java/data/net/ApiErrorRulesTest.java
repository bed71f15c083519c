/*
 * Checks how ErrorMappingCallAdapter turns failures into ApiException. An HTTP error keeps its
 * response, a mapped code and the body's description, and is the only kind sent to the tracker. An
 * IOException or any other exception becomes a non-HTTP ApiException with code -1 that wraps the
 * original.
 */
package data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import data.tracking.AnalyticsTracker;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorRulesTest {

  @Test
  public void failuresAreClassifiedAndOnlyHttpOnesTracked() {
    List<String> tracked = new ArrayList<>();
    // A proxy tracker records each call as its method name and first argument.
    AnalyticsTracker tracker = (AnalyticsTracker) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {AnalyticsTracker.class},
        (p, m, a) -> tracked.add(m.getName() + " " + a[0]));
    ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter =
        new ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter(null, null, c -> c + 1000, tracker);

    Response<?> response = Response.error(401, ResponseBody.create(
        MediaType.parse("application/json"), "{\"description\":\"bad key\"}"));
    ApiException http = adapter.mapError(new HttpException(response));
    assertTrue(ApiException.isHttpError(http));
    // 401 + 1000 from the mapper.
    assertEquals(1401, http.getErrorCode());
    assertEquals(401, http.getResponse().code());
    assertEquals("bad key", http.getDescription());
    assertEquals("401 Response.error()", http.getMessage());
    // Exactly one call was tracked, and its argument is the HTTP error's message.
    assertEquals(Collections.singletonList("trackGeneralError 401 Response.error()"), tracked);

    IOException io = new IOException("offline");
    ApiException network = adapter.mapError(io);
    IllegalStateException odd = new IllegalStateException("odd");
    ApiException unexpected = adapter.mapError(odd);
    for (ApiException e : new ApiException[] {network, unexpected}) {
      assertFalse(ApiException.isHttpError(e));
      assertEquals(-1, e.getErrorCode());
      assertNull(e.getResponse());
    }
    assertSame(io, network.getCause());
    assertSame(odd, unexpected.getCause());
    // The network and unexpected failures added nothing to the tracked list.
    assertEquals(1, tracked.size());
    assertFalse(ApiException.isHttpError(null));
    // A plain HttpException is not an ApiException, so isHttpError is false.
    assertFalse(ApiException.isHttpError(new HttpException(response)));
  }
}
