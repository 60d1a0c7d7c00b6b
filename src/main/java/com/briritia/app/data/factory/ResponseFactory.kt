package com.briritia.app.data.factory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briritia.app.data.remote.MainModel
import java.lang.reflect.Type

object ResponseFactory {
    fun convertResult(result: MainModel<*>, convertType: Type): Any? {
        val gson = Gson()
        // Re-serializes result.result to a JSON tree, then parses that tree as convertType, so the
        // payload arrives as the requested type.
        val jsonElement = gson.toJsonTree(result.result)
        return gson.fromJson(jsonElement, TypeToken.get(convertType))
    }
}
