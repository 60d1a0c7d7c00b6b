// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds the SDK's preferences. */
public class Matomo {
    private static Matomo instance;

    public final Context context;
    public final SharedPreferences c;

    private Matomo(Context context) {
        this.context = context.getApplicationContext();
        c = this.context.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE);
    }

    public static synchronized Matomo a(Context context) {
        if (instance == null) {
            instance = new Matomo(context);
        }
        return instance;
    }
}
