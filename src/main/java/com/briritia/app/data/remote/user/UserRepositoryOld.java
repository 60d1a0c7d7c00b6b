/*
 * Sends three user calls (token update, profile update and avatar upload) through one shared
 * Retrofit service and reports each outcome on that call's SingleLiveEvent. Each method first
 * posts a loading state and then enqueues the call. The callback posts success only when HTTP
 * succeeded, a body was parsed and the body's status code is 200. It posts an error built from the
 * body when that code differs, an error from the HTTP message when HTTP failed or the body is
 * null, and an error from the throwable on failure. Because the single instance owns the three
 * events, repeated calls to one method post into the same event.
 */
package com.briritia.app.data.remote.user;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.data.remote.user.request.UpdateFCMTokenRequest;
import com.briritia.app.data.remote.user.request.UpdateUserRequest;
import com.briritia.app.data.remote.user.response.UploadAvatarResponse;
import com.briritia.app.util.SingleLiveEvent;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepositoryOld {

    /**
     * Created eagerly when the class loads, so the service below is built once and every caller
     * observes the same event objects.
     */
    private static final UserRepositoryOld instance = new UserRepositoryOld();
    private final UserService api = RetrofitSingleton.getInstance()
            .create(UserService.class);
    /**
     * Each event is shared by every call of its matching method, so overlapping calls post loading
     * and result values into one event.
     */
    private final SingleLiveEvent<MainModel<User>> updateUserLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<UploadAvatarResponse>> uploadAvatarLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<String>> updateFCMTokenLiveData = new SingleLiveEvent<>();

    public static UserRepositoryOld getInstance() {
        return instance;
    }

    /**
     * Returns nothing; the outcome goes only to the private token event and follows the same
     * branches as updateUser.
     */
    public void updateFCMToken(String token) {
        updateFCMTokenLiveData.postValue(MainModel.loading());
        api.updateFCMToken(new UpdateFCMTokenRequest(token)).enqueue(new Callback<MainModel<String>>() {
            @Override
            public void onResponse(Call<MainModel<String>> call, Response<MainModel<String>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<String> model = response.body();
                // Both checks are needed because an HTTP 2xx reply can still carry no parsed body,
                // and the body's own status code is checked next.
                if (rawResponse.isSuccessful() && model != null) {
                    // Calling equals on a boxed 200 means a null status code falls to the error
                    // branch instead of throwing; for example, HTTP 200 with statusCode 401 in the
                    // body posts error(model).
                    if (Integer.valueOf(200).equals(model.getStatusCode())) {
                        updateFCMTokenLiveData.postValue(MainModel.success(model));
                    } else {
                        updateFCMTokenLiveData.postValue(MainModel.error(model));
                    }
                } else {
                    // Reached for a non-2xx HTTP status or an empty body; the error carries the
                    // raw HTTP status message, not the server's body.
                    updateFCMTokenLiveData.postValue(MainModel.error(response.raw().message()));
                }
            }

            @Override
            public void onFailure(Call<MainModel<String>> call, Throwable t) {
                // Network failure, cancellation, or a body that could not be converted lands here,
                // and the error carries the throwable.
                updateFCMTokenLiveData.postValue(MainModel.error(t));
            }
        });
    }

    /**
     * Returns the shared event at once; it holds loading until the enqueued call posts its
     * outcome.
     */
    public SingleLiveEvent<MainModel<User>> updateUser(UpdateUserRequest request) {
        updateUserLiveData.postValue(MainModel.loading());
        api.updateUser(request).enqueue(new Callback<MainModel<User>>() {
            @Override
            public void onResponse(Call<MainModel<User>> call, Response<MainModel<User>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<User> model = response.body();
                if (rawResponse.isSuccessful() && model != null) {
                    if (Integer.valueOf(200).equals(model.getStatusCode())) {
                        updateUserLiveData.postValue(MainModel.success(model));
                    } else {
                        updateUserLiveData.postValue(MainModel.error(model));
                    }
                } else {
                    updateUserLiveData.postValue(MainModel.error(response.raw().message()));
                }
            }

            @Override
            public void onFailure(Call<MainModel<User>> call, Throwable t) {
                updateUserLiveData.postValue(MainModel.error(t));
            }
        });
        return updateUserLiveData;
    }

    /**
     * The caller supplies the raw request body as is; results follow the same three branches as
     * updateUser and land in uploadAvatarLiveData.
     */
    public SingleLiveEvent<MainModel<UploadAvatarResponse>> uploadAvatar(RequestBody request) {
        uploadAvatarLiveData.postValue(MainModel.loading());
        api.uploadAvatar(request).enqueue(new Callback<MainModel<UploadAvatarResponse>>() {
            @Override
            public void onResponse(Call<MainModel<UploadAvatarResponse>> call, Response<MainModel<UploadAvatarResponse>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<UploadAvatarResponse> model = response.body();
                if (rawResponse.isSuccessful() && model != null) {
                    if (Integer.valueOf(200).equals(model.getStatusCode())) {
                        uploadAvatarLiveData.postValue(MainModel.success(model));
                    } else {
                        uploadAvatarLiveData.postValue(MainModel.error(model));
                    }
                } else {
                    uploadAvatarLiveData.postValue(MainModel.error(response.raw().message()));
                }
            }

            @Override
            public void onFailure(Call<MainModel<UploadAvatarResponse>> call, Throwable t) {
                uploadAvatarLiveData.postValue(MainModel.error(t));
            }
        });
        return uploadAvatarLiveData;
    }
}
