/*
 * A LiveData Observer tied to one SignInFragment. It forwards each emitted value to the fragment's
 * sign-in handler for kind 0, or to its sign-up handler for any other kind.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.SignInFragment;

public final class SignInObserver implements Observer {
    public final int kind;
    public final SignInFragment fragment;
    public SignInObserver(SignInFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object model) {
        switch(this.kind) {
            case 0:
                SignInFragment.onSignInState(this.fragment, (MainModel) model);
                break;
            default:
                SignInFragment.onSignUpState(this.fragment, (MainModel) model);
                break;
        }
    }
}
