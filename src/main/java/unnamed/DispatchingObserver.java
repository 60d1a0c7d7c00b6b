/*
 * LiveData observer that passes each emitted value, with two captured objects, to one of three
 * handlers picked by kind. Kind 0 goes to a camera presence handler and kind 1 to the profile
 * fragment's avatar upload handler. Any other kind is a single-shot relay for a SingleLiveEvent.
 */
package unnamed;

import android.content.Intent;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.lifecycle.Observer;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.fragment.java.EditProfileFragment;
import com.briritia.app.util.SingleLiveEvent;

public final class DispatchingObserver
        implements Observer {

    public final int kind;
    /**
     * Its runtime type is fixed by the casts for each kind; a mismatch throws ClassCastException
     * on the first change.
     */
    public final Object first;
    public final Object second;

    public DispatchingObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object payload) {
        switch (kind) {
            case 0:
                CameraPresenceProvider.a(
                        (CameraPresenceProvider) first,
                        (String) second,
                        (CameraState) payload);
                break;
            case 1:
                EditProfileFragment.onAvatarUploaded(
                        (EditProfileFragment) first,
                        (Intent) second,
                        (MainModel) payload);
                break;
            default: {
                SingleLiveEvent event = (SingleLiveEvent) first;
                Observer inner = (Observer) second;
                // compareAndSet turns pending from true to false in one atomic step. The inner
                // observer therefore gets a value only once per time pending was set. A change
                // that arrives while pending is false is dropped, and two concurrent calls cannot
                // both get through.
                if (event.pending.compareAndSet(true, false)) {
                    inner.onChanged(payload);
                }
                break;
            }
        }
    }
}
