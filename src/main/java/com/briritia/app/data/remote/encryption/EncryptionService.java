/*
 * Declares the one POST endpoint the encryption repository calls; the request object becomes the
 * body and the reply is read into the MainModel wrapper.
 */
package com.briritia.app.data.remote.encryption;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.encryption.request.EncryptionRequest;
import com.briritia.app.data.remote.encryption.response.EncryptionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EncryptionService {

    @POST("api/encryptData")
    Call<MainModel<EncryptionResponse>> getAESKey(
            @Body EncryptionRequest body
    );
}
