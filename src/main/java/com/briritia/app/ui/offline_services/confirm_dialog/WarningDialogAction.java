/*
 * Serves as the warning dialog's confirm action: invoking it calls onConfirmClick with the
 * dialog's MutableState and the event callback captured at construction.
 */
package com.briritia.app.ui.offline_services.confirm_dialog;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WarningDialogAction implements Function0 {
    public final Function1 onEvent;

    public final MutableState state;

    public WarningDialogAction(Function1 onEvent, MutableState state) {
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is passed before the callback, so onConfirmClick gets both from the same
        // dialog instance on every click.
        return MCIWarningDialogKt$MCIWarningDialogContent$2.onConfirmClick(state, onEvent);
    }
}
