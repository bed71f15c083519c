package app.util;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public final class RandomKt {
    // Random value between the range's start and its inclusive end.
    public static final int randomInt(ClosedRange<Integer> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Bounds 3 and 5 give nextInt(3) + 3, so 3, 4 or 5; an end below the start throws
        // IllegalArgumentException.
        return new Random().nextInt(($receiver.getEndInclusive() + 1) - $receiver.getStart()) + $receiver.getStart();
    }
}
