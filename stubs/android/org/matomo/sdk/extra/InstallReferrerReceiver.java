// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.extra;

public class InstallReferrerReceiver {
    /** Log tag. */
    public static final String a = "InstallReferrerReceiver";
}
