/*
 * Writes a named list of certificates into a JSON object as an array, converting each with d.c.
 * Null entries are skipped, so an empty or all-null list yields an empty array under the name, and
 * the list must not itself be null.
 */
package com.zallador.talsec.security;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V extends d {
    public final ArrayList<X509Certificate> b;
    public final String a;

    public V(String name, ArrayList<X509Certificate> certificates) {
        this.a = name;
        this.b = certificates;
    }

    @Override
    public final void a(JSONObject json) throws JSONException {
        JSONArray array = new JSONArray();
        Iterator iterator = this.b.iterator();
        while (iterator.hasNext()) {
            X509Certificate certificate = (X509Certificate) iterator.next();
            if (certificate != null) {
                array.put(d.c(certificate));
            }
        }
        json.put(this.a, array);
    }
}
