/*
 * Runnable that passes its RoomTrackingLiveData to a static helper chosen by kind, with the
 * mapping opposite to the letter order: kind 0 calls b and any other kind calls a.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class RoomLiveDataTask implements Runnable {
    public final int kind;
    public final RoomTrackingLiveData data;

    public RoomLiveDataTask(RoomTrackingLiveData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RoomTrackingLiveData.b(this.data);
                return;
            default:
                RoomTrackingLiveData.a(this.data);
                return;
        }
    }
}
