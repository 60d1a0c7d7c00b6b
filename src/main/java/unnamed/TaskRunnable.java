package unnamed;

import android.app.Activity;

import com.fingerprintjs.android.fingerprint.Fingerprinter;
import com.fingerprintjs.android.fingerprint.FingerprinterFactory;
import com.briritia.app.App;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SpanContext;
import io.sentry.android.core.anr.AnrProfileManager;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.util.ReplayExecutorService;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.Request;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that carries a kind and two objects and, when run, takes one of twenty branches. Kind 0
 * builds a Fingerprinter for the App and hands it to the provider object in argument. Every other
 * kind forwards target and argument to a static method of a Sentry or Clarity class. The creator
 * must give target and argument the types the chosen case casts to, otherwise run throws
 * ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;

    public final int kind;

    public final Object argument;

    public TaskRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: App app = (App) target;
                com.zallador.talsec.security.h0 deviceIdProvider = (com.zallador.talsec.security.h0) argument;
                byte[] text1 = {};
                com.zallador.talsec.security.h0.e(text1, new byte[]{});
                new String(text1, StandardCharsets.UTF_8).intern();
                byte[] text2 = {};
                com.zallador.talsec.security.h0.e(text2, new byte[]{});
                new String(text2, StandardCharsets.UTF_8).intern();
                // The latch and executor are read from the provider's c and d before the try block
                // so that both the catch and finally blocks can use them.
                CountDownLatch countDownLatch = deviceIdProvider.c;
                ExecutorService executorService = deviceIdProvider.d;
                try {
                    // Passes the new fingerprinter to the provider's c and then f. If building it
                    // or either call throws any Exception, the catch block runs.
                    Fingerprinter fingerprinter = FingerprinterFactory.a(app);
                    deviceIdProvider.c(fingerprinter);
                    deviceIdProvider.f(fingerprinter);
                } catch (Exception unused) {
                    byte[] text3 = {};
                    com.zallador.talsec.security.h0.e(text3, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(text3, charset).intern();
                    byte[] text4 = {};
                    com.zallador.talsec.security.h0.e(text4, new byte[]{});
                    new String(text4, charset).intern();
                    long count = countDownLatch.getCount();
                    {
                        // Release everything still waiting on the latch
                        long index = 0;
                        // Calls countDown count+1 times. With count 2, indexes 0, 1 and 2 each
                        // count down, and the loop breaks when index equals 2; with count 0 it
                        // counts down once. The condition 0 <= count is always true because
                        // getCount is never negative, so only the break ends the loop, and extra
                        // calls on a latch at zero have no effect.
                        for (; 0 <= count; ++index) {
                            countDownLatch.countDown();
                            if (index == count) {
                                break;
                            }
                        }

                    }
                } finally {
                    // Shuts down the executor whether fingerprinting succeeded or failed. Tasks
                    // already submitted still run, but later submissions are rejected.
                    executorService.shutdown();
                }
                break;
            case 1: AnrProfilingIntegration.b((AnrProfilingIntegration) target, (AnrProfileManager) argument);
                break;
            case 2: SentryFrameMetricsCollector.a((SentryFrameMetricsCollector) target, (ILogger) argument);
                break;
            case 3: NdkScopeObserver.f((NdkScopeObserver) target, (SpanContext) argument);
                break;
            case 4: NdkScopeObserver.e((NdkScopeObserver) target, (Breadcrumb) argument);
                break;
            case 5: NdkScopeObserver.b((NdkScopeObserver) target, (User) argument);
                break;
            // Unlike most cases, target here is the File and argument the capture strategy, so the
            // creator must pass them in that order.
            case 6: BufferCaptureStrategy.b((File) target, (BufferCaptureStrategy) argument);
                break;
            // Here target is the Runnable to run and argument the executor service.
            case 7: ReplayExecutorService.a((Runnable) target, (ReplayExecutorService) argument);
                break;
            case 8: PersistingScopeObserver.f((PersistingScopeObserver) target, (SentryId) argument);
                break;
            case 9: PersistingScopeObserver.m((PersistingScopeObserver) target, (Contexts) argument);
                break;
            case 10: PersistingScopeObserver.h((PersistingScopeObserver) target, (String) argument);
                break;
            case 11: PersistingScopeObserver.c((PersistingScopeObserver) target, (User) argument);
                break;
            case 12: PersistingScopeObserver.k((PersistingScopeObserver) target, (SentryLevel) argument);
                break;
            case 13: PersistingScopeObserver.l((PersistingScopeObserver) target, (Runnable) argument);
                break;
            case 14: PersistingScopeObserver.i((PersistingScopeObserver) target, (Request) argument);
                break;
            case 15: PersistingScopeObserver.d((PersistingScopeObserver) target, (Collection) argument);
                break;
            case 16: PersistingScopeObserver.n((PersistingScopeObserver) target, (Breadcrumb) argument);
                break;
            case 17: com.microsoft.clarity.k.n.a((com.microsoft.clarity.k.n) target, (Activity) argument);
                break;
            // Case 18 and the default both call q.a; the cast of argument to Activity or Function1
            // selects which overload runs. The default also covers kind 19 and any value outside 0
            // to 18.
            case 18: com.microsoft.clarity.i.q.a((com.microsoft.clarity.i.q) target, (Activity) argument);
                break;
            default: com.microsoft.clarity.i.q.a((com.microsoft.clarity.i.q) target, (Function1) argument);
                break;
        }
    }
}
