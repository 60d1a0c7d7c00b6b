/*
 * A Compose restart lambda for the custom dialog that re-invokes one of two dialog composables
 * with every argument it captured, plus the Composer and changed value it receives. The
 * constructor that takes an AnnotatedString sets kind 0, and the one that takes a plain String
 * sets kind 1. invoke uses that kind to cast text back and to choose the callee. The two
 * constructors place message and text at different parameter positions. invoke restores the order
 * each callee expects, so the stored fields do not depend on which overload built the instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.briritia.app.ui.component.CustomDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomDialogLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final boolean showCloseIcon;
    /**
     * Typed CharSequence so it can hold either the AnnotatedString of kind 0 or the String of kind
     * 1. invoke casts it back according to kind.
     */
    public final CharSequence text;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final String message;
    public final String confirmLabel;
    public final boolean cancelable;
    public final boolean dismissOnOutsideClick;
    /**
     * The two colours are stored as raw long values and passed on unchanged, title colour first.
     */
    public final long titleColor;
    public final long messageColor;
    /**
     * Two changed bitmasks followed by defaultFlags. All three are forwarded in this order after
     * the colours.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    /**
     * Kind 0. text is the fourth parameter, and message and confirmLabel come after the three
     * callbacks.
     */
    public CustomDialogLambda(Modifier modifier, String title, boolean showCloseIcon, AnnotatedString text, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, String message, String confirmLabel, boolean cancelable, boolean dismissOnOutsideClick, long titleColor, long messageColor, int changedFlags, int changedFlags2, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.showCloseIcon = showCloseIcon;
        this.text = text;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.cancelable = cancelable;
        this.dismissOnOutsideClick = dismissOnOutsideClick;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }
    /**
     * Kind 1. message moves to fourth place and the String text to ninth, after confirmLabel. The
     * field assignments below keep the same meaning for both overloads.
     */
    public CustomDialogLambda(Modifier modifier, String title, boolean showCloseIcon, String message, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, String confirmLabel, String text, boolean cancelable, boolean dismissOnOutsideClick, long titleColor, long messageColor, int changedFlags, int changedFlags2, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.showCloseIcon = showCloseIcon;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.confirmLabel = confirmLabel;
        this.text = text;
        this.cancelable = cancelable;
        this.dismissOnOutsideClick = dismissOnOutsideClick;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return switch (this.kind) {
            // The AnnotatedString goes in fourth position, ahead of the callbacks, and message
            // follows them.
            case 0: yield CustomDialogKt.recomposeAnnotatedCustomDialog(this.modifier, this.title, this.showCloseIcon, (AnnotatedString) this.text, this.onConfirm, this.onDismiss, this.onCancel, this.message, this.confirmLabel, this.cancelable, this.dismissOnOutsideClick, this.titleColor, this.messageColor, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Plain String variant. message goes fourth, and text is passed after confirmLabel as
            // a String.
            default: yield CustomDialogKt.recomposeCustomDialog(this.modifier, this.title, this.showCloseIcon, this.message, this.onConfirm, this.onDismiss, this.onCancel, this.confirmLabel, (String) this.text, this.cancelable, this.dismissOnOutsideClick, this.titleColor, this.messageColor, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        };
    }
}
