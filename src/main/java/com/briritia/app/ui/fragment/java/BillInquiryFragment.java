/*
 * Lets the user type or scan a bill id and payment id, lists recently used bills, and sends the
 * user to the bill-detail screen. onCreateView builds the view binding by looking up each required
 * child view and gets a BillViewModel scoped to the activity; init dereferences both, so it
 * depends on onCreateView having run first. Scanning needs camera permission, and the scanner's
 * result comes back as a "Barcode" string in the current back stack entry's saved state. A Boolean
 * "billDetail" result from the detail screen makes this screen navigate up. An inquiry either
 * decodes a pre-inquired bill locally into a Bill or passes a BillInquiryRequest for the detail
 * screen to resolve.
 */
package com.briritia.app.ui.fragment.java;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;
import com.briritia.app.data.remote.bill.response.UserBillHistory;
import com.briritia.app.databinding.FragmentBillInquiryBinding;
import com.briritia.app.ui.adapter.BillRecentlyAdapter;
import com.briritia.app.ui.custom.JiringDialog;
import com.briritia.app.ui.custom.LineDividerItemDecoration;
import com.briritia.app.ui.custom.MarginItemDecoration;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.BillViewModel;
import com.briritia.app.util.ValidationHelper;

import java.util.List;

public class BillInquiryFragment extends BaseFragment

{
    /**
     * Set to this fragment in onCreateView and used as the anchor for every NavController lookup
     * below.
     */
    private Fragment mFragment;
    private BillViewModel mViewModel;
    private FragmentBillInquiryBinding binding;
    private BillRecentlyAdapter billRecentlyAdapter;
    /**
     * Passed to the scanner as the pattern a barcode must match; handleBarcode's substrings up to
     * index 26 rely on this exact 26-digit length.
     */
    private final String billFormatRegex = "\\d{26}";
    /**
     * Guards handleBarcode, because LiveData hands its latest value to each new observer, so a
     * stored barcode would otherwise be written again over the user's edits. It is reset only just
     * before navigating to the scanner.
     */
    private boolean barcodeHasBeenHandled = false;

