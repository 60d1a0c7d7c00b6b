/*
 * Lets a text selection adjustment be chosen by a stored number. adjust passes the SelectionLayout
 * unchanged to one of five companion functions and returns the Selection it produces, without
 * inspecting the layout itself.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

/**
 * SelectionAdjustment that delegates to one of the default adjustments of
 * SelectionAdjustment.Companion, chosen by kind.
 */
public final class SelectionAdjuster implements SelectionAdjustment {
	public final int kind;

	public SelectionAdjuster(int kind) {
		this.kind = kind;
	}
	@Override
	public final Selection adjust(SelectionLayout layout) {


		if(this.kind == 0){
			return SelectionAdjustment.Companion.d(layout);
		}

		if(this.kind == 1){
			return SelectionAdjustment.Companion.e(layout);
		}
		if(this.kind == 2){
			return SelectionAdjustment.Companion.a(layout);
		}
		if(this.kind == 3){
			return SelectionAdjustment.Companion.b(layout);
		}

		// Kind 4 and every value outside 0 to 3, negatives included, end here.
		return SelectionAdjustment.Companion.c(layout);
	}
}
