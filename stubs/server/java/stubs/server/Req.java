// Test/start replacement of the app's backend: one request as the handlers see it.
package stubs.server;

import java.util.List;
import java.util.Map;

final class Req {
    final String method, path, base;
    final Map<String, String> vars;
    final Map<String, List<String>> query, headers;
    final State.Session session;
    Object body;
    byte[] raw;
    String contentType;
    /** Envelope message and initializationVector a handler may set. */
    String message, iv;

    Req(String method, String path, String base, Map<String, String> vars, Map<String, List<String>> query,
        Map<String, List<String>> headers, State.Session session) {
        this.method = method;
        this.path = path;
        this.base = base;
        this.vars = vars;
        this.query = query;
        this.headers = headers;
        this.session = session;
    }

    State.Account a() {
        return session.account;
    }

    Map<String, Object> b() {
        return J.map(body);
    }

    String v(String k) {
        return vars.get(k);
    }

    String q(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> qs(String k) {
        return query.getOrDefault(k, List.of());
    }

    String h(String k) {
        List<String> v = headers.get(k.toLowerCase());
        return v == null || v.isEmpty() ? null : v.get(0);
    }
}
