/*
 * Shows the outcome of a batch bill payment in an expanded bottom sheet. onCreateView binds the
 * views and takes BillViewModel from mActivity's provider; init then reads the navigation
 * arguments, narrows the view model's group bills to the failed ones with their messages, and
 * shows success and failure counts. The back button navigates up, while the transactions button
 * empties the group and moves to the transactions screen. init and both click handlers depend on
 * onCreateView having set binding, mFragment and mViewModel first.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.databinding.FragmentBillBatchPaymentResultBinding;
import com.briritia.app.ui.fragment.BaseExpandedBottomSheet;
import com.briritia.app.ui.viewmodel_old.BillViewModel;

import java.util.LinkedHashMap;

import unnamed.BillBatchResultClickListener;

public class BillBatchPaymentResultFragment extends BaseExpandedBottomSheet {
    /**
     * Always this fragment once onCreateView succeeds; serves as the owner when looking up the
     * navigation controller.
     */
    private Fragment mFragment;
    /**
     * Taken from mActivity's ViewModelProvider, so it is the same BillViewModel instance any other
     * code using that owner gets, and its group bills are shared with that code.
     */
    private BillViewModel mViewModel;
    private FragmentBillBatchPaymentResultBinding binding;

    // Entry points used by BillBatchResultClickListener.
    public static void onBackClick(BillBatchPaymentResultFragment mFragment, View view) {
        mFragment.navigateBack(view);
    }

    public static void onTransactionsClick(BillBatchPaymentResultFragment mFragment, View view) {
        mFragment.openTransactions(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_batch_payment_result, container, false);
        // id tracks the current lookup, so a missing view among the five required ones drops to
        // the throw below with its resource name.
        int id = R.id.btn_back_bill_batch_payment_result;
        MaterialButton btnBackBillBatchPaymentResult = ViewBindings.findChildViewById(view, id);
        if (btnBackBillBatchPaymentResult != null) {
            id = R.id.btn_transactions_bill_batch_payment_result;
            MaterialButton btnTransactionsBillBatchPaymentResult = ViewBindings.findChildViewById(view, id);
            if (btnTransactionsBillBatchPaymentResult != null) {
                id = R.id.text_success_count_bill_batch_payment_result;
                MaterialTextView textSuccessCountBillBatchPaymentResult = ViewBindings.findChildViewById(view, id);
                if (textSuccessCountBillBatchPaymentResult != null) {
                    id = R.id.text_failure_count_bill_batch_payment_result;
                    MaterialTextView textFailureCountBillBatchPaymentResult = ViewBindings.findChildViewById(view, id);
                    if (textFailureCountBillBatchPaymentResult != null) {
                        id = R.id.table_row_failure_bill_batch_payment_result;
                        TableRow tableRowFailureBillBatchPaymentResult = ViewBindings.findChildViewById(view, id);
                        if (tableRowFailureBillBatchPaymentResult != null) {
                            // The layout root must be a TableLayout for this cast to succeed.
                            this.binding = new FragmentBillBatchPaymentResultBinding((TableLayout) view, btnBackBillBatchPaymentResult, btnTransactionsBillBatchPaymentResult, textSuccessCountBillBatchPaymentResult, textFailureCountBillBatchPaymentResult, tableRowFailureBillBatchPaymentResult);
                            mFragment = this;
                            mViewModel = new ViewModelProvider(mActivity).get(BillViewModel.class);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void navigateBack(View view) {
        NavHostFragment.findNavController(mFragment).navigateUp();
    }

    private void openTransactions(View view) {
        // Emptying the group first means no bills from this batch remain in the shared view model
        // after leaving this screen.
        mViewModel.replaceGroupBills(new LinkedHashMap<>());
        // getNavOptions is inherited; it is given the mainFragment destination id and false.
        NavHostFragment.findNavController(mFragment).navigate(BillBatchPaymentResultFragmentDirections.actionBillBatchPaymentResultFragmentToTransactionsFragment(), getNavOptions(R.id.mainFragment, false));
    }

    @Override
    public void init() {
        // Keep only the failed bills in the group, each with its failure message.
        LinkedHashMap<String, Bill> linkedHashMap = new LinkedHashMap<>();
        // Walks the failed list in order; a bill whose id is not in the group is dropped, and a
        // repeated id keeps one entry at its first position with the later message.
        for (Bill bill : BillBatchPaymentResultFragmentArgs.fromBundle(getArguments()).getFailedRequest().getBillDetailList()) {
            if (mViewModel.getGroupBills().containsKey(bill.getBillId())) {
                Bill bill1 = mViewModel.getGroupBills().get(bill.getBillId());
                // The message is written onto the group's own Bill object, so the instance held by
                // the view model is changed in place.
                bill1.setMessage(bill.getMessage());
                linkedHashMap.put(bill1.getBillId(), bill1);
            }
        }
        mViewModel.replaceGroupBills(linkedHashMap);
        int totalTransactions = BillBatchPaymentResultFragmentArgs.fromBundle(getArguments()).getTotalTransactions();
        int size = BillBatchPaymentResultFragmentArgs.fromBundle(getArguments()).getFailedRequest().getBillDetailList().size();
        // The failure count is the failed list's size, including bills dropped above, e.g. 5
        // transactions with 2 failed bills show 3 and 2.
        binding.textSuccessCountBillBatchPaymentResult.setText(String.valueOf(totalTransactions - size));
        binding.textFailureCountBillBatchPaymentResult.setText(String.valueOf(size));
        // With no failures the row and back button keep their layout visibility; only a non-empty
        // failed list forces both visible.
        if (!BillBatchPaymentResultFragmentArgs.fromBundle(getArguments()).getFailedRequest().getBillDetailList().isEmpty()) {
            binding.tableRowFailureBillBatchPaymentResult.setVisibility(View.VISIBLE);
            binding.btnBackBillBatchPaymentResult.setVisibility(View.VISIBLE);
        }

        // Index 0 goes to the back button and 1 to the transactions button; each listener also
        // holds this fragment.
        binding.btnBackBillBatchPaymentResult.setOnClickListener(new BillBatchResultClickListener(this, 0));
        binding.btnTransactionsBillBatchPaymentResult.setOnClickListener(new BillBatchResultClickListener(this, 1));
    }
}
