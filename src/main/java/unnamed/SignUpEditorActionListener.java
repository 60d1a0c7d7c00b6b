/*
 * Gives SignUpFragment two editor action handlers through one listener class. The stored kind
 * picks which static handler receives the fragment, the TextView, the action id and the KeyEvent,
 * which may be null. The handler's boolean is returned as the listener's answer.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.briritia.app.ui.fragment.java.SignUpFragment;

// Editor action listeners of SignUpFragment, selected by kind.
public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final SignUpFragment fragment;

    public SignUpEditorActionListener(SignUpFragment signUpFragment, int kind) {
        this.kind = kind;
        this.fragment = signUpFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        SignUpFragment signUpFragment = this.fragment;
        // Kind 0 calls handleEditorAction, and every other value calls handleOtherEditorAction.
        switch (kind) {
            case 0:
                return SignUpFragment.handleEditorAction(signUpFragment, textView, actionId, keyEvent);
            default:
                return SignUpFragment.handleOtherEditorAction(signUpFragment, textView, actionId, keyEvent);
        }
    }
}
