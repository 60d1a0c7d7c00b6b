package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {
    public final int kind;
    public final ComputableLiveData data;
    public ComputableLiveDataRunnable(ComputableLiveData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        // Kind 0 calls ComputableLiveData.a and any other value calls b, on whichever thread runs
        // this task.
        switch (kind) {
            case 0:
                ComputableLiveData.a(data);
                break;
            default:
                ComputableLiveData.b(data);
                break;
        }
    }
}
