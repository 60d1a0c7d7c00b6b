// Test/start replacement of the app's backend: the server half of the app's request encryption.
package stubs.server;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Assumed scheme, kept here so it can follow the app's network layer once that is written:
 * RSA is "RSA/ECB/PKCS1Padding" with X.509 public keys in Base64; the key exchange returns a
 * 256-bit AES key and a 16-byte IV, each RSA-encrypted with the app's public key; an encrypted
 * request body is Base64 of "AES/CBC/PKCS5Padding" over the JSON, sent bare, as a JSON string or as
 * {"data": ...}; the payment "Digest" header is the request JSON RSA-encrypted with the settings
 * publicKey (longer texts in consecutive key-sized blocks).
 */
final class Crypto {
    static final String RSA = "RSA/ECB/PKCS1Padding";
    static final String AES = "AES/CBC/PKCS5Padding";
    private static final List<String> WRAPPERS = List.of("data", "encryptedData", "payload", "body");

    /** settings: its public key is the settings publicKey (payment Digest); tsm: the card key. */
    final KeyPair settings = pair(), tsm = pair();
    private final State st;

    Crypto(State st) {
        this.st = st;
    }

    static KeyPair pair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String publicKey(KeyPair p) {
        return Base64.getEncoder().encodeToString(p.getPublic().getEncoded());
    }

    /** Key exchange: new AES key and IV for the installation, both encrypted with the app's key. */
    String[] exchange(String appPublicKey, String installation) {
        try {
            PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(b64(appPublicKey)));
            byte[] key = new byte[32], iv = new byte[16];
            st.rnd.nextBytes(key);
            st.rnd.nextBytes(iv);
            st.aesKeys.put(installation, new byte[][]{key, iv});
            Cipher c = Cipher.getInstance(RSA);
            c.init(Cipher.ENCRYPT_MODE, pub);
            String k = Base64.getEncoder().encodeToString(c.doFinal(key));
            c.init(Cipher.ENCRYPT_MODE, pub);
            return new String[]{k, Base64.getEncoder().encodeToString(c.doFinal(iv))};
        } catch (Exception e) {
            throw J.fail(400, "کلید عمومی نامعتبر است");
        }
    }

    /**
     * The request body as JSON text: plain JSON passes through; an AES-encrypted body is decrypted
     * with the installation's key. A body that is neither is refused.
     */
    String body(String raw, String installation) {
        String t = raw.trim();
        if (t.isEmpty()) return t;
        byte[][] k = installation == null ? null : st.aesKeys.get(installation);
        char c0 = t.charAt(0);
        String cipherText = null;
        if (c0 == '{') {
            var m = J.map(J.parse(t));
            if (m.size() == 1 && WRAPPERS.contains(m.keySet().iterator().next()) && m.values().iterator().next() instanceof String)
                cipherText = (String) m.values().iterator().next();
        } else if (c0 == '"') {
            if (k != null) cipherText = (String) J.parse(t);
        } else if (!(c0 == '[' || t.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?") || t.equals("true") || t.equals("false") || t.equals("null"))) {
            cipherText = t;
        }
        if (cipherText == null) return t;
        String plain = k == null ? null : aes(cipherText, k);
        if (plain != null) return plain;
        if (c0 == '"') return t;
        throw J.fail(400, "رمزگشایی درخواست ناموفق بود؛ کلید رمزنگاری را دوباره دریافت کنید");
    }

    private static String aes(String cipherText, byte[][] k) {
        try {
            Cipher c = Cipher.getInstance(AES);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k[0], "AES"), new IvParameterSpec(k[1]));
            return new String(c.doFinal(b64(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Text RSA-encrypted with one of the server's public keys, or null when it is not. */
    static String rsaDecrypt(KeyPair p, String base64) {
        try {
            byte[] all = b64(base64);
            int size = ((RSAKey) p.getPrivate()).getModulus().bitLength() / 8;
            if (all.length == 0 || all.length % size != 0) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Cipher c = Cipher.getInstance(RSA);
            for (int i = 0; i < all.length; i += size) {
                c.init(Cipher.DECRYPT_MODE, p.getPrivate());
                out.write(c.doFinal(all, i, size));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The Digest must hold the same request the body carries, less serviceRequest.requestData. */
    boolean digestMatches(String digest, Map<String, Object> body) {
        String plain = rsaDecrypt(settings, digest);
        if (plain == null) return false;
        Object signed;
        try {
            signed = J.parse(plain);
        } catch (RuntimeException e) {
            return false;
        }
        var sent = J.copy(body);
        var sr = J.map(sent.get("serviceRequest"));
        sr.remove("requestData");
        return strip(signed).equals(strip(sent));
    }

    /** Drops null members and reads every scalar as text, so 1000 and "1000" compare equal. */
    private static Object strip(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new java.util.TreeMap<>();
            J.map(o).forEach((k, v) -> {
                if (v != null) out.put(k, strip(v));
            });
            return out;
        }
        if (o instanceof List) return J.list(o).stream().map(Crypto::strip).toList();
        return J.str(o);
    }

    private static byte[] b64(String s) {
        String t = s.trim().replace("\n", "").replace("\r", "");
        return t.contains("-") || t.contains("_") ? Base64.getUrlDecoder().decode(t) : Base64.getDecoder().decode(t);
    }
}
