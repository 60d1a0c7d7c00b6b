// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk.dispatcher;

public class PacketFactory {
    public static final String b = "PacketFactory";
    /** The tracking endpoint. */
    public final String a;

    public PacketFactory(String apiUrl) {
        a = apiUrl;
    }

    /** One event is sent as a GET of the endpoint with the event's query. */
    public Packet a(Event event) {
        return new Packet(a + event.b, null, 1);
    }
}
