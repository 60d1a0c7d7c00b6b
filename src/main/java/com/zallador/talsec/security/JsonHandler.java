/*
 * Lets an object write its own fields into a given JSON object.
 */
package com.zallador.talsec.security;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonHandler {
    void writeTo(JSONObject appendTo) throws JSONException;
}
