/*
 * Gives the packages screen the app-wide navigation actions by delegating each one to
 * MainNavGraphDirections. Actions without arguments come from its static factory methods. Actions
 * that carry data are built by constructing the matching action class with the caller's arguments,
 * so the destination receives exactly what was passed here. Nothing is stored, so the methods can
 * be called in any order.
 */
package com.briritia.app.ui.hamrahi_packages;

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

public class HamrahiPackagesFragmentDirections {
  /**
   * Private, so the class only holds static methods and cannot be instantiated.
   */
  private HamrahiPackagesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest arg) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, arg);
  }

  /**
   * Each fine method wraps one response object (car or motorcycle; detail, image or inquiry
   * result) in its own action type. Passing the wrong response type therefore fails at compile
   * time rather than at navigation.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse arg) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(arg);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse arg) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(arg);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse arg) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(arg);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse arg) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(arg);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse arg) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(arg);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse arg) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(arg);
  }

  /**
   * Returns the shared graph's rate-us action as plain NavDirections; this method passes it no
   * arguments.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  /**
   * Both parameters are Strings, so swapping id and url still compiles but sends the wrong values
   * to the destination.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String id, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(id, url);
  }
}
