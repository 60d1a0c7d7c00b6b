/*
 * Pulls a numeric one-time code out of SMS text, using the caller's regex or a built-in default
 * pattern.
 */
package com.briritia.app.ui.sms

object OtpExtractor {
    fun extractOtpFromSmsWithRegex(sms: String, otpRegex: String?): String? {
        val otpPattern = otpRegex ?: "(?:رمز|کد)\\s*(?:یکبار\\s*مصرف)?[^\\d]*(\\d{4,8})"
        return try {
            val regex = otpPattern.toRegex()
            regex.find(sms)?.groupValues?.get(1)
        } catch (_: Exception) {
            null
        }
    }
}
