/*
 * Collects a mobile number and an operator, then sends the user to an internet-package choice or a
 * mobile-bill detail screen, depending on the ServiceFunction navigation argument. onCreateView
 * checks each required child view, builds the binding and obtains the OperatorViewModel. init then
 * shapes the form for the chosen function, prefills the signed-in user's number and observes
 * view-model live data whose results fill the recent-numbers or recent-bills list. Typing, tapping
 * a history row or picking a contact fills the phone field, and detectOperator checks the operator
 * chip that matches the first three digits. Submit validates the form, logs an analytics event,
 * stores the number in the view model and navigates; a true billDetail result from the next screen
 * closes this one.
 */
package com.briritia.app.ui.fragment.java;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.briritia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.model.Operator;
import com.briritia.app.data.model.ReceiptDetail;
import com.briritia.app.data.model.ServiceFunction;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.data.remote.bill.response.UserBillHistory;
import com.briritia.app.data.remote.operator.SimCardType;
import com.briritia.app.data.remote.services_old.response.GetRecentNumberResponse;
import com.briritia.app.data.remote.user.User;
import com.briritia.app.databinding.FragmentOperatorBinding;
import com.briritia.app.ui.adapter.BillRecentlyAdapter;
import com.briritia.app.ui.adapter.PhoneNumberAdapter;
import com.briritia.app.ui.custom.JiringDialog;
import com.briritia.app.ui.custom.LineDividerItemDecoration;
import com.briritia.app.ui.custom.MarginItemDecoration;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.OperatorViewModel;
import com.briritia.app.util.Logger;
import com.briritia.app.util.PreferencesProvider;
import com.briritia.app.util.ThemeHelper;
import com.briritia.app.util.ValidationHelper;
import com.briritia.app.util.input.Normalizer;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The binding, view model and mFragment are set in onCreateView, so every handler below assumes
 * onCreateView has already run and the view has not yet been destroyed.
 */
public class OperatorFragment extends BaseFragment {

    /**
     * Holds this same fragment and is set in onCreateView; the submit and bill-result handlers use
     * it as the source for NavHostFragment.findNavController.
     */
    private Fragment mFragment;
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentOperatorBinding binding;
    private OperatorViewModel mViewModel;
    /**
     * Stays null until recent numbers load with at least one row, and is replaced on each such
     * load, which is why the fast-charge off branch checks it before use.
     */
    private PhoneNumberAdapter phoneNumberAdapter;
    /**
     * Replaced each time a non-empty bill history arrives.
     */
    private BillRecentlyAdapter billRecentlyAdapter;
    private boolean simCardTypeHasBeenHandled = false;

    /**
     * The switch state is set before the listener is attached, so this first setChecked does not
     * call onFastChargeChecked. It shows on when a fast-charge package is stored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void addFastChargeCheckListener() {
        binding.fastChargeSwitch.setChecked(PreferencesProvider.getInstance().getFastChargePackage() != null);
        binding.fastChargeSwitch.setOnCheckedChangeListener(this::onFastChargeChecked);
    }

    /**
     * The observer is tied to the view lifecycle, so it is removed when the view is destroyed. It
     * only listens; init starts the actual request later with mViewModel.getHistory, after this
     * observer is in place.
     */
    private void callApiRecent() {
        mViewModel.getHistoryLiveData().observe(getViewLifecycleOwner(), operatorsModel -> {
            showRecentNumbers(operatorsModel);
        });
    }


    /**
     * The operators are checked in the order MCI, MTN, RIGHTEL, and the first one whose prefix
     * array holds the three-digit prefix gets its chip checked. When no operator matches, the chip
     * already selected stays as it is. createOperators is called again for each operator it tests.
     */
    private void detectOperator(String number) {
        // a prefix needs at least three digits
        if (number.length() < 3) {
            return;
        }
        // For "0912…" the prefix is "091", and the chip of the first operator whose list contains
        // "091" is checked.
        String currentPrefix = number.substring(0, 3);

        if (Arrays.asList(PreferencesProvider.getInstance().createOperators(mContext).get(Operator.Type.MCI).getPrefix()).contains(currentPrefix)) {
            binding.operatorChipGroup.check(binding.mciChip.getId());
        } else if (Arrays.asList(PreferencesProvider.getInstance().createOperators(mContext).get(Operator.Type.MTN).getPrefix()).contains(currentPrefix)) {
            binding.operatorChipGroup.check(binding.mtnChip.getId());
        } else if (Arrays.asList(PreferencesProvider.getInstance().createOperators(mContext).get(Operator.Type.RIGHTEL).getPrefix()).contains(currentPrefix)) {
            binding.operatorChipGroup.check(binding.rightelChip.getId());
        }
    }

