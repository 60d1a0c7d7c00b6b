/*
 * Static entry points for navigation actions started from the home screen, each forwarding to
 * MainNavGraphDirections instead of defining its own action. Actions without arguments call the
 * shared factory methods. Actions that carry data construct the matching nested action type with
 * the given response, request or strings. Callers pass the returned object on for navigation, and
 * the class holds no state.
 */
package com.briritia.app.ui.home;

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

public class HomeFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods and cannot be instantiated
   * from outside.
   */
  private HomeFragmentDirections() {
  }

  /**
   * The response object is handed to the action as given; the NonNull annotation states that null
   * breaks the contract, but nothing in this method checks it.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(data);
  }

  /**
   * Declared as plain NavDirections, so callers get no typed action class here, unlike the wallet
   * and inbox actions, which return their specific nested types.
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
   * Title comes first, then url; both are strings, so swapping them still compiles but passes the
   * wrong values.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(data);
  }

  /**
   * The transaction count is passed before the batch request, in the same order as the nested
   * action's constructor.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest data) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, data);
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }
}
