/*
 * Static factories for the navigation actions that can start from the bill batch payment result
 * screen. All but the last delegate to MainNavGraphDirections, passing their arguments through
 * unchanged. The exception, actionBillBatchPaymentResultFragmentToTransactionsFragment, builds an
 * argument-free action from a fixed resource id. The private constructor leaves the class usable
 * only through these static methods.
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

public class BillBatchPaymentResultFragmentDirections {
  private BillBatchPaymentResultFragmentDirections() {
  }

  /**
   * The detail, image and inquiry factories each wrap one response object in the matching global
   * action by calling its constructor; the argument-free actions further down call
   * MainNavGraphDirections' static factories instead.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(data);
  }

  /**
   * Takes no arguments and returns the MainNavGraphDirections result as is, so the caller gets
   * that class's action type rather than a plain NavDirections.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  /**
   * The two values passed here are the same pair that BillBatchPaymentResultFragmentArgs requires,
   * a transaction count and a non-null failed request.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest failedRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, failedRequest);
  }

  /**
   * Both url and title are required non-null and are forwarded in that order.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String url, @NonNull String title) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
  }

  /**
   * ActionOnlyNavDirections carries an action id and an empty argument bundle, so this path passes
   * no data to the transactions screen.
   */
  @NonNull
  public static NavDirections actionBillBatchPaymentResultFragmentToTransactionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_billBatchPaymentResultFragment_to_transactionsFragment);
  }
}
