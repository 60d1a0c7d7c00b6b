/*
 * One class implements twelve callback interfaces, so a single instance can be handed wherever any
 * of them is expected. Methods that read kind use separate ranges: receive branches on 0 and 1,
 * isIncluded on 5 and 6, getInterpolation on 9 through 14, and run on 19. Each of these treats
 * every other value as its default. The remaining methods ignore kind and either do nothing or
 * make one fixed call.
 */
package unnamed;

import android.text.Editable;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.briritia.app.data.datastore.DataReceiver;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.ui.custom.JiringDialog;
import com.briritia.app.ui.fragment.java.SavedBillsFragment;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

/**
 * Adapter for many single-method callback interfaces; where an interface has
 * several possible bodies, kind selects the one that runs.
 */
public final class MultiCallbackAdapter2 implements DataReceiver, DoubleFunction, JiringDialog.JiringDialogInterface.Negative,
		TextInclusionStrategy, TextInputLayout.LengthCounter, Interpolator, TransportScheduleCallback,
		VisualTransformation, RingBuffer.OnRemoveCallback, ScopeCallback, HintUtils.SentryHintFallback,
		HintUtils.SentryConsumer {
	/**
	 * Set once by the creator and read by several methods at once. For example, kind 5 makes
	 * isIncluded use Companion.c while receive stores the sentry-log flag and getInterpolation
	 * uses Transition.b.
	 */
	public final int kind;

    public MultiCallbackAdapter2(int kind) {
        this.kind = kind;
    }

	/**
	 * The exception passed in is ignored; nothing is logged or rethrown.
	 */
	@Override
	public void a(Exception e) {
	}

	@Override
	public void accept(Object obj) {
		HintUtils.d(obj);
	}

    @Override
	public void receive(Object value) {
		// value must be a String for kind 1 and a Boolean for every other kind; a mismatch throws
		// ClassCastException.
		switch (kind) {
			case 0:
				RetrofitSingleton.setAFKSEncryptionEnabled((Boolean) value);
				return;
			case 1:
				RetrofitSingleton.setInstallationUuid((String) value);
				return;
			default:
				RetrofitSingleton.setShowSentryLog((Boolean) value);
				return;
		}
	}

	@Override
	public int countLength(Editable editable) {
	 return TextInputLayout.b(editable);
	}

	@Override
	public TransformedText filter(AnnotatedString text) {
		return VisualTransformation.Companion.a(text);
	}

	@Override
	public float getInterpolation(float t) {
		// Kinds 9 to 14 each map to one Transition function; any other kind, such as 0 or 15, uses
		// Transition.b.
		switch (kind) {
			case 9:
				return Transition.a(t);
			case 10:
				return Transition.h(t);
			case 11:
				return Transition.f(t);
			case 12:
				return Transition.e(t);
			case 13:
				return Transition.c(t);
			case 14:
				return Transition.g(t);
			default:
				return Transition.b(t);
		}
	}

	@Override
	public double invoke(double d) {
		return Rgb.h(d);
	}

	@Override
	public boolean isIncluded(Rect src, Rect target) {
		switch (kind) {
			case 5:
				return TextInclusionStrategy.Companion.c(src, target);
			case 6:
				return TextInclusionStrategy.Companion.a(src, target);
			default:
				return TextInclusionStrategy.Companion.b(src, target);
		}
	}

	@Override
	public void negativeButton() {
		SavedBillsFragment.noOp();
	}

	@Override
	public void onRemove(Object data) {
		// Each ImageProxy removed from the ring buffer is closed here, which releases its image;
		// any other element type fails the cast.
		ImageProxy imageProxy = (ImageProxy) data;

		imageProxy.close();
	}

	@Override
	public void run(IScope scope) {
		// Only kind 19 takes the session-capture path; every other kind, including 0, runs
		// TracingUtils.f.
		if (kind == 19) {
			SessionCaptureStrategy.c(scope);
		} else {
			TracingUtils.f(scope);
		}
	}


	@Override
	public void accept(Object t, Class clazz) {
		// HintUtils.c takes the class first, so the two arguments are passed in the reverse of
		// this method's order.
		HintUtils.c(clazz, t);
	}
}
