/*
 * Screen listing the bills gathered in the activity-scoped BillViewModel's group, where bills can
 * be removed and then paid together or alone through the pre-receipt screen. onCreateView binds
 * the views and fetches the view model. init then configures the list and observes the group, and
 * each group update refills the list, the count and the total. amountSum is written by that
 * observer and read by the pay handler for batch payments. The pay handler reads the group itself
 * from the view model to choose a batch payment for more than one bill and a single payment
 * otherwise.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.model.ReceiptDetail;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.bill.request.PayBillRequest;
import com.briritia.app.databinding.FragmentGroupBillsBinding;
import com.briritia.app.ui.adapter.BillAdapter;
import com.briritia.app.ui.custom.MarginItemDecoration;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder;
import com.briritia.app.ui.pre_receipt.model.IconSource;
import com.briritia.app.ui.pre_receipt.model.PaymentRequest;
import com.briritia.app.ui.pre_receipt.util.NavigationUtilKt;
import com.briritia.app.ui.viewmodel_old.BillViewModel;
import com.briritia.app.util.CurrencyFormatter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GroupBillsFragment extends BaseFragment {
    private FragmentGroupBillsBinding binding;
    private Fragment mFragment;
    /**
     * Taken from the activity's ViewModelProvider, so the group of bills is shared with the
     * activity's other screens and outlives this fragment's view.
     */
    private BillViewModel mViewModel;

    private BillAdapter billAdapter;
    /**
     * Sum of bill amounts from the last non-empty group update. An empty update leaves the old
     * value in place.
     */
    private Long amountSum = 0L;

    /**
     * Needs binding and mViewModel from onCreateView. The adapter is fully configured before the
     * list receives it, and the observer uses the view lifecycle, so updates stop after
     * onDestroyView.
     */
    @Override
    public void init() {
        billAdapter = new BillAdapter(true);
        billAdapter.setAnimationFirstOnly(false);
        billAdapter.setAdapterAnimation(new AlphaInAnimation());
        // Only taps on the delete button inside a row reach handleItemChildClick.
        billAdapter.addChildClickViewIds(R.id.btnDeleteGroupBill);
        billAdapter.setOnItemChildClickListener(this::handleItemChildClick);

        binding.billsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.billsList.addItemDecoration(new MarginItemDecoration(mContext));
        binding.billsList.setAdapter(billAdapter);

        // A header row is inflated without a parent and placed above the bills.
        billAdapter.setHeaderView(getLayoutInflater().inflate(R.layout.group_bill_header_edit_item, null));

        mViewModel.getGroupBillsLiveData().observe(getViewLifecycleOwner(), this::handleGroupBillsChanged);
        binding.payButton.setOnClickListener(this::handlePayClick);
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is not removed from the adapter here; the list changes only through
        // handleGroupBillsChanged.
        Bill bill = billAdapter.getItem(position);
        mViewModel.removeGroupBill(bill);
    }

    private void handleGroupBillsChanged(LinkedHashMap<?, Bill> groupBills) {
        if (groupBills.size() > 0) {
            binding.summaryCard.setVisibility(View.VISIBLE);
            binding.payButton.setVisibility(View.VISIBLE);
            // The map's values are copied into a new list in the map's iteration order.
            billAdapter.setNewInstance(new ArrayList<>(groupBills.values()));
            // Example: three bills give "3 " followed by the bills_count text.
            binding.billsCountText.setText(String.format("%d %s", groupBills.size(), getString(R.string.bills_count)));
            // Reset before summing so repeated updates do not add up. Bills of 120000 and 30000
            // give 150000, which is shown formatted with the toman label.
            amountSum = 0L;
            for (Bill bill : groupBills.values()) {
                amountSum += bill.getAmount();
            }
            binding.totalAmountText.setText(currencyFormat.format(amountSum) + " " + getString(R.string.toman));
        } else {
            // An empty group clears the data, shows the empty_page layout, and hides both the
            // summary card and the pay button, so paying is offered only while bills are listed.
            billAdapter.setNewInstance(null);
            billAdapter.setEmptyView(R.layout.empty_page);
            binding.summaryCard.setVisibility(View.GONE);
            binding.payButton.setVisibility(View.GONE);
        }
    }

    private void handlePayClick(View v) {
        // Reads the group straight from the view model. More than one bill goes to a batch
        // payment; otherwise the first bill in the group is paid alone.
        if (mViewModel.getGroupBills().size() > 1) {
            ArrayList<ReceiptDetail> receiptDetails = new ArrayList<>();
            for (Bill bill : mViewModel.getGroupBills().values()) {
                // Each bill gets a type row, then one identifying pair, and in this batch branch
                // an amount row.
                receiptDetails.add(new ReceiptDetail(getString(R.string.bill_type), getString(bill.getType().getNameStringRes())));
                // Together with the FIX_LINE check and its else branch, each bill gets exactly one
                // pair: period and mobile number for MCI, period and fixed line number for
                // FIX_LINE, and bill id and payment id for every other type.
                if (bill.getType() == Bill.Type.MCI_MOBILE_BILL) {
                    receiptDetails.add(new ReceiptDetail(getString(R.string.bill_period), getString(bill.getPeriod().getNameStringRes())));
                    receiptDetails.add(new ReceiptDetail(getString(R.string.mci_phone), bill.getPhone()));
                }
                if (bill.getType() == Bill.Type.FIX_LINE_BILL && bill.getType() != Bill.Type.MCI_MOBILE_BILL) {
                    receiptDetails.add(new ReceiptDetail(getString(R.string.bill_period), getString(bill.getPeriod().getNameStringRes())));
                    receiptDetails.add(new ReceiptDetail(getString(R.string.fixed_line), bill.getPhone()));
                } else if (bill.getType() != Bill.Type.MCI_MOBILE_BILL) {
                    receiptDetails.add(new ReceiptDetail(getString(R.string.bill_id), bill.getBillId()));
                    receiptDetails.add(new ReceiptDetail(getString(R.string.payment_id), bill.getPaymentId()));
                }
                receiptDetails.add(new ReceiptDetail(getString(R.string.amount), currencyFormat.format(bill.getAmount()) + " " + getString(R.string.toman)));
            }
            // The total is amountSum from the last observer update, and the batch request is built
            // from a new list of the group's bills. The group is not cleared in this branch.
            NavigationUtilKt.navigateToPreReceipt(
                    this,
                    new PreReceiptArgumentsBuilder(
                            getString(R.string.bills_toolbar_title),
                            new IconSource.DrawableResource(com.briritia.app.R.drawable.bill_ic), amountSum,
                            new PaymentRequest.BillBatchPayment(new PayBatchBillRequest(new ArrayList<>(mViewModel.getGroupBills().values()))),
                            receiptDetails
                    ).build()
            );
        } else {
            // Takes the first value in the group's iteration order.
            Bill bill = (Bill) mViewModel.getGroupBills().values().toArray()[0];
            // Anonymous ArrayList subclass whose initializer adds the same type and identifying
            // rows as the batch branch, but no amount row.
            ArrayList<ReceiptDetail> receiptDetails = new ArrayList<ReceiptDetail>() {
                {
                    add(new ReceiptDetail(getString(R.string.bill_type), getString(bill.getType().getNameStringRes())));
                    if (bill.getType() == Bill.Type.MCI_MOBILE_BILL) {
                        add(new ReceiptDetail(getString(R.string.bill_period), getString(bill.getPeriod().getNameStringRes())));
                        add(new ReceiptDetail(getString(R.string.mci_phone), bill.getPhone()));
                    }
                    if (bill.getType() == Bill.Type.FIX_LINE_BILL && bill.getType() != Bill.Type.MCI_MOBILE_BILL) {
                        add(new ReceiptDetail(getString(R.string.bill_period), getString(bill.getPeriod().getNameStringRes())));
                        add(new ReceiptDetail(getString(R.string.fixed_line), bill.getPhone()));
                    } else if (bill.getType() != Bill.Type.MCI_MOBILE_BILL) {
                        add(new ReceiptDetail(getString(R.string.bill_id), bill.getBillId()));
                        add(new ReceiptDetail(getString(R.string.payment_id), bill.getPaymentId()));
                    }
                }
            };
            String chargeText = "";
            // a pending charge amount is added to the single bill payment
            Long chargeAmount = Hawk.get("billPaymentAmount");
            // Example: a bill of 50000 with 20000 stored gives a sumAmount of 70000, and the
            // description names 20000. With nothing stored, nothing is added and the description stays empty.
            Long sumAmount = bill.getAmount();
            // Hawk.get returns null when the key is absent, which skips this block and leaves the
            // total at the bill's own amount.
            if (chargeAmount != null) {
                chargeText = getString(R.string.your_charge_amount_option, CurrencyFormatter.format(chargeAmount.toString(), false));
                sumAmount += chargeAmount;
            }
            NavigationUtilKt.navigateToPreReceipt(
                    this,
                    new PreReceiptArgumentsBuilder(
                            bill.getName(),
                            new IconSource.DrawableResource(bill.getType().getIconDrawableRes()), sumAmount,
                            new PaymentRequest.PayBill(PayBillRequest.fromBill(bill)),
                            receiptDetails
                    ).setDescription(chargeText).build()
            );
            // Only the single-bill branch empties the group, by handing the view model a new empty
            // map after navigating.
            mViewModel.replaceGroupBills(new LinkedHashMap<>());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_bills, container, false);
        // id of the first required view that could not be found
        int missingId = R.id.bills_list;
        RecyclerView billsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bills_list);
        if (billsList != null) {
            missingId = R.id.group_bills_amount_text;
            MaterialTextView totalAmountText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.group_bills_amount_text);
            if (totalAmountText != null) {
                missingId = R.id.group_bills_count_text;
                MaterialTextView billsCountText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.group_bills_count_text);
                if (billsCountText != null) {
                    missingId = R.id.submit_button;
                    MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submit_button);
                    if (payButton != null) {
                        missingId = R.id.summary_card;
                        MaterialCardView summaryCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.summary_card);
                        if (summaryCard != null) {
                            binding = new FragmentGroupBillsBinding((LinearLayout) view, billsList, totalAmountText,
                                    billsCountText, payButton, summaryCard);
                            mFragment = this;
                            // Uses the default factory, still scoped to the activity, so the group
                            // is shared.
                            mViewModel = new ViewModelProvider(mActivity).get(BillViewModel.class);
                            return binding.rootView;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view. The observer registered in init stops at the same point.
        binding = null;
    }
}
