/*
 * Exposes static factories for the main graph's global navigation actions, for use from the inbox
 * screen. Each method only delegates to MainNavGraphDirections. Actions without arguments come
 * from its static factories, and actions that carry a payload come from the constructor of its
 * nested action class, so this class adds no logic of its own.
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

public class InboxFragmentDirections {
  /**
   * Private constructor: the class only offers static methods.
   */
  private InboxFragmentDirections() {
  }

  /**
   * Returns MainNavGraphDirections.toCampaign().
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    // Declared with the nested action type, so callers get that specific type rather than plain
    // NavDirections.
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse model) {
    // The model is passed straight to the action's constructor; @NonNull is an annotation only,
    // and this method makes no check of its own.
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(model);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse model) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(model);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse model) {
    // Same delegation, with the image response as the payload.
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(model);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse model) {
    // The motorcycle factories mirror the car ones, each passing its own response type.
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(model);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse model) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(model);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse model) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(model);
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
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    // Title and url are forwarded in this order to the action constructor.
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactionCount, @NonNull PayBatchBillRequest request) {
    // Both the transaction count and the batch payment request are forwarded unchanged.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactionCount, request);
  }
}
