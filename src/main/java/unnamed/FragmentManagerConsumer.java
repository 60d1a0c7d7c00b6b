/*
 * Consumer that relays one kind of host event to a FragmentManager through a static method on it.
 * Kind 0 takes a Configuration, 1 an Integer, 2 multi-window info, and any other value
 * picture-in-picture info.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;

    public final FragmentManager fragmentManager;

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // The value is cast to the type its branch expects, so registering this consumer for a
        // different event than its kind throws ClassCastException on the first accept.
        switch (this.kind) {
            case 0:
                FragmentManager.f(this.fragmentManager, (Configuration) value);
                break;
            case 1:
                // No unboxing happens here, so a null Integer is handed on without being
                // dereferenced in this class.
                FragmentManager.a(this.fragmentManager, (Integer) value);
                break;
            case 2:
                FragmentManager.e(this.fragmentManager, (MultiWindowModeChangedInfo) value);
                break;
            default:
                FragmentManager.d(this.fragmentManager, (PictureInPictureModeChangedInfo) value);
                break;
        }
    }

    public FragmentManagerConsumer(FragmentManager fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }
}
