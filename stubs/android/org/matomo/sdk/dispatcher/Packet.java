// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.dispatcher;

import org.json.JSONObject;

/** What one request sends: url, optional JSON body, and the number of events it carries. */
public class Packet {
    public final String a;
    public final JSONObject b;
    public final int c;

    public Packet(String url, JSONObject body, int eventCount) {
        a = url;
        b = body;
        c = eventCount;
    }
}
