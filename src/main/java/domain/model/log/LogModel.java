/*
 * Holds one log entry of priority, tag and message, with equality and hashing over all three.
 */
package domain.model.log;

import kotlin.jvm.internal.Intrinsics;

public final class LogModel {
  /**
   * With no declared constructor the fields start at their defaults: priority 0, tag and message
   * null.
   */
  private int priority;
  private String tag;
  private String message;

  @Override
  public final String toString() {
    return "LogModel(priority=" + this.priority + ", tag=" + this.tag + ", message=" + this.message + ")";
  }

  @Override
  public final int hashCode() {
    // Gives (priority*31 + tag hash)*31 + message hash, with null counted as 0; priority 3 with
    // both strings null gives (93)*31 = 2883.
    int result = this.priority;
    String value = this.tag;
    result = result * 31 + (value != null ? value.hashCode() : 0);
    result = result * 31;
    value = this.message;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public final boolean equals(Object other) {
    // Equal for the same reference or a LogModel with matching priority and equal tag and message,
    // where two nulls count as equal.
    if(this != other && (!(other instanceof LogModel) || this.priority != ((LogModel)other).priority || !Intrinsics.areEqual(this.tag, ((LogModel)other).tag) || !Intrinsics.areEqual(this.message, ((LogModel)other).message))) {
      return false;
    } else {
      return true;
    }
  }
}
