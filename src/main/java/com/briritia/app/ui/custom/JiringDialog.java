/*
 * Builds a dialog fragment showing a title, a message, an optional icon, an optional remote image
 * and up to three buttons, with every setting collected by the nested Builder and copied into the
 * fragment by the Builder-taking constructor. onViewCreated fills the inflated layout. It decides
 * which button text goes on which physical button from which of the three titles are non-null,
 * then arranges the buttons in a column or a row. Each click goes through a static
 * on...ButtonClick method to a handler that repeats the same null-title tests, so the text shown
 * and the listener called stay paired. A fragment restored from saved state is dismissed at once
 * in onCreate.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;

import java.util.Objects;

/**
 * Dialog with a title, a message and up to three buttons, created through {@link Builder}.
 */
public class JiringDialog extends DialogFragment {

    /**
     * Copies of the Builder's settings; these defaults are all a fragment made with the
     * no-argument constructor ever holds.
     */
    private boolean areLinksClickable = false;
    private boolean cancelable = false;
    private boolean ltr = false;
    private String title = "";
    private String message = "";
    /**
     * A null title means that button is not wanted; the pattern of null and non-null titles drives
     * button text, layout and click routing.
     */
    private String titlePositiveBtn = null;
    private String titleNegativeBtn = null;
    private String titleNeutralBtn = null;
    /**
     * When true, a click on that button dismisses the dialog; the negative and positive paths
     * dismiss before calling the listener, the neutral handler after.
     */
    private boolean dismissDialogPositiveBtn = true;
    private boolean dismissDialogNegativeBtn = true;
    private boolean dismissDialogNeutralBtn = true;

    private JiringDialogInterface.Neutral listenerNeutral;
    private JiringDialogInterface.Negative listenerNegative;
    private JiringDialogInterface.Positive listenerPositive;

    private Context context;
    /**
     * Drawable resource id for the icon; 0 means no icon, since 0 is never a valid resource id.
     */
    private int drawable = 0;
    /**
     * Color resource ids applied in onViewCreated only when non-zero.
     */
    private int titleTexColor = 0;
    private int messageTexColor = 0;
    /**
     * A null or empty URL leaves the image view with the visibility the layout gives it.
     */
    private String imageUrl = null;

    /**
     * Kept as fields so hideNeutralB can reach neutralBtn; it is null until onViewCreated assigns
     * it.
     */
    private MaterialButton neutralBtn;
    private MaterialTextView messageTv;


    /**
     * Reads each setting through the Builder's static getters; the two color ids are set to 0
     * rather than read.
     */
    public JiringDialog(Builder builder) {
        this.title = Builder.getTitle(builder);
        this.message = Builder.getMessage(builder);
        this.context = Builder.getContext(builder);
        this.titleNegativeBtn = Builder.getTitleNegativeBtn(builder);
        this.titlePositiveBtn = Builder.getTitlePositiveBtn(builder);
        this.titleNeutralBtn = Builder.getTitleNeutralBtn(builder);
        this.listenerNegative = Builder.getListenerNegative(builder);
        this.listenerNeutral = Builder.getListenerNeutral(builder);
        this.listenerPositive = Builder.getListenerPositive(builder);
        this.cancelable = Builder.getCancelable(builder);
        this.ltr = Builder.getLtr(builder);
        this.dismissDialogNeutralBtn = Builder.getDismissDialogNeutralBtn(builder);
        this.dismissDialogPositiveBtn = Builder.getDismissDialogPositiveBtn(builder);
        this.dismissDialogNegativeBtn = Builder.getDismissDialogNegativeBtn(builder);
        this.drawable = Builder.getDrawable(builder);
        this.titleTexColor = 0;
        this.messageTexColor = 0;
        this.imageUrl = Builder.getImageUrl(builder);
        this.areLinksClickable = Builder.getAreLinksClickable(builder);

    }

    /**
     * The fragment framework uses this constructor when recreating the fragment, leaving only the
     * field defaults, which is why onCreate dismisses a restored instance.
     */
    public JiringDialog() {

    }

    /**
     * Calls the neutral listener first and dismisses afterwards, the reverse order of the other
     * two handlers; listenerNeutral must be set whenever this button can be clicked.
     */
    private void handleNeutralButtonClick(View view) {
        this.listenerNeutral.neutralButton();
        if (dismissDialogNeutralBtn) {
            getDialog().dismiss();
        }
    }

