/*
 * Sends clicks to one of three static handlers on the captured EditProfileFragment, chosen by
 * kind: 0 for the profile view, 1 for the profile action, and any other value for the profile
 * button. Each handler receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.EditProfileFragment;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditProfileFragment fragment = this.fragment;
                EditProfileFragment.onProfileViewClick(fragment, view);
                break;
            case 1:
                EditProfileFragment fragment2 = this.fragment;
                EditProfileFragment.onProfileActionClick(fragment2, view);
                break;
            default:
                EditProfileFragment fragment3 = this.fragment;
                EditProfileFragment.onProfileButtonClick(fragment3, view);
                break;
        }
    }
}
