/*
 * A Runnable that carries four loosely typed values and runs one of five tasks chosen by kind.
 * Kind 0 is written out here. It optionally waits, then builds an app-download event and hands it
 * to a Matomo Tracker. Kinds 1 to 4 forward target, payload, extra and flag to static routines of
 * Futures, Recorder, SessionReportingCoordinator and PixelCopyStrategy. The typed constructors fix
 * kinds 0 and 1. With the generic one, the caller must store the types that run casts for that
 * kind.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.DownloadTracker;

import timber.log.Timber;

public final class TrackingTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;
    public final Object extra;
    /**
     * The caller supplies kind. Each slot must hold the type run casts for that kind, or run
     * throws ClassCastException.
     */
    public TrackingTaskRunnable(Object target, Object payload, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DownloadTracker tracker = (DownloadTracker) this.target;
                PackageInfo packageInfo = tracker.f;
                TrackMe trackMe = (TrackMe) this.payload;
                DownloadTracker.Extra downloadExtra = (DownloadTracker.Extra) this.extra;
                // When flag is set, the task waits 3000 ms before tracking. An exception during
                // the wait is caught and handed to Timber, and tracking then continues anyway.
                if (this.flag) {
                    try {
                        Thread.sleep(3000L);
                    } catch (Exception e) {
                        Timber.Forest timber = Timber.a;
                        timber.c("ContentValues");
                        timber.e(e);
                    }
                }
                Tracker matomoTracker = tracker.a;
                String tag = DownloadTracker.g;
                Timber.Forest forest = Timber.a;
                forest.c(tag);
                forest.d("Tracking app download...");
                StringBuilder downloadUrl = new StringBuilder("http://");
                downloadUrl.append(packageInfo.packageName);
                downloadUrl.append(":");
                downloadUrl.append(Integer.toString(packageInfo.versionCode));
                String extraPath = downloadExtra.b();
                if (extraPath != null) {
                    downloadUrl.append("/");
                    downloadUrl.append(extraPath);
                }
                // getInstallerPackageName can return null, and each check below tests for null
                // before using the name.
                String installerPackageName = tracker.c.getInstallerPackageName(packageInfo.packageName);
                // Installer names longer than 200 characters are cut to their first 200, so a
                // 250-character name keeps only characters 0 to 199.
                if (installerPackageName != null && installerPackageName.length() > 200) {
                    installerPackageName = installerPackageName.substring(0, 200);
                }
                // Only for the installer name com.android.vending is a stored referrer.extras
                // string looked up. When present, it is combined with the name and "/?" through
                // StringConcat.concat.
                if (installerPackageName != null && installerPackageName.equals("com.android.vending")) {
                    String referrerExtras = matomoTracker.a.c.getString("referrer.extras", null);
                    if (referrerExtras != null) {
                        installerPackageName = StringConcat.concat(installerPackageName, "/?", referrerExtras);
                    }
                }
                String referrer = installerPackageName != null ? "http://".concat(installerPackageName)
                        : installerPackageName;
                // The event fields are filled on the TrackMe supplied by the caller, and that same
                // object is then passed to matomoTracker.d.
                trackMe.c(QueryParams.EVENT_CATEGORY, "Application");
                trackMe.c(QueryParams.EVENT_ACTION, "downloaded");
                trackMe.c(QueryParams.ACTION_NAME, "application/downloaded");
                trackMe.c(QueryParams.URL_PATH, "/application/downloaded");
                trackMe.c(QueryParams.DOWNLOAD, downloadUrl.toString());
                trackMe.c(QueryParams.REFERRER, referrer);
                matomoTracker.d(trackMe);
                forest.c(tag);
                forest.d("... app download tracked.");
                break;
            }
            case 1:
                // Kind 1 forwards the completer, value, flag and future in that order.
                Futures.h((CallbackToFutureAdapter.Completer) this.target, this.payload, this.flag, (ListenableFuture) this.extra);
                break;
            case 2:
                // Kind 2 passes flag last, after the Timebase.
                Recorder.k((Recorder) this.target, (SurfaceRequest) this.payload, (Timebase) this.extra, this.flag);
                break;
            case 3:
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, (CrashlyticsReport.Session.Event) this.payload, (String) this.extra, this.flag);
                break;
            // Kind 4 and any unlisted kind reach PixelCopyStrategy.c.
            default:
                PixelCopyStrategy.c((PixelCopyStrategy) this.target, (View) this.payload, (ViewHierarchyNode) this.extra, this.flag);
                break;
        }
    }

    /**
     * Fixes kind 1 and stores the ListenableFuture in extra, where run casts it back.
     */
    public TrackingTaskRunnable(CallbackToFutureAdapter.Completer target, Object payload, boolean flag, ListenableFuture extra) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Fixes kind 0. The TrackMe goes in payload and the Extra in extra, matching the casts in run.
     */
    public TrackingTaskRunnable(DownloadTracker target, boolean flag, TrackMe payload, DownloadTracker.Extra extra) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }
}
