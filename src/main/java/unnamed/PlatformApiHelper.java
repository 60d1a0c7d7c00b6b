/*
 * Static pass-throughs to newer platform calls: flag objects for PackageManager queries, line
 * break configuration for StaticLayout, the 24-hour cycle ordinal, and typed Parcelable lookups on
 * Intents and Bundles. The typed getters return Object, so callers cast the result themselves, and
 * each reads one fixed key.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.os.Messenger;
import android.text.StaticLayout;

import com.google.android.gms.common.api.Status;
import com.briritia.app.data.model.FCMNotification;
import com.briritia.app.domain.receipt.ReceiptInfo;

/**
 * Static wrappers for newer platform API calls.
 */
public abstract class PlatformApiHelper {
    /**
     * Returns the enum position of the 24-hour cycle, not an hour count, so callers comparing
     * against it must compare ordinals too.
     */
    public static int getHourCycleOrdinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    /**
     * A flag value of zero requests no optional fields in the returned info.
     */
    public static PackageManager.ApplicationInfoFlags getDefaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * The result is discarded; the call matters only because it throws NameNotFoundException when
     * the package is not installed.
     */
    public static void getPackageInfoWithFlags(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(packageName, packageInfoFlags);
    }

    public static PackageManager.ApplicationInfoFlags getMetaDataApplicationInfoFlags() {
        // With GET_META_DATA the returned info carries the manifest meta-data bundle.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * The typed overload returns null when the key is missing, so callers must handle a null
     * result.
     */
    public static Object getNotificationAction(Intent intent) {
        return intent.getParcelableExtra("notificationAction", FCMNotification.Action.class);
    }

    /**
     * Both bundle keys are the SMS retriever extras from Google Play services; an absent key
     * yields null rather than an error.
     */
    public static Object getSmsRetrieverStatus(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }

    public static Object getReceiptInfo(Intent intent) {
        return intent.getParcelableExtra("receipt_info_key", ReceiptInfo.class);
    }

    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Applies the config to the builder in place; the config is typically built from
     * newLineBreakConfigBuilder first.
     */
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
