// Test/start replacement of the app's backend: the HTTP server, routing and the reply envelope.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import static stubs.server.J.m;

/**
 * Answers every endpoint the app calls, on 127.0.0.1 only. Replies are the app's MainModel
 * envelope {statusCode, message, result, initializationVector}; statusCode 200 is success, other
 * codes carry the reason in message (HTTP 200), except an unknown or missing token: HTTP 401.
 */
public final class StubServer {
    interface H {
        Object on(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, boolean auth, H h) {
    }

    final State st;
    final Crypto crypto;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, Path data) throws Exception {
        st = new State(data);
        crypto = new Crypto(st);
        new AuthApi(this).routes();
        new WalletApi(this).routes();
        new BillsApi(this).routes();
        new CardsApi(this).routes();
        new VehiclesApi(this).routes();
        new TelecomApi(this).routes();
        new CampaignApi(this).routes();
        new MiscApi(this).routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static StubServer start(int port) throws Exception {
        return start(port, dataFile());
    }

    public static StubServer start(int port, Path data) throws Exception {
        return new StubServer(port, data);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Whether the bill with these ids has been paid (test code). */
    public boolean billPaid(String billId, String paymentId) {
        synchronized (st) {
            return st.paid.containsKey("bill:" + billId + ":" + paymentId);
        }
    }

    /** The bills an account keeps (id, name, billId, type, phone) (test code). */
    public List<Map<String, Object>> savedBills(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? List.of() : a.bills.stream().map(J::copy).toList();
        }
    }

    /** An account's bill payments (title, amount, details), newest first (test code). */
    public List<Map<String, Object>> billPayments(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? List.of() : a.txns.stream().filter(t -> "BILL".equals(t.get("type"))).map(J::copy).toList();
        }
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Copies of a user's saved origin (own) cards; empty when no such user. */
    public List<Map<String, Object>> originCards(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? List.of() : a.originCards.stream().map(J::copy).toList();
        }
    }

