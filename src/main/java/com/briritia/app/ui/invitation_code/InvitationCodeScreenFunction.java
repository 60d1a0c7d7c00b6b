package com.briritia.app.ui.invitation_code;

import kotlin.jvm.functions.Function1;

// Function1 adapter that forwards an InvitationCodeEvent to the composable lambda.
public final class InvitationCodeScreenFunction implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // Any argument that is not an InvitationCodeEvent fails this cast.
        return ComposableSingletons$InvitationCodeScreenKt$1.onEvent((InvitationCodeEvent) o);
    }
}
