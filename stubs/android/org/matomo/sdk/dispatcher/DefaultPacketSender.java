// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.dispatcher;

public class DefaultPacketSender {
    public static final String b = "DefaultPacketSender";
    /** Connect and read timeout in milliseconds. */
    public long a = 5000;
}
