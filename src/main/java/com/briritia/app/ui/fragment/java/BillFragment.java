/*
 * Shows a two-column grid of bill categories plus a floating button that counts the bills still to
 * be paid, and navigates to the matching screen on each tap. onCreateView inflates the layout,
 * checks that the required child views exist, builds the binding and sets mFragment and
 * mViewModel. init depends on all three, so it must run after onCreateView has returned
 * successfully. The payable count flows from the view model's group bills LiveData into
 * updatePayableCount, which shows or hides the button. The binding is released in onDestroyView.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.databinding.FragmentBillBinding;
import com.briritia.app.ui.adapter.LabeledIconAdapter;
import com.briritia.app.ui.custom.MarginItemDecoration;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.BillViewModel;
import com.briritia.app.util.PreferencesProvider;

import java.util.LinkedHashMap;

public class BillFragment extends BaseFragment {

    /**
     * Set to this in onCreateView and used as the source fragment for every navigation call.
     */
    private Fragment mFragment;

    /**
     * Obtained through a ViewModelProvider on mActivity, so the instance is shared with other
     * fragments of the same activity rather than owned by this fragment.
     */
    private BillViewModel mViewModel;

    private LabeledIconAdapter labeledIconAdapter;

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    private FragmentBillBinding binding;

    @Override
    public void init() {
        // Observing with the view lifecycle owner ends the updates when the view is destroyed,
        // which is also when the binding is nulled.
        mViewModel.getGroupBillsLiveData().observe(getViewLifecycleOwner(), this::updatePayableCount);

        labeledIconAdapter = new LabeledIconAdapter(LabeledIconAdapter.Orientation.VERTICAL, true);
        labeledIconAdapter.setNewInstance(PreferencesProvider.getInstance().createLabeledIcons(mContext));
        // Passing false replays the scale animation each time an item appears, not only on its
        // first display.
        labeledIconAdapter.setAnimationFirstOnly(false);
        labeledIconAdapter.setAdapterAnimation(new ScaleInAnimation());
        // Only taps on the feature_button inside each item reach onBillTypeSelected, which
        // receives the item's adapter position.
        labeledIconAdapter.addChildClickViewIds(R.id.feature_button);
        labeledIconAdapter.setOnItemChildClickListener(this::onBillTypeSelected);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.billTypesRecyclerView.setLayoutManager(gridLayoutManager);
        binding.billTypesRecyclerView.addItemDecoration(new MarginItemDecoration(mContext));
        binding.billTypesRecyclerView.setAdapter(labeledIconAdapter);
        binding.groupBillsButton.setOnClickListener(this::onGroupBillsClicked);
        // The saved bills button is looked up from the root view because the binding has no field
        // for it.
        binding.rootView.findViewById(R.id.saved_bills_button).setOnClickListener(this::onSavedBillsClicked);
    }

    private static boolean isPayable(Bill bill) {
        return !bill.isCreditor();
    }

    /**
     * Only the map's values are counted and the keys are ignored; for example, three bills with
     * one creditor give a count of 2.
     */
    private static long getPayableCount(LinkedHashMap<String, Bill> bills) {
        return bills.values().stream()
                .filter(BillFragment::isPayable)
                .count();
    }

    /**
     * An empty map hides the button without counting. A non-empty map whose bills are all creditor
     * gives a count of 0, so the label is set but the button stays hidden.
     */
    private void updatePayableCount(LinkedHashMap<String, Bill> bills) {
        if (!bills.isEmpty()) {
            long count = getPayableCount(bills);
            binding.groupBillsButton.setText(getString(R.string.transactions_group_payable_bills_fab, count));
            binding.groupBillsButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        } else {
            binding.groupBillsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Positions must follow the order of the icons from createLabeledIcons, and a position outside
     * 0 to 5 does nothing. Every exception thrown by navigate is discarded, so a failed navigation
     * leaves the user on this screen.
     */
    private void onBillTypeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (position) {
            case 0:
                try {
                    NavHostFragment.findNavController(mFragment).navigate(
                            BillFragmentDirections.actionBillFragmentToMobileBillFragment(getString(R.string.transactions_mobile_bill_label)), getNavOptions());
                } catch (Exception ignored) {
                }

                break;

            case 1:
                try {
                    // Cases 1 to 4 share one inquiry destination and differ only in the bill type,
                    // the label and the matching user bill type passed along.
                    NavHostFragment.findNavController(mFragment).navigate(
                            BillFragmentDirections.actionBillFragmentToBillInquiryFragment(Bill.Type.FIX_LINE_BILL, getString(R.string.transactions_fix_line_bill_label), UserBillType.FIX_LINE_BILL), getNavOptions());
                } catch (Exception ignored) {
                }

                break;

            case 2:
                try {
                    NavHostFragment.findNavController(mFragment).navigate(
                            BillFragmentDirections.actionBillFragmentToBillInquiryFragment(Bill.Type.WATER_BILL, getString(R.string.transactions_water_bill_label), UserBillType.WATER_BILL), getNavOptions());
                } catch (Exception ignored) {
                }

                break;

            case 3:
                try {
                    NavHostFragment.findNavController(mFragment).navigate(
                            BillFragmentDirections.actionBillFragmentToBillInquiryFragment(Bill.Type.ELECTRIC_BILL, getString(R.string.transactions_electric_bill_label), UserBillType.ELECTRIC_BILL), getNavOptions());
                } catch (Exception ignored) {
                }

                break;

            case 4:
                try {
                    NavHostFragment.findNavController(mFragment).navigate(
                            BillFragmentDirections.actionBillFragmentToBillInquiryFragment(Bill.Type.GAS_BILL, getString(R.string.transactions_gas_bill_label), UserBillType.GAS_BILL), getNavOptions());
                } catch (Exception ignored) {
                }

                break;

            case 5:
                try {
                    // The bill-with-id destination receives no arguments.
                    NavHostFragment.findNavController(mFragment).navigate(BillFragmentDirections.actionBillFragmentToBillWithIdFragment(), getNavOptions());
                } catch (Exception ignored) {
                }

                break;
        }
    }

    private void onGroupBillsClicked(View view) {
        // This call is not wrapped in try, unlike the item clicks, so an exception from navigate
        // propagates.
        NavHostFragment.findNavController(mFragment).navigate(BillFragmentDirections.actionBillFragmentToGroupBillsFragment(), getNavOptions());
    }

    private void onSavedBillsClicked(View view) {
        NavHostFragment.findNavController(mFragment).navigate(BillFragmentDirections.actionBillFragmentToSavedBillsFragment(), getNavOptions());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        // Each required child view is checked in turn; the id of the first missing one is reported
        int missingId = R.id.bill_header_text;
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.bill_header_text) != null) {
            missingId = R.id.bill_types_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bill_types_list);
            if (recyclerView != null) {
                missingId = R.id.group_bills_button;
                ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view,
                        R.id.group_bills_button);
                if (button != null) {
                    // The header text view is checked but not stored; the binding keeps only the
                    // root ScrollView, the list and the button.
                    binding = new FragmentBillBinding((ScrollView) view, recyclerView, button);
                    // These fields are set only when all three views were found, so a failed
                    // inflation leaves them untouched.
                    mFragment = this;
                    mViewModel = new ViewModelProvider(mActivity).get(BillViewModel.class);
                    return binding.rootView;
                }
            }
        }
        // For example, if the header exists but the list is missing, missingId is bill_types_list
        // and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding view references after its view is
        // gone.
        binding = null;
    }
}
