/*
 * Subclassing Guava's TypeToken keeps the generic type List<ActivePlatesResponse> available at
 * runtime.
 */
package com.briritia.app.data.factory

import com.google.common.reflect.TypeToken
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse

class ActivePlatesListTypeToken :
    TypeToken<List<ActivePlatesResponse>>()
