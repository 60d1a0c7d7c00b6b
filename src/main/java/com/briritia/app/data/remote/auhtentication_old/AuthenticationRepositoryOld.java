/*
 * Wraps the four remote authentication calls and turns each Retrofit callback into MainModel
 * states posted to LiveData. Each method posts loading before it enqueues the call, then posts
 * exactly one outcome. A response counts as success only when the HTTP status is successful, the
 * body parsed, and the body's own status code is 200. Otherwise a parsed body becomes an error
 * built from that body, and an unparsed body becomes an error built from the HTTP code. A call
 * that got no usable response becomes an error built from the Throwable.
 */
package com.briritia.app.data.remote.auhtentication_old;

import androidx.lifecycle.MutableLiveData;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.data.remote.auhtentication_old.request.AuthenticationRequest;
import com.briritia.app.data.remote.auhtentication_old.request.CheckNationalCodeRequest;
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse;
import com.briritia.app.data.remote.auhtentication_old.response.SignUpResponse;
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse;
import com.briritia.app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide singleton. Each endpoint has one shared SingleLiveEvent, so every call to a method
 * pushes into the same stream, and observers of an earlier call also receive later results. Only
 * checkNationalCode also returns a LiveData of its own call.
 */
public class AuthenticationRepositoryOld {
    /**
     * Created eagerly when the class loads. The constructor is public, so any extra instance built
     * with new gets its own streams and its own service.
     */
    private static final AuthenticationRepositoryOld instance = new AuthenticationRepositoryOld();

    private final SingleLiveEvent<MainModel<SignUpResponse>> signUpLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<SignInResponse>> signInLiveData = new SingleLiveEvent<>();

    private final SingleLiveEvent<MainModel<Boolean>> checkNationalCodeLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<ReleaseNoteResponse>> releaseNoteLiveData = new SingleLiveEvent<>();

    private final AuthenticationService api;

    public AuthenticationRepositoryOld() {
        // Retrofit generates the AuthenticationService implementation from the shared Retrofit
        // instance, so base URL and converters come from RetrofitSingleton.
        api = RetrofitSingleton.getInstance().create(AuthenticationService.class);
    }

    public static AuthenticationRepositoryOld getInstance() {
        return instance;
    }

