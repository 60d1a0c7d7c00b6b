// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk;

import java.util.EnumMap;
import java.util.Map;

/** One tracking call: its query values. */
public class TrackMe {
    private final Map<QueryParams, String> values = new EnumMap<>(QueryParams.class);

    /** Sets a value; null removes it. */
    public synchronized TrackMe c(QueryParams key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }
}
