/*
 * Static factories that produce NavDirections for global navigation actions usable from the
 * transaction filter screen, each delegating to MainNavGraphDirections. Every method either calls
 * a no-argument MainNavGraphDirections factory or constructs one of its nested action classes,
 * passing its parameters through unchanged. The private constructor stops the class from being
 * instantiated. It holds no state, so the calls can be made in any order.
 */
package com.briritia.app.ui.transaction_history_filter;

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

public class TransactionFilterFragmentDirections {
    private TransactionFilterFragmentDirections() {
    }

    /**
     * Passes the int and the batch bill request, in that order, straight into a new
     * ActionGlobalToBillBatchPaymentResultFragment.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int i, @NonNull PayBatchBillRequest payBatchBillRequest) {
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(i, payBatchBillRequest);
    }

    /**
     * Returns the plain NavDirections type; apart from actionGlobalToRateUs, the other factories
     * here return a specific action class.
     */
    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        // The destination is whatever MainNavGraphDirections.toCampaign builds.
        return MainNavGraphDirections.toCampaign();
    }

    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        // The destination is whatever MainNavGraphDirections.toRateUs builds.
        return MainNavGraphDirections.toRateUs();
    }

    /**
     * Each call builds a fresh action object wrapping the given car fine detail response.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse carFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
    }

    /**
     * Delegates to MainNavGraphDirections.toInbox, which returns the typed
     * ActionGlobalInboxFragment.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        return MainNavGraphDirections.toInbox();
    }

    /**
     * This factory and the image and no-detail inquiry factories after it all pass the response
     * object unchanged into a new action instance.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse carFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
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
     * Delegates to MainNavGraphDirections.toWallet and returns its typed action.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.toWallet();
    }

    /**
     * Hands both strings to ActionGlobalWebActivity in the order they were received.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String firstValue, @NonNull String secondValue) {
        return new MainNavGraphDirections.ActionGlobalWebActivity(firstValue, secondValue);
    }
}
