package unnamed;

/** The screen-capture state that {@link ScreenCaptureListener} reads. */
public final class ScreenCaptureState {
    public static int value;

    private ScreenCaptureState() {
    }
}
