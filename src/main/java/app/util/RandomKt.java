package app.util;

import c.c.b.f;

import java.util.Random;

public final class RandomKt {
    // Random value between the range's start and its inclusive end.
    public static final int randomInt(c.d.a_2<Integer> $receiver) {
        f.b($receiver, "$receiver");
        // Bounds 3 and 5 give nextInt(3) + 3, so 3, 4 or 5; an end below the start throws
        // IllegalArgumentException.
        return new Random().nextInt((((Number) $receiver.b()).intValue() + 1) - ((Number) $receiver.a()).intValue()) + ((Number) $receiver.a()).intValue();
    }
}
