/*
 * Gives the cheque inquiry screen typed navigation actions that all delegate to the shared
 * MainNavGraphDirections, so each global destination is reachable from here without its own
 * definition. Routes without parameters return what the matching to-method builds. Routes that
 * carry data construct the corresponding MainNavGraphDirections action class with the given
 * arguments. The private constructor leaves only the static methods usable.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry;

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

public class SayadChequeInquiryFragmentDirections {
  private SayadChequeInquiryFragmentDirections() {
  }

  /**
   * Typed as plain NavDirections, unlike the inbox and wallet routes, which return their specific
   * action classes.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * Passes the transaction count and the paid request in the order the action class constructor
   * expects; both are required.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest paidItems) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions,paidItems);
  }

  /**
   * Each car-fine and motorcycle-fine route wraps one non-null response named Result and hands it
   * unchanged to its action constructor.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse Result) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(Result);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse Result) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(Result);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse Result) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(Result);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse Result) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(Result);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse Result) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(Result);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse Result) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(Result);
  }

  /**
   * Like the campaign route, this returns only the general NavDirections type.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * Both title and url are required and are passed to the web activity action in that order.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }
}
