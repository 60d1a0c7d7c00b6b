/*
 * Observer bound to one SignUpFragment: kind 0 passes each MainModel value to the sign-up state
 * handler, and any other kind passes each String value to the phone number text setter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.SignUpFragment;

public final class SignUpFragmentObserver
        implements Observer {

    public final int kind;
    public final SignUpFragment fragment;

    public SignUpFragmentObserver(SignUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {
        // A non-null value of the wrong type for the instance's kind throws ClassCastException;
        // null passes either cast.
        switch (kind) {
            case 0:
                SignUpFragment.handleSignUpState(fragment, (MainModel) payload);
                break;
            default:
                SignUpFragment.setPhoneNumberText(fragment, (String) payload);
                break;
        }
    }
}
