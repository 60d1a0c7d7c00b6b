/*
 * Holds the one boolean carried under the "isOld" key of a sign-up reply. The field and both
 * accessors map to that same key, and any other keys in the reply are skipped.
 */
package com.briritia.app.data.remote.auhtentication_old.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpResponse {

    @JsonProperty("isOld")
    private boolean isOld;

    // Exposed as "new", but bound to the "isOld" JSON key.
    @JsonProperty("isOld")
    public boolean getNew() {
        return isOld;
    }

    @JsonProperty("isOld")
    public void setNew(boolean anew) {
        isOld = anew;
    }

}
