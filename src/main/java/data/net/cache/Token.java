/*
 * Tokens carry no data: each generate call returns a new instance, so tokens differ only by
 * identity. The byte-taking constructors ignore their argument.
 */
package data.net.cache;

/**
 * Cache token, used to mark and uniquely identify a request
 */
public final class Token {

    public static final class TokenFactory implements TokenGenerator<Token> {

        public final static Companion companion = new Companion((byte) 0);

        private TokenFactory() {}

        public TokenFactory(byte marker) {
            this();
        }

        @Override
        public final Token generate() {
            return new Token();
        }

        public static final class Companion {

            private Companion() {}

            public Companion(byte marker) {
                this();
            }
        }
    }

}
