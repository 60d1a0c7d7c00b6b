package com.briritia.app.util

import java.time.ZoneId

object DateChecker {
	/** The zone that "today" is taken in when a picked date is compared with it. */
	@JvmField
	val utcZone: ZoneId = ZoneId.of("UTC")
}
