/*
 * Loads recent phone numbers for a service function and the user's bill history, each into its own
 * observable event holder owned by the repository. Both methods follow the same steps: post a
 * loading state, then enqueue the Retrofit call. The callback posts success when HTTP succeeds and
 * the body reports status 200, an error wrapping the body for any other reported status, an error
 * with the HTTP code when HTTP fails or there is no body, or an error with the thrown failure. The
 * holders are returned and reused on every call, so observers also see the results of later
 * requests.
 */
package com.briritia.app.data.remote.services_old;

import com.briritia.app.data.model.ServiceFunction;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.data.remote.bill.response.UserBillHistory;
import com.briritia.app.data.remote.services_old.response.GetRecentNumberResponse;
import com.briritia.app.util.SingleLiveEvent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesRepositoryOld {

    private final ServicesService api;
    /**
     * Shared by getHistory and getHistoryLiveData, so a screen that only observes it still sees
     * the result of any later getHistory call.
     */
    private final SingleLiveEvent<MainModel<List<GetRecentNumberResponse>>> historyLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<List<UserBillHistory>>> userHistoryBillLiveData = new SingleLiveEvent<>();


    public ServicesRepositoryOld() {
        api = RetrofitSingleton.getInstance().getService(ServicesService.class);

    }

    /**
     * The function value becomes a path segment of the request URL.
     */
    public SingleLiveEvent<MainModel<List<GetRecentNumberResponse>>> getHistory(ServiceFunction function) {

        historyLiveData.postValue(MainModel.loading());
        api.getRecentNumbers(function).enqueue(new Callback<MainModel<List<GetRecentNumberResponse>>>() {
            @Override
            public void onResponse(Call<MainModel<List<GetRecentNumberResponse>>> call, Response<MainModel<List<GetRecentNumberResponse>>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<List<GetRecentNumberResponse>> resBody = response.body();
                // An HTTP error or an empty body yields an error with only the HTTP code, for
                // example 404.
                if (rawResponse.isSuccessful() && resBody != null) {
                    // A null status code in the body fails this comparison and is reported through
                    // the body error.
                    if (Integer.valueOf(200).equals(resBody.getStatusCode())) {
                        historyLiveData.postValue(MainModel.success(resBody));
                    } else {
                        historyLiveData.postValue(MainModel.error(resBody));
                    }
                } else
                    historyLiveData.postValue(MainModel.error(response.raw().code()));
            }

            @Override
            public void onFailure(Call<MainModel<List<GetRecentNumberResponse>>> call, Throwable t) {
                historyLiveData.postValue(MainModel.error(t));
            }
        });

        return historyLiveData;
    }

    public SingleLiveEvent<MainModel<List<GetRecentNumberResponse>>> getHistoryLiveData() {
        return historyLiveData;
    }

    /**
     * Posts a loading state and then the bill list for the given type, which is sent as the
     * billType query parameter.
     */
    public SingleLiveEvent<MainModel<List<UserBillHistory>>> getUserBillHistory(UserBillType billType) {
        userHistoryBillLiveData.postValue(MainModel.loading());
        api.getUserBillHistory(billType).enqueue(new Callback<MainModel<List<UserBillHistory>>>() {
            @Override
            public void onResponse(Call<MainModel<List<UserBillHistory>>> call, Response<MainModel<List<UserBillHistory>>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<List<UserBillHistory>> resBody = response.body();
                if (rawResponse.isSuccessful() && resBody != null) {
                    if (Integer.valueOf(200).equals(resBody.getStatusCode())) {
                        userHistoryBillLiveData.postValue(MainModel.success(resBody));
                    } else {
                        userHistoryBillLiveData.postValue(MainModel.error(resBody));
                    }
                } else
                    userHistoryBillLiveData.postValue(MainModel.error(response.raw().code()));
            }

            @Override
            public void onFailure(Call<MainModel<List<UserBillHistory>>> call, Throwable t) {
                userHistoryBillLiveData.postValue(MainModel.error(t));
            }
        });
        return userHistoryBillLiveData;
    }
}
