/*
 * Exposes the navigation graph's global actions so they can be used from the date picker; every
 * static method forwards to MainNavGraphDirections and returns its result unchanged. Methods
 * without parameters return the graph's prebuilt directions. Methods with parameters construct the
 * matching typed action from the given response, request, amount or strings.
 */
package com.briritia.app.ui.fragment.java;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

public class DatePickerFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private DatePickerFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        return MainNavGraphDirections.actionGlobalToRateUs();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(@NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int transactionTotalAmount,
                                                                                                                                   @NonNull PayBatchBillRequest batchRequest) {
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(transactionTotalAmount, batchRequest);
    }

    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        return MainNavGraphDirections.actionGlobalCampaignFragment();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse carFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.actionGlobalToWalletFragment();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(@NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String url,
                                                                                         @NonNull String title) {
        return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        return MainNavGraphDirections.actionGlobalInboxFragment();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse carFineDetailResponse) {
        // Takes the no-detail car fine inquiry response and forwards it unchanged to the matching
        // result action.
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse carFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
    }
}
