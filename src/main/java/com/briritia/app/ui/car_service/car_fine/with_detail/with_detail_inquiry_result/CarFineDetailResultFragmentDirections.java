/*
 * Exposes, for the car-fine detail result screen, the app-wide actions declared on
 * MainNavGraphDirections, and declares no destinations of its own. Each static method either
 * delegates to a MainNavGraphDirections factory method or constructs one of its nested action
 * classes with the given arguments. Whatever argument handling happens is therefore inside that
 * class.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result;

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

public class CarFineDetailResultFragmentDirections {
  /**
   * The constructor is private because callers only use the static methods.
   */
  private CarFineDetailResultFragmentDirections() {
  }

  /**
   * Returns the graph's toCampaign direction; the destination follows that call.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    // Delegates to toInbox() and returns the specific inbox action type, unlike the campaign and
    // rate-us methods, which return plain NavDirections.
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int erpTransactionID, @NonNull PayBatchBillRequest payload) {
    // Passes erpTransactionID and payload to the action constructor in the same order they arrive.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(erpTransactionID, payload);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetailResponse) {
    // This method and each fine or inquiry method after it wraps exactly one response object of
    // the matching type in its action.
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse carFineImageResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse carFineNoDetailInquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineNoDetailInquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleNoDetailInquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleNoDetailInquiryResponse);
  }

  /**
   * Returns toRateUs; as above, the target follows that call.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    // Delegates to toWallet() and takes no arguments.
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String toolbarTitle,
      @NonNull String webUrl) {
    // Both arguments are Strings in the order toolbarTitle then webUrl, so swapping them at a call
    // site would still compile but would swap title and address.
    return new MainNavGraphDirections.ActionGlobalWebActivity(toolbarTitle, webUrl);
  }
}
