/*
 * Puts direct calls to newer Android platform APIs behind static methods: SDK extension version
 * lookups, resource loader and provider creation, an in-memory file descriptor and process exit
 * history. Each method is a one-line pass-through with no API-level check of its own.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class ApiHelper {
    /**
     * The body is empty, so calling it only causes the class to be loaded.
     */
    public static void warmUp() {
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getRuntimeExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor pfd) throws IOException {
        return ResourcesProvider.loadFromTable(pfd, null);
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        return Os.memfd_create("temp.arsc", 0);
    }

    /**
     * A null package name means the calling app's own package; pid 0 and a maximum of 0 mean no
     * pid filter and no limit on the number of records.
     */
    public static List getProcessExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