    @Override
    public void init() {
        BillInquiryFragmentArgs args = BillInquiryFragmentArgs.fromBundle(getArguments());
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and
        // the binding is nulled.
        mViewModel.getHistoryBill(args.getTypeRecently()).observe(getViewLifecycleOwner(),
                model -> handleRecentBills(model));
        NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle().<String>getLiveData("Barcode")
                .observe(getViewLifecycleOwner(), barcode -> handleBarcode(barcode));
        // The name field starts with the toolbar title; fillBillIdFromHistory falls back to the
        // same value when a history entry has no name.
        binding.billNameInput.getEditText().setText(args.getToolbarTitle());
        // Only these two types change the layout; every other type keeps the defaults from the
        // layout file.
        switch (args.getType()) {
            case PRE_INQUIRED:
                binding.billCheckBox.setVisibility(View.GONE);
                binding.paymentIdInput.setVisibility(View.VISIBLE);
                break;
            case FIX_LINE_BILL:
                binding.scanCard.setVisibility(View.GONE);
                // Caps the bill id at 11 characters and also stores 11 as the view's tag.
                binding.billIdInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                binding.billIdInput.setTag(11);
                binding.billIdInput.setHint(R.string.enter_bill_npc);
                break;
        }
        binding.scanButton.setOnClickListener(v -> handleScanClick(v));
        binding.inquiryButton.setOnClickListener(v -> handleInquiryClick(v));
        // Result channel from the detail screen: a true value makes this screen leave itself (see
        // handleBillDetailResult).
        NavHostFragment.findNavController(BillInquiryFragment.this).getCurrentBackStackEntry().getSavedStateHandle().<Boolean>getLiveData("billDetail").observe(getViewLifecycleOwner(), success -> handleBillDetailResult(success));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_bill_inquiry, container, false);
        // Id of the view that is checked last, reported if it is missing
        int id = R.id.bill_id_input;
        // Each lookup below records its view id in id before checking, so on failure id names the
        // first view that was missing.
        TextInputLayout billIdInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.bill_id_input);
        if (billIdInput != null) {
            id = R.id.history_card;
            MaterialCardView recentBillsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.history_card);
            if (recentBillsCard != null) {
                id = R.id.history_list;
                RecyclerView recentBillsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.history_list);
                if (recentBillsList != null) {
                    id = R.id.history_title;
                    // The title is only checked for presence; it is not passed to the binding
                    // constructor.
                    if ((MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.history_title) != null) {
                        id = R.id.name_input;
                        TextInputLayout billNameInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.name_input);
                        if (billNameInput != null) {
                            id = R.id.payment_id_input;
                            TextInputLayout paymentIdInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.payment_id_input);
                            if (paymentIdInput != null) {
                                id = R.id.save_bill_check_box;
                                MaterialCheckBox billCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView,
                                        R.id.save_bill_check_box);
                                if (billCheckBox != null) {
                                    id = R.id.scanner_card;
                                    MaterialCardView scanCard = (MaterialCardView) ViewBindings.findChildViewById(rootView,
                                            R.id.scanner_card);
                                    if (scanCard != null) {
                                        id = R.id.scanner_fab;
                                        FloatingActionButton scanButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView,
                                                R.id.scanner_fab);
                                        if (scanButton != null) {
                                            id = R.id.submit_button;
                                            MaterialButton inquiryButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                                                    R.id.submit_button);
                                            if (inquiryButton != null) {
                                                // The root view is cast to NestedScrollView, so the
                                                // layout's root must be that type.
                                                binding = new FragmentBillInquiryBinding((NestedScrollView) rootView,
                                                        billIdInput, recentBillsCard, recentBillsList, billNameInput,
                                                        paymentIdInput, billCheckBox, scanCard, scanButton,
                                                        inquiryButton);
                                                mFragment = BillInquiryFragment.this;
                                                // Scoping to the activity lets other fragments of
                                                // the same activity share this BillViewModel
                                                // instance.
                                                mViewModel = new ViewModelProvider(mActivity).get(BillViewModel.class);
                                                return binding.rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if scanner_card is absent, id is
        // R.id.scanner_card and the exception names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here; any method using
        // binding must run only while the view exists.
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 520 is the request code used in handleScanClick for the camera request.
        if (requestCode == 520) {
            // Only the first result is checked because only CAMERA was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NavHostFragment.findNavController(mFragment).navigate(
                        BillInquiryFragmentDirections
                                .actionBillInquiryFragmentToScannerFragment()
                                .setIsSquare(false)
                                .setRegex(billFormatRegex),
                        getNavOptions());
            } else {
                // After a denial, false means the system will not show its prompt again, so the
                // user is offered the app's settings page instead. When rationale may still be
                // shown, nothing is displayed.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    new JiringDialog.Builder(mContext)
                            .setTitle(getString(R.string.open_setting))
                            .setMessage(getString(R.string.acquire_camera_permission))
                            .setPositiveButton(getString(R.string.open_setting), true, () -> launchAppSettings())
                            .setNegativeButton(getString(R.string.cancel), true, () -> doNothing())
                            .setCancelable(true)
                            .create()
                            .show(mActivity.getSupportFragmentManager(), "Setting");
                }
            }
        }
    }

    /**
     * Empty action for the dialog's cancel button.
     */
    private static void doNothing() {
    }

    /**
     * PRE_INQUIRED bills are decoded locally from the two ids instead of being inquired through a
     * request.
     */
    private boolean isPaymentWithBillId() {
        BillInquiryFragmentArgs args = BillInquiryFragmentArgs.fromBundle(getArguments());
        return args.getType() == Bill.Type.PRE_INQUIRED;
    }

    @NonNull
    private String getPaymentIdFromInput() {
        // Returns the text as typed, spaces included; callers strip spaces where they parse it.
        return binding.paymentIdInput.getEditText().getText().toString();
    }

    /**
     * position indexes the same list that was given to the adapter in handleRecentBills, so it
     * matches the clicked row.
     */
    private void fillBillIdFromHistory(MainModel model, BaseQuickAdapter adapter, View view, int position) {
        binding.billIdInput.getEditText().setText((((List<UserBillHistory>) model.getResult()).get(position)).getBillId());
        // A null or empty stored name falls back to the toolbar title from the arguments.
        if (((List<UserBillHistory>) model.getResult()).get(position).getName() != null && !((List<UserBillHistory>) model.getResult()).get(position).getName().isEmpty()) {
            binding.billNameInput.getEditText().setText(((List<UserBillHistory>) model.getResult()).get(position).getName());
        } else {
            binding.billNameInput.getEditText().setText(BillInquiryFragmentArgs.fromBundle(getArguments()).getToolbarTitle());
        }
    }

    private void handleRecentBills(MainModel model) {
        switch (model.getState()) {
            case SUCCESS:
                // An empty list hides the card with INVISIBLE, so it still takes its space in the
                // layout.
                if (((List<UserBillHistory>) model.getResult()).size() > 0) {
                    binding.recentBillsCard.setVisibility(View.VISIBLE);
                    billRecentlyAdapter = new BillRecentlyAdapter(((List<UserBillHistory>) model.getResult()),
                            BillInquiryFragmentArgs.fromBundle(getArguments()).getTypeRecently());
                    // A new adapter is built for every SUCCESS value and replaces the previous one
                    // on the list.
                    billRecentlyAdapter.setAdapterAnimation(new SlideInBottomAnimation());
                    billRecentlyAdapter.setOnItemClickListener((adapter, view, position) -> fillBillIdFromHistory(model, adapter, view, position));
                    binding.recentBillsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    binding.recentBillsList.addItemDecoration(new LineDividerItemDecoration.Builder(mContext, 1)
                            .withIsShowInLastItem(false)
                            .build());
                    binding.recentBillsList.addItemDecoration(new MarginItemDecoration(mContext));
                    binding.recentBillsList.setAdapter(billRecentlyAdapter);
                } else {
                    binding.recentBillsCard.setVisibility(View.INVISIBLE);
                }
                break;
            case ERROR:
                // States other than SUCCESS and ERROR are ignored.
                messageHelper.showError(model.getMessage());
                break;
        }
    }

    private void handleBarcode(String barcode) {
        if (!barcodeHasBeenHandled) {
            // First 13 digits are the bill id, the next 13 the payment id without leading zeros
            binding.billIdInput.getEditText().setText(barcode.substring(0, 13));
            // The pattern strips leading zeros but keeps a lone zero: "0000000012345" becomes
            // "12345", while "0000000000000" becomes "0", because the lookahead stops the match
            // before the end of the string.
            binding.paymentIdInput.getEditText().setText(barcode.substring(13, 26).replaceFirst("^0+(?!$)", ""));
            barcodeHasBeenHandled = true;
        }
    }

    private void handleScanClick(View view) {
        // Without the permission, the request's outcome is handled in onRequestPermissionsResult,
        // which navigates to the scanner on a grant.
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 520);
        } else {
            // Cleared so the barcode the scanner returns is applied once when this screen is shown
            // again.
            barcodeHasBeenHandled = false;
            NavHostFragment.findNavController(mFragment).navigate(
                    BillInquiryFragmentDirections
                            .actionBillInquiryFragmentToScannerFragment()
                            .setIsSquare(false)
                            .setRegex(billFormatRegex),
                    getNavOptions());
        }
    }

    private void handleInquiryClick(View view) {
        try {
            // Later checks run only after the whole form passes ValidationHelper; anything thrown
            // in this block is caught below.
            if (ValidationHelper.isFormValid(mContext, binding.rootView)) {
                // At least 6 characters guarantees that the length - 2 index used below exists.
                if (binding.billIdInput.getEditText().getText().length() >= 6) {
                    if (isPaymentWithBillId()) {
                        Bill.Type billType;
                        // The second to last digit of the bill id tells the bill type
                        switch (binding.billIdInput.getEditText().getText().toString().charAt((binding.billIdInput.getEditText().getText().length() - 2))) {
                            case '1':
                                billType = Bill.Type.WATER_BILL;
                                break;
                            case '2':
                                billType = Bill.Type.ELECTRIC_BILL;
                                break;
                            case '3':
                                billType = Bill.Type.GAS_BILL;
                                break;
                            case '5':
                                binding.billIdInput.setError(getString(R.string.invalid_BILL));
                                return;
                            case '4':
                                billType = Bill.Type.FIX_LINE_BILL;
                                break;
                            default:
                                binding.billIdInput.setError(getString(R.string.error_bill_input_format));
                                return;
                        }
                        // The payment id without its last 5 digits, times 1000, is the amount
                        if (getPaymentIdFromInput().replaceAll(" ", "").length() >= 6 && ((Long.parseLong(getPaymentIdFromInput().replaceAll(" ", "").substring(0, getPaymentIdFromInput().replaceAll(" ", "").length() - 5)) * 1000) > 0)) {
                            // The Bill carries the typed payment id with spaces kept, while the
                            // amount is recomputed from the space-free digits the same way as in
                            // the check.
                            NavHostFragment.findNavController(mFragment).navigate(
                                    BillInquiryFragmentDirections
                                            .actionBillInquiryFragmentToBillDetailFragment()
                                            .setBill(
                                                    new Bill(getString(billType.getNameStringRes()),
                                                            billType,
                                                            Bill.Period.PAYAN,
                                                            binding.billIdInput.getEditText().getText().toString(),
                                                            getPaymentIdFromInput(),
                                                            (Long.parseLong(getPaymentIdFromInput().replaceAll(" ", "").substring(0, getPaymentIdFromInput().replaceAll(" ", "").length() - 5)) * 1000))
                                            ), getNavOptions());
                        } else {
                            binding.paymentIdInput.setError(getString(R.string.invalid_payment));
                        }
                    } else {
                        // Other types go to the detail screen with a request built from the typed
                        // bill id, the type from the arguments and the typed name.
                        NavHostFragment.findNavController(mFragment).navigate(
                                BillInquiryFragmentDirections
                                        .actionBillInquiryFragmentToBillDetailFragment()
                                        .setBillInquiryRequest(new BillInquiryRequest(
                                                binding.billIdInput.getEditText().getText().toString(),
                                                BillInquiryFragmentArgs.fromBundle(getArguments()).getType(),
                                                binding.billNameInput.getEditText().getText().toString(),
                                                true
                                                )),
                                getNavOptions());
                    }
                } else {
                    binding.billIdInput.setError(getString(R.string.invalid_payment));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void handleBillDetailResult(Boolean success) {
        // Only a true result pops this screen; false leaves the user here.
        if (success) {
            NavHostFragment.findNavController(mFragment).getPreviousBackStackEntry().getSavedStateHandle();
            NavHostFragment.findNavController(mFragment).navigateUp();
        }
    }

    private void launchAppSettings() {
        // Opens this app's page in system settings, where the camera permission can be granted by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.getPackageName(), null));
        // NEW_TASK lets the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
