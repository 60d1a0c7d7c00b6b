// Test/start replacement of the app's backend: JSON helpers, errors and raw replies.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Requests, data and replies are plain Map/List trees; these read and build them. */
final class J {
    static final Gson G = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();

    private J() {
    }

    /** A business error: HTTP status http, envelope statusCode code. */
    static final class Fail extends RuntimeException {
        final int code;
        final int http;

        Fail(int code, String message) {
            this(code, message, 200);
        }

        Fail(int code, String message, int http) {
            super(message);
            this.code = code;
            this.http = http;
        }
    }

    /** A reply sent as it is, outside the envelope (pages, files, redirects, bare JSON). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final String location;
        /** The envelope statusCode, for the log. */
        int code;

        Raw(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
            this.code = status;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    static Fail notFound(String message) {
        return new Fail(404, message);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static List<Object> l(Object... xs) {
        List<Object> list = new ArrayList<>();
        for (Object x : xs) list.add(x);
        return list;
    }

    static Object parse(String s) {
        return G.fromJson(s, Object.class);
    }

    static String json(Object o) {
        return G.toJson(o);
    }

    /** Deep copy through JSON, so stored records never share nested maps with replies. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        return o == null ? null : (T) parse(json(o));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<Object>) o) if (x instanceof Map) out.add((Map<String, Object>) x);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    /** First non-blank value among keys, as text; null when none. */
    static String s(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            String v = str(m.get(k));
            if (v != null && !v.isBlank()) return v.trim();
        }
        return null;
    }

    /** Like s, but a missing value is a 400 naming the first key. */
    static String req(Map<String, Object> m, String... keys) {
        String v = s(m, keys);
        if (v == null) throw fail(400, "مقدار " + keys[0] + " وارد نشده است");
        return v;
    }

    static Long n(Map<String, Object> m, String... keys) {
        String v = s(m, keys);
        if (v == null) return null;
        try {
            return (long) Double.parseDouble(v.replace(",", ""));
        } catch (NumberFormatException e) {
            String d = digits(v);
            if (d.isEmpty() || d.length() > 18) throw fail(400, "مقدار " + keys[0] + " نامعتبر است");
            return Long.parseLong(d);
        }
    }

    static long n0(Map<String, Object> m, String... keys) {
        Long v = n(m, keys);
        return v == null ? 0 : v;
    }

    static boolean b(Map<String, Object> m, String... keys) {
        String v = s(m, keys);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    /** Latin digits only; Persian and Arabic digits are mapped first. */
    static String digits(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c >= '۰' && c <= '۹') b.append((char) ('0' + c - '۰'));
            else if (c >= '٠' && c <= '٩') b.append((char) ('0' + c - '٠'));
            else if (c >= '0' && c <= '9') b.append(c);
        }
        return b.toString();
    }

    /** Any Iranian mobile spelling (0912..., 98912..., +98912..., 912...) as 09xxxxxxxxx, or null. */
    static String mobile(String s) {
        String d = digits(s);
        if (d.length() < 10) return null;
        d = d.substring(d.length() - 10);
        return d.startsWith("9") ? "0" + d : null;
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() < 8 ? mobile : mobile.substring(0, 4) + "***" + mobile.substring(mobile.length() - 4);
    }

    static String maskPan(String pan) {
        return pan == null || pan.length() < 16 ? pan : pan.substring(0, 6) + "******" + pan.substring(12);
    }

    /** The national-code check digit rule. */
    static boolean nationalCodeValid(String code) {
        String d = digits(code);
        if (d.length() != 10 || d.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (d.charAt(i) - '0') * (10 - i);
        int r = sum % 11, check = d.charAt(9) - '0';
        return r < 2 ? check == r : check == 11 - r;
    }

    /** The card-number (Luhn) check. */
    static boolean panValid(String pan) {
        String d = digits(pan);
        if (d.length() != 16) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int x = d.charAt(i) - '0';
            if (i % 2 == 0) x = x * 2 > 9 ? x * 2 - 9 : x * 2;
            sum += x;
        }
        return sum % 10 == 0;
    }
}
