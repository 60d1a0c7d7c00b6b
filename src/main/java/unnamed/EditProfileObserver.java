/*
 * Lets the edit profile fragment observe two lifecycle-aware values through one Observer class:
 * kind 0 delivers a MainModel update and any other kind a Long, each to a matching static handler
 * on the fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.EditProfileFragment;

public final class EditProfileObserver implements Observer {
    public final EditProfileFragment fragment;
    public final int kind;

    public EditProfileObserver(EditProfileFragment editProfileFragment, int i) {
        this.kind = i;
        this.fragment = editProfileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p1) {
        int i = this.kind;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (i) {
            case 0:
                EditProfileFragment.onMainModelChanged(editProfileFragment, (MainModel) p1);
                return;
            default:
                // p1 is cast to Long without unboxing, so a null emission reaches the handler as
                // null.
                EditProfileFragment.onLongValueChanged(editProfileFragment, (Long) p1);
                return;
        }
    }
}
