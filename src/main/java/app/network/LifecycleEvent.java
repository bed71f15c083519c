/*
 * Names activity lifecycle steps. Each constant also carries the canonical class name of the
 * activity that sent it last.
 */
package app.network;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_STOP,
    ON_RESUME,
    ON_PAUSE,
    ON_DESTROY;

    public String className;

    public final void setClassName(Class clazz) {
        className = clazz.getCanonicalName();
    }
}
