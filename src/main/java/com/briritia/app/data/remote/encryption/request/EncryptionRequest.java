/*
 * Holds the public key that is sent as the request body, written to JSON under the name rsaKey.
 */
package com.briritia.app.data.remote.encryption.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops rsaKey from the output when no key is set, so a request without a key serializes
 * as an empty object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "rsaKey"
})
public class EncryptionRequest {

    @JsonProperty("rsaKey")
    private String base64EncodedPublicKey;

    public EncryptionRequest() {
    }

    @JsonProperty("rsaKey")
    public String getRsaKey() {
        return base64EncodedPublicKey;
    }

    @JsonProperty("rsaKey")
    public void setRsaKey(String base64EncodedPublicKey) {
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }

    public EncryptionRequest(String base64EncodedPublicKey) {
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }
}
