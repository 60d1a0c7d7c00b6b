package com.briritia.app

/**
 * Threats the security SDK reports to [App.onTalsecDetected]; any other threat arrives as null.
 */
enum class ThreatType {
    UNTRUSTED_INSTALLATION_SOURCE,
    ROOT,
    DEVELOPER_MODE,
}
