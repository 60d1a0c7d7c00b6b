/*
 * Provides static factories for the navigation actions reachable from the web screen. Each method
 * delegates to MainNavGraphDirections, either by calling one of its static methods (toCampaign,
 * toInbox, toRateUs, toWallet) or by constructing one of its nested action classes with the given
 * arguments. Nothing is stored here: every call returns whatever MainNavGraphDirections produces,
 * and arguments are passed through unchanged.
 */
package com.briritia.app.ui.activity;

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

public class WebActivityDirections {
    /**
     * The class holds only static factories and is not meant to be instantiated.
     */
    private WebActivityDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        return MainNavGraphDirections.toCampaign();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        return MainNavGraphDirections.toInbox();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int i, @NonNull PayBatchBillRequest payBatchBillRequest) {
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(i, payBatchBillRequest);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse carFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse carFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(@NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(@NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
    }

    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        return MainNavGraphDirections.toRateUs();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.toWallet();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String str, @NonNull String str2) {
        return new MainNavGraphDirections.ActionGlobalWebActivity(str, str2);
    }
}
