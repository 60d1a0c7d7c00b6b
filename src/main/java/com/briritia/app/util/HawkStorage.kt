/*
 * Declares HawkStorage as a PreferencesHelper.PreferenceStorage with no members of its own.
 */
package com.briritia.app.util

class HawkStorage : PreferencesHelper.PreferenceStorage
