/*
 * Offers static factories for the navigation actions reachable from the driving-license
 * negative-point screen, each delegating to MainNavGraphDirections. Actions without arguments
 * return what its static to... methods give back. Actions with arguments construct the matching
 * nested action class of MainNavGraphDirections with the given values. Every method here only
 * forwards and adds no logic or checks of its own.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry;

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

public class DrivingLicenseNegativePointFragmentDirections {
  /**
   * Private constructor, because the class holds only static methods and is never instantiated.
   */
  private DrivingLicenseNegativePointFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Returns MainNavGraphDirections.toCampaign(). It is typed as plain
    // NavDirections, so it offers no argument setters.
    return MainNavGraphDirections.toCampaign();
  }

  /**
   * Unlike the campaign action, this keeps the concrete type that MainNavGraphDirections.toInbox()
   * returns instead of widening it to NavDirections.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * No check is made here; totalPrice and payBatchBillRequest reach the constructor exactly as
   * given, in that order.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalPrice, @NonNull PayBatchBillRequest payBatchBillRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalPrice, payBatchBillRequest);
  }

  /**
   * This and the car-fine and motorcycle-fine actions below share one pattern: each wraps a single
   * response object in a new instance of the nested MainNavGraphDirections class with the same
   * name.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse carFineImageResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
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
      @NonNull MotorcycleFineImageResponse motorcycleFineImageDetail) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageDetail);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
  }

  /**
   * The return type is widened to NavDirections, so the caller sees only the interface and no type
   * specific to this action.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returns MainNavGraphDirections.toRateUs().
    return MainNavGraphDirections.toRateUs();
  }

  /**
   * Like the inbox action, this keeps the concrete return type of
   * MainNavGraphDirections.toWallet().
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * url and title go to the ActionGlobalWebActivity constructor in that order; swapping the two
   * String arguments still compiles, so callers must keep the order.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String url, @NonNull String title) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
  }
}
