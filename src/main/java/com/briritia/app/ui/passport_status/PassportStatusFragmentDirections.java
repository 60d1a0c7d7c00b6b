/*
 * Gives the passport status screen static factories for the navigation graph's global actions, and
 * each one delegates to MainNavGraphDirections instead of building its own NavDirections. Actions
 * without parameters return the result of a to* helper. Actions that carry data construct a new
 * MainNavGraphDirections action object around a title and url, a fine inquiry or image response,
 * or batch payment details. The private constructor keeps the class static-only.
 */
package com.briritia.app.ui.passport_status;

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

public class PassportStatusFragmentDirections {
  private PassportStatusFragmentDirections() {
  }

  /**
   * Returns the shared toCampaign() directions, so this action and any other caller of
   * toCampaign() navigate identically.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  /**
   * Returns toInbox() typed as ActionGlobalInboxFragment, so callers can use that action's own
   * members without a cast.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * Builds a new web activity action on each call; title and url are marked NonNull and go
   * straight to the constructor with no check here.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  /**
   * This and the five fine actions below each wrap their response in a new action object of the
   * matching type, and car and motorcycle responses use separate action classes.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(response);
  }

  /**
   * Like the inbox action, this returns the toWallet() result with its concrete action type
   * instead of plain NavDirections.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * Returns the shared toRateUs() directions.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  /**
   * Creates a batch payment result action from the total transaction count and the failed
   * PayBatchBillRequest; the int is passed on as given, so a zero or negative count is not
   * rejected here.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest failedRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, failedRequest);
  }
}
