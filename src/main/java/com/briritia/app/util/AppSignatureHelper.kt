/*
 * A ContextWrapper built over a null base context, with a protected constructor and an empty
 * companion object.
 */
package com.briritia.app.util

import android.content.ContextWrapper

class AppSignatureHelper protected constructor() : ContextWrapper(null) {
    companion object
}
