package unnamed;

import android.widget.NumberPicker;

import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController;

import kotlin.jvm.functions.Function3;

/**
 * NumberPicker listener that stores the picked value in one date part of the
 * controller and then reports the controller's three date parts to the callback.
 *
 * Kind 0 updates the third part, kind 1 the second, other kinds the first.
 */
public final class PersianDatePickerListener implements NumberPicker.OnValueChangeListener {
	public final int kind;
	public final PersianDatePickerController controller;
	public final Function3 callback;

	public PersianDatePickerListener(PersianDatePickerController controller, Function3 callback, int kind) {
		this.kind = kind;
		this.controller = controller;
		this.callback = callback;
	}

	/**
	 * oldVal is ignored; only newVal is stored.
	 */
	@Override
	public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (kind == 0) {
			// Only the non-null argument is set. The trailing 3 goes with this argument layout,
			// and the other branches use 5 and 6.
			PersianDatePickerController.g(controller, null, null, newVal, 3);
			// The callback receives the parts read back from the controller after the update, in
			// d, c, b order, rather than newVal itself.
			callback.invoke(controller.d(), controller.c(), controller.b());
			return;
		}
		if (kind == 1) {
			PersianDatePickerController.g(controller, null, newVal, null, 5);
			callback.invoke(controller.d(), controller.c(), controller.b());
			return;
		}
		PersianDatePickerController.g(controller, newVal, null, null, 6);
		callback.invoke(controller.d(), controller.c(), controller.b());
	}
}
