package com.briritia.app.util.contact

/**
 * Singleton with no members; only its name is declared here.
 */
object ContactPickerHelper
