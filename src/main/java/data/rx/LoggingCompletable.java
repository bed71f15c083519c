package data.rx;

import b.b.e_2;

final class LoggingCompletable implements e_2 {

    private final String tag;

    /**
     * Each stage wraps the one before it; the loggers differ only in argument position, which
     * decides the event they log.
     */
    @Override
    public final b.b.d_2 a(final b.b.b_2 upstream) {
        // Hooks logging into completion, subscription and disposal in turn.
        return upstream
                .a(b.b.e.b.a_2.b(), b.b.e.b.a_2.b(), new CompletableCompleteLogger(tag),
                        b.b.e.b.a_2.c, b.b.e.b.a_2.c, b.b.e.b.a_2.c)
                .a(new CompletableSubscribeLogger(tag), b.b.e.b.a_2.b(),
                        b.b.e.b.a_2.c, b.b.e.b.a_2.c, b.b.e.b.a_2.c, b.b.e.b.a_2.c)
                .a(b.b.e.b.a_2.b(), b.b.e.b.a_2.b(),
                        b.b.e.b.a_2.c, b.b.e.b.a_2.c, b.b.e.b.a_2.c, new CompletableDisposeLogger(tag));
    }

    /**
     * The tag is stored as given and printed in every line.
     */
    LoggingCompletable(final String tag) {
        this.tag = tag;
    }
}
