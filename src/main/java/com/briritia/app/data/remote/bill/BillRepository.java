/*
 * Runs the bill endpoints of BillService and reports each outcome through a SingleLiveEvent. Every
 * operation follows the same path: it posts a loading state, enqueues the Retrofit call, and
 * returns at once with the event that will later receive the result. The five callbacks sort
 * results in the same way. A transport failure becomes error(throwable). A 2xx reply whose wrapper
 * reports status 200 becomes success(wrapper). Any other wrapper status becomes error(wrapper). A
 * non-2xx reply or a missing body becomes error(httpCode). Each operation has one event per
 * repository instance, so repeated or overlapping calls all deliver to the same observers.
 */
package com.briritia.app.data.remote.bill;

import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;
import com.briritia.app.util.SingleLiveEvent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillRepository {

    /**
     * Each operation owns one of these events, and its start and get methods both return it, so a
     * screen can start a request and re-observe the result later without starting another.
     */
    private final SingleLiveEvent<MainModel<List<Bill>>> billInquiryLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<List<Bill>>> savedBillsLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<Void>> saveBillLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<Void>> editBillLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<MainModel<Long>> deleteBillLiveData = new SingleLiveEvent<>();
    /**
     * Built once per repository from the shared Retrofit instance, so requests use that instance's
     * base URL and converter.
     */
    private final BillService api = RetrofitSingleton.getInstance().create(BillService.class);

    /**
     * Inquiry a new bill or a previously saved bill.
     *
     * @param request Bill inquiry request
     */
    public SingleLiveEvent<MainModel<List<Bill>>> billInquiry(BillInquiryRequest request) {
        // Posted before enqueueing so observers can show progress while the call is in flight.
        billInquiryLiveData.postValue(MainModel.loading());
        api.billInquiry(request).enqueue(new Callback<MainModel<List<Bill>>>() {
            @Override
            public void onFailure(Call<MainModel<List<Bill>>> call, Throwable t) {
                billInquiryLiveData.postValue(MainModel.error(t));
            }

            @Override
            public void onResponse(Call<MainModel<List<Bill>>> call, Response<MainModel<List<Bill>>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<List<Bill>> wrapper = response.body();
                // Retrofit gives a null body for non-2xx replies and for empty ones, so both
                // checks must pass before the wrapper's own status is read.
                if (rawResponse.isSuccessful() && wrapper != null) {
                    // The server can report failure inside a 2xx reply, so the wrapper's status
                    // code is checked too. For example, HTTP 200 with a wrapper status of 404 goes
                    // to error(wrapper). The equals form sends a null status code to the error
                    // branch instead of unboxing it.
                    if (Integer.valueOf(200).equals(wrapper.getStatusCode())) {
                        billInquiryLiveData.postValue(MainModel.success(wrapper));
                    } else {
                        billInquiryLiveData.postValue(MainModel.error(wrapper));
                    }
                } else {
                    // Only the HTTP code reaches observers here, for example 401 or 500, because
                    // there is no usable wrapper to pass on.
                    billInquiryLiveData.postValue(MainModel.error(response.raw().code()));
                }
            }
        });

        return billInquiryLiveData;
    }

    /**
     * Returns the existing event without sending a request.
     */
    public SingleLiveEvent<MainModel<List<Bill>>> getBillInquiryLiveData() {
        return billInquiryLiveData;
    }

    /**
     * Fetches the user's saved bills. The request takes no arguments, so the server decides whose
     * bills to return.
     */
    public SingleLiveEvent<MainModel<List<Bill>>> getSavedBills() {
        savedBillsLiveData.postValue(MainModel.loading());
        api.getSavedBills().enqueue(new Callback<MainModel<List<Bill>>>() {
            @Override
            public void onFailure(Call<MainModel<List<Bill>>> call, Throwable t) {
                savedBillsLiveData.postValue(MainModel.error(t));
            }

            @Override
            public void onResponse(Call<MainModel<List<Bill>>> call, Response<MainModel<List<Bill>>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<List<Bill>> wrapper = response.body();
                if (rawResponse.isSuccessful() && wrapper != null) {
                    if (Integer.valueOf(200).equals(wrapper.getStatusCode())) {
                        savedBillsLiveData.postValue(MainModel.success(wrapper));
                    } else {
                        savedBillsLiveData.postValue(MainModel.error(wrapper));
                    }
                } else {
                    savedBillsLiveData.postValue(MainModel.error(response.raw().code()));
                }
            }
        });

        return savedBillsLiveData;
    }

    public SingleLiveEvent<MainModel<List<Bill>>> getSavedBillsLiveData() {
        return savedBillsLiveData;
    }

    /**
     * Success carries no payload (Void), so observers only learn whether the save was accepted.
     */
    public SingleLiveEvent<MainModel<Void>> saveBill(Bill bill) {
        saveBillLiveData.postValue(MainModel.loading());
        api.saveBill(bill).enqueue(new Callback<MainModel<Void>>() {
            @Override
            public void onFailure(Call<MainModel<Void>> call, Throwable t) {
                saveBillLiveData.postValue(MainModel.error(t));
            }

            @Override
            public void onResponse(Call<MainModel<Void>> call, Response<MainModel<Void>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<Void> wrapper = response.body();
                if (rawResponse.isSuccessful() && wrapper != null) {
                    if (Integer.valueOf(200).equals(wrapper.getStatusCode())) {
                        saveBillLiveData.postValue(MainModel.success(wrapper));
                    } else {
                        saveBillLiveData.postValue(MainModel.error(wrapper));
                    }
                } else {
                    saveBillLiveData.postValue(MainModel.error(response.raw().code()));
                }
            }
        });

        return saveBillLiveData;
    }

    /**
     * Sends the whole edited bill, and the result is sorted like the other operations.
     */
    public SingleLiveEvent<MainModel<Void>> editSavedBill(Bill bill) {
        editBillLiveData.postValue(MainModel.loading());
        api.editSavedBill(bill).enqueue(new Callback<MainModel<Void>>() {
            @Override
            public void onFailure(Call<MainModel<Void>> call, Throwable t) {
                editBillLiveData.postValue(MainModel.error(t));
            }

            @Override
            public void onResponse(Call<MainModel<Void>> call, Response<MainModel<Void>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<Void> wrapper = response.body();
                if (rawResponse.isSuccessful() && wrapper != null) {
                    if (Integer.valueOf(200).equals(wrapper.getStatusCode())) {
                        editBillLiveData.postValue(MainModel.success(wrapper));
                    } else {
                        editBillLiveData.postValue(MainModel.error(wrapper));
                    }
                } else {
                    editBillLiveData.postValue(MainModel.error(response.raw().code()));
                }
            }
        });

        return editBillLiveData;
    }

    /**
     * The server answers with a Long payload, which reaches observers through the success wrapper.
     */
    public SingleLiveEvent<MainModel<Long>> deleteSavedBill(Long id) {
        deleteBillLiveData.postValue(MainModel.loading());
        // The id is sent as a string body. String.valueOf turns a null id into the text "null"
        // rather than throwing.
        api.deleteSavedBill(String.valueOf(id)).enqueue(new Callback<MainModel<Long>>() {
            @Override
            public void onFailure(Call<MainModel<Long>> call, Throwable t) {
                deleteBillLiveData.postValue(MainModel.error(t));
            }

            @Override
            public void onResponse(Call<MainModel<Long>> call, Response<MainModel<Long>> response) {
                okhttp3.Response rawResponse = response.raw();
                MainModel<Long> wrapper = response.body();
                if (rawResponse.isSuccessful() && wrapper != null) {
                    if (Integer.valueOf(200).equals(wrapper.getStatusCode())) {
                        deleteBillLiveData.postValue(MainModel.success(wrapper));
                    } else {
                        deleteBillLiveData.postValue(MainModel.error(wrapper));
                    }
                } else {
                    deleteBillLiveData.postValue(MainModel.error(response.raw().code()));
                }
            }
        });

        return deleteBillLiveData;
    }

}
