/*
 * Pulls the string under the "description" key out of a JSON error body. The description stays
 * null when the body is null, is not valid JSON, or lacks that key.
 */
package data.net;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ErrorDescription {

    String description;
    private final String descriptionTag;


    private ErrorDescription(String errorBody) {
        this(errorBody, "description");
    }

    private ErrorDescription(String errorBody, String descriptionTag) {
        Intrinsics.checkParameterIsNotNull(descriptionTag, "descriptionTag");
        this.descriptionTag = descriptionTag;
        if (errorBody != null){
            try {
                JSONObject json = new JSONObject(errorBody);
                description = json.getString(this.descriptionTag);
            } catch (Exception e) {
                description = null;
            }
        }
    }

    /**
     * The byte argument is ignored; this constructor always reads the default "description" tag.
     */
    public ErrorDescription(String errorBody, byte marker) {
        this(errorBody);
    }
}
