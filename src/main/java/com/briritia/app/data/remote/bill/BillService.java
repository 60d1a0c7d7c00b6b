package com.briritia.app.data.remote.bill;

import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Declares the bill endpoints as Retrofit calls. Each path is PATH plus an endpoint name, resolved
 * against the base URL of the Retrofit instance that creates the service. Every reply is read as a
 * MainModel wrapper.
 */
public interface BillService {
    /**
     * Relative path with no leading slash, so it is appended to the base URL's path.
     */
    String PATH = "api/bill/";

    /**
     * @param request Bill inquiry request
     * @return MainModel with the list of bills
     */
    @POST(PATH + "inquiryBill")
    Call<MainModel<List<Bill>>> billInquiry(@Body BillInquiryRequest request);

    @POST(PATH + "insertBill")
    Call<MainModel<Void>> saveBill(@Body Bill bill);

    @POST(PATH + "editBill")
    Call<MainModel<Void>> editSavedBill(@Body Bill bill);

    /**
     * The id goes in the request body, not the URL, so how it is encoded depends on the converter
     * that is installed.
     */
    @POST(PATH + "deleteUserBill")
    Call<MainModel<Long>> deleteSavedBill(@Body String id);

    /**
     * The only GET request. It has no parameters, so the user must be identified outside the
     * method arguments.
     */
    @GET(PATH + "getUserBill")
    Call<MainModel<List<Bill>>> getSavedBills();
}
