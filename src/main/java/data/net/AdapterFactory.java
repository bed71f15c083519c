package data.net;

import com.squareup.moshi.JsonAdapter;

/**
 * Base class for the JSON adapter factory of the entities
 */
public abstract class AdapterFactory implements JsonAdapter.Factory {}
