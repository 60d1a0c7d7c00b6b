/*
 * Collects the global navigation actions the profile screen can start as static methods that
 * forward to the shared MainNavGraphDirections, so the profile screen builds the same action
 * objects as other screens in the main graph. Actions without arguments come straight from the
 * MainNavGraphDirections factory methods. Actions that carry data construct the matching nested
 * action class with the caller's values. The class holds no state and has no usable constructor,
 * so the methods are independent and can be called in any order.
 */
package com.briritia.app.ui.profile;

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

public class ProfileFragmentDirections {
  /**
   * The private constructor blocks instances, because every member is static.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * Returns the directions from MainNavGraphDirections.toCampaign().
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  /**
   * Returns the concrete ActionGlobalInboxFragment type rather than plain NavDirections, unlike
   * the campaign and rate-us methods, so callers keep access to that type's members.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * Both values are handed to the action unchanged. The count is a plain int with no range check,
   * so a zero or negative value reaches the destination as given.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalSuccessPayment, @NonNull PayBatchBillRequest request) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalSuccessPayment, request);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetails) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetails);
  }

  /**
   * Car and motorcycle image actions take different response types, so passing a car payload to
   * the motorcycle action fails to compile.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse payload) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(payload);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse motorcycleFineDetail) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetail);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse payload) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(payload);
  }

  /**
   * Mirrors the car no-detail action but with the motorcycle inquiry response type, so each result
   * screen receives only its own vehicle's data.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleFineListNoDetail) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleFineListNoDetail);
  }

  /**
   * Returns MainNavGraphDirections.toRateUs(), so callers reach whatever destination that action
   * targets.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  /**
   * Like the inbox action, wallet takes no arguments but keeps its concrete return type.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * Title comes first and url second. Both are String, so a call with the two swapped still
   * compiles and builds a wrong action.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }
}
