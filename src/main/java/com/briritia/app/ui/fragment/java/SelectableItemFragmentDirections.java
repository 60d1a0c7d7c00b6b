/*
 * Static factories, one per global action of the main navigation graph, each returning the action
 * object for that destination. Methods without arguments return the prebuilt directions from
 * MainNavGraphDirections' static helpers, and methods with arguments construct its nested action
 * classes with the given values. The class has no fields and keeps no state between calls, and its
 * private constructor leaves the static methods as the only way to use it.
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

public class SelectableItemFragmentDirections {
  /**
   * Private so the class is never instantiated; every member is static.
   */
  private SelectableItemFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Typed as plain NavDirections, so a caller gets no argument setters from this result.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    // Unlike the campaign method, the return type is the nested action class rather than
    // NavDirections.
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest query) {
    // The two values go to the constructor in this order; for example, 3 and a request become the
    // action's count and query arguments.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, query);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetailResponse) {
    // The response object is passed through unchanged; @NonNull is only an annotation and nothing
    // here checks for null.
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse carFineImageResponse) {
    // Same pass-through as the car fine detail action, carrying the image response instead.
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse data) {
    // Carries the inquiry response that has no detail, under the constructor's single argument.
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
    // Motorcycle counterpart of the car fine detail action; the response is forwarded as is.
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
    // Forwards the motorcycle image response to the action's constructor without checks.
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse data) {
    // Forwards the no-detail motorcycle inquiry response unchanged.
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(data);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returns the graph's rate-us direction as plain NavDirections and carries no arguments.
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    // Argument-free, like inbox, but exposed as the nested wallet action type.
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
          @NonNull String url, @NonNull String title) {
    // Both parameters are Strings, so swapping url and title still compiles; the constructor
    // receives url first, then title.
    return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
  }
}
