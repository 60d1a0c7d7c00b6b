/*
 * Runs one of two static calls on the captured Room MultiInstanceInvalidationClient, chosen by
 * kind, as a Runnable that can be posted to an executor or handler.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final MultiInstanceInvalidationClient client;
    public final int kind;

    public InvalidationRunnable(MultiInstanceInvalidationClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        // Only kind 0 selects the first call; any other value selects the second.
        switch (kind) {
            case 0:
                MultiInstanceInvalidationClient client = this.client;
                MultiInstanceInvalidationClient.b(client);
                break;
            default:
                MultiInstanceInvalidationClient client2 = this.client;
                MultiInstanceInvalidationClient.a(client2);
                break;
        }
    }
}
