/*
 * Holds a time span split into day, hour, minute and second counts.
 */
package com.briritia.app.util

data class CountdownParts(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long
)
