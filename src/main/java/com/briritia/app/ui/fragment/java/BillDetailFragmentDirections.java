/*
 * Builds the navigation actions available from the bill detail screen, each returned as a
 * NavDirections object that a caller passes to NavController.navigate. One local action carries
 * only an action id and no arguments. Every other method forwards to MainNavGraphDirections,
 * either constructing one of its nested action classes with the given arguments or calling one of
 * its static factories. This keeps the graph-wide actions and their argument types defined in one
 * place. The class has only static members.
 */
package com.briritia.app.ui.fragment.java;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.R;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

public class BillDetailFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so all access goes through
   * the static methods.
   */
  private BillDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBillDetailFragmentToGroupBillsFragment() {
    // ActionOnlyNavDirections holds just the action id, so the group bills destination receives no
    // arguments from this screen.
    return new ActionOnlyNavDirections(R.id.action_billDetailFragment_to_groupBillsFragment);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse carFineImageResponse) {
    // The response object is handed to the action as given, so the image destination shows
    // whatever the caller already fetched.
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    // Both arguments are strings, so swapping title and url would still compile; the order must
    // match the constructor's (title, url).
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment()
      {
    // Unlike the argument-carrying actions above, this one comes from a static factory rather than
    // a constructor call.
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment()
      {
    // The declared return type is plain NavDirections, so callers get no typed setters for
    // arguments.
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalPayableCount, @NonNull PayBatchBillRequest batchPaymentRequest) {
    // The payable count and the batch request travel together to the result screen, in the same
    // order as the constructor's parameters.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalPayableCount, batchPaymentRequest);
  }
}
