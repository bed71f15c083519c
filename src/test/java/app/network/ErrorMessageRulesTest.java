/*
 * Checks HttpErrorMessageMapper's status-code table and ErrorMessageMapper passing codes to the
 * mapper it wraps.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// ErrorMessageMapper builds a SparseIntArray, so it needs Android
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageRulesTest {

  @Test
  public void statusCodesMapToMessagesThroughFallback() {
    HttpErrorMessageMapper http = new HttpErrorMessageMapper();
    // Each row is a status code and its expected message id; -1 marks a code with no message.
    int[][] table = {
        {400, R.string.error_message_400}, {401, R.string.error_message_401},
        {403, R.string.error_message_403}, {404, R.string.error_message_404},
        {405, R.string.error_message_405}, {408, R.string.error_message_408},
        {409, R.string.error_message_409}, {413, R.string.error_message_413},
        {415, R.string.error_message_415}, {422, R.string.error_message_422},
        {500, R.string.error_message_500}, {503, R.string.error_message_503},
        {418, -1}, {502, -1}};
    for (int[] row : table) {
      assertEquals("code " + row[0], row[1], http.map(row[0]));
    }
    assertEquals(R.string.error_message_401, new ErrorMessageMapper(http).map(401));
    // Any function can be wrapped: doubling maps 7 to 14.
    assertEquals(14, new ErrorMessageMapper(c -> c * 2).map(7));
  }
}
