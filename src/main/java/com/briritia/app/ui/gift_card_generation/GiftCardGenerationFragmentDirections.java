/*
 * Gives the gift card generation screen navigation directions to global destinations by delegating
 * each call to MainNavGraphDirections. It uses either that class's static factory methods or the
 * constructors of its nested action classes. The class holds no state and cannot be instantiated,
 * so callers only use its static methods. Methods with arguments forward them unchanged into the
 * action object, which carries them to the destination.
 */
package com.briritia.app.ui.gift_card_generation;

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

public class GiftCardGenerationFragmentDirections {
  /**
   * The private constructor keeps the class a pure holder of static methods.
   */
  private GiftCardGenerationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Returns the graph's campaign direction as plain NavDirections, so there is no typed builder
    // for arguments.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    // Unlike the campaign direction, this keeps the typed inbox action class as its return type.
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest batchBillRequest) {
    // Both values go into the action as given. The NonNull annotation on the request documents a
    // precondition, but this method does not check it.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, batchBillRequest);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse info) {
    // Each response-taking method below follows this shape: it wraps the single response object in
    // a new action instance so the destination receives it as its argument.
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(info);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse info) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(info);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse info) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(info);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse info) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(info);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse info) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(info);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse info) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returns the rate-us direction as plain NavDirections, with no argument builder.
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    // The wallet direction comes from a factory method, as with inbox, and keeps its typed action
    // class.
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    // Title and url go into the action in that order. Swapping them would still compile, since
    // both are Strings.
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }
}
