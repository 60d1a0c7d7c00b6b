// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.extra;

import android.content.pm.PackageManager;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

/** Builders for tracking calls. */
public class TrackHelper {
    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Download download() {
        return new Download();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public static final class Download {
        private DownloadTracker.Extra extra;

        public Download identifier(DownloadTracker.Extra extra) {
            this.extra = extra;
            return this;
        }

        public void with(Tracker tracker) {
            try {
                new DownloadTracker(tracker).track(extra);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
    }

    public static final class Screen {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public TrackMe build() {
            return new TrackMe().c(QueryParams.URL_PATH, path).c(QueryParams.ACTION_NAME, title);
        }
    }
}
