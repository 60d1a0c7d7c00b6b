/*
 * Runnable holding one target and four untyped arguments, which are cast and passed by position to
 * one of two static helpers when it runs. For kind 0 they must be, in order, an ImageCapture, two
 * ImageCapture.OutputFileOptions, an Executor and an ImageCapture.OnImageSavedCallback for
 * ImageCapture.c. For any other kind they must be an AtomicReference, a View, a List, a
 * CountDownLatch and an ILogger for ViewHierarchyEventProcessor.a.
 */
package unnamed;

import android.view.View;

import androidx.camera.core.ImageCapture;

import io.sentry.ILogger;
import io.sentry.android.core.ViewHierarchyEventProcessor;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class CaptureOrHierarchyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final Object argFour;

    /**
     * Argument order here must match the call order in run; nothing is checked until the casts
     * there, so swapped arguments fail only when the task executes.
     */
    public CaptureOrHierarchyTask(Object target, Object argOne, Object argTwo, Object argThree, Object argFour, int kind) {
        this.kind = kind;
        this.target = target;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageCapture.c((ImageCapture) this.target, (ImageCapture.OutputFileOptions) this.argOne, (ImageCapture.OutputFileOptions) this.argTwo, (Executor) this.argThree, (ImageCapture.OnImageSavedCallback) this.argFour);
                return;
            default:
                ViewHierarchyEventProcessor.a((AtomicReference) this.target, (View) this.argOne, (List) this.argTwo, (CountDownLatch) this.argThree, (ILogger) this.argFour);
                return;
        }
    }
}
