/*
 * Static forwarders that expose the global navigation actions defined in MainNavGraphDirections
 * from this screen. Methods without parameters return what a matching static
 * MainNavGraphDirections method gives. Methods with parameters construct a fresh nested action
 * object on each call and pass every argument through unchanged. The class has only a private
 * constructor and keeps no state, so its methods can be called in any order.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image;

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

public class MotorcycleFineImageFragmentDirections {
    private MotorcycleFineImageFragmentDirections() {
    }

    /**
     * Takes no arguments and returns whatever MainNavGraphDirections.toCampaign() gives, typed
     * only as NavDirections.
     */
    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        return MainNavGraphDirections.toCampaign();
    }

    /**
     * The inbox and wallet methods call static MainNavGraphDirections methods that take no
     * arguments and return their own typed action classes.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        return MainNavGraphDirections.actionGlobalInboxFragment();
    }

    /**
     * Builds a new action on each call from the int and the request, passed through in that order
     * and unchanged.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int i, @NonNull PayBatchBillRequest payBatchBillRequest) {
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(i, payBatchBillRequest);
    }

    /**
     * This method and the image and inquiry methods below each wrap one response object in a new
     * action. Nullness is declared by annotation only; these methods pass the argument on without
     * checking it.
     */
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

    /**
     * Like actionGlobalCampaignFragment, it forwards to a static MainNavGraphDirections method and
     * returns the result typed as NavDirections.
     */
    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        return MainNavGraphDirections.toRateUs();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.actionGlobalToWalletFragment();
    }

    /**
     * Passes both strings, in the same order, to a new ActionGlobalWebActivity.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String str, @NonNull String str2) {
        return new MainNavGraphDirections.ActionGlobalWebActivity(str, str2);
    }
}