    /** Copies of a user's saved destination cards; empty when no such user. */
    public List<Map<String, Object>> destCards(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? List.of() : a.destCards.stream().map(J::copy).toList();
        }
    }

    /** A user's wallet balance; -1 when no such user. */
    public long walletBalance(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? -1 : a.balance;
        }
    }

    /** The balance (rials) of the bank account behind a card number of the data file. */
    public long cardBalance(String pan) {
        synchronized (st) {
            return st.list("bankAccounts").stream().filter(a -> pan.equals(a.get("cardNumber"))).mapToLong(a -> J.n0(a, "balance")).findFirst().orElseThrow();
        }
    }

    /** The last text sent to a mobile (any spelling), such as an OTP message; null when none. */
    public String lastSms(String mobile) {
        String mob = J.mobile(mobile);
        synchronized (st) {
            for (int i = st.sms.size() - 1; i >= 0; i--)
                if (st.sms.get(i).get("mobile").equals(mob)) return (String) st.sms.get(i).get("text");
        }
        return null;
    }

    /** Test code only: the bank page's stand-in pays (true) or answers unpaid (false, the default). */
    public void bankPays(boolean pays) {
        synchronized (st) {
            st.bankPays = pays;
        }
    }

    /** The wallet balance of an account, in rials; null when there is no such account. */
    public Long balance(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? null : a.balance;
        }
    }

    /** An account's transactions, newest first (id, type, amount, status, details...). */
    public List<Map<String, Object>> transactions(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? List.of() : a.txns.stream().map(J::copy).toList();
        }
    }

    /** The gift cards generated so far, newest first (pinCode, serial, amount, isRedeemed...). */
    public List<Map<String, Object>> giftCards() {
        synchronized (st) {
            return st.giftCards.stream().map(J::copy).toList();
        }
    }

    /** Whether the account of this mobile holds a salted hash of this password. */
    public boolean passwordIs(String mobile, String password) {
        synchronized (st) {
            State.Account a = st.accounts.get(J.mobile(mobile));
            return a != null && a.passHash != null && a.passHash.equals(State.sha256(a.salt + password));
        }
    }

    /** Live sessions of this mobile's account; those whose installation holds an exchanged AES key count as keyed. */
    public int sessions(String mobile, boolean keyed) {
        String mob = J.mobile(mobile);
        synchronized (st) {
            int n = 0;
            for (State.Session s : st.sessions.values())
                if (s.account.mobile.equals(mob) && (!keyed || st.aesKeys.containsKey(s.installation) || st.aesKeys.containsKey(s.token))) n++;
            return n;
        }
    }

    /** A user field the server holds for this mobile (nationalCode, firstName...); null when none. */
    public Object userField(String mobile, String field) {
        synchronized (st) {
            State.Account a = st.accounts.get(J.mobile(mobile));
            return a == null ? null : a.user.get(field);
        }
    }

    /** Publishes a version (tests): the latest number, the oldest one still supported and its release note. */
    public void publish(int versionNumber, int minimumVersionNumber, String releaseNote) {
        synchronized (st) {
            var v = J.map(st.data.get("version"));
            v.put("versionNumber", versionNumber);
            v.put("versionText", versionNumber / 10000 + "." + versionNumber / 100 % 100 + "." + versionNumber % 100);
            v.put("minimumVersionNumber", minimumVersionNumber);
            if (releaseNote != null)
                J.list(st.data.get("releaseNotes")).add(0, m("versionNumber", versionNumber, "versionText", v.get("versionText"), "releaseNote", releaseNote));
        }
    }

    /** What the server holds for an account (tests): the user's fields, "avatar" (bytes), "score", "claimedRewards",
     *  "messages" (title -> status), "attendance", "invitedBy"; null when no such account. */
    public Map<String, Object> account(String mobile) {
        synchronized (st) {
            State.Account a = st.accounts.get(J.mobile(mobile));
            if (a == null) return null;
            Map<String, Object> out = new LinkedHashMap<>(st.user(a));
            Map<String, Object> msgs = new LinkedHashMap<>();
            for (Map<String, Object> msg : a.messages) msgs.put((String) msg.get("title"), msg.get("statusMessage"));
            out.putAll(m("avatar", a.avatar, "score", st.score(a), "claimedRewards", List.copyOf(a.claimedRewards), "messages", msgs,
                    "attendance", List.copyOf(a.attendance), "invitedBy", a.invitedBy, "balance", a.balance, "lastSpin", a.lastSpin,
                    "invitationCode", a.invitationCode));
            return out;
        }
    }

    /** A closed shift of an account's (test code: a shift on a past day, which the app can't start). */
    public void addShift(String mobile, long in, long out) {
        synchronized (st) {
            st.accounts.get(J.mobile(mobile)).attendance.add(m("day", State.epochDay(in), "in", in, "out", out));
        }
    }

    /** A wallet top-up in an account's history, as one made before would have left it (tests that need a long history). */
    public void addTopUp(String mobile, String title, long amount) {
        synchronized (st) {
            st.txn(st.accounts.get(J.mobile(mobile)), "CASH_IN", title, amount, true, new ArrayList<>());
        }
    }

    /** An older read message without an image in an account's inbox (tests that need a long inbox). */
    public void addMessage(String mobile, String title) {
        synchronized (st) {
            st.accounts.get(J.mobile(mobile)).messages.add(m("messageId", Long.parseLong(st.nextId()), "title", title, "content", title,
                    "createDate", 0L, "statusMessage", "READ"));
        }
    }

    /** Score earned outside the campaign screens (tests that need a score to spend). */
    public void addScore(String mobile, long score) {
        synchronized (st) {
            st.accounts.get(J.mobile(mobile)).bonusScore += score;
        }
    }

    /** What the server holds for a mobile's account (balance, cars, motors, inquiries, txns) and the paid fines and tolls. */
    public Map<String, Object> heldFor(String mobile) {
        synchronized (st) {
            State.Account a = st.accounts.get(J.mobile(mobile));
            return J.copy(J.m("balance", a.balance, "cars", a.cars, "motors", a.motors, "inquiries", a.inquiries, "txns", a.txns,
                    "paid", new ArrayList<>(st.paid.keySet())));
        }
    }

    /** An account's purchases for a mobile number (charge, packages; type, title, amount, phone, operator, balance after), newest first (test code). */
    public List<Map<String, Object>> telecomPurchases(String mobile) {
        synchronized (st) {
            var a = st.accounts.get(J.mobile(mobile));
            return a == null ? List.of() : a.txns.stream().filter(t -> t.get("phone") != null).map(J::copy).toList();
        }
    }

    /** Whether a bill, fine or toll is paid: key "bill:<billId>:<paymentId>" (test code). */
    public boolean isPaid(String key) {
        synchronized (st) {
            return st.paid.containsKey(key);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Path.of(args[1]) : dataFile();
        StubServer s = start(port, data);
        System.out.println("Stub server on http://127.0.0.1:" + s.port() + "/ (data " + data + ")");
    }

    /** The push token the server keeps for an account (tests); null when none. */
    public String fcmToken(String mobile) {
        synchronized (st) {
            State.Account a = st.accounts.get(J.mobile(mobile));
            return a == null ? null : a.fcmToken;
        }
    }

    /** An account's wallet balance (rials) and campaign score, as its home screen shows them (tests). */
    public long[] walletAndScore(String mobile) {
        synchronized (st) {
            State.Account a = st.accounts.get(J.mobile(mobile));
            return new long[]{a.balance, st.score(a)};
        }
    }

    /** -Dstubs.data, else stubs/server/data.json from the working folder or one above it. */
    static Path dataFile() {
        String p = System.getProperty("stubs.data");
        if (p != null) return Path.of(p);
        for (String c : new String[]{"stubs/server/data.json", "../stubs/server/data.json", "data.json"})
            if (Files.exists(Path.of(c))) return Path.of(c);
        throw new IllegalStateException("data.json not found; pass -Dstubs.data=<path>");
    }

    void on(String method, String path, H h) {
        routes.add(new Route(method, split(path), true, h));
    }

    void open(String method, String path, H h) {
        routes.add(new Route(method, split(path), false, h));
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private Route match(String method, String[] parts, Map<String, String> vars, boolean[] pathKnown) {
        for (Route r : routes) {
            if (r.parts.length != parts.length) continue;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) v.put(r.parts[i].substring(1, r.parts[i].length() - 1), parts[i]);
                else ok = r.parts[i].equals(parts[i]);
            }
            if (!ok) continue;
            pathKnown[0] = true;
            if (r.method.equals(method)) {
                vars.putAll(v);
                return r;
            }
        }
        return null;
    }

    /** Runs an endpoint for an account from inside the server (IPG completes a paid service this way). */
    Object call(State.Account a, String method, String path, Object body, String base) throws Exception {
        Map<String, String> vars = new HashMap<>();
        Route r = match(method, split(path), vars, new boolean[1]);
        if (r == null) throw J.notFound("سرویس یافت نشد");
        Req q = new Req(method, path, base, vars, new HashMap<>(), new HashMap<>(), new State.Session(null, a, null));
        q.body = body;
        return r.h.on(q);
    }

    private State.Session session(Map<String, List<String>> headers) {
        for (String k : new String[]{"authorization", "token", "x-auth-token"}) {
            List<String> v = headers.get(k);
            if (v == null || v.isEmpty()) continue;
            String t = v.get(0).trim().replaceFirst("(?i)^bearer\\s+", "");
            var s = st.sessions.get(t);
            if (s != null) return s;
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        String[] parts = split(rawPath);
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        Map<String, List<String>> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v));
        Map<String, List<String>> query = new LinkedHashMap<>();
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            query.computeIfAbsent(k, x -> new ArrayList<>()).add(e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        int status;
        J.Raw reply;
        synchronized (st) {
            try {
                Map<String, String> vars = new HashMap<>();
                boolean[] known = new boolean[1];
                Route route = match(method, parts, vars, known);
                if (route == null) throw known[0] ? new J.Fail(405, "روش درخواست مجاز نیست", 405) : new J.Fail(404, "آدرس یافت نشد", 404);
                var s = session(headers);
                if (route.auth && s == null) throw new J.Fail(401, "احراز هویت شما نامعتبر است. لطفا مجددا وارد شوید", 401);
                Req r = new Req(method, String.join("/", parts), base, vars, query, headers, s);
                r.raw = raw;
                r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
                if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
                    Map<String, Object> form = new LinkedHashMap<>();
                    for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                        int e = kv.indexOf('=');
                        if (e > 0) form.put(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
                    }
                    r.body = form;
                } else if (r.contentType == null || !r.contentType.startsWith("multipart/")) {
                    String text = crypto.body(new String(raw, StandardCharsets.UTF_8), s == null ? null : s.installation);
                    try {
                        r.body = text.isEmpty() ? null : J.parse(text);
                    } catch (RuntimeException e) {
                        throw J.fail(400, "بدنه درخواست نامعتبر است");
                    }
                }
                Object res = route.h.on(r);
                reply = res instanceof J.Raw ? (J.Raw) res
                        : envelope(200, 200, r.message != null ? r.message : "عملیات با موفقیت انجام شد", res, r.iv);
            } catch (J.Fail f) {
                reply = envelope(f.http, f.code, f.getMessage(), null, null);
            } catch (Exception e) {
                e.printStackTrace();
                reply = envelope(500, 500, "خطایی رخ داده است", null, null);
            }
        }
        status = reply.status;
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(reply.body);
        }
        System.out.println(method + " " + rawPath + " " + status + (reply.code != status ? " (statusCode " + reply.code + ")" : ""));
    }

    private static J.Raw envelope(int http, int code, String message, Object result, String iv) {
        String json = J.json(m("statusCode", code, "message", message, "result", result, "initializationVector", iv));
        J.Raw raw = new J.Raw(http, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), null);
        raw.code = code;
        return raw;
    }
}
