/*
 * Declares the inbox endpoints: two paged GET listings filtered by message status, and a POST that
 * marks a message read.
 */
package com.briritia.app.data.remote.inbox;

import com.briritia.app.data.model.InboxDTO;
import com.briritia.app.data.model.StatusMessage;
import com.briritia.app.data.remote.MainModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InboxService {


    String PATH = "api/user/";

    @GET("api/user/v2/getAllMessage")
    Call<MainModel<InboxDTO>> getAllMessage(
            @Query("pageNo") int pageNo,
            @Query("statusMessage") List<StatusMessage> statusMessages);


    @GET("api/user/v2/first-popup-message")
    Call<MainModel<InboxDTO>> getFirstPopupMessage(
            @Query("pageNo") int pageNo,
            @Query("statusMessage") List<StatusMessage> statusMessages);


    /**
     * The fixed statusMessage=READ in the path is kept, and the messageId query is appended after
     * it.
     */
    @POST("api/user/readMessage?statusMessage=READ")
    Call<MainModel<Void>> readMessage(@Query("messageId")long messageId );
}
