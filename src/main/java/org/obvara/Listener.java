package org.obvara;

/**
 * Callback contract with two no-argument void methods; implementers supply all behavior.
 */
public interface Listener {

    void dispatch();

    void reset();

}
