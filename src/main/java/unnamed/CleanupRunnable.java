/*
 * Packs many unrelated deferred actions into one Runnable type. The constructor stores a target
 * object and a kind number, and run() casts the target to the type that kind expects and passes it
 * to a library or app routine. Kinds 0 to 26 each select one action, and any other value falls to
 * the default branch. Because the cast happens only when run() executes, a target of the wrong
 * type for its kind is not detected at construction but fails with ClassCastException when the
 * task runs.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zallador.talsec.security.R0;
import com.zallador.talsec.security.k1;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.microsoft.clarity.g.P;

import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.logger.LoggerBatchProcessor;
import io.sentry.metrics.MetricsBatchProcessor;

import java.io.InputStream;
import java.util.LinkedList;

public final class CleanupRunnable implements Runnable {
    /**
     * Selects the branch in run(); every value outside 0 to 26 takes the default branch.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every kind; its real type depends on kind, for example an
     * InputStream for kind 0 or a LottieTask for kind 1.
     */
    public final Object target;

    public CleanupRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Most kinds only cast the target and make a single call; kinds 3, 5 and 10 call
                // an instance method on the target instead of a static helper.
                LottieCompositionFactory.i((InputStream) this.target);
                return;
            case 1:
                LottieTask.a((LottieTask) this.target);
                return;
            case 2:
                MaterialTimePicker.b((MaterialTimePicker) this.target);
                return;
            case 3:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 4:
                P.a((P) this.target);
                return;
            case 5:
                ((Preview) this.target).notifyReset();
                return;
            case 6:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 7:
                // Drains the pending queue, handing each queued entry on
                R0.a_2 handler = (R0.a_2) this.target;
                // The loop stops only when the list is empty, so entries that handler.b adds to
                // this same list are also handed on in this pass; a null element is removed but
                // skipped.
                LinkedList linkedList = handler.c;
                while (!linkedList.isEmpty()) {
                    // The isEmpty check repeats the loop condition, so remove(0) is never reached
                    // on an empty list; entries are always taken from the front.
                    k1 item = linkedList.isEmpty() ? null : (k1) linkedList.remove(0);
                    if (item != null) {
                        handler.b(item);
                    }
                }
                return;
            case 8:
                Recorder.c((Encoder) this.target);
                return;
            case 9:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 10:
                ((ImageCapture.ScreenFlashListener) this.target).onCompleted();
                return;
            case 11:
                SearchBar.b((SearchBar) this.target);
                return;
            case 12:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) this.target);
                return;
            case 13:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.target);
                return;
            case 14:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
            case 15:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 16:
                UserMetadata.a((UserMetadata) this.target);
                return;
            case 17:
                VideoCapture.e((VideoCapture) this.target);
                return;
            case 18:
                // Kind 18 does not do its work inline: it wraps the WorkInitializer in an
                // EventStoreCleanupTask with kind 23 and passes that task to workInitializer.d.b.
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                workInitializer.d.b(new EventStoreCleanupTask(workInitializer, 23));
                return;
            case 19:
                AnrProfilingIntegration.a((AnrProfilingIntegration) this.target);
                return;
            case 20:
                AssetsModulesLoader.a((AssetsModulesLoader) this.target);
                return;
            case 21:
                NdkScopeObserver.a((NdkScopeObserver) this.target);
                return;
            case 22:
                ReplayIntegration.b((ReplayIntegration) this.target);
                return;
            case 23:
                RootViewsSpy.Companion.a((RootViewsSpy) this.target);
                return;
            case 24:
                PixelCopyStrategy.d((PixelCopyStrategy) this.target);
                return;
            case 25:
                LoggerBatchProcessor.a((LoggerBatchProcessor) this.target);
                return;
            case 26:
                MetricsBatchProcessor.a((MetricsBatchProcessor) this.target);
                return;
            default:
                // Negative values and values above 26 also land here, so an unexpected kind still
                // casts the target to com.microsoft.clarity.i.q.
                com.microsoft.clarity.i.q.b((com.microsoft.clarity.i.q) this.target);
                return;
        }
    }
}
