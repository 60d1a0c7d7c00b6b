/*
 * Gives the internet screen static factories for navigation actions that are defined globally in
 * the main graph. Every method delegates to MainNavGraphDirections, either by calling one of its
 * factory methods or by constructing one of its nested action classes with the given arguments.
 * The class holds no state, and its private constructor prevents instances. Callers pass the
 * returned action objects to a NavController to move to the target destination.
 */
package com.briritia.app.ui.internet;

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

public class InternetFragmentDirections {
  private InternetFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // The name differs from the delegated toCampaign, but the same action comes back, typed only
    // as NavDirections.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest failedRequest) {
    // The transaction count and the failed request go unchanged, in this order, into the action's
    // constructor.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, failedRequest);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse inquiryResponse) {
    // Each fine action below takes a single response object and is built directly with new rather
    // than through a factory method.
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(inquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse inquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(inquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse inquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(inquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse inquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(inquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse inquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(inquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse inquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(inquiryResponse);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returned as plain NavDirections, so callers get no typed argument setters from it.
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String title,
      @NonNull String url) {
    // Title comes first and url second; swapping the two strings still compiles but puts each
    // value in the wrong slot.
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }
}
