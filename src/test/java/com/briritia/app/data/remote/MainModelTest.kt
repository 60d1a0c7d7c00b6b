/*
 * MainModel.error is checked for two kinds of failure: an HTTP error response keeps its status
 * code, and an I/O failure carries none; both end in the ERROR state.
 */
package com.briritia.app.data.remote

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class MainModelTest {
    @Test
    fun serverErrorsKeepTheirStatusCode() {
        for (code in listOf(401, 406, 423, 451, 500)) {
            // Each code becomes a Retrofit error response with an empty body, wrapped in an
            // HttpException.
            val model = MainModel.error<Any>(HttpException(Response.error<Any>(code, "".toResponseBody())))
            assertEquals(code, model.statusCode)
            assertEquals(ResourceState.ERROR, model.state)
            assertNull(model.result)
        }
    }

    @Test
    fun connectionFailuresHaveNoStatusCode() {
        val model = MainModel.error<Any>(java.io.IOException("down"))
        assertNull(model.statusCode)
        assertEquals(ResourceState.ERROR, model.state)
    }
}
