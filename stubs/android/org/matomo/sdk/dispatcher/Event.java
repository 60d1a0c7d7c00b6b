// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.dispatcher;

/** A queued call: its encoded query. */
public class Event {
    public final String b;

    public Event(String query) {
        b = query;
    }
}
