/*
 * Lets one listener class serve both OperatorFragment and SignInFragment. It keeps the fragment as
 * their common BaseFragment type. On each editor action it casts the fragment back and forwards
 * the TextView, action id and key event to that fragment's static handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.fragment.java.OperatorFragment;
import com.briritia.app.ui.fragment.java.SignInFragment;

// Editor action listeners of fragments, selected by kind.
public final class EditorActionRouter implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseFragment fragment;

    public EditorActionRouter(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 requires an OperatorFragment, and any other kind requires a
                // SignInFragment. A wrong pairing throws ClassCastException when the action fires.
                // The returned boolean tells the TextView whether the action was consumed.
                return OperatorFragment.handleEditorAction((OperatorFragment) baseFragment, textView, actionId, keyEvent);
            default:
                return SignInFragment.handleEditorAction((SignInFragment) baseFragment, textView, actionId, keyEvent);
        }
    }
}
