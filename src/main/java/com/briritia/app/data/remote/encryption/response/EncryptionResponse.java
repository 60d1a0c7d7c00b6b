package com.briritia.app.data.remote.encryption.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of api/encryptData: the AES key encrypted with the public key the request sent. The IV
 * comes in the envelope's initializationVector.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EncryptionResponse {

    @JsonProperty("encryptedData")
    private String encryptedData;

    public EncryptionResponse() {
    }

    @JsonProperty("encryptedData")
    public String getEncryptedData() {
        return encryptedData;
    }

    @JsonProperty("encryptedData")
    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }
}
