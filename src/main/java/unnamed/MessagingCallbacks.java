/*
 * Callback object for FirebaseMessaging that serves both as a new-token listener and as a task
 * success listener. Every new token goes to d whatever the type; type only picks the success
 * handler, where 1 expects a Void result and any other value a CloudMessage.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingCallbacks implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final int type;
    public final FirebaseMessaging messaging;
    public MessagingCallbacks(FirebaseMessaging messaging, int type) {
        this.type = type;
        this.messaging = messaging;
    }

    @Override
    public void onNewToken(String token) {
        FirebaseMessaging.d(this.messaging, token);
    }

    @Override
    public void onSuccess(Object result) {
        // A result of the wrong type for the chosen branch throws ClassCastException.
        switch (this.type) {
            case 1:
                FirebaseMessaging.a(this.messaging, (Void)result);
                return;
            default:
                FirebaseMessaging.j(this.messaging, (CloudMessage)result);
        }
    }
}
