/*
 * One object that listens both for a completed OTP entry and for a completed Google Play services
 * Task, forwarding each to a static handler on the SignInFragment given at construction; the
 * entered code and the task are passed through untouched.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.briritia.app.ui.fragment.java.SignInFragment;
import com.mukesh.OnOtpCompletionListener;

public final class SignInListeners implements OnOtpCompletionListener, OnCompleteListener {
    public final SignInFragment fragment;

    public SignInListeners(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public void onOtpCompleted(String otp) {
        SignInFragment.handleOtpCompleted(this.fragment, otp);
    }

    public void onComplete(Task task) {
        SignInFragment.handleTaskComplete(this.fragment, task);
    }
}
