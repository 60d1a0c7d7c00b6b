/*
 * Static navigation entry points for the active plates screen, each returning an action object
 * defined under MainNavGraphDirections. Actions without arguments are fetched from
 * MainNavGraphDirections itself. Actions that carry data are built directly from its nested action
 * classes, with the caller's values passed unchanged. Callers hand the returned object to
 * navigation code to reach the target destination.
 */
package com.briritia.app.ui.active_plates;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.MainNavGraphDirections.ActionGlobalInboxFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineDetailFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineImageFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalToWalletFragment;
import com.briritia.app.MainNavGraphDirections.ActionGlobalWebActivity;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

public class ActivePlatesFragmentDirections {
  /**
   * The class holds only static factories and cannot be instantiated.
   */
  private ActivePlatesFragmentDirections() {
  }

  /**
   * This delegates to MainNavGraphDirections, as the campaign, wallet and rate-us methods do, so
   * the object returned is decided there and not here.
   */
  @NonNull
  public static ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  /**
   * Campaign and rate-us come back typed only as NavDirections, so callers get no action-specific
   * type for them.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  @NonNull
  public static ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  @NonNull
  public static ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse result) {
    return new ActionGlobalToMotorcycleNoDetailInquiryResultFragment(result);
  }

  /**
   * The fine detail response travels with the action as the destination's argument.
   */
  @NonNull
  public static ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse fine) {
    return new ActionGlobalToMotorcycleFineDetailFragment(fine);
  }

  /**
   * The car-side counterpart of the motorcycle no-detail result action, taking a
   * CarFineInquiryNoDetailResponse.
   */
  @NonNull
  public static ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse result) {
    return new ActionGlobalToCarFineNoDetailInquiryResultFragment(result);
  }

  @NonNull
  public static ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse fine) {
    return new ActionGlobalToCarFineDetailFragment(fine);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  /**
   * The total count and the failed batch request are bundled into one action, in the order the
   * constructor declares.
   */
  @NonNull
  public static ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int total, @NonNull PayBatchBillRequest failedRequest) {
    return new ActionGlobalToBillBatchPaymentResultFragment(total, failedRequest);
  }

  /**
   * Both arguments are Strings, so swapping url and title still compiles but sends the title where
   * the address is expected.
   */
  @NonNull
  public static ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String url,
      @NonNull String title) {
    return new ActionGlobalWebActivity(url, title);
  }

  /**
   * The motorcycle fine image response is carried to the image destination as its argument.
   */
  @NonNull
  public static ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse image) {
    return new ActionGlobalToMotorcycleFineImageFragment(image);
  }

  @NonNull
  public static ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse image) {
    return new ActionGlobalToCarFineImageFragment(image);
  }
}
