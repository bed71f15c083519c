/*
 * Wraps a list of LogModel entries and delegates hashing and equality to that list. Both
 * constructors are private, and the no-argument one starts from an empty ArrayList.
 */
package domain.model.log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Logs {
  private final List<LogModel> logs;

  private Logs() {
    this(new ArrayList<LogModel>());
  }

  private Logs(List<LogModel> logs) {
    // A null list is rejected here, so the list field is never null afterwards.
    Intrinsics.checkParameterIsNotNull(logs, "logs");
    this.logs = logs;
  }

  @Override
  public final String toString() {
    return "Logs(logs=" + this.logs + ")";
  }

  @Override
  public final int hashCode() {
    List<LogModel> list = this.logs;
    // List hashing depends on element order and each LogModel's hashCode, so the same entries in
    // another order hash differently.
    return list != null ? list.hashCode() : 0;
  }

  @Override
  public final boolean equals(Object other) {
    // Lists are compared element by element in order through LogModel.equals.
    if(this != other && (!(other instanceof Logs) || !Intrinsics.areEqual(this.logs, ((Logs)other).logs))) {
      return false;
    } else {
      return true;
    }
  }
}
