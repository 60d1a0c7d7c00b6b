/*
 * Fetches inbox pages and the first popup messages, and marks a message read, each through its own
 * observable event holder. Every method posts a loading state and enqueues the call. The callback
 * then posts one result: success when HTTP succeeds and the body reports status 200, an error
 * wrapping the body for any other reported status, an error with the HTTP code when HTTP fails or
 * there is no body, or an error with the thrown failure. The holders are fields, so repeated calls
 * and their observers share them. A shared instance is built when the class loads, but the public
 * constructor also allows separate ones.
 */
package com.briritia.app.data.remote.inbox;

import com.briritia.app.data.model.InboxDTO;
import com.briritia.app.data.model.StatusMessage;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.util.SingleLiveEvent;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxRepositoryOld {

    /**
     * Created eagerly when the class loads, so the Retrofit lookup in the constructor runs at that
     * point.
     */
    private static final InboxRepositoryOld instance = new InboxRepositoryOld();
    private final SingleLiveEvent<MainModel<InboxDTO>> getMessageLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<InboxDTO>> getFirstPopupMessageLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<Void>> readMessageLiveData = new SingleLiveEvent<>();
    private final InboxService api;

    public static InboxRepositoryOld getInstance() {
        return instance;
    }

    public InboxRepositoryOld() {
        api = RetrofitSingleton
                .getInstance()
                .getService(InboxService.class);
    }


    public SingleLiveEvent<MainModel<InboxDTO>> getAllMessages(int pageNo) {

        getMessageLiveData.postValue(MainModel.loading());
        // Asks for both unread and read messages; Retrofit sends a list-valued query as one
        // statusMessage parameter per element.
        ArrayList<StatusMessage> message = new ArrayList<>();
        message.add(StatusMessage.UNREAD);
        message.add(StatusMessage.READ);

        // The page number is passed through as given; nothing here checks its range.
        api.getAllMessage(pageNo, message).enqueue(new Callback<MainModel<InboxDTO>>() {
            @Override
            public void onResponse(Call<MainModel<InboxDTO>> call, Response<MainModel<InboxDTO>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<InboxDTO> resBody = response.body();
                // A successful HTTP status with no body, such as 204, goes to the error that
                // carries only the HTTP code.
                if (rawResponse.isSuccessful() && resBody != null) {
                    // The boxed comparison keeps a null status code from throwing and routes it to
                    // the body error.
                    if (Integer.valueOf(200).equals(resBody.getStatusCode())) {
                        getMessageLiveData.postValue(MainModel.success(resBody));
                    } else {
                        getMessageLiveData.postValue(MainModel.error(resBody));
                    }
                } else
                    getMessageLiveData.postValue(MainModel.error(response.raw().code()));
            }

            @Override
            public void onFailure(Call<MainModel<InboxDTO>> call, Throwable t) {
                getMessageLiveData.postValue(MainModel.error(t));
            }
        });


        return getMessageLiveData;
    }

    public SingleLiveEvent<MainModel<InboxDTO>> getFirstPopupMessages() {

        getFirstPopupMessageLiveData.postValue(MainModel.loading());
        ArrayList<StatusMessage> message = new ArrayList<>();
        message.add(StatusMessage.UNREAD);
        message.add(StatusMessage.READ);

        // The popup request always asks for page 1, with the same unread and read filter as the
        // full listing.
        api.getFirstPopupMessage(1, message).enqueue(new Callback<MainModel<InboxDTO>>() {
            @Override
            public void onResponse(Call<MainModel<InboxDTO>> call, Response<MainModel<InboxDTO>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<InboxDTO> resBody = response.body();
                if (rawResponse.isSuccessful() && resBody != null) {
                    if (Integer.valueOf(200).equals(resBody.getStatusCode())) {
                        getFirstPopupMessageLiveData.postValue(MainModel.success(resBody));
                    } else {
                        getFirstPopupMessageLiveData.postValue(MainModel.error(resBody));
                    }
                } else
                    getFirstPopupMessageLiveData.postValue(MainModel.error(response.raw().code()));
            }

            @Override
            public void onFailure(Call<MainModel<InboxDTO>> call, Throwable t) {
                getFirstPopupMessageLiveData.postValue(MainModel.error(t));
            }
        });


        return getFirstPopupMessageLiveData;
    }

    /**
     * Lets a screen observe listing results without starting a new request.
     */
    public SingleLiveEvent<MainModel<InboxDTO>> getGetMessageLiveData() {
        return getMessageLiveData;
    }

    public SingleLiveEvent<MainModel<Void>> getReadMessageLiveData() {
        return readMessageLiveData;
    }

    /**
     * Marks one message as read on the server; the reply carries no data, so success only confirms
     * the reported status code.
     */
    public SingleLiveEvent<MainModel<Void>> readMessage(long messageId) {

        readMessageLiveData.postValue(MainModel.loading());


        api.readMessage(messageId).enqueue(new Callback<MainModel<Void>>() {
            @Override
            public void onResponse(Call<MainModel<Void>> call, Response<MainModel<Void>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<Void> resBody = response.body();
                // With a Void payload the wrapper is still parsed, so a missing wrapper is treated
                // as an error here, as in the other calls.
                if (rawResponse.isSuccessful() && resBody != null) {
                    if (Integer.valueOf(200).equals(resBody.getStatusCode())) {
                        readMessageLiveData.postValue(MainModel.success(resBody));
                    } else {
                        readMessageLiveData.postValue(MainModel.error(resBody));
                    }
                } else
                    readMessageLiveData.postValue(MainModel.error(response.raw().code()));
            }

            @Override
            public void onFailure(Call<MainModel<Void>> call, Throwable t) {
                readMessageLiveData.postValue(MainModel.error(t));
            }
        });


        return readMessageLiveData;
    }

}
