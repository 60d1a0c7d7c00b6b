package com.briritia.app.util

object Constants {
	/** First three digits of MCI (Hamrah-e Aval) mobile numbers. */
	val mciPrefixes = listOf("091", "099")
}
