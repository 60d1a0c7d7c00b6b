/*
 * Declares the three POST endpoints that UserRepositoryOld calls through Retrofit, each taking a
 * request body and expecting a MainModel wrapper around the typed result.
 */
package com.briritia.app.data.remote.user;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.user.request.UpdateFCMTokenRequest;
import com.briritia.app.data.remote.user.request.UpdateUserRequest;
import com.briritia.app.data.remote.user.response.UploadAvatarResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {

    /**
     * The annotations below repeat these prefixes as literals instead of building on them, so
     * changing a constant moves no endpoint.
     */
    String PATH = "api/user/";
    String NOTIFICATION_PATH = "api/notification/";

    @POST("api/notification/setFCMToken")
    Call<MainModel<String>> updateFCMToken(@Body UpdateFCMTokenRequest request);

    @POST("api/user/v2/update")
    Call<MainModel<User>> updateUser(@Body UpdateUserRequest request);

    @POST("api/user/uploadAvatar")
    Call<MainModel<UploadAvatarResponse>> uploadAvatar(@Body RequestBody request);
}
