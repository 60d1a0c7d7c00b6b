/*
 * Declares the two GET endpoints the services repository calls, each returning a list inside
 * MainModel.
 */
package com.briritia.app.data.remote.services_old;

import com.briritia.app.data.model.ServiceFunction;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.data.remote.bill.response.UserBillHistory;
import com.briritia.app.data.remote.services_old.response.GetRecentNumberResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServicesService {


    /**
     * The function argument is inserted as the last path segment.
     */
    @GET("api/v2/getRecentPhoneNumber/{function}")
    Call<MainModel<List<GetRecentNumberResponse>>> getRecentNumbers(
            @Path("function") ServiceFunction function
    );


    /**
     * The bill type is sent as the billType query parameter.
     */
    @GET("api/bill/getUserBill")
    Call<MainModel<List<UserBillHistory>>> getUserBillHistory(
            @Query("billType") UserBillType billType
    );

}
