// Test/start replacement of the app's backend: in-memory state seeded from data.json.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static stubs.server.J.fail;
import static stubs.server.J.m;

/** Everything the server knows. All access happens under the server's single lock. */
final class State {
    static final ZoneId ZONE = ZoneId.of("Asia/Tehran");
    static final long OTP_MILLIS = 120_000;

    final Map<String, Object> data;
    final Random rnd = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Invitation codes given at sign-up, by mobile, until the account is made at sign-in. */
    final Map<String, String> invites = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Map<String, Object>> otps = new HashMap<>();
    final List<Map<String, Object>> sms = new ArrayList<>();
    final Map<String, Map<String, Object>> txns = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> serviceResults = new HashMap<>();
    final Map<String, Map<String, Object>> ipg = new HashMap<>();
    final Map<String, Map<String, Object>> shaparak = new HashMap<>();
    final Map<String, byte[][]> aesKeys = new HashMap<>();
    /** Paid bills, fines and tolls: key -> when. */
    final Map<String, Long> paid = new HashMap<>();
    final List<Map<String, Object>> giftCards = new ArrayList<>();
    /** Whether the bank page's stand-in pays; only test code sets it. */
    boolean bankPays;
    private long seq = 1_000_000_000L;

    static final class Account {
        final String mobile;
        final long created = System.currentTimeMillis();
        final Map<String, Object> user = new LinkedHashMap<>();
        String salt, passHash, invitationCode, invitedBy, fcmToken, avatarType;
        byte[] avatar;
        int failedLogins;
        long balance, bonusScore, spentScore, lastSpin, lastDailyDay = -10;
        int dailyStreak;
        final List<Map<String, Object>> txns = new ArrayList<>(), bills = new ArrayList<>(), cars = new ArrayList<>(),
                motors = new ArrayList<>(), originCards = new ArrayList<>(), destCards = new ArrayList<>(),
                messages = new ArrayList<>(), inquiries = new ArrayList<>(), attendance = new ArrayList<>();
        final Set<Long> claimedRewards = new HashSet<>();
        final Map<String, Map<String, Object>> energy = new HashMap<>();

        Account(String mobile) {
            this.mobile = mobile;
        }
    }

    static final class Session {
        final String token, installation;
        final Account account;

        Session(String token, Account account, String installation) {
            this.token = token;
            this.account = account;
            this.installation = installation;
        }
    }

    State(Path dataFile) throws Exception {
        data = J.map(J.parse(Files.readString(dataFile, StandardCharsets.UTF_8)));
        long now = System.currentTimeMillis();
        for (var g : list("giftCards")) {
            var c = J.copy(g);
            c.putAll(m("creationDate", now, "expirationDate", now + J.n0(J.map(data.get("giftCard")), "validDays") * 86_400_000L, "isRedeemed", false));
            giftCards.add(c);
        }
    }

    Map<String, Object> settings() {
        return J.map(data.get("settings"));
    }

    long setting(String key) {
        Long v = J.n(settings(), key);
        return v == null ? 0 : v;
    }

    List<Map<String, Object>> list(String key) {
        return J.maps(data.get(key));
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        b.append(1 + rnd.nextInt(9));
        while (b.length() < digits) b.append(rnd.nextInt(10));
        return b.toString();
    }

    String token() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts and sessions

    Account account(String mobile, boolean create) {
        Account a = accounts.get(mobile);
        if (a == null && create) {
            a = new Account(mobile);
            a.user.put("mobile", mobile);
            a.invitationCode = sha256("invite:" + mobile).substring(0, 8).toUpperCase();
            for (Map<String, Object> msg : list("inbox")) {
                var c = J.copy(msg);
                c.put("messageId", Long.parseLong(nextId()));
                c.put("createDate", System.currentTimeMillis());
                c.put("statusMessage", "UNREAD");
                a.messages.add(0, c);
            }
            accounts.put(mobile, a);
            long welcome = J.n0(J.map(data.get("wallet")), "newAccountCredit");
            if (welcome > 0) txn(a, "CASH_IN", "اعتبار خوش‌آمد", welcome, true, new ArrayList<>());
        }
        return a;
    }

    Session session(Account a, String installation) {
        String t = token();
        Session s = new Session(t, a, installation == null || installation.isBlank() ? t : installation);
        sessions.put(t, s);
        return s;
    }

    Map<String, Object> user(Account a) {
        var u = new LinkedHashMap<>(a.user);
        u.put("mobile", a.mobile);
        u.put("isSetPass", a.passHash != null);
        u.put("isRestrictedPass", a.passHash != null);
        u.put("isNew", a.passHash == null);
        u.put("invitationCode", a.invitationCode);
        return u;
    }

    // ---- one-time codes and the SMS outbox

    /** Issues a code for purpose key, texts it to mobile and returns it. */
    String issueOtp(String key, String mobile, String text, int digits) {
        String code = code(digits);
        otps.put(key, m("code", code, "expires", System.currentTimeMillis() + OTP_MILLIS, "tries", 0L, "mobile", mobile));
        sms(mobile, text + ": " + code);
        return code;
    }