    /**
     * Posts loading, then the result or error of the check into a fresh LiveData of this call,
     * which it returns and which hands each value on to checkNationalCodeLiveData. Called on the
     * main thread.
     */
    public MutableLiveData<MainModel<Boolean>> checkNationalCode(CheckNationalCodeRequest checkNationalCodeRequest) {
        MutableLiveData<MainModel<Boolean>> answer = new MutableLiveData<>();
        // The forwarding observer runs on the main thread, because postValue delivers there. That
        // is what lets it call setValue on the shared event.
        answer.observeForever(checkNationalCodeLiveData::setValue);
        // postValue queues the value for the main thread. If the response is posted before that
        // queued value is delivered, LiveData keeps only the latest value, and observers may never
        // see loading.
        answer.postValue(MainModel.loading());
        api.checkNationalCode(checkNationalCodeRequest).enqueue(new Callback<MainModel<Boolean>>() {
            @Override
            public void onResponse(Call<MainModel<Boolean>> call, Response<MainModel<Boolean>> response) {
                okhttp3.Response raw = response.raw();
                MainModel<Boolean> body = response.body();

                // For example, HTTP 200 with body status 404 gives error(body). HTTP 500 gives
                // error(500). HTTP 200 with an empty or unparsed body leaves body null and gives
                // error(200).
                if (raw.isSuccessful() && body != null) {
                    // Comparing from the constant side means a null status code from the body
                    // cannot throw. It goes to the error branch instead.
                    if (Integer.valueOf(200).equals(body.getStatusCode())) {
                        answer.postValue(MainModel.success(body));
                    } else {
                        answer.postValue(MainModel.error(body));
                    }
                } else {
                    // Carries only the numeric HTTP code, for example 401, because no MainModel
                    // body is available here.
                    answer.postValue(MainModel.error(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<MainModel<Boolean>> call, Throwable t) {
                // Retrofit calls this when no response arrived, such as on a connection error or
                // timeout, and also when the body could not be converted.
                answer.postValue(MainModel.error(t));
            }
        });
        return answer;
    }

    /**
     * The shared stream every checkNationalCode call hands its values on to, for observers attached
     * before a call is made.
     */
    public SingleLiveEvent<MainModel<Boolean>> getCheckNationalCodeLiveData() {
        return checkNationalCodeLiveData;
    }

    public SingleLiveEvent<MainModel<SignInResponse>> getSignInLiveData() {
        return signInLiveData;
    }

    public SingleLiveEvent<MainModel<SignUpResponse>> getSignUpLiveData() {
        return signUpLiveData;
    }

    /**
     * Always returns the same shared releaseNoteLiveData. The int is boxed for the Integer path
     * parameter, so it can never be null.
     */
    public MutableLiveData<MainModel<ReleaseNoteResponse>> releaseNote(int version) {
        releaseNoteLiveData.postValue(MainModel.loading());
        api.releaseNote(version).enqueue(new Callback<MainModel<ReleaseNoteResponse>>() {
            @Override
            public void onResponse(Call<MainModel<ReleaseNoteResponse>> call, Response<MainModel<ReleaseNoteResponse>> response) {
                okhttp3.Response raw = response.raw();
                MainModel<ReleaseNoteResponse> body = response.body();

                if (raw.isSuccessful() && body != null) {
                    if (Integer.valueOf(200).equals(body.getStatusCode())) {
                        releaseNoteLiveData.postValue(MainModel.success(body));
                    } else {
                        releaseNoteLiveData.postValue(MainModel.error(body));
                    }
                } else {
                    releaseNoteLiveData.postValue(MainModel.error(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<MainModel<ReleaseNoteResponse>> call, Throwable t) {
                releaseNoteLiveData.postValue(MainModel.error(t));
            }
        });

        return releaseNoteLiveData;
    }


    /**
     * Returns the same object that getSignInLiveData returns. The callbacks post through that
     * getter, so results and the returned stream are one and the same.
     */
    public SingleLiveEvent<MainModel<SignInResponse>> signIn(AuthenticationRequest authenticationRequest) {
        signInLiveData.postValue(MainModel.loading());
        api.signIn(authenticationRequest).enqueue(new Callback<MainModel<SignInResponse>>() {
            @Override
            public void onResponse(Call<MainModel<SignInResponse>> call, Response<MainModel<SignInResponse>> response) {
                okhttp3.Response raw = response.raw();
                MainModel<SignInResponse> body = response.body();

                if (raw.isSuccessful() && body != null) {
                    if (Integer.valueOf(200).equals(body.getStatusCode())) {
                        getSignInLiveData().postValue(MainModel.success(body));
                    } else {
                        getSignInLiveData().postValue(MainModel.error(body));
                    }
                } else {
                    getSignInLiveData().postValue(MainModel.error(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<MainModel<SignInResponse>> call, Throwable t) {
                getSignInLiveData().postValue(MainModel.error(t));
            }
        });

        return signInLiveData;
    }

    public SingleLiveEvent<MainModel<SignUpResponse>> signUp(AuthenticationRequest signUpRequest) {
        signUpLiveData.postValue(MainModel.loading());
        api.signUp(signUpRequest).enqueue(new Callback<MainModel<SignUpResponse>>() {
            @Override
            public void onResponse(Call<MainModel<SignUpResponse>> call, Response<MainModel<SignUpResponse>> response) {
                MainModel<SignUpResponse> body = response.body();
                okhttp3.Response raw = response.raw();

                if (raw.isSuccessful() && body != null) {
                    if (Integer.valueOf(200).equals(body.getStatusCode())) {
                        getSignUpLiveData().postValue(MainModel.success(body));
                    } else {
                        // Unlike the other three methods, a non-200 body status here goes through
                        // errorWithStatusCode rather than error.
                        getSignUpLiveData().postValue(MainModel.errorWithStatusCode(body));
                    }
                } else {
                    getSignUpLiveData().postValue(MainModel.error(raw.code()));
                }
            }

            @Override
            public void onFailure(Call<MainModel<SignUpResponse>> call, Throwable t) {
                getSignUpLiveData().postValue(MainModel.error(t));
            }
        });
        return signUpLiveData;
    }
}
