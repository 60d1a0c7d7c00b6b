/*
 * Builds NavDirections for the energy management screens by passing every call on to
 * MainNavGraphDirections, so each action here leads to a global destination of the shared graph.
 * Argument-free actions reuse that class's toX factories, while actions with arguments construct
 * its nested action classes directly from the given values. The class holds no state and needs no
 * call order.
 */
package com.briritia.app.ui.energy_management;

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

public class EnergyManagementFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories and cannot be instantiated
   * from outside.
   */
  private EnergyManagementFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Returns whatever the shared graph's toCampaign gives, so the destination is set there, not
    // here.
    return MainNavGraphDirections.toCampaign();
  }

  /**
   * Keeps the concrete ActionGlobalInboxFragment type that toInbox returns instead of widening it
   * to NavDirections.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * Passes the transaction count and the failed request straight into the action's constructor, in
   * that order, so the result screen receives both as arguments.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest failedRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, failedRequest);
  }

  /**
   * Each fine action from here down wraps one response object as its single argument: car or
   * motorcycle, and detail, image or no-detail inquiry.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(response);
  }

  /**
   * This action takes the no-detail inquiry response, not a detail response, so it cannot be
   * swapped with the detail action.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(response);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Like actionGlobalCampaignFragment, this returns an existing global direction, toRateUs.
    return MainNavGraphDirections.toRateUs();
  }

  /**
   * As with the inbox action, this keeps the concrete type that toWallet returns.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * Title comes first and url second; swapping the two would still compile, since both are String.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }
}
