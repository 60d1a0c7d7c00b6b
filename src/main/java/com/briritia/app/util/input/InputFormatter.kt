/*
 * Declares InputFormatter as an empty singleton with no members or state.
 */
package com.briritia.app.util.input

object InputFormatter
