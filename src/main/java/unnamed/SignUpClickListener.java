package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.SignUpFragment;

/**
 * Click listener bound to a SignUpFragment that forwards the clicked view to one of two static
 * fragment actions chosen by kind.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpFragment fragment;

    public final int kind;

    public SignUpClickListener(final SignUpFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View p0) {
        // Kind 0 shows the referral code field; any other value runs the submit handler.
        switch (kind) {
            case 0: SignUpFragment.showReferralCodeField(fragment, p0);
                break;
            default: SignUpFragment.onSubmitClick(fragment, p0);
                break;
        }
    }
}
