/*
 * Builds every security check the app uses from one shared SecurityContext, the AppSettings and
 * the BroadcastThreatReporter, and keeps each one in a public field. The reporter is also stored
 * in its own field. The constructor runs in a fixed order. It loads the context's store after the
 * first six checks exist and before the remaining ones are built. It creates the keyguard-based
 * check only when the system returns a KeyguardManager. It records the TimeSyncChecker's starting
 * clocks as soon as that checker is created. All fields are final except keyguardMonitor, which
 * stays null on devices without a keyguard service.
 */
package com.zallador.talsec.security;

import android.app.KeyguardManager;
import android.os.SystemClock;

import com.briritia.app.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Creates and holds the security checks used by the app.
 */
public final class AppComponents {

    public final ReportingMonitor monitorN;
    public final SecurityConfigCheck collectorD1;
    public final ProviderCheck collectorA0;
    public final StartupCheckTask collectorS0;
    public final ContextReportCheck collectorC0;
    public final AppContextCheck collectorD0;
    public final EmptyStartupTask collectorT0;
    public final ContextCheck collectorQ0;
    public final TimeSyncChecker timingState;
    public final WifiSecurityChecker collectorI1;
    public final DataInitializer collectorB;
    public final SettingsMonitor monitorV;
    public final StoredConfigCheck collectorC1;
    public final AppInitializer2 monitorA;
    public final AppInitializer3 collectorD1Instance;
    public final AppCheck collectorG0;
    public final IntegrityInitializer collectorK1;
    public final SessionManager monitorY;
    /**
     * Not final because it is assigned only inside a condition, so readers must expect null here.
     */
    public SecurityState keyguardMonitor;

    /**
     * Holds the same reporter instance that is passed to every check below.
     */
    public final ReportSource deviceContext;
    public final SecurityModeReporter collectorE0;

    public AppComponents(App app, AppSettings securitySettings, SecurityContext
                         securityContext, AppConfig 
                         cfg, SecurityConfig configKey,
                         BroadcastThreatReporter reporter_) {


        this.deviceContext = reporter_;


        // getSystemService can return null, so the KeyguardHolder exists only when a
        // KeyguardManager was found.
        KeyguardManager km = app.getSystemService(KeyguardManager.class);
        KeyguardHolder kguardHelper = km != null ? new KeyguardHolder(km) : null;
        TruststoreProvider truststoreProvider = new TruststoreProvider(app);


          // Of the four monitors built here, only SessionManager also receives the
          // TruststoreProvider created from the app.
          monitorY = new SessionManager(securityContext, securitySettings, reporter_, truststoreProvider);
          monitorA = new AppInitializer2(securityContext, securitySettings, reporter_);
          monitorN = new ReportingMonitor(securityContext, securitySettings, reporter_);
          monitorV = new SettingsMonitor(securityContext, securitySettings, reporter_);

        // Both this check and the next receive the provider from cfg. Only SecurityConfigCheck
        // also receives configKey.
        collectorD1 = new SecurityConfigCheck(securityContext, securitySettings, reporter_, cfg.getProvider(), configKey);
        this.collectorA0 = new ProviderCheck(securityContext, securitySettings, reporter_, cfg.getProvider());
        EmptyStartupTask startupTask = new EmptyStartupTask(securityContext);
        new HashSet<>();
        new ArrayList<>();
        // The store is loaded at this point, so every check constructed after this line is created
        // after the load, while the checks above are created before it.
        securityContext.store.load();
        this.collectorT0 = startupTask;

        this.collectorD0 = new AppContextCheck(securityContext, reporter_, app, cfg.getEnvironment());
        this.collectorE0 = new SecurityModeReporter(app, securitySettings, reporter_);
        this.collectorS0 = new StartupCheckTask(securityContext, reporter_);
        // Guarded by the null KeyguardHolder case above. Without the KeyguardHolder,
        // keyguardMonitor keeps its default null.
        if (kguardHelper != null) {
            this.keyguardMonitor = new SecurityState(kguardHelper, securitySettings, reporter_);
        }


        this.collectorC0 = new ContextReportCheck(securityContext, reporter_);
        this.collectorB = new DataInitializer(securityContext, reporter_);
        this.collectorK1 = new IntegrityInitializer(securityContext, reporter_);
        // Both this check and the next obtain their ConfigStore through getInstance, each passing
        // its own new PreferenceStore built from the app.
        this.collectorD1Instance = new AppInitializer3(securityContext, reporter_, ConfigStore.getInstance(new PreferenceStore(app)));
        this.collectorC1 = new StoredConfigCheck(securityContext, reporter_, ConfigStore.getInstance(new PreferenceStore(app)));

        // The decoded strings below are discarded.
        Object sharedState = ContextCheck.SHARED_STATE;
        byte[] discarded = {};
        ContextCheck.decryptBytes(discarded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(discarded, charset).intern();
        discarded = new byte[]{};
        ContextCheck.decryptBytes(discarded, new byte[]{});
        new String(discarded, charset).intern();
        this.collectorQ0 = new ContextCheck(securityContext, reporter_);
        discarded = new byte[]{};
        TimeSyncChecker.decryptBytes(discarded, new byte[]{});
        new String(discarded, charset).intern();
        discarded = new byte[]{};
        TimeSyncChecker.decryptBytes(discarded, new byte[]{});
        new String(discarded, charset).intern();
        TimeSyncChecker timeSyncChecker = new TimeSyncChecker(securityContext, reporter_);
        // The two clocks are read back to back so they describe the same instant.
        // currentTimeMillis follows the adjustable wall clock, while elapsedRealtime counts
        // monotonically since boot, including deep sleep.
        timeSyncChecker.startTimeMillis = System.currentTimeMillis();
        timeSyncChecker.startElapsedRealtime = SystemClock.elapsedRealtime();
        this.timingState = timeSyncChecker;
        this.collectorG0 = new AppCheck(securityContext, reporter_, app);
        discarded = new byte[]{};
        WifiSecurityChecker.decryptBytes(discarded, new byte[]{});
        new String(discarded, charset).intern();
        discarded = new byte[]{};
        WifiSecurityChecker.decryptBytes(discarded, new byte[]{});
        new String(discarded, charset).intern();
        this.collectorI1 = new WifiSecurityChecker(securityContext, reporter_);
    }
}
