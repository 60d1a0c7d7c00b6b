/*
 * Shows the periods of one bill in a bottom sheet and starts payment of the selected period. The
 * sheet opens with either a ready Bill or a BillInquiryRequest; with a request, init asks
 * BillViewModel for an inquiry and fills the period list from the result. The bill chosen from the
 * result is added to the view model's group-bill map, and that map's observer keeps the submit
 * button's label and visibility in step with the count of payable entries. Pressing pay adds the
 * selected bill and navigates to the pre-receipt screen; leaving without paying removes the
 * inquiry's bill from the static groupBills map. init uses the binding and view model set in
 * onCreateView, so it needs that call first.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.model.ReceiptDetail;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;
import com.briritia.app.data.remote.bill.request.PayBillRequest;
import com.briritia.app.databinding.FragmentBillDetailBinding;
import com.briritia.app.ui.adapter.BillPeriodAdapter;
import com.briritia.app.ui.adapter.DetailBillAdapter;
import com.briritia.app.ui.custom.LineDividerItemDecoration;
import com.briritia.app.ui.custom.MarginItemDecoration;
import com.briritia.app.ui.fragment.BaseBottomSheet;
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder;
import com.briritia.app.ui.pre_receipt.model.IconSource;
import com.briritia.app.ui.pre_receipt.model.PaymentRequest;
import com.briritia.app.ui.pre_receipt.util.NavigationUtilKt;
import com.briritia.app.ui.viewmodel_old.BillViewModel;
import com.briritia.app.util.CurrencyFormatter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class BillDetailFragment extends BaseBottomSheet {

    private Fragment mFragment;
    private FragmentBillDetailBinding binding;
    private BillViewModel mViewModel;
    private BillPeriodAdapter periodAdapter;
    private DetailBillAdapter detailBillAdapter;
    /**
     * Last map delivered by the group-bills LiveData. It is static, so it is shared by every
     * instance and outlives the view; onDestroyView removes entries from it by bill id.
     */
    public static LinkedHashMap<String, Bill> groupBills;
    /**
     * Sum of the amounts of all entries in groupBills, creditor entries included, rebuilt from
     * zero on each map update.
     */
    private Long amountSum = 0L;
    private int count = 0;
    /**
     * Set once pay is pressed, so onDestroyView keeps newGroupBill in groupBills.
     */
    private boolean payClicked = false;
    /**
     * Bill added to the group after a successful inquiry. It is static and is reset to null at the
     * start of each init, so a value left by an earlier sheet is not reused.
     */
    public static Bill newGroupBill;

    /**
     * Reads the Bill argument, which is null when the bundle carried no Bill entry.
     */
    @Nullable
    private Bill getBillFromBundle() {
        BillDetailFragmentArgs args = BillDetailFragmentArgs.fromBundle(getArguments());
        return args.getBill();
    }

     @Nullable
     private BillInquiryRequest getBillInquiryRequestFromBundle() {
         BillDetailFragmentArgs args = BillDetailFragmentArgs.fromBundle(getArguments());
         return args.getBillInquiryRequest();
     }

     /**
      * Changes the adapter's selected Bill object itself rather than a copy: it always sets the
      * title as its name. For fixed-line and the listed mobile types it also puts the inquiry's
      * billId into the phone field.
      */
     @NonNull
     private Bill getBillAccordingToUserOrBillType() {
         Bill bill = periodAdapter.getSelected();
         bill.setName(getBillTitle());
         if (getBillInquiryRequestFromBundle() != null && (getBillInquiryRequestFromBundle().getType() == Bill.Type.FIX_LINE_BILL || getBillInquiryRequestFromBundle().getType() == Bill.Type.MCI_MOBILE_BILL || getBillInquiryRequestFromBundle().getType() == Bill.Type.MTN_MOBILE_BILL || getBillInquiryRequestFromBundle().getType() == Bill.Type.RIGHTEL_MOBILE_BILL || getBillInquiryRequestFromBundle().getType() == Bill.Type.SHATEL_MOBILE_BILL)) {
             bill.setPhone(getBillInquiryRequestFromBundle().getBillId());
             bill.setBillId(bill.getBillId());
         }
         return bill;
     }

     /**
      * Expects one of the two arguments to be present; the inquiry's name wins when both are.
      */
     private String getBillTitle() {
         if (getBillInquiryRequestFromBundle() != null) {
            return getBillInquiryRequestFromBundle().getName();
         } else {
             return getBillFromBundle().getName();
         }
     }

     /**
      * Rows follow the add order, with the type row always first. MCI_MOBILE_BILL adds period and
      * service phone rows (three in all), FIX_LINE_BILL adds period and phone rows, and every
      * other type adds bill id and payment id rows.
      */
     @NonNull
     private ArrayList<ReceiptDetail> getDetails() {
         return new ArrayList<ReceiptDetail>() {{
             add(new ReceiptDetail(getString(R.string.text_bill_id), getString(periodAdapter.getSelected().getType().getNameStringRes())));
             if (periodAdapter.getSelected().getType() == Bill.Type.MCI_MOBILE_BILL) {
                 add(new ReceiptDetail(getString(R.string.bill_period), getString(periodAdapter.getSelected().getPeriod().getNameStringRes())));
                 add(new ReceiptDetail(getString(R.string.service_phone_number), periodAdapter.getSelected().getPhone()));
             }
             if (periodAdapter.getSelected().getType() == Bill.Type.FIX_LINE_BILL && periodAdapter.getSelected().getType() != Bill.Type.MCI_MOBILE_BILL) {
                 add(new ReceiptDetail(getString(R.string.bill_period), getString(periodAdapter.getSelected().getPeriod().getNameStringRes())));
                 add(new ReceiptDetail(getString(R.string.phone_number), periodAdapter.getSelected().getPhone()));
             } else if (periodAdapter.getSelected().getType() != Bill.Type.MCI_MOBILE_BILL) {
                 add(new ReceiptDetail(getString(R.string.bill_id), periodAdapter.getSelected().getBillId()));
                 add(new ReceiptDetail(getString(R.string.bill_payment), periodAdapter.getSelected().getPaymentId()));
             }
         }};
     }

    @Override
    public void init() {
        // Handles inquiry results: success fills both adapters, while an error or an empty or null
        // list sends the user back.
        mViewModel.getBillInquiryLiveData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getState()) {
                case SUCCESS:
                    hideLoading();
                    // Unchecked cast; the success result is expected to carry a List of Bill.
                    List<Bill> bills = (List<Bill>) result.getResult();
                    if (bills == null || bills.isEmpty()) {
                        NavHostFragment.findNavController(mFragment).navigateUp();
                        return;
                    }
                    Bill firstItem = bills.get(0);
                    // The detail rows and the show-details button appear only when the first bill
                    // carries extra info.
                    if (firstItem.getExtraInfoList() != null && !firstItem.getExtraInfoList().isEmpty()) {
                        detailBillAdapter.setNewInstance(firstItem.getExtraInfoList());
                        binding.showDetailsButton.setVisibility(View.VISIBLE);
                    }
                    periodAdapter.setNewInstance(bills);
                    // A negative first amount followed by a positive second one picks the second
                    // entry. For example, amounts -5000 and 120000 add the 120000 bill; any other
                    // list adds the adapter's selected item.
                    if (bills.size() >= 2 && firstItem.getAmount() < 0 && bills.get(1).getAmount() > 0){
                        newGroupBill = bills.get(1);
                    } else {
                        newGroupBill = periodAdapter.getSelected();
                    }
                    mViewModel.addGroupBill(newGroupBill);
                    // The enter transition starts only once the period list is filled, here and on
                    // the passed-bill path below.
                    startPostponedEnterTransition();
                    break;
                case ERROR:
                    hideLoading();
                    messageHelper.showMessage(result.getMessage());
                    NavHostFragment.findNavController(mFragment).navigateUp();
                    break;
                case LOADING:
                    showLoading();
                    break;
            }
        });

        // The adapters must exist before any inquiry result reaches the observer above, which
        // writes to both.
        periodAdapter = new BillPeriodAdapter();
        detailBillAdapter = new DetailBillAdapter();

        binding.periodList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        binding.periodList.addItemDecoration(new MarginItemDecoration(mContext));
        binding.periodList.setAdapter(periodAdapter);

        binding.detailList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        binding.detailList.addItemDecoration(new LineDividerItemDecoration.Builder(mContext, RecyclerView.VERTICAL).withIsShowInLastItem(false).build());
        binding.detailList.addItemDecoration(new MarginItemDecoration(mContext));
        binding.detailList.setAdapter(detailBillAdapter);


        // Only the inquiry observer sets this again, so on the passed-bill path it stays null and
        // the removal in onDestroyView does nothing.
        newGroupBill = null;
        // With a request, the list waits for the inquiry; without one, the passed bill is shown as
        // the single period.
        if (getBillInquiryRequestFromBundle() != null) {
            binding.billTitle.setText(getBillInquiryRequestFromBundle().getName());
            mViewModel.billInquiry(getBillInquiryRequestFromBundle());
        } else {
            binding.billTitle.setText(getBillFromBundle().getName());
            periodAdapter.setNewInstance(new ArrayList<Bill>() {{
                add(getBillFromBundle());
            }});
            startPostponedEnterTransition();
        }

        // Runs on every change of the group map and recomputes count, amountSum and the submit
        // button.
        mViewModel.getGroupBillsLiveData().observe(getViewLifecycleOwner(), linkedHashMap -> {
            groupBills = linkedHashMap;
            long payableCount;
            if (!linkedHashMap.isEmpty()) {
                // Only non-creditor entries count. For example, three bills with one creditor give
                // a count of 2 and a visible button, and all creditors hide the button.
                payableCount = getPayableCount(linkedHashMap);
                count = groupBills.size();
                amountSum = 0L;
                // For example, amounts 120000 and 30000 give amountSum 150000.
                for(Iterator<Bill> it = groupBills.values().iterator(); it.hasNext(); ){
                    Bill bill = it.next();
                    amountSum += bill.getAmount();
                }

                binding.submitButton.setText(getString(R.string.pay_count, payableCount));
                binding.submitButton.setVisibility(payableCount > 0 ? View.VISIBLE : View.GONE);
            } else {
                // An empty map only replaces the label with a fixed literal and leaves visibility
                // as it was.
                binding.submitButton.setText("ادامه");
            }
        });

        binding.showDetailsButton.setOnClickListener(this::onShowDetailsClick);
        binding.closeDetailsButton.setOnClickListener(this::onCloseDetailsClick);
        binding.submitButton.setOnClickListener(this::onPayClick);
    }

    /**
     * Creditor bills are excluded from payment counts.
     */
    private static boolean isPayable(Bill bill) {
        return !bill.isCreditor();
    }

    private static long getPayableCount(LinkedHashMap<String, Bill> bills) {
        return bills.values().stream().filter(BillDetailFragment::isPayable).count();
    }

    /**
     * The show and close buttons swap visibility, so only one of them is visible at a time.
     */
    private void onShowDetailsClick(View view) {
        binding.detailList.setVisibility(View.VISIBLE);
        binding.closeDetailsButton.setVisibility(View.VISIBLE);
        binding.showDetailsButton.setVisibility(View.GONE);
    }

    private void onCloseDetailsClick(View view) {
        binding.detailList.setVisibility(View.GONE);
        binding.closeDetailsButton.setVisibility(View.GONE);
        binding.showDetailsButton.setVisibility(View.VISIBLE);
    }

    private void onPayClick(View view) {

        // Set before navigating, so the onDestroyView that follows keeps the group entry.
        payClicked = true;
         Bill bill = getBillAccordingToUserOrBillType();
         // The selected bill is added again, now carrying the title and phone set above.
         mViewModel.addGroupBill(bill);

         String description = "";
         // With nothing stored, Hawk returns null and no description is set. A selected amount of
         // 120000 with a stored 0 gives a final amount of 120000.
         Long initialAmount = Hawk.get("billPaymentAmount");
         // This is the same selected object, so it already has the name and phone changes.
         Long finalAmount = (periodAdapter.getSelected().getAmount());
         if (initialAmount != null){
            finalAmount += (initialAmount);
            description = getString(R.string.description_amount, CurrencyFormatter.format(initialAmount.toString(), false));
         }
         // The description stays an empty string when no stored amount exists.
         NavigationUtilKt.navigateToPreReceipt(this, new PreReceiptArgumentsBuilder(
         getBillTitle(),
         new IconSource.DrawableResource(periodAdapter.getSelected().getType().getIconDrawableRes()),
                 finalAmount,
         new PaymentRequest.PayBill(PayBillRequest.fromBill(bill)),
           getDetails()
           ).setDescription(description).build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_bill_detail, container, false);
        // Looks up every required view and fails with the missing view's resource name
        int missingId = R.id.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(parent, R.id.action_button);
        if (actionButton != null) {
            missingId = R.id.bill_title;
            MaterialTextView billTitle = ViewBindings.findChildViewById(parent, R.id.bill_title);
            if (billTitle != null) {
                missingId = R.id.close_details_button;
                MaterialTextView closeDetailsButton = ViewBindings.findChildViewById(parent, R.id.close_details_button);
                if (closeDetailsButton != null) {
                    missingId = R.id.detail_list;
                    RecyclerView detailList = ViewBindings.findChildViewById(parent, R.id.detail_list);
                    if (detailList != null) {
                        // The layout's root must be a NestedScrollView, or this cast fails.
                        NestedScrollView root = (NestedScrollView) parent;
                        missingId = R.id.period_list;
                        RecyclerView periodList = ViewBindings.findChildViewById(parent, R.id.period_list);
                        if (periodList != null) {
                            missingId = R.id.show_details_button;
                            MaterialTextView showDetailsButton = ViewBindings.findChildViewById(parent, R.id.show_details_button);
                            if (showDetailsButton != null) {
                                missingId = R.id.submit_button;
                                MaterialButton submitButton = ViewBindings.findChildViewById(parent, R.id.submit_button);
                                if (submitButton != null) {
                                    binding = new FragmentBillDetailBinding(root, billTitle, closeDetailsButton, detailList, periodList, showDetailsButton, submitButton);
                                    mFragment = this;
                                    // The view model comes from the activity's ViewModelProvider,
                                    // so any fragment of that activity asking for BillViewModel
                                    // gets the same instance.
                                    mViewModel = new ViewModelProvider(mActivity).get(BillViewModel.class);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the first absent view.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so no view is referenced after the view is destroyed.
        this.binding = null;
        try {
            // Without a payment, the bill added by the inquiry is taken back out of the shared
            // map.
            if (!payClicked) {
                // Any exception is swallowed here, for example when groupBills or newGroupBill was
                // never set.
                groupBills.remove(newGroupBill.getBillId());
            }
        } catch (Exception ignored) {
        }

    }
}
