/*
 * Adapts a single AnalyticsDeferredProxy to three Firebase callback interfaces at once: breadcrumb
 * registration, analytics event logging and deferred-provider handling. Each override passes the
 * stored proxy plus its own arguments to a matching static helper on AnalyticsDeferredProxy, so
 * one adapter instance can be handed to every consumer that needs one of these roles.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AnalyticsDeferredAdapter implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    /**
     * All three callbacks route to this proxy; it is set once in the constructor and never
     * replaced.
     */
    public final AnalyticsDeferredProxy analyticsDeferredProxy;

    public AnalyticsDeferredAdapter(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.analyticsDeferredProxy = analyticsDeferredProxy;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public final void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(this.analyticsDeferredProxy, str, bundle);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.analyticsDeferredProxy, provider);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.analyticsDeferredProxy, breadcrumbHandler);
    }
}
