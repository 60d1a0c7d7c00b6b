/*
 * Bottom sheet that adds or edits a saved bill. onCreateView binds the four form views and obtains
 * a BillViewModel shared at activity scope. init then chooses between two setups. If the arguments
 * carry a Bill, it fills the form and locks the type and code fields. Otherwise it starts a blank
 * Bill and offers a type picker. Pressing save validates the form, copies the fields into the Bill
 * and calls saveOrEditBill, whose observed states drive the loading display and messages. On
 * success the Bill is handed back to the previous back-stack entry under "UpdateBill" before
 * returning.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.databinding.FragmentSaveBillBinding;
import com.briritia.app.ui.fragment.BaseExpandedBottomSheet;
import com.briritia.app.ui.viewmodel_old.BillViewModel;
import com.briritia.app.util.ValidationHelper;

public class SaveBillFragment extends BaseExpandedBottomSheet {

    /**
     * Non-null only between onCreateView and onDestroyView; both init and the save handler depend
     * on it.
     */
    private FragmentSaveBillBinding binding;
    private Fragment mFragment;
    private BillViewModel mViewModel;

    /**
     * The single Bill edited in place by the picker and the save handler, then passed back on
     * success.
     */
    private Bill bill;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_save_bill, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.tvBillCode;
        TextInputLayout tvBillCode = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (tvBillCode != null) {
            id = R.id.tvBillType;
            TextInputLayout tvBillType = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (tvBillType != null) {
                id = R.id.tvBillName;
                TextInputLayout tvBillName = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (tvBillName != null) {
                    id = R.id.btnSave;
                    MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (btnSave != null) {
                        // The layout's root must be a LinearLayout, or this cast fails.
                        binding = new FragmentSaveBillBinding((LinearLayout) view, tvBillCode, tvBillType, tvBillName, btnSave);
                        mFragment = this;
                        // Scoping to mActivity gives every fragment that asks with the same
                        // activity one shared BillViewModel.
                        mViewModel = new ViewModelProvider(mActivity).get(BillViewModel.class);
                        return binding.form;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names the first view not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void init() {
        // Edit mode: a Bill in the arguments means an existing bill is being changed.
        if (SaveBillFragmentArgs.fromBundle(getArguments()).getBill() != null) {
            bill = SaveBillFragmentArgs.fromBundle(getArguments()).getBill();

            // Type and code are shown but disabled, so in this mode only the name can change.
            binding.tvBillType.getEditText().setText(bill.getType().getNameStringRes());
            binding.tvBillType.setEnabled(false);

            binding.tvBillCode.getEditText().setText(bill.getBillId());
            binding.tvBillCode.setEnabled(false);

            binding.tvBillName.getEditText().setText(bill.getName());

            // Fixed-line bills take a phone number in the code field, so the hint changes to
            // match.
            if (bill.getType() == Bill.Type.FIX_LINE_BILL) {
                binding.tvBillCode.setHint(R.string.phoneNumber);
            }
        } else {
            // Add mode starts with a Bill whose type stays unset until the user picks one; the
            // save handler checks for this.
            bill = new Bill();

            // The display order of these four names has to match the declaration order of
            // Bill.Type, because the click handler indexes Bill.Type.values() by the picked
            // position.
            ArrayAdapter arrayAdapter = new ArrayAdapter(mContext,
                    R.layout.item_selectable_items,
                    new String[]{
                            getString(Bill.Type.ELECTRIC_BILL.getNameStringRes()),
                            getString(Bill.Type.GAS_BILL.getNameStringRes()),
                            getString(Bill.Type.WATER_BILL.getNameStringRes()),
                            getString(Bill.Type.FIX_LINE_BILL.getNameStringRes())
                    });
            ((AutoCompleteTextView) binding.tvBillType.getEditText()).setAdapter(arrayAdapter);
            ((AutoCompleteTextView) binding.tvBillType.getEditText()).setOnItemClickListener((adapterView, view, position, l) -> {
                // Position 3 is the fourth entry, the fixed-line name. Picking it limits the code
                // field to 11 characters, tags it with 11 and shows the phone-number hint. Any
                // other pick sets a 13-character limit, clears the tag and shows the bill-code
                // hint.
                if (position == 3) {
                    binding.tvBillCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    binding.tvBillCode.setTag(11);
                    binding.tvBillCode.setHint(R.string.phoneNumber);
                } else {
                    binding.tvBillCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                    binding.tvBillCode.setTag(null);
                    binding.tvBillCode.setHint(R.string.billCode);
                }

                // For example, picking position 3 sets the type to Bill.Type.values()[3].
                bill.setType(Bill.Type.values()[position]);
            });
        }

        binding.btnSave.setOnClickListener(view -> {
            // ValidationHelper checks the form fields first. The type check follows because a new
            // Bill has no type until the picker sets one.
            if (ValidationHelper.isFormValid(mContext, binding.form)) {
                if (bill.getType() == null) {
                    binding.tvBillType.setError(getString(R.string.mustBeNotEmpty));
                } else {
                    // The code field's text is copied here too, so in add mode the entered code
                    // replaces the blank Bill's id.
                    bill.setBillId(binding.tvBillCode.getEditText().getText().toString());
                    bill.setName(binding.tvBillName.getEditText().getText().toString());

                    // Observing with the view's lifecycle owner stops updates once the view is
                    // destroyed, which is also when binding becomes null.
                    mViewModel.saveOrEditBill(bill).observe(getViewLifecycleOwner(), (MainModel mainModel) -> {
                        switch (mainModel.getState()) {
                            case LOADING:
                                showLoading();
                                break;
                            case SUCCESS:
                                hideLoading();
                                messageHelper.showSuccess();
                                // The bill must be stored on the previous entry before navigateUp,
                                // so that the returning screen finds it under "UpdateBill".
                                NavHostFragment.findNavController(mFragment).getPreviousBackStackEntry()
                                        .getSavedStateHandle().set("UpdateBill", bill);
                                NavHostFragment.findNavController(mFragment).navigateUp();
                                break;
                            case ERROR:
                                hideLoading();
                                messageHelper.showError(mainModel.getMessage());
                                break;
                            default:
                                break;
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null;
    }
}
