/*
 * One click listener type for three sign-in fragment buttons; kind picks back, resend or submit,
 * and the clicked view is forwarded along with the fragment.
 */
package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.SignInFragment;

public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is back and 1 is resend; 2 or any other value means submit, so a stray kind triggers
        // submit rather than nothing.
        switch (this.kind) {
            case 0:
                SignInFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                SignInFragment.onResendClicked(this.fragment, view);
                break;
            default:
                SignInFragment.onSubmitClicked(this.fragment, view);
                break;
        }
    }
}