    /** Checks and spends a code; five wrong tries or expiry end it. */
    Map<String, Object> checkOtp(String key, String code) {
        var o = otps.get(key);
        if (o == null) throw fail(400, "ابتدا کد تایید را دریافت کنید");
        if (System.currentTimeMillis() > (Long) o.get("expires")) {
            otps.remove(key);
            throw fail(400, "کد تایید منقضی شده است");
        }
        if (code == null || !J.digits(code).equals(o.get("code"))) {
            long tries = (Long) o.get("tries") + 1;
            o.put("tries", tries);
            if (tries >= 5) otps.remove(key);
            throw fail(400, "کد تایید نادرست است");
        }
        otps.remove(key);
        return o;
    }

    void sms(String mobile, String text) {
        sms.add(m("mobile", mobile, "text", text, "time", System.currentTimeMillis()));
        System.out.println("SMS to " + mobile + ": " + text);
    }

    // ---- wallet, transactions, receipts

    static Map<String, Object> d(String key, String title, Object value) {
        return m("key", key, "title", title, "value", J.str(value));
    }

    /** Receipt rows from key, title, value triples. */
    static List<Map<String, Object>> rows(Object... ktv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i + 2 < ktv.length; i += 3) out.add(d((String) ktv[i], (String) ktv[i + 1], ktv[i + 2]));
        return out;
    }

    /** Moves amount in or out of the wallet and keeps the transaction; a shortfall is refused. */
    Map<String, Object> txn(Account a, String type, String title, long amount, boolean credit, List<Map<String, Object>> details) {
        if (amount < 0) throw fail(400, "مبلغ نامعتبر است");
        if (!credit && a.balance < amount) throw fail(402, "موجودی کیف پول کافی نیست");
        a.balance += credit ? amount : -amount;
        return keep(a, type, title, amount, credit, true, details, null);
    }

    /** Keeps a successful transaction that moved no wallet money (a card-to-card transfer). */
    Map<String, Object> note(Account a, String type, String title, long amount, List<Map<String, Object>> details) {
        return keep(a, type, title, amount, false, true, details, null);
    }

    /** Keeps a failed transaction, with no money moved, so its receipt tells why. */
    Map<String, Object> failed(Account a, String type, String title, long amount, String why) {
        return keep(a, type, title, amount, false, false, new ArrayList<>(), why);
    }

    private Map<String, Object> keep(Account a, String type, String title, long amount, boolean credit, boolean ok,
                                     List<Map<String, Object>> details, String why) {
        String id = nextId();
        long now = System.currentTimeMillis();
        var rows = new ArrayList<>(details);
        rows.add(d("TRACKING_NUMBER", "شماره پیگیری", id));
        rows.add(d("DATE", "تاریخ", jalali(now)));
        var t = m("id", id, "paymentId", nextId(), "type", type, "title", title, "serviceName", title,
                "amount", amount, "status", ok, "isIncrease", credit, "creationDate", now, "dateTime", jalali(now),
                "balance", a.balance, "receiptDetails", rows, "description", why, "imageURL", "", "owner", a.mobile);
        a.txns.add(0, t);
        txns.put(id, t);
        return t;
    }

    Map<String, Object> receipt(Map<String, Object> t) {
        return m("amount", t.get("amount"), "description", t.get("description"), "imageURL", t.get("imageURL"),
                "receiptDetails", t.get("receiptDetails"), "serviceName", t.get("serviceName"), "state", t.get("status"),
                "isShakeService", false, "additionalInfo", m(), "additionalProperties", m(), "popUpMessage", t.get("popUpMessage"));
    }

    /** Charges an inquiry's fee (fee setting key) and keeps the inquiry and its result for the history list. */
    Map<String, Object> inquiry(Account a, String type, String title, String feeKey, Object result, List<Map<String, Object>> details) {
        var t = txn(a, type, title, feeKey == null ? 0 : setting(feeKey), false, details);
        a.inquiries.add(0, m("type", type, "trackingId", t.get("id"), "date", t.get("creationDate"),
                "receiptDetails", details, "result", J.copy(result)));
        return t;
    }

    long invitedCount(Account a) {
        return accounts.values().stream().filter(x -> a.invitationCode.equals(x.invitedBy)).count();
    }

    /** How far the account is on a mission: successful transactions of the mission's types, or invitations. */
    long missionCount(Account a, Map<String, Object> mission) {
        List<Object> types = J.list(mission.get("counts"));
        if (types.contains("INVITE")) return invitedCount(a);
        return a.txns.stream().filter(t -> Boolean.TRUE.equals(t.get("status")) && ((Long) t.get("amount")) > 0
                && types.contains(t.get("type"))).count();
    }

    /** Score: finished missions plus daily and wheel prizes, less what rewards cost. */
    long score(Account a) {
        long s = a.bonusScore - a.spentScore;
        for (Map<String, Object> mission : list("missions"))
            if (missionCount(a, mission) >= J.n0(mission, "requiredCount")) s += J.n0(mission, "rewardScore");
        return s;
    }

    // ---- dates

    static String jalali(long millis) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE);
        int[] j = toJalali(t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        return String.format("%04d/%02d/%02d %02d:%02d", j[0], j[1], j[2], t.getHour(), t.getMinute());
    }

    static int[] toJalali(int gy, int gm, int gd) {
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }

    static long epochDay(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().toEpochDay();
    }
}
