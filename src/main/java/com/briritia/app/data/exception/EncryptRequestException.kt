/*
 * An IOException with no message or cause, recognised only by its type.
 */
package com.briritia.app.data.exception

import java.io.IOException

class EncryptRequestException : IOException()
