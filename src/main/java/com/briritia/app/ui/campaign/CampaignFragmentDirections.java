/*
 * Gives the campaign screen the navigation graph's global actions. Every method returns the
 * matching MainNavGraphDirections value. Actions that take no arguments come from that class's
 * static factory methods. Actions that need data are constructed directly with the caller's
 * arguments, which they then carry to the destination.
 */
package com.briritia.app.ui.campaign;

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

public class CampaignFragmentDirections {
    /**
     * Private so the class serves only as a holder of static methods.
     */
    private CampaignFragmentDirections() {
    }

    /**
     * Returns plain NavDirections because this action carries no arguments.
     */
    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        return MainNavGraphDirections.actionGlobalCampaignFragment();
    }

    /**
     * Returns the specific action class rather than plain NavDirections, so callers keep access to
     * that class's own members.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        return MainNavGraphDirections.actionGlobalInboxFragment();
    }

    /**
     * Both values go into the action in this order, an int amount and then the batch request, and
     * the request must not be null.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int amount, @NonNull PayBatchBillRequest request) {
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(amount, request);
    }

    /**
     * The detail response is the action's only argument and is marked non-null.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse inquiryWithDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(inquiryWithDetailResponse);
    }

    /**
     * The parameter is named uri but is a CarFineImageResponse, and it is passed on unchanged.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse uri) {
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(uri);
    }

    /**
     * Carries the inquiry result that has no detail to its result screen.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse inquiryNoDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(inquiryNoDetailResponse);
    }

    /**
     * Mirrors the car-fine detail action for motorcycle fines.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse inquiryWithDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(inquiryWithDetailResponse);
    }

    /**
     * As with the car-fine image action, the uri parameter is really an image response object.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(@NonNull MotorcycleFineImageResponse uri) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(uri);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(@NonNull MotorcycleInquiryNoDetailResponse inquiryNoDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(inquiryNoDetailResponse);
    }

    /**
     * Like the campaign action, this action has no arguments and so is returned as plain
     * NavDirections.
     */
    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        return MainNavGraphDirections.actionGlobalToRateUs();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.actionGlobalToWalletFragment();
    }

    /**
     * Both the link and the title are required, and they are passed in that order.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String appLink, @NonNull String title) {
        return new MainNavGraphDirections.ActionGlobalWebActivity(appLink, title);
    }
}
