/*
 * Holds the arguments of either a custom switch or a title-value item and replays them when
 * invoked with a Composer and a boxed Integer. Two fields are shared by both shapes and cast back
 * by kind, and each constructor fixes kind to match what it stores.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.briritia.app.ui.component.button.CustomSwitchKt;
import com.briritia.app.ui.inquiry_result_history.components.TitleValueItemKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
	/**
	 * Kind 0 is the switch; 1, and any other value, takes the default title-value branch.
	 */
	public final int kind;

	public final Modifier modifier;

	public final String text;

	/** The value text, or the switch colors. */
	public final Object valueOrColors;

	/**
	 * Holds the switch's checked state or the item's boolean, passed in the same argument slot.
	 */
	public final boolean flag;

	public final long color;

	/** The text style, or the switch's change callback. */
	public final Object styleOrCallback;

	public final int changed;

	public final int defaults;

	public TextComposable(Modifier modifier, String title, String value, boolean flag, long color, TextStyle style, int changed, int defaults) {
		kind = 1;
		this.modifier = modifier;
		this.text = title;
		this.valueOrColors = value;
		this.flag = flag;
		this.color = color;
		this.styleOrCallback = style;
		this.changed = changed;
		this.defaults = defaults;}

	/**
	* Creates custom switch.
	*/
	public TextComposable(Modifier modifier, String description, boolean checked, long color, SwitchColors colors, Function1 onCheckedChange, int changed, int defaults) {
		kind = 0;
		this.modifier = modifier;
		this.text = description;
		this.flag = checked;
		this.color = color;
		this.valueOrColors = colors;
		this.styleOrCallback = onCheckedChange;
		this.changed = changed;
		this.defaults = defaults; }
	@Override
	public Object invoke(Object obj, Object change) {
		// The casts on valueOrColors and styleOrCallback hold only because kind was set by the
		// constructor that stored them; a mismatch fails with ClassCastException.
		switch (kind) {
			case 0:
				return CustomSwitchKt.customSwitchLambda(modifier, text, flag, color, (SwitchColors) valueOrColors, (Function1) styleOrCallback, changed, defaults, (Composer) obj, ((Integer) change).intValue());
			default:
				return TitleValueItemKt.titleValueItemLambda(modifier, text, (String) valueOrColors, flag, color, (TextStyle) styleOrCallback, changed, defaults, (Composer) obj, ((Integer) change).intValue());
		}
	}
}
