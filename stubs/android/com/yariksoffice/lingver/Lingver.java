// Small replacement for Lingver (com.yariksoffice.lingver), written for this project.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** App locale. A locale with an empty language means "follow the system". */
public final class Lingver {
    private final Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    public static Lingver init(Application application, Locale defaultLocale) {
        if (!defaultLocale.getLanguage().isEmpty()) {
            Locale.setDefault(defaultLocale);
            Resources resources = application.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(defaultLocale);
            configuration.setLayoutDirection(defaultLocale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return new Lingver(defaultLocale);
    }
}