    /**
     * Turning the switch on does not store anything. It shows the instruction dialog and then puts
     * the switch back to match the stored package. With no package stored, that reset calls this
     * listener again with false, finds no package and does nothing. Turning it off removes the
     * stored package and clears the fast-charge tags on the recent-number rows.
     */
    private void onFastChargeChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFastChargeInstructionDialog();
            binding.fastChargeSwitch.setChecked(PreferencesProvider.getInstance().getFastChargePackage() != null);
        } else /* not checked */ {
            if (PreferencesProvider.getInstance().getFastChargePackage() != null) {
                // Writing null under this Hawk key is how the stored package is cleared, so later
                // getFastChargePackage checks in this class see it as gone.
                Hawk.put("fastChargePackage", null);
                if (phoneNumberAdapter != null) {
                    phoneNumberAdapter.clearFastChargeTags();
                }
            }
        }
    }

    /**
     * The row's key is already in local form from showRecentNumbers. Setting the text also fires
     * the TextWatcher, and for an 11-character number that runs detection as well, so the operator
     * is detected twice with the same result.
     */
    private void onPhoneItemClick(BaseQuickAdapter adapter, View view, int position) {
        PhoneNumberAdapter.PhoneNumberAdapterModel item = phoneNumberAdapter.getItem(position);
        Logger.e(item.getPhone().getKey());
        binding.phoneNumberInput.getEditText().setText(Normalizer.toLocalNumber(item.getPhone().getKey()));
        detectOperator(Normalizer.toLocalNumber(item.getPhone().getKey()));
    }

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    @Override
    public void init() {
        // The function argument decides the button label, which extra views are shown, which
        // history is observed and where submit navigates.
        ServiceFunction argFunction = OperatorFragmentArgs.fromBundle(getArguments()).getFunction();
        // CHARGE and INTERNET observe recent numbers, and only CHARGE shows the fast-charge card.
        // BILL shows the bill-name field, hides the hint, fills the name with the not_sure default
        // and observes mobile-bill history instead.
        switch (argFunction) {
            case CHARGE:
                binding.submitButton.setText(R.string.charge_phone);
                binding.fastChargeCard.setVisibility(View.VISIBLE);
                callApiRecent();
                break;
            case INTERNET:
                binding.submitButton.setText(R.string.internet_charge);
                callApiRecent();
                break;
            case BILL:
                binding.submitButton.setText(R.string.pay_mobile_bill);
                binding.billNameInput.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.GONE);
                binding.billNameInput.getEditText().setText(getString(R.string.not_sure));
                mViewModel.getHistoryBill(UserBillType.MOBILE_BILL).observe(getViewLifecycleOwner(),
                        listMainModel -> showRecentBills(listMainModel));
                break;
        }

        // Restores a number the view model holds, such as the one saved on submit, when the view
        // is created again after coming back from the next screen.
        mViewModel.getPhoneNumber().observe(getViewLifecycleOwner(), phoneNumber -> updatePhoneInput(phoneNumber));

        initChips();

        // With no signed-in user the field is set from an empty string, and detectOperator returns
        // early because the input is shorter than three characters.
        User user = PreferencesProvider.getInstance().getUser();
        String mobile = user != null ? user.getMobile() : "";
        binding.phoneNumberInput.getEditText().setText(Normalizer.toLocalNumber(mobile));
        detectOperator(mobile);

        // Detection runs at exactly 3 characters, when a prefix is complete, and at 11, a full
        // number. Lengths in between do not run it again, so the chip changes only at those two
        // points.
        binding.phoneNumberInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 3 || s.length() == 11) {
                    detectOperator(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The listener returns false, so the touch still reaches the input normally; its only
        // effect is to clear a validation error left by a failed submit.
        binding.phoneNumberInput.setOnTouchListener(this::onInputTouch);

        // Sent after the observers above are registered, so the result reaches showRecentNumbers
        // or showRecentBills.
        mViewModel.getHistory(argFunction);

        // Any IME action, including Done on the keyboard, goes through the same validation path as
        // tapping the button.
        binding.phoneNumberInput.getEditText().setOnEditorActionListener(this::onEditorAction);
        // The input's start icon opens the contact picker, requesting READ_CONTACTS first when it
        // has not been granted.
        binding.phoneNumberInput.setStartIconOnClickListener(this::onPickContactClick);
        binding.submitButton.setOnClickListener(v -> onSubmitClick(argFunction, v));

        // The bill detail screen reports back by writing a Boolean under "billDetail" in this
        // entry's SavedStateHandle, and a true value closes this screen.
        NavHostFragment.findNavController(this).getCurrentBackStackEntry()
                .getSavedStateHandle().<Boolean>getLiveData("billDetail").observe(getViewLifecycleOwner(),
                isSuccess -> onBillDetailResult(isSuccess));

        // Runs last, after the phone field and its listeners are set up.
        addFastChargeCheckListener();
    }

    /**
     * Skipped when the value is null or already matches the field, so text the user has typed is
     * not overwritten and the TextWatcher is not fired again for no change.
     */
    private void updatePhoneInput(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.contentEquals(binding.phoneNumberInput.getEditText().getText())) {
            binding.phoneNumberInput.getEditText().setText(Normalizer.toLocalNumber(phoneNumber));
        }
    }

    /**
     * Request code 595 pairs with onRequestPermissionsResult, which opens the picker once the
     * permission is granted. Request code 98 pairs with onActivityResult, which reads the chosen
     * number.
     */
    private void onPickContactClick(View view) {
        Logger.e("Select Contact");
        if (PermissionChecker.checkSelfPermission(mContext, android.Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            Logger.e("Request Contact Permission");
            requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, 595);
        } else {
            Logger.e("Open Contact");
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 98);
        }
    }

    private boolean onInputTouch(View v, MotionEvent event) {
        binding.phoneNumberInput.setError(null);
        return false;
    }

    /**
     * Returning true consumes the action, so the keyboard does not run its own default handling as
     * well.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        binding.submitButton.performClick();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            ContentResolver contentResolver = mContext.getContentResolver();
            Cursor cursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    "_id=?",
                    new String[]{contactUri.getLastPathSegment()},
                    null);
            int phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                binding.phoneNumberInput.getEditText().setText(Normalizer.toLocalNumber(cursor.getString(phoneNumberIndex)));
                // Detection reads the text after normalization, the same form the TextWatcher
                // sees.
                detectOperator(binding.phoneNumberInput.getEditText().getText().toString());
            }
            // Closed on every path through this branch, whether or not a row matched.
            cursor.close();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_operator, container, false);

        MaterialCardView fastChargeCard = ViewBindings.findChildViewById(root, R.id.fast_charge_card);
        if (fastChargeCard == null) {
            throw missingView(root, R.id.fast_charge_card);
        }
        MaterialCardView recentCard = ViewBindings.findChildViewById(root, R.id.history_card);
        if (recentCard == null) {
            throw missingView(root, R.id.history_card);
        }
        RecyclerView recentList = ViewBindings.findChildViewById(root, R.id.history_list);
        if (recentList == null) {
            throw missingView(root, R.id.history_list);
        }
        if (ViewBindings.<MaterialTextView>findChildViewById(root, R.id.history_title) == null) {
            throw missingView(root, R.id.history_title);
        }
        Chip mtnChip = ViewBindings.findChildViewById(root, R.id.irancell_chip);
        if (mtnChip == null) {
            throw missingView(root, R.id.irancell_chip);
        }
        if (ViewBindings.<ImageView>findChildViewById(root, R.id.iv_fast_charge) == null) {
            throw missingView(root, R.id.iv_fast_charge);
        }
        if (ViewBindings.<LinearLayout>findChildViewById(root, R.id.layout_phone_number) == null) {
            throw missingView(root, R.id.layout_phone_number);
        }
        Chip mciChip = ViewBindings.findChildViewById(root, R.id.mci_chip);
        if (mciChip == null) {
            throw missingView(root, R.id.mci_chip);
        }
        TextInputLayout billNameInput = ViewBindings.findChildViewById(root, R.id.name_input);
        if (billNameInput == null) {
            throw missingView(root, R.id.name_input);
        }
        ChipGroup operatorChipGroup = ViewBindings.findChildViewById(root, R.id.operator_chip_group);
        if (operatorChipGroup == null) {
            throw missingView(root, R.id.operator_chip_group);
        }
        TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(root, R.id.phone_number_input);
        if (phoneNumberInput == null) {
            throw missingView(root, R.id.phone_number_input);
        }
        Chip rightelChip = ViewBindings.findChildViewById(root, R.id.rightel_chip);
        if (rightelChip == null) {
            throw missingView(root, R.id.rightel_chip);
        }
        MaterialButton submitButton = ViewBindings.findChildViewById(root, R.id.submit_button);
        if (submitButton == null) {
            throw missingView(root, R.id.submit_button);
        }
        SwitchMaterial fastChargeSwitch = ViewBindings.findChildViewById(root, R.id.switch_fast_charge);
        if (fastChargeSwitch == null) {
            throw missingView(root, R.id.switch_fast_charge);
        }
        MaterialTextView hintText = ViewBindings.findChildViewById(root, R.id.text_hint);
        if (hintText == null) {
            throw missingView(root, R.id.text_hint);
        }

        // The layout's root view must be a NestedScrollView, or this cast throws.
        binding = new FragmentOperatorBinding((NestedScrollView) root, fastChargeCard, recentCard, recentList,
                mtnChip, mciChip, billNameInput, operatorChipGroup, phoneNumberInput, rightelChip, submitButton,
                fastChargeSwitch, hintText);
        mFragment = this;
        mViewModel = new ViewModelProvider(this,
                new SavedStateViewModelFactory(mActivity.getApplication(), this)).get(OperatorViewModel.class);
        return binding.getRoot();
    }

    /**
     * Returns the exception instead of throwing it, so callers write "throw missingView(...)" and
     * the compiler sees that the branch ends there.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, for example while it sits on the back stack,
        // so the binding is dropped to release the old views.
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 595) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 98);
                mViewModel.getHistory(OperatorFragmentArgs.fromBundle(getArguments()).getFunction());
            } else {
                // After a denial, a false rationale flag means the system will not show the prompt
                // again, so the only way left to grant the permission is the app settings page
                // this dialog links to.
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                    new JiringDialog.Builder(mContext)
                            .setTitle(getString(R.string.change_settings))
                            .setMessage(getString(R.string.go_to_setting_for_permission))
                            .setPositiveButton(getString(R.string.change_settings), true,
                                    () -> {
                                        openAppSettings();
                                    })
                            .setNegativeButton(getString(R.string.cancel), true, () -> {

                            })
                            .setCancelable(true)
                            .create().show(mActivity.getSupportFragmentManager(), "Setting");

                }
            }
        }
    }

    /**
     * Opens this package's app details page in Settings. FLAG_ACTIVITY_NEW_TASK starts it in its
     * own task.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mContext.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * First every validated field in the root must pass isFormValid, then the number must pass
     * isMobileNumber, which sets an error on the input when it fails. Any exception in this
     * method, including a failed enum lookup, is caught and shows the default error.
     */
    private void onSubmitClick(ServiceFunction argFunction, View v) {
        try {
            if (ValidationHelper.isFormValid(mContext, binding.getRoot())) {
                TextInputLayout phoneInput = binding.phoneNumberInput;
                boolean isMobileValid;
                if (!ValidationHelper.isMobileNumber(phoneInput.getEditText().getText().toString())) {
                    phoneInput.setError(mContext.getString(R.string.errorInvalidMobileNumber));
                    isMobileValid = false;
                } else {
                    isMobileValid = true;
                }
                if (isMobileValid) {
                    Logger.e("Submit for" + argFunction);
                    Bundle bundle = new Bundle();
                    // The checked chip's tag holds the operator name. With no chip checked, the
                    // lookup finds no view, and the exception it causes is caught below.
                    bundle.putString("operator", getView().findViewById(binding.operatorChipGroup.getCheckedChipId()).getTag().toString());
                    bundle.putString("number", binding.phoneNumberInput.getEditText().getText().toString());
                    FirebaseAnalytics.getInstance(mContext).logEvent("submit", bundle);

                    // Saved in the view model so the observer in init can put the number back when
                    // this view is recreated.
                    mViewModel.setPhoneNumber(binding.phoneNumberInput.getEditText().getText().toString());

                    switch (argFunction) {
                        case INTERNET:
                            simCardTypeHasBeenHandled = false;
                            // The checked chip's tag is parsed as Operator.Type to pick the
                            // operator color passed on. The next screen gets two ReceiptDetail
                            // options, one each for the ETEBARI and DAEMI SIM types.
                            NavHostFragment.findNavController(mFragment).navigate(OperatorFragmentDirections.actionOperatorFragmentToSelectableItemFragment(
                                    PreferencesProvider.getInstance().createOperators(mContext).get(Operator.Type.valueOf(getView().findViewById(binding.operatorChipGroup.getCheckedChipId()).getTag().toString())).getColor(),
                                    new ArrayList<ReceiptDetail>() {{
                                        add(new ReceiptDetail(getString(R.string.internet_charge_etebari), SimCardType.ETEBARI.toString()));
                                        add(new ReceiptDetail(getString(R.string.internet_charge_daemi), SimCardType.DAEMI.toString()));
                                    }}
                            ), getNavOptions());
                            break;
                        case BILL:
                            // The bill type is the chip tag plus "_MOBILE_BILL"; a tag "MTN" gives
                            // Bill.Type.valueOf("MTN_MOBILE_BILL"). A tag with no matching
                            // constant throws and ends in the default error.
                            NavHostFragment.findNavController(mFragment)
                                    .navigate(OperatorFragmentDirections.actionOperatorFragmentToBillDetailFragment()
                                            .setBillInquiryRequest(new BillInquiryRequest(
                                                    binding.phoneNumberInput.getEditText().getText().toString(),
                                                    Bill.Type.valueOf(getView()
                                                            .findViewById(binding.operatorChipGroup.getCheckedChipId())
                                                            .getTag() + "_MOBILE_BILL"),
                                                    binding.billNameInput.getEditText().getText().toString(), false
                                            )), getNavOptions());
                            break;
                    }
                }
            }
        } catch (Exception ex) {
            messageHelper.showDefaultError();
        }
    }

    /**
     * Only a true result leaves the screen, by navigating up one entry.
     */
    private void onBillDetailResult(Boolean isSuccess) {
        //noinspection ConstantConditions
        if (isSuccess) {
            NavHostFragment.findNavController(mFragment).getPreviousBackStackEntry().getSavedStateHandle();
            NavHostFragment.findNavController(mFragment).navigateUp();
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    private void showRecentNumbers(MainModel<List<GetRecentNumberResponse>> listMainModel) {
        switch (listMainModel.getState()) {
            case ERROR:
                messageHelper.showError(listMainModel.getMessage());
                break;
            case SUCCESS:
                if (listMainModel.getResult().size() > 0) {
                    // The LinkedHashMap keeps the server's order and collapses duplicate numbers
                    // into one key. Each value starts as null and becomes a contact name if one is
                    // found.
                    HashMap<String, String> contactNamesByPhone = new LinkedHashMap<>();
                    // Each number is matched in three forms, because contacts may store it
                    // differently. For number N the candidates are N, "+N" and toLocalNumber(N).
                    ArrayList<String> cursorFormatPhones = new ArrayList<>();
                    for (GetRecentNumberResponse model : listMainModel.getResult()) {
                        contactNamesByPhone.put(Normalizer.toLocalNumber(model.getPhoneNumber()), null);
                        cursorFormatPhones.add(String.valueOf(model.getPhoneNumber()));
                        cursorFormatPhones.add("+" + model.getPhoneNumber());
                        cursorFormatPhones.add(String.valueOf(Normalizer.toLocalNumber(model.getPhoneNumber())));
                    }
                    if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        // numbers are bound as arguments, one placeholder each
                        String[] placeholders = new String[cursorFormatPhones.size()];
                        Arrays.fill(placeholders, "?");
                        Cursor cursor = mContext.getContentResolver()
                                .query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        new String[]{
                                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                                ContactsContract.CommonDataKinds.Phone.NUMBER},
                                        ContactsContract.CommonDataKinds.Phone.NUMBER + " IN (" + TextUtils.join(",", placeholders)
                                                + ")",
                                        cursorFormatPhones.toArray(new String[0]),
                                        null);

                        final int phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        final int displayNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                        // Each contact row writes its name under its number in local form, so when
                        // several contacts share a number the last row read wins. A key added here
                        // that matches no server number produces no list row, because the loop
                        // below skips it.
                        if (cursor.moveToFirst()) {
                            do {
                                contactNamesByPhone.put(Normalizer.toLocalNumber(cursor.getString(phoneNumberIndex)), cursor.getString(displayNameIndex));
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                    ArrayList<PhoneNumberAdapter.PhoneNumberAdapterModel> phoneNumberList = new ArrayList<>();
                    // For each key, the first server entry with the same local number supplies the
                    // shake-service flag, and the break stops at that first match. The outer loop
                    // runs in map order, so rows follow the server's order with duplicates
                    // removed.
                    for (Map.Entry<String, String> phone : contactNamesByPhone.entrySet()) {
                        for (GetRecentNumberResponse model : listMainModel.getResult()) {
                            if (Normalizer.toLocalNumber(model.getPhoneNumber()).equals(phone.getKey())) {
                                phoneNumberList.add(new PhoneNumberAdapter.PhoneNumberAdapterModel(phone, model.getIsShakeService()));
                                break;
                            }
                        }
                    }
                    binding.recentCard.setVisibility(View.VISIBLE);
                    // A new adapter is built on every successful load and given the current
                    // function for row display.
                    phoneNumberAdapter = new PhoneNumberAdapter(phoneNumberList, OperatorFragmentArgs.fromBundle(getArguments()).getFunction());
                    phoneNumberAdapter.setAdapterAnimation(new SlideInBottomAnimation());
                    phoneNumberAdapter.setOnItemClickListener(OperatorFragment.this::onPhoneItemClick);
                    // This method can run more than once on the same view, for example after the
                    // permission re-request, so old decorations are removed first to keep dividers
                    // and margins from stacking.
                    while (binding.recentList.getItemDecorationCount() > 0) {
                        binding.recentList.removeItemDecorationAt(0);
                    }
                    binding.recentList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    binding.recentList.addItemDecoration(new LineDividerItemDecoration.Builder(mContext,
                            LinearLayoutManager.VERTICAL)
                            .withIsShowInLastItem(false).build());
                    binding.recentList.addItemDecoration(new MarginItemDecoration(mContext));
                    binding.recentList.setAdapter(phoneNumberAdapter);
                }
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showRecentBills(MainModel<List<UserBillHistory>> listMainModel) {
        switch (listMainModel.getState()) {
            case ERROR:
                messageHelper.showError(listMainModel.getMessage());
                break;
            case SUCCESS:
                if (listMainModel.getResult().size() > 0) {
                    binding.recentCard.setVisibility(View.VISIBLE);
                    billRecentlyAdapter = new BillRecentlyAdapter(listMainModel.getResult(),
                            UserBillType.MOBILE_BILL);
                    billRecentlyAdapter.setAdapterAnimation(new SlideInBottomAnimation());
                    // The click reads the row from the same result list the adapter shows, so the
                    // position indexes the right bill.
                    billRecentlyAdapter.setOnItemClickListener((adapter, view, position) ->
                            fillBillFromHistory(listMainModel, adapter, view, position));
                    binding.recentList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    binding.recentList.addItemDecoration(new LineDividerItemDecoration.Builder(mContext,
                            LinearLayoutManager.VERTICAL)
                            .withIsShowInLastItem(false).build());
                    binding.recentList.addItemDecoration(new MarginItemDecoration(mContext));
                    binding.recentList.setAdapter(billRecentlyAdapter);
                } else {
                    binding.recentCard.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * The bill id goes into the phone field, which also fires the TextWatcher. An empty name falls
     * back to the not_sure text, the same default init sets.
     */
    private void fillBillFromHistory(MainModel<List<UserBillHistory>> historyModel, BaseQuickAdapter adapter, View view, int position) {
        UserBillHistory userBillHistory = historyModel.getResult().get(position);
        Logger.e(userBillHistory.getName());
        binding.phoneNumberInput.getEditText().setText(Normalizer.toLocalNumber(userBillHistory.getBillId()));
        if (TextUtils.isEmpty(userBillHistory.getName())) {
            binding.billNameInput.getEditText().setText(getString(R.string.not_sure));
        } else {
            binding.billNameInput.getEditText().setText(userBillHistory.getName());
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void initChips() {
        int color = PreferencesProvider.getInstance().createOperators(mContext).get(Operator.Type.MCI).getColor();
        binding.mciChip.setChipBackgroundColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                new int[]{
                        color,
                        getResources().getColor(R.color.white_mask_90),
                }
        ));
        // ColorStateList uses the first entry that matches. A pressed chip is also enabled, so
        // pressed is listed first to get the darkened ripple.
        binding.mciChip.setRippleColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        ThemeHelper.darken(color),
                        color,
                }
        ));
        binding.mciChip.setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                new int[]{
                        ThemeHelper.getContrastTextColor(mContext, color),
                        ThemeHelper.getThemeColor(mContext, com.google.android.material.R.attr.colorOnSecondary),
                }
        ));

        color = PreferencesProvider.getInstance().createOperators(mContext).get(Operator.Type.MTN).getColor();
        // The MTN and RIGHTEL chips take their width from the MCI chip's current width.
        binding.mtnChip.setWidth(binding.mciChip.getWidth());
        binding.mtnChip.setChipBackgroundColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                new int[]{
                        color,
                        getResources().getColor(R.color.white_mask_90),
                }
        ));
        binding.mtnChip.setRippleColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        ThemeHelper.darken(color),
                        color,
                }
        ));
        binding.mtnChip.setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                new int[]{
                        ThemeHelper.getContrastTextColor(mContext, color),
                        ThemeHelper.getThemeColor(mContext, com.google.android.material.R.attr.colorOnSecondary),
                }
        ));

        color = PreferencesProvider.getInstance().createOperators(mContext).get(Operator.Type.RIGHTEL).getColor();
        binding.rightelChip.setWidth(binding.mciChip.getWidth());
        binding.rightelChip.setChipBackgroundColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                new int[]{
                        color,
                        getResources().getColor(R.color.white_mask_90),
                }
        ));
        binding.rightelChip.setRippleColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        ThemeHelper.darken(color),
                        color,
                }
        ));
        binding.rightelChip.setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                new int[]{
                        ThemeHelper.getContrastTextColor(mContext, color),
                        ThemeHelper.getThemeColor(mContext, com.google.android.material.R.attr.colorOnSecondary),
                }
        ));
    }

    /**
     * The positive button runs an empty action, so the dialog changes no stored state.
     * onFastChargeChecked resets the switch right after showing it.
     */
    public void showFastChargeInstructionDialog() {
        new JiringDialog.Builder(mContext)
                .setMessage(getString(R.string.fast_charge_instruction))
                .setIcon(R.drawable.bolt_yellow)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.fast_charge_instruction_bta_unlock), true,
                        () -> {
                        })
                .create().show(mActivity.getSupportFragmentManager(), "Unlock");
    }

}
