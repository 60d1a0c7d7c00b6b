/*
 * Lists the user's saved bills in a RecyclerView and lets them edit, open or delete each one.
 * onCreateView inflates the binding and fetches BillViewModel from the activity-scoped provider,
 * so init must run after it. init registers two observers (the saved-bills LiveData, and an
 * "UpdateBill" result in this back-stack entry's saved state), wires the adapter and its click
 * handling, and then requests the list. Each view-model result carries a SUCCESS, ERROR or LOADING
 * state that drives the loading indicator and the adapter contents. Deletes go through a
 * confirmation dialog and remove the row once the view model reports success.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;
import com.briritia.app.databinding.FragmentSavedBillsBinding;
import com.briritia.app.ui.adapter.BillAdapter;
import com.briritia.app.ui.custom.JiringDialog;
import com.briritia.app.ui.custom.MarginItemDecoration;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.BillViewModel;

import java.util.List;

public class SavedBillsFragment extends BaseFragment {
    /**
     * Valid from onCreateView until onDestroyView, which sets it back to null.
     */
    private FragmentSavedBillsBinding binding;
    /**
     * Set to this in onCreateView; the click and dialog handlers use it to look up the
     * NavController.
     */
    private Fragment mFragment;
    /**
     * Obtained with the activity as owner, so other fragments of the same activity that ask for
     * BillViewModel get this same instance and its LiveData.
     */
    private BillViewModel mViewModel;
    private BillAdapter billAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSavedBillsBinding.inflate(inflater, container, false);
        mFragment = this;
        mViewModel = new ViewModelProvider(mActivity).get(BillViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void init() {
        // LOADING only shows the indicator; SUCCESS and ERROR both hide it and release any
        // postponed enter transition, so the screen is not left waiting when loading fails.
        mViewModel.getSavedBillsLiveData().observe(getViewLifecycleOwner(),
                mainModel -> {
                    switch (mainModel.getState()) {
                        case SUCCESS:
                            hideLoading();
                            // The raw List replaces the adapter's whole data set, and the click
                            // handlers below read its items as Bill objects.
                            billAdapter.setNewInstance((List) mainModel.getResult());
                            startPostponedEnterTransition();
                            break;
                        case ERROR:
                            hideLoading();
                            // On error, the error layout becomes the adapter's empty view, and
                            // that layout's error_text view shows the model's message.
                            billAdapter.setEmptyView(R.layout.layout_error);
                            MaterialTextView errorText =
                                    billAdapter.getEmptyLayout().findViewById(R.id.error_text);
                            errorText.setText(mainModel.getMessage());
                            startPostponedEnterTransition();
                            break;
                        case LOADING:
                            showLoading();
                            break;
                    }
                });
        // Receives a Bill that a screen returning here places under the key "UpdateBill" in this
        // destination's SavedStateHandle.
        NavHostFragment.findNavController(this).getCurrentBackStackEntry().
                getSavedStateHandle().
                <Bill>getLiveData("UpdateBill").
                observe(getViewLifecycleOwner(),
                        bill -> {
                            // A bill with an id replaces its row in place at the position the
                            // adapter finds for it. A bill without an id triggers a full reload
                            // instead, whose result arrives through the first observer.
                            if (bill.getId() != null) {
                                billAdapter.setData(billAdapter.getItemPosition(bill), bill);
                            } else {
                                mViewModel.getSavedBills();
                            }
                        });
        // The three child ids registered next are the views whose clicks reach the listener, which
        // branches on the clicked view's id.
        billAdapter = new BillAdapter(true);
        billAdapter.addChildClickViewIds(R.id.bill_delete_icon,
                R.id.bill_edit_icon, R.id.bill_detail_layout);
        billAdapter.setOnItemChildClickListener((adapter, animateView, position) -> {
            switch (animateView.getId()) {
                case R.id.bill_edit_icon:
                    // Opens the save-bill screen with the tapped bill as its Bill argument;
                    // getNavOptions is inherited from BaseFragment.
                    NavHostFragment.findNavController(mFragment).
                            navigate(SavedBillsFragmentDirections.
                                        actionSavedBillsFragmentToSaveBillFragment().
                                            setBill(billAdapter.getItem(position)),
                                    getNavOptions());
                    break;
                case R.id.bill_detail_layout:
                    // Builds a BillInquiryRequest from the tapped bill's billId, type and name
                    // with false as the last argument, and leaves the detail action's Bill
                    // argument unset.
                    NavHostFragment.findNavController(mFragment).
                            navigate(SavedBillsFragmentDirections.
                                        actionSavedBillsFragmentToBillDetailFragment().
                                            setBillInquiryRequest(
                                                    new BillInquiryRequest(
                                                            billAdapter.getItem(position).getBillId(),
                                                            billAdapter.getItem(position).getType(),
                                                            billAdapter.getItem(position).getName(),
                                                            false)),
                                    getNavOptions());
                    break;
                case R.id.bill_delete_icon:
                    // The delete starts only from the positive button; cancel does nothing but
                    // close the dialog, which is shown on the activity's fragment manager under
                    // the tag "Delete".
                    new JiringDialog.Builder(mContext)
                            .setTitle(getString(R.string.delete_bill_title))
                            .setMessage(getString(R.string.delete_bill_message))
                            .setPositiveButton(getString(R.string.ok), true,
                                    () -> {
                                        // Delete only while this screen is still the current destination
                                        if (NavHostFragment.findNavController(mFragment).
                                                getCurrentDestination().
                                                getId() ==
                                                R.id.savedBillsFragment) {
                                            // The returned LiveData is observed with the view
                                            // lifecycle. On success the result is read as a Long
                                            // id, and the adapter is asked to remove a Bill built
                                            // from that id alone.
                                            mViewModel.deleteSavedBill(
                                                    billAdapter.getItem(position).getId()).
                                                    observe(getViewLifecycleOwner(),
                                                            mainModel -> {
                                                                switch (mainModel.getState()) {
                                                                    case SUCCESS:
                                                                        hideLoading();
                                                                        messageHelper.showSuccess();
                                                                        billAdapter.remove(new Bill((Long) mainModel.getResult()));
                                                                        break;
                                                                    case ERROR:
                                                                        hideLoading();
                                                                        messageHelper.showMessage(mainModel.getMessage());
                                                                        break;
                                                                    case LOADING:
                                                                        showLoading();
                                                                        break;
                                                                }
                                                            });
                                        } else {
                                            // When another destination is current, nothing is
                                            // deleted and the log_out_message string is shown
                                            // instead.
                                            messageHelper.showMessage(getString(R.string.log_out_message));
                                        }
                                    })
                            .setNegativeButton(getString(R.string.cancel), true,
                                    () -> {})
                            .create()
                            .show(mActivity.getSupportFragmentManager(), "Delete");
            }
        });
        // The list runs vertically and is not reversed; MarginItemDecoration adds the spacing
        // between rows.
        binding.billsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        binding.billsRecyclerView.addItemDecoration(new MarginItemDecoration(mContext));
        binding.billsRecyclerView.setAdapter(billAdapter);
        // Inflated with a null parent, so the layout_ attributes on the header's root view in XML
        // are not applied.
        billAdapter.setHeaderView(getLayoutInflater().inflate(R.layout.layout_top_item,
                null));
        // The first load is requested last, after both observers and the adapter exist, so its
        // result has an adapter to fill.
        mViewModel.getSavedBills();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding the destroyed view tree;
        // binding must not be used again until the next onCreateView.
        binding = null;
    }
}
