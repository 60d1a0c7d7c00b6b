/*
 * Static entry points for leaving the car status inquiry screen through the app's global
 * navigation actions. Every method delegates to MainNavGraphDirections: argument-free actions come
 * from its factory methods, and actions that carry a response, request or web link are built
 * directly from the given arguments. The result is the directions object a NavController navigates
 * with; nothing is navigated here.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data;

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

public class CarStatusInquiryFragmentDirections {
    /**
     * Private so the class is reached only through its static methods.
     */
    private CarStatusInquiryFragmentDirections() {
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
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int totalAmount, @NonNull PayBatchBillRequest request) {
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalAmount, request);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse response) {
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(response);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse response) {
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(response);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse response) {
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(response);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse response) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(response);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(@NonNull MotorcycleFineImageResponse response) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(response);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(@NonNull MotorcycleInquiryNoDetailResponse response) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(response);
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
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String title, @NonNull String link) {
        return new MainNavGraphDirections.ActionGlobalWebActivity(title, link);
    }
}
