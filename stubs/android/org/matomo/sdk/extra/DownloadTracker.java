// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.extra;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/** Tracks the app's download (install) once, in the background. */
public class DownloadTracker {
    public static final String g = "DownloadTracker";

    public final Tracker a;
    public final PackageManager c;
    public final PackageInfo f;

    public DownloadTracker(Tracker tracker) throws PackageManager.NameNotFoundException {
        a = tracker;
        Context context = tracker.a.context;
        c = context.getPackageManager();
        f = c.getPackageInfo(context.getPackageName(), 0);
    }

    void track(Extra extra) {
        new Thread(() -> {
            String path = extra == null ? null : extra.b();
            String download = "http://" + f.packageName + ":" + f.versionCode + (path == null ? "" : "/" + path);
            String installer = c.getInstallerPackageName(f.packageName);
            a.track(new TrackMe()
                    .c(QueryParams.EVENT_CATEGORY, "Application")
                    .c(QueryParams.EVENT_ACTION, "downloaded")
                    .c(QueryParams.ACTION_NAME, "application/downloaded")
                    .c(QueryParams.URL_PATH, "/application/downloaded")
                    .c(QueryParams.DOWNLOAD, download)
                    .c(QueryParams.REFERRER, installer == null ? null : "http://" + installer));
        }, g).start();
    }

    /** Extra identifier appended to the download url. */
    public abstract static class Extra {
        public abstract String b();

        /** MD5 of the installed package file, or null when it can't be read. */
        public static class ApkChecksum extends Extra {
            private final String path;

            public ApkChecksum(Context context) {
                path = context.getPackageCodePath();
            }

            @Override
            public String b() {
                try (InputStream in = new FileInputStream(path)) {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        md5.update(buffer, 0, n);
                    }
                    StringBuilder hex = new StringBuilder();
                    for (byte b : md5.digest()) {
                        hex.append(String.format("%02x", b));
                    }
                    return hex.toString();
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }
}
