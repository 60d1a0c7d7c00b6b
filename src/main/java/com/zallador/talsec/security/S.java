/*
 * Holds a key and a certificate and, when filling a JSON object, stores the certificate converted
 * by d.c under that key.
 */
package com.zallador.talsec.security;

import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public class S extends d {
    public final X509Certificate b;
    public final String a;

    public S(String key, X509Certificate certificate) {
        this.a = key;
        this.b = certificate;
    }

    @Override
    public final void a(JSONObject json) throws JSONException {
        json.put(this.a, d.c(this.b));
    }
}
