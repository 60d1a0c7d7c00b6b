/*
 * Declares the four HTTP endpoints that Retrofit turns into Call objects. Paths are relative to
 * the base URL of the shared Retrofit instance, and every response body is read as a MainModel
 * wrapper around the typed payload.
 */
package com.briritia.app.data.remote.auhtentication_old;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.auhtentication_old.request.AuthenticationRequest;
import com.briritia.app.data.remote.auhtentication_old.request.CheckNationalCodeRequest;
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse;
import com.briritia.app.data.remote.auhtentication_old.response.SignUpResponse;
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthenticationService {

    @POST("api/shahkar/checkNationalCode")
    Call<MainModel<Boolean>> checkNationalCode(@Body CheckNationalCodeRequest checkNationalCodeRequest);

    /**
     * The version is written into the path, so 12 requests get-release-note/12. Retrofit rejects a
     * null path value when the call is built.
     */
    @GET("get-release-note/{version}")
    Call<MainModel<ReleaseNoteResponse>> releaseNote(@Path("version") Integer version);

    @POST("signin")
    Call<MainModel<SignInResponse>> signIn(@Body AuthenticationRequest authenticationRequest);

    @POST("signup")
    Call<MainModel<SignUpResponse>> signUp(@Body AuthenticationRequest signUpRequest);
}
