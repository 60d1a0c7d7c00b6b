/*
 * Layout-change listener that forwards every onLayoutChange argument unchanged, plus its target,
 * to a static helper picked by the fixed kind: CarouselLayoutManager.l for 0, PreviewView.b for 1
 * and WindowRecorder.a otherwise. The target is held as Object and cast at each callback. It must
 * match the kind's class, or the first layout change throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;

import io.sentry.android.replay.WindowRecorder;

public final class LayoutChangeDelegate implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager.l((CarouselLayoutManager) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                PreviewView.b((PreviewView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                WindowRecorder.a((WindowRecorder) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
