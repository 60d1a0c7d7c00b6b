package com.briritia.app.util

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.orhanobut.hawk.Parser
import java.lang.reflect.Type

/**
 * Hawk's JSON parser on Jackson. Objects are written and read by their fields, so Kotlin classes
 * keep their own property names; unknown fields are skipped, so values stored by an older model
 * still read.
 */
class JacksonParser : Parser {
	private val mapper = ObjectMapper()
		.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
		.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
		.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)

	override fun <T : Any?> fromJson(content: String?, type: Type): T? =
		if (content.isNullOrEmpty()) null else mapper.readValue(content, mapper.typeFactory.constructType(type))

	override fun toJson(body: Any?): String = mapper.writeValueAsString(body)
}
