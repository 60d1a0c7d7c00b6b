package unnamed;

import android.content.Context;

import com.briritia.app.ui.inquiry_result_history.components.TitleValueItemKt;
import com.briritia.app.ui.pre_receipt.component.KeyValueItemKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that runs the key/value item action of KeyValueItemKt (kind 0)
 * or TitleValueItemKt (other kinds) with the captured context, key and value.
 */
public final class ItemValueInvoker implements Function0 {
    public final int kind;
    public final Context context;
    public final String key;
    public final String value;

    /**
     * kind comes second in the argument list, after context.
     */
    public ItemValueInvoker(Context context, int kind, String key, String value) {
        this.kind = kind;
        this.context = context;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 goes to KeyValueItemKt. Every other value, including negatives, goes to
        // TitleValueItemKt.
        if (kind == 0) {
            return KeyValueItemKt.copyKeyValueToClipboard(this.context, this.key, this.value);
        }
        return TitleValueItemKt.copyToClipboardLambda(this.context, this.key, this.value);
    }
}