    /**
     * The negative button shows whichever single button was set; with all three set it acts as the
     * negative button, with only negative and positive set it acts as the positive button.
     */
    private void handleNegativeButtonClick(View view) {


        // Each branch must match the text chosen for negativeBtn in onViewCreated, so a click
        // reaches the listener whose title is shown. Positive with neutral matches no branch and
        // does nothing.
        if ((titleNegativeBtn != null) && (titlePositiveBtn == null) && (titleNeutralBtn == null)) {

            // Negative only: negativeBtn shows the negative title.
            if (dismissDialogNegativeBtn) {
                getDialog().dismiss();
            }
            listenerNegative.negativeButton();

        } else if ((titleNegativeBtn == null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {
            // Positive only: negativeBtn carries the positive title, so the positive flag and
            // listener apply.
            if (dismissDialogPositiveBtn) {
                getDialog().dismiss();
            }
            listenerPositive.positiveButton();

        } else if ((titleNegativeBtn == null) && (titlePositiveBtn == null) && (titleNeutralBtn != null)) {
            // Neutral only: negativeBtn carries the neutral title.
            if (dismissDialogNeutralBtn) {
                getDialog().dismiss();
            }
            listenerNeutral.neutralButton();

        } else if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn != null)) {
            // All three: negativeBtn shows the negative title while positiveBtn and neutralBtn
            // handle the other two.
            if (dismissDialogNegativeBtn) {
                getDialog().dismiss();
            }
            listenerNegative.negativeButton();

        } else if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {
            // Negative and positive: negativeBtn carries the positive title, so the positive flag
            // and listener apply.
            if (dismissDialogPositiveBtn) {
                getDialog().dismiss();
            }
            listenerPositive.positiveButton();
        } else if ((titleNegativeBtn != null) && (titlePositiveBtn == null) && (titleNeutralBtn != null)) {
            // Negative and neutral: negativeBtn keeps the negative title while neutralBtn serves
            // the neutral one.
            if (dismissDialogNegativeBtn) {
                getDialog().dismiss();
            }
            listenerNegative.negativeButton();
        }

    }

