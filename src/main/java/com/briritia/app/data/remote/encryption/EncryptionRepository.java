/*
 * Asks the server for a key by sending a public key, and reports progress through one observable
 * event holder. The constructor gets the Retrofit service once. getAESKey sets a loading state and
 * enqueues the POST. Its callback then posts one outcome: success, an error wrapping the body, an
 * error with the HTTP code, or an error with the thrown failure. Every call returns the same
 * holder, so overlapping requests feed the same observers.
 */
package com.briritia.app.data.remote.encryption;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.data.remote.encryption.request.EncryptionRequest;
import com.briritia.app.data.remote.encryption.response.EncryptionResponse;
import com.briritia.app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EncryptionRepository {

    private final EncryptionService api;
    private final SingleLiveEvent<MainModel<EncryptionResponse>> EncryptionLiveData = new SingleLiveEvent<>();


    public EncryptionRepository() {
        api = RetrofitSingleton.getInstance().getService(EncryptionService.class);
    }


    public SingleLiveEvent<MainModel<EncryptionResponse>> getAESKey(EncryptionRequest request) {

        EncryptionLiveData.setValue(MainModel.loading());

        api.getAESKey(request).enqueue(new Callback<MainModel<EncryptionResponse>>() {
            @Override
            public void onResponse(Call<MainModel<EncryptionResponse>> call, Response<MainModel<EncryptionResponse>> response) {

                okhttp3.Response rawResponse = response.raw();
                MainModel<EncryptionResponse> resBody = response.body();

                // A successful HTTP status with a null body, such as a 204 reply, falls through to
                // the error that carries that code.
                if (rawResponse.isSuccessful() && resBody != null) {
                    // Comparing from the boxed 200 keeps a null status code from throwing and
                    // sends it to the error branch.
                    if (Integer.valueOf(200).equals(resBody.getStatusCode())) {
                        EncryptionLiveData.postValue(MainModel.success(resBody));
                    } else {
                        EncryptionLiveData.postValue(MainModel.error(resBody));
                    }

                } else
                    EncryptionLiveData.postValue(MainModel.error(response.raw().code()));
            }

            @Override
            public void onFailure(Call<MainModel<EncryptionResponse>> call, Throwable t) {
                EncryptionLiveData.postValue(MainModel.error(t));
            }
        });
        return EncryptionLiveData;
    }
}
