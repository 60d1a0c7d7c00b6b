/*
 * An IOException whose message string goes straight to the superclass constructor.
 */
package com.briritia.app.data.exception

import java.io.IOException

class UnauthorizedException(message: String) : IOException(message)
