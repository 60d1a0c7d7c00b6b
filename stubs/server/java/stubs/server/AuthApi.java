// Test/start replacement of the app's backend: accounts, sessions, key exchange, settings, versions.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import static stubs.server.J.fail;
import static stubs.server.J.m;

final class AuthApi extends Area {
    AuthApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.open("POST", "signup", this::signUp);
        srv.open("POST", "signin", this::signIn);
        srv.on("POST", "api/encryptData", this::encryptData);
        srv.on("POST", "api/user/setPassword", this::setPassword);
        srv.on("POST", "api/user/initiateSession", this::login);
        srv.on("POST", "api/sign-out", this::signOut);
        srv.on("GET", "api/user/v2/getUserInfo", r -> st.user(r.a()));
        srv.on("POST", "api/user/v2/update", this::updateUser);
        srv.on("POST", "api/user/uploadAvatar", this::uploadAvatar);
        srv.on("GET", "api/user/v2/downloadFile", this::downloadAvatar);
        srv.on("POST", "api/notification/setFCMToken", r -> {
            r.a().fcmToken = J.req(r.b(), "fcmToken");
            return "توکن اعلان ثبت شد";
        });
        srv.on("POST", "api/shahkar/checkNationalCode", this::checkNationalCode);
        srv.open("GET", "security/getSignal", r -> !Boolean.FALSE.equals(st.data.get("signal")));
        srv.open("GET", "security/v2/getSettings", this::settings);
        srv.open("GET", "v2/getlastVersion/APP/{version}", this::lastVersion);
        srv.open("GET", "get-release-note/{version}", this::releaseNote);
    }

    private String mobileOf(Map<String, Object> b) {
        String mob = J.mobile(J.s(b, "mobile"));
        if (mob == null) throw fail(400, "شماره موبایل نامعتبر است");
        return mob;
    }

    /** Sends a login code by SMS. A national code, when given, must be well formed (506 asks for it again). */
    private Object signUp(Req r) {
        var b = r.b();
        String mob = mobileOf(b);
        String nc = J.s(b, "nationalCode");
        if (nc != null && !J.nationalCodeValid(nc)) throw fail(506, "کد ملی وارد شده نامعتبر است");
        var a = st.accounts.get(mob);
        if (J.s(b, "invitationCode", "referralCode") != null) st.invites.put(mob, J.s(b, "invitationCode", "referralCode"));
        st.issueOtp("signin:" + mob, mob, "کد ورود شما", 6);
        return m("isOld", a != null && a.passHash != null);
    }

    /** Checks the SMS code; creates the account on first sign-in and opens a session. */
    private Object signIn(Req r) {
        var b = r.b();
        String mob = mobileOf(b);
        st.checkOtp("signin:" + mob, J.s(b, "code"));
        boolean existed = st.accounts.containsKey(mob);
        var a = st.account(mob, true);
        String invite = J.s(b, "invitationCode", "referralCode") != null ? J.s(b, "invitationCode", "referralCode") : st.invites.remove(mob);
        if (!existed && invite != null)
            for (State.Account x : st.accounts.values())
                if (x != a && x.invitationCode.equalsIgnoreCase(invite)) a.invitedBy = x.invitationCode;
        String nc = J.s(b, "nationalCode");
        if (nc != null && J.nationalCodeValid(nc)) a.user.put("nationalCode", J.digits(nc));
        if (J.s(b, "fcmToken") != null) a.fcmToken = J.s(b, "fcmToken");
        a.failedLogins = 0;
        var s = st.session(a, J.s(b, "uuid", "deviceId"));
        return m("token", s.token, "user", st.user(a));
    }

    private Object encryptData(Req r) {
        String key = J.req(r.b(), "rsaKey", "base64EncodedPublicKey", "publicKey");
        String[] k = srv.crypto.exchange(key, r.session.installation == null ? r.session.token : r.session.installation);
        r.iv = k[1];
        return m("encryptedData", k[0]);
    }

    /** The same rules the set-password screen shows: 8+ characters, upper, lower, digit and a special character. */
    private Object setPassword(Req r) {
        String pw = J.req(r.b(), "password");
        if (pw.length() < 8 || !pw.matches(".*[A-Z].*") || !pw.matches(".*[a-z].*") || !pw.matches(".*\\d.*")
                || !pw.matches(".*[@#$%^&*()_+!].*"))
            throw fail(400, "رمز عبور باید حداقل ۸ کاراکتر و شامل حرف بزرگ، حرف کوچک، عدد و کاراکتر خاص باشد");
        var a = r.a();
        a.salt = st.token();
        a.passHash = State.sha256(a.salt + pw);
        a.failedLogins = 0;
        return m("token", st.session(a, r.session.installation).token, "user", st.user(a));
    }

    /** Password login on an installation that already has a token; three wrong passwords lock it until an SMS sign-in. */
    private Object login(Req r) {
        var a = r.a();
        if (a.passHash == null) throw fail(400, "ابتدا رمز عبور را تعیین کنید");
        if (a.failedLogins >= 3) throw fail(423, "حساب شما به دلیل ورود نادرست رمز غیرفعال شده است؛ با کد پیامکی وارد شوید");
        if (!State.sha256(a.salt + J.s(r.b(), "password")).equals(a.passHash)) {
            a.failedLogins++;
            throw fail(406, "رمز نادرست است. در صورت ورود 3 بار رمز نادرست، حساب شما غیرفعال میگردد");
        }
        a.failedLogins = 0;
        return m("token", st.session(a, r.session.installation).token, "user", st.user(a));
    }

    private Object signOut(Req r) {
        if (r.session.token != null) st.sessions.remove(r.session.token);
        return m("user", r.a().mobile, "token", null);
    }

    private Object updateUser(Req r) {
        var b = r.b();
        String nc = J.s(b, "nationalCode");
        if (nc != null && !J.nationalCodeValid(nc)) throw fail(400, "کد ملی نامعتبر است");
        for (String k : new String[]{"firstName", "lastName", "fatherName", "gender", "birthDate"})
            if (b.get(k) != null) r.a().user.put(k, b.get(k));
        if (nc != null) r.a().user.put("nationalCode", J.digits(nc));
        return st.user(r.a());
    }

    /** Keeps the first file of a multipart body as the avatar. */
    private Object uploadAvatar(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw fail(400, "فایلی ارسال نشده است");
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        int start = all.indexOf(boundary), head = start < 0 ? -1 : all.indexOf("\r\n\r\n", start);
        int end = head < 0 ? -1 : all.indexOf("\r\n" + boundary, head + 4);
        if (end < 0) throw fail(400, "فایلی ارسال نشده است");
        String headers = all.substring(start, head);
        java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
        var a = r.a();
        a.avatar = all.substring(head + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        a.avatarType = type.find() ? type.group(1) : "image/jpeg";
        String uri = r.base + "/api/user/v2/downloadFile";
        a.user.put("avatarUrl", uri);
        return m("fileName", fn.find() ? fn.group(1) : "avatar", "fileDownloadUri", uri, "fileType", a.avatarType, "size", (long) a.avatar.length);
    }

    private Object downloadAvatar(Req r) {
        if (r.a().avatar == null) throw J.notFound("تصویری بارگذاری نشده است");
        return new J.Raw(200, r.a().avatarType, r.a().avatar, null);
    }

    /** Shahkar-style check: a well-formed code that, when the registry knows it, belongs to this mobile. */
    private Object checkNationalCode(Req r) {
        String nc = J.digits(J.req(r.b(), "nationalCode"));
        if (!J.nationalCodeValid(nc)) throw fail(400, "کد ملی نامعتبر است");
        var p = person(nc);
        if (p != null && !r.a().mobile.equals(J.mobile(J.s(p, "mobile"))))
            throw fail(400, "شماره موبایل به نام صاحب این کد ملی نیست");
        r.a().user.put("nationalCode", nc);
        if (p != null) for (String k : new String[]{"firstName", "lastName", "fatherName", "birthDate"})
            r.a().user.putIfAbsent(k, p.get(k));
        return true;
    }

    Map<String, Object> person(String nationalCode) {
        for (Map<String, Object> p : st.list("people")) if (nationalCode.equals(J.s(p, "nationalCode"))) return p;
        return null;
    }

    private Object settings(Req r) {
        var s = J.copy(st.settings());
        s.put("publicKey", Crypto.publicKey(srv.crypto.settings));
        String who = r.session != null ? r.session.account.mobile : "guest";
        s.put("randomHashCode", State.sha256("hash:" + who + ":" + srv.crypto.settings.getPublic().hashCode()).substring(0, 32));
        return s;
    }

    private Object lastVersion(Req r) {
        int v = versionOf(r);
        var d = J.map(st.data.get("version"));
        return m("creationDate", d.get("creationDate"), "forceUpdate", v < J.n0(d, "minimumVersionNumber"),
                "forceUpdateDeadlineDate", d.get("forceUpdateDeadlineDate"), "clientType", "APP",
                "versionText", d.get("versionText"), "updateLink", d.get("updateLink"), "versionNumber", d.get("versionNumber"),
                "additionalProperties", m());
    }

    private Object releaseNote(Req r) {
        int v = versionOf(r);
        for (Map<String, Object> n : st.list("releaseNotes"))
            if (J.n0(n, "versionNumber") == v)
                return m("clientType", "APP", "versionText", n.get("versionText"), "versionNumber", n.get("versionNumber"), "releaseNote", n.get("releaseNote"));
        throw J.notFound("یادداشت انتشاری برای این نسخه نیست");
    }

    private static int versionOf(Req r) {
        try {
            return Integer.parseInt(r.v("version"));
        } catch (NumberFormatException e) {
            throw fail(400, "شماره نسخه نامعتبر است");
        }
    }
}
