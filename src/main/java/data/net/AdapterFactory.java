package data.net;

/**
 * Base class for the JSON adapter factory of the entities
 */
public abstract class AdapterFactory implements com.squareup.a.h.a_2 {}