    /**
     * With only negative and positive set, this button shows the negative title and acts as the
     * negative button; otherwise it acts as the positive button.
     */
    private void handlePositiveButtonClick(View view) {


        // Example: with titles "No" and "Yes" and no neutral, this button shows "No", so a click
        // runs the negative listener under the negative dismiss flag.
        if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {
            if (dismissDialogNegativeBtn) {
                getDialog().dismiss();
            }
            listenerNegative.negativeButton();
        } else if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn != null)) {
            if (dismissDialogPositiveBtn) {
                getDialog().dismiss();
            }
            listenerPositive.positiveButton();
        } else {
            // Covers every other combination, including those where positiveBtn is hidden; a click
            // here needs listenerPositive to be set.
            if (dismissDialogPositiveBtn) {
                getDialog().dismiss();
            }
            listenerPositive.positiveButton();
        }
    }

    /**
     * INVISIBLE keeps the button's space in the flexbox, unlike the GONE used in onViewCreated;
     * call only after onViewCreated has assigned neutralBtn.
     */
    public void hideNeutralB() {
        neutralBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has lost its titles and listeners, so it is closed instead of shown
        // empty.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide every id looked up in onViewCreated.
        return inflater.inflate(R.layout.dialog_layout_detailed_inf, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clears the window's default background so only the inflated layout is drawn;
        // requireNonNull throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set on the Dialog itself, which decides whether back press and outside touches close it.
        getDialog().setCancelable(cancelable);

        MaterialTextView titleTv = view.findViewById(R.id.dialogDesc_titleTxt);
        messageTv = view.findViewById(R.id.dialogDesc_contentTxt);

        // Only the message's gravity changes; the title keeps the layout's alignment.
        if (ltr) {
            messageTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

        MaterialButton positiveBtn = view.findViewById(R.id.dialogDesc_okBtn);
        neutralBtn = view.findViewById(R.id.neutralBtnDialogDesc);
        MaterialButton negativeBtn = view.findViewById(R.id.negativeBtnDialogDesc);
        FlexboxLayout flexboxLayout = view.findViewById(R.id.flexibleDialogNotif);

        ImageView iconDialog = view.findViewById(R.id.ic_dialogDesc);
        ImageView imgDialog = view.findViewById(R.id.im_dialogDesc);

        titleTv.setText(title);

        messageTv.setText(message);

        // Set unconditionally; whether neutralBtn is shown is decided by the layout branches
        // below.
        neutralBtn.setText(titleNeutralBtn);

        // Only one of the two takes effect: either links become clickable or the message scrolls.
        if (areLinksClickable) {
            messageTv.setLinksClickable(true);
        } else {
            messageTv.setMovementMethod(new ScrollingMovementMethod());
        }

        // Loads with the Builder's context and shows bg_no_image if the load fails.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            imgDialog.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(imageUrl)
                    .error(R.drawable.bg_no_image)
                    .into(imgDialog);
        }


        if (drawable != 0) {
            iconDialog.setVisibility(View.VISIBLE);
            iconDialog.setImageDrawable(getResources().getDrawable(drawable));
        }

        if (titleTexColor != 0) {
            titleTv.setTextColor(getResources().getColor(titleTexColor));
        }

        if (messageTexColor != 0) {
            messageTv.setTextColor(getResources().getColor(messageTexColor));
        }


        // negativeBtn is the button kept for a single title, so its text follows the same case
        // list as handleNegativeButtonClick; positive plus neutral matches no branch and leaves
        // the layout's text.
        if ((titleNegativeBtn != null) && (titlePositiveBtn == null) && (titleNeutralBtn == null)) {
            negativeBtn.setText(titleNegativeBtn);
        } else if ((titleNegativeBtn == null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {
            negativeBtn.setText(titlePositiveBtn);
        } else if ((titleNegativeBtn == null) && (titlePositiveBtn == null) && (titleNeutralBtn != null)) {
            negativeBtn.setText(titleNeutralBtn);
        } else if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn != null)) {
            negativeBtn.setText(titleNegativeBtn);
        } else if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {
            negativeBtn.setText(titlePositiveBtn);
        } else if ((titleNegativeBtn != null) && (titlePositiveBtn == null) && (titleNeutralBtn != null)) {
            negativeBtn.setText(titleNegativeBtn);
        }


        // Only negative plus positive differs here: positiveBtn gets the negative title, mirroring
        // negativeBtn; every other combination shows titlePositiveBtn, which may be null.
        if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {
            positiveBtn.setText(titleNegativeBtn);
        } else if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn != null)) {
            positiveBtn.setText(titlePositiveBtn);
        } else if ((titleNegativeBtn != null)) {
            positiveBtn.setText(titlePositiveBtn);
        } else {
            positiveBtn.setText(titlePositiveBtn);
        }

        // The lambdas pass this fragment to the static entry points so each handler runs against
        // its fields.
        positiveBtn.setOnClickListener(v -> onPositiveButtonClick(this, v));

        neutralBtn.setOnClickListener(v -> onNeutralButtonClick(this, v));

        negativeBtn.setOnClickListener(v -> onNegativeButtonClick(this, v));


        // Three buttons stack in a column. Two buttons sit in a row with the unused one removed. One
        // button leaves only negativeBtn.
        if ((titlePositiveBtn != null) && (titleNeutralBtn != null) && (titleNegativeBtn != null)) {

            // Three buttons stack in a column and all stay visible.
            flexboxLayout.setFlexDirection(FlexDirection.COLUMN);


        } else if ((titleNegativeBtn != null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {

            flexboxLayout.setFlexDirection(FlexDirection.ROW);
            // negativeBtn shows the positive title and positiveBtn shows the negative title, so
            // neutralBtn is the only unused one.
            neutralBtn.setVisibility(View.GONE);

        } else if ((titleNegativeBtn != null) && (titlePositiveBtn == null) && (titleNeutralBtn != null)) {

            flexboxLayout.setFlexDirection(FlexDirection.ROW);
            // negativeBtn and neutralBtn show the negative and neutral titles.
            positiveBtn.setVisibility(View.GONE);

        } else if ((titleNegativeBtn == null) && (titlePositiveBtn == null) && (titleNeutralBtn != null)) {

            flexboxLayout.setFlexDirection(FlexDirection.ROW);
            positiveBtn.setVisibility(View.GONE);
            neutralBtn.setVisibility(View.GONE);

        } else if ((titleNegativeBtn != null) && (titlePositiveBtn == null) && (titleNeutralBtn == null)) {

            flexboxLayout.setFlexDirection(FlexDirection.ROW);
            positiveBtn.setVisibility(View.GONE);
            neutralBtn.setVisibility(View.GONE);

        } else if ((titleNegativeBtn == null) && (titlePositiveBtn != null) && (titleNeutralBtn == null)) {

            flexboxLayout.setFlexDirection(FlexDirection.ROW);
            positiveBtn.setVisibility(View.GONE);
            neutralBtn.setVisibility(View.GONE);

        } else if (titleNegativeBtn == null && titlePositiveBtn == null && titleNeutralBtn == null) {

            // With no titles the whole button area is removed; the dialog then closes only through
            // cancel, and only if cancelable is true.
            flexboxLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Static entry points take the dialog explicitly, so a caller can trigger a button's handling
     * on a given dialog without a real click.
     */
    public static void onNegativeButtonClick(JiringDialog dialog, View view) {
        dialog.handleNegativeButtonClick(view);
    }

    public static void onNeutralButtonClick(JiringDialog dialog, View view) {
        dialog.handleNeutralButtonClick(view);
    }

    public static void onPositiveButtonClick(JiringDialog dialog, View view) {
        dialog.handlePositiveButtonClick(view);
    }

    /**
     * One single-method interface per button, so each listener can be a lambda.
     */
    public static class JiringDialogInterface {
        public interface Positive {
            void positiveButton();
        }

        public interface Neutral {
            void neutralButton();
        }

        public interface Negative {
            void negativeButton();
        }
    }

    /**
     * Collects the dialog settings; by default there are no buttons, the dialog is not cancelable
     * and every button dismisses it.
     */
    public static class Builder {
        private boolean areLinksClickable = false;
        private boolean cancelable = false;
        private boolean ltr = false;
        private String title = "";
        private String message = "";
        private String titlePositiveBtn = null;
        private String titleNegativeBtn = null;
        private String titleNeutralBtn = null;
        private boolean dismissDialogPositiveBtn = true;
        private boolean dismissDialogNegativeBtn = true;
        private boolean dismissDialogNeutralBtn = true;

        private JiringDialogInterface.Neutral listenerNeutral;
        private JiringDialogInterface.Negative listenerNegative;
        private JiringDialogInterface.Positive listenerPositive;

        /**
         * Required at construction; the dialog uses it for Glide image loading.
         */
        private final Context context;
        private int drawable = 0;
        private final int titleTexColor = 0;
        private final int messageTexColor = 0;
        private String imageUrl = null;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Static getters take the Builder as an argument and are how the dialog's constructor
         * reads its private fields.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getTitlePositiveBtn(Builder builder) {
            return builder.titlePositiveBtn;
        }

        public static String getTitleNeutralBtn(Builder builder) {
            return builder.titleNeutralBtn;
        }

        public static JiringDialogInterface.Negative getListenerNegative(Builder builder) {
            return builder.listenerNegative;
        }

        public static JiringDialogInterface.Neutral getListenerNeutral(Builder builder) {
            return builder.listenerNeutral;
        }

        public static JiringDialogInterface.Positive getListenerPositive(Builder builder) {
            return builder.listenerPositive;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static boolean getLtr(Builder builder) {
            return builder.ltr;
        }

        public static boolean getDismissDialogNeutralBtn(Builder builder) {
            return builder.dismissDialogNeutralBtn;
        }

        public static boolean getDismissDialogPositiveBtn(Builder builder) {
            return builder.dismissDialogPositiveBtn;
        }

        public static boolean getDismissDialogNegativeBtn(Builder builder) {
            return builder.dismissDialogNegativeBtn;
        }

        public static String getTitleNegativeBtn(Builder builder) {
            return builder.titleNegativeBtn;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public static int getDrawable(Builder builder) {
            return builder.drawable;
        }

        public static String getImageUrl(Builder builder) {
            return builder.imageUrl;
        }

        public static boolean getAreLinksClickable(Builder builder) {
            return builder.areLinksClickable;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the title, listener and dismiss flag together; a null title counts as no button
         * even if a listener is given.
         */
        public Builder setPositiveButton(String titlePositiveBtn, boolean dismissDialogPositiveBtn, JiringDialogInterface.Positive listenerPositive) {
            this.titlePositiveBtn = titlePositiveBtn;
            this.listenerPositive = listenerPositive;
            this.dismissDialogPositiveBtn = dismissDialogPositiveBtn;
            return this;
        }

        public Builder setNeutralButton(String titleNeutralBtn, boolean dismissDialogNeutralBtn, JiringDialogInterface.Neutral listenerNeutral) {
            this.titleNeutralBtn = titleNeutralBtn;
            this.listenerNeutral = listenerNeutral;
            this.dismissDialogNeutralBtn = dismissDialogNeutralBtn;
            return this;
        }

        public Builder setNegativeButton(String titleNegativeBtn, boolean dismissDialogNegativeBtn, JiringDialogInterface.Negative listenerNegative) {
            this.titleNegativeBtn = titleNegativeBtn;
            this.listenerNegative = listenerNegative;
            this.dismissDialogNegativeBtn = dismissDialogNegativeBtn;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLtr(boolean ltr) {
            this.ltr = ltr;
            return this;
        }

        /**
         * Expects a drawable resource id; 0 keeps the icon hidden.
         */
        public Builder setIcon(int drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setImage(String url) {
            this.imageUrl = url;
            return this;
        }

        public Builder setLinksClickable(boolean clickable) {
            this.areLinksClickable = clickable;
            return this;
        }

        /**
         * Each call makes a new fragment holding the Builder's current values; later Builder
         * changes do not reach an already created fragment.
         */
        public JiringDialog create() {
            return new JiringDialog(this);
        }
    }
}
