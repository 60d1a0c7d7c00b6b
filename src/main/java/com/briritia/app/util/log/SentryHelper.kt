package com.briritia.app.util.log

import io.sentry.Breadcrumb
import io.sentry.Sentry

/** Leaves a breadcrumb in Sentry, so the next reported event carries [message] and [data]. */
object SentryHelper {
    fun log(message: String, data: Map<String, Any?>?) {
        val breadcrumb = Breadcrumb().apply {
            this.message = message
            data?.forEach { (key, value) -> if (value != null) setData(key, value) }
        }
        Sentry.addBreadcrumb(breadcrumb)
    }
}
