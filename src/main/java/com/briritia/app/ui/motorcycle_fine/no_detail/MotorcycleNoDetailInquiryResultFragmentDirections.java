/*
 * Static entry points for the navigation actions available from the no-detail result screen. Each
 * method delegates to MainNavGraphDirections, either calling one of its to… factories or
 * constructing one of its nested action classes with the given arguments. Destinations and
 * argument checks therefore live in MainNavGraphDirections; this class only passes values through
 * unchanged.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail;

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

public class MotorcycleNoDetailInquiryResultFragmentDirections {
    /**
     * Private and empty, so no instance can be made; all members are static.
     */
    private MotorcycleNoDetailInquiryResultFragmentDirections() {
    }

    /**
     * Returns MainNavGraphDirections.toCampaign(), and callers get exactly that direction.
     */
    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        return MainNavGraphDirections.toCampaign();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        // Returns toInbox directly. The declared nested type means toInbox must return
        // ActionGlobalInboxFragment for this to compile.
        return MainNavGraphDirections.toInbox();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int i, @NonNull PayBatchBillRequest payBatchBillRequest) {
        // Passes the int and the request, in this order, to the nested constructor; any checks on
        // them happen there.
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(i, payBatchBillRequest);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse carFineDetailResponse) {
        // Builds a new action object per call around the given car fine detail.
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse carFineImageResponse) {
        // Same pattern: a new nested action wrapping the car fine image response.
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
        // Wraps the car fine no-detail response in a new action, as the motorcycle variant below
        // does with its own response type.
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
        // Passes the motorcycle fine detail straight to the nested action's constructor.
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(@NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(@NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
        // Targets the same screen type this class serves, with a fresh
        // MotorcycleInquiryNoDetailResponse.
        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
    }

    /**
     * Returns MainNavGraphDirections.toRateUs().
     */
    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        return MainNavGraphDirections.toRateUs();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        // Delegates to toWallet, whose result is typed as the nested wallet action.
        return MainNavGraphDirections.toWallet();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String str, @NonNull String str2) {
        // Both parameters are Strings passed in order. Swapping them at a call site still
        // compiles, so argument order must be checked by eye.
        return new MainNavGraphDirections.ActionGlobalWebActivity(str, str2);
    }
}
