/*
 * Binds a FirebaseMessaging instance and a TaskCompletionSource into a Runnable, so a static
 * FirebaseMessaging helper can run later on whatever executor receives it. Kind 0 picks o, kind 1
 * picks e, and every other value picks f.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingRunnable implements Runnable {

    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.o(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.e(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.f(this.messaging, this.source);
                return;
        }
    }

    /**
     * The fields are final, so every run passes the same instance and the same source.
     */
    public MessagingRunnable(
            FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }
}
