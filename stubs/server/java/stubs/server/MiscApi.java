// Test/start replacement of the app's backend: home and service catalogue, inbox, energy management, employee attendance.
package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.J.fail;
import static stubs.server.J.m;

final class MiscApi extends Area {
    private static final int INBOX_PAGE = 10;
    private static final String ENERGY = "api/energyManagement/";
    MiscApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("GET", "api/user/getHomePage", r -> catalogue(J.list(st.data.get("homeCategories"))));
        srv.on("GET", "api/user/v3/getExternalServices", r -> catalogue(J.list(st.data.get("serviceCategories"))));
        srv.on("GET", "api/user/v2/getAllMessage", r -> inbox(r, false));
        srv.on("GET", "api/user/v2/first-popup-message", r -> inbox(r, true));
        srv.on("POST", "api/user/readMessage", this::readMessage);
        srv.on("GET", "api/user/getCountUnreadMessage", r -> r.a().messages.stream().filter(x -> "UNREAD".equals(x.get("statusMessage"))).count());
        srv.on("POST", ENERGY + "otp", this::energyOtp);
        srv.on("POST", ENERGY + "verifyOtp", this::energyVerify);
        srv.on("POST", ENERGY + "household/info", r -> {
            var h = household(r);
            return m("requestId", J.s(r.b(), "requestId"), "householdSize", h.get("householdSize"), "energyThresholdsDto", h.get("thresholds"),
                    "householdHeadDto", h.get("head"));
        });
        srv.on("POST", ENERGY + "wallet/summary", r -> {
            var w = J.map(household(r).get("wallet"));
            return m("requestId", J.s(r.b(), "requestId"), "elec", w.get("elec"), "gas", w.get("gas"), "rial", w.get("rial"));
        });
        srv.on("POST", ENERGY + "market/prices", this::energyPrices);
        srv.on("POST", ENERGY + "subscriptions/info", r -> m("data", m("locations", household(r).get("locations")), "requestId", J.s(r.b(), "requestId")));
        srv.on("POST", ENERGY + "wallet/details", this::energyWallet);
        srv.on("POST", "api/employeeAttendance/user-attendance", this::attendance);
        srv.on("POST", "api/employeeAttendance/user-attendance/start", r -> shift(r, true));
        srv.on("POST", "api/employeeAttendance/user-attendance/end", r -> shift(r, false));
        srv.on("POST", "api/employeeAttendance/showEmployeeStatus", this::employeeStatus);
    }

    /** Service categories of the data file (only the listed ones when ids is given), with the fields each service leaves out. */
    private Object catalogue(List<Object> ids) {
        return st.list("services").stream().filter(c -> ids == null || ids.contains(c.get("id"))).map(c -> m("expanded", false,
                "externalServices", J.maps(c.get("externalServices")).stream().map(x -> {
                    var out = m("backgroundColor", null, "categoryId", c.get("id"), "code", null, "comingSoon", null, "creationDate", "2025-12-31T12:49:25.000+00:00",
                            "icon", null, "id", null, "isActive", true, "isPWA", false, "pwaActive", true, "pwaURL", null, "title", null, "url", null, "whiteListType", null);
                    out.putAll(x);
                    return out;
                }).toList(), "id", c.get("id"), "isScroll", true, "rowOrder", c.get("rowOrder"), "title", c.get("title"), "type", "HOME_SERVICE")).toList();
    }

    // ---- inbox

    /** Messages with the asked statuses (all but deleted when none), newest first, ten a page from page 1. */
    private Object inbox(Req r, boolean popupOnly) {
        List<String> statuses = r.qs("statusMessage");
        int page = Math.max(1, r.q("pageNo") == null ? 1 : Integer.parseInt(J.digits(r.q("pageNo")).isEmpty() ? "1" : J.digits(r.q("pageNo"))));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> msg : r.a().messages) {
            String s = (String) msg.get("statusMessage");
            if (statuses.isEmpty() ? "DELETE".equals(s) : !statuses.contains(s)) continue;
            if (popupOnly && !J.b(msg, "popup")) continue;
            hits.add(m("messageId", msg.get("messageId"), "title", msg.get("title"), "content", msg.get("content"), "image", msg.get("image"),
                    "createDate", msg.get("createDate"), "statusMessage", s));
        }
        int maxPage = Math.max(1, (hits.size() + INBOX_PAGE - 1) / INBOX_PAGE);
        int from = Math.min(hits.size(), (page - 1) * INBOX_PAGE);
        return m("messageList", hits.subList(from, Math.min(hits.size(), from + INBOX_PAGE)), "currentPage", (long) page, "maxPage", (long) maxPage);
    }

    private Object readMessage(Req r) {
        Long id = J.n(m("id", r.q("messageId")), "id");
        String status = r.q("statusMessage") == null ? "READ" : r.q("statusMessage");
        if (!List.of("READ", "UNREAD", "DELETE").contains(status)) throw fail(400, "وضعیت پیام نامعتبر است");
        for (Map<String, Object> msg : r.a().messages)
            if (id != null && id.equals(msg.get("messageId"))) {
                msg.put("statusMessage", status);
                return null;
            }
        throw J.notFound("پیام یافت نشد");
    }

    // ---- energy management: the household head registers with a code sent to the mobile on record

    private Object energyOtp(Req r) {
        String nc = J.digits(J.req(r.b(), "nationalCode")), mob = J.mobile(J.req(r.b(), "mobile"));
        var h = st.list("energyHouseholds").stream().filter(x -> nc.equals(J.s(J.map(x.get("head")), "nationalId")))
                .findFirst().orElseThrow(() -> J.notFound("خانواری با این کد ملی یافت نشد"));
        if (mob == null || !mob.equals(J.mobile(J.s(h, "mobile")))) throw fail(400, "شماره موبایل به نام سرپرست خانوار نیست");
        String id = st.nextId();
        r.a().energy.put(id, m("nationalCode", nc, "mobile", mob, "verified", false));
        st.issueOtp("energy:" + id, mob, "کد تایید سامانه مدیریت انرژی", 5);
        return id;
    }

    private Object energyVerify(Req r) {
        String id = J.req(r.b(), "requestId");
        var q = r.a().energy.get(id);
        if (q == null) throw J.notFound("درخواست یافت نشد");
        st.checkOtp("energy:" + id, J.s(r.b(), "otp"));
        q.put("verified", true);
        return id;
    }

    private Map<String, Object> household(Req r) {
        var q = r.a().energy.get(J.s(r.b(), "requestId"));
        if (q == null || !Boolean.TRUE.equals(q.get("verified")) || !q.get("mobile").equals(J.mobile(J.s(r.b(), "mobile"))))
            throw fail(403, "ابتدا با کد تایید وارد سامانه شوید");
        return st.list("energyHouseholds").stream().filter(x -> q.get("nationalCode").equals(J.s(J.map(x.get("head")), "nationalId"))).findFirst().orElseThrow();
    }

    private Object energyPrices(Req r) {
        household(r);
        String type = J.req(r.b(), "energyType");
        var p = J.map(J.map(st.data.get("energyPrices")).get(type));
        if (p.isEmpty()) throw J.notFound("نوع انرژی نامعتبر است");
        return m("requestId", J.s(r.b(), "requestId"), "energyType", type, "timestamp", J.n(r.b(), "timestamp"),
                "buyPrice", p.get("buyPrice"), "sellPrice", p.get("sellPrice"));
    }

    /** Deposits of one energy type; the amount expiring is what remains in the deposit that expires first. */
    private Object energyWallet(Req r) {
        var h = household(r);
        String type = J.req(r.b(), "energyType");
        var deposits = J.maps(h.get("deposits")).stream().filter(d -> type.equals(J.s(d, "type"))).toList();
        long expiring = deposits.stream().min((a, b) -> J.s(a, "expiryDate").compareTo(J.s(b, "expiryDate")))
                .map(d -> J.n0(d, "remainingAmount")).orElse(0L);
        return m("requestId", J.s(r.b(), "requestId"), "energyType", type, "balance", J.map(h.get("wallet")).get(type),
                "deposits", deposits, "expiringAmount", expiring);
    }

    // ---- employee attendance: up to three shifts a day

    private Map<String, Object> employee(String mobile) {
        for (Map<String, Object> e : st.list("employees")) if (mobile != null && mobile.equals(J.mobile(J.s(e, "mobile")))) return e;
        return null;
    }

    private List<Map<String, Object>> today(State.Account a) {
        return onDay(a, State.epochDay(System.currentTimeMillis()));
    }

    private List<Map<String, Object>> onDay(State.Account a, long day) {
        return a == null ? List.of() : a.attendance.stream().filter(x -> (Long) x.get("day") == day).toList();
    }

    private static String hm(Object millis) {
        return millis == null ? null : LocalTime.ofInstant(Instant.ofEpochMilli((Long) millis), State.ZONE).toString().substring(0, 5);
    }

    private static void putShifts(Map<String, Object> out, List<Map<String, Object>> shifts) {
        String[] n = {"first", "second", "third"};
        for (int i = 0; i < 3; i++) {
            out.put(n[i] + "CheckIn", i < shifts.size() ? J.str(shifts.get(i).get("in")) : null);
            out.put(n[i] + "CheckOut", i < shifts.size() ? J.str(shifts.get(i).get("out")) : null);
        }
    }

    private Map<String, Object> me(Req r) {
        var e = employee(r.a().mobile);
        if (e == null) throw fail(403, "شما در فهرست کارکنان نیستید");
        return e;
    }

    private Object attendance(Req r) {
        String asked = J.mobile(J.s(r.b(), "employeeMobile"));
        if (asked != null && !asked.equals(r.a().mobile)) throw fail(403, "فقط حضور خودتان قابل مشاهده است");
        var e = me(r);
        var shifts = today(r.a());
        var open = shifts.stream().filter(x -> x.get("out") == null).findFirst().orElse(null);
        long now = System.currentTimeMillis();
        var out = m("currentTime", now, "activeTime", open == null ? null : open.get("in"));
        putShifts(out, shifts);
        out.put("showEmployeeStatus", J.b(e, "manager"));
        return out;
    }

    private Object shift(Req r, boolean start) {
        me(r);
        long at = J.n(r.b(), "shiftTime") == null ? System.currentTimeMillis() : J.n(r.b(), "shiftTime");
        var shifts = today(r.a());
        var open = shifts.stream().filter(x -> x.get("out") == null).findFirst().orElse(null);
        if (start) {
            if (open != null) throw fail(400, "شیفت قبلی هنوز بسته نشده است");
            if (shifts.size() >= 3) throw fail(400, "بیش از سه ورود در روز ثبت نمی‌شود");
            r.a().attendance.add(m("day", State.epochDay(at), "in", at, "out", null));
            return "ورود ساعت " + hm(at) + " ثبت شد";
        }
        if (open == null) throw fail(400, "شیفت بازی برای ثبت خروج وجود ندارد");
        if (at < (Long) open.get("in")) throw fail(400, "زمان خروج پیش از ورود است");
        open.put("out", at);
        return "خروج ساعت " + hm(at) + " ثبت شد";
    }

    /** For managers: each employee is PRESENT, LATE (first arrival after the work start) or ABSENT on the asked
     *  day ("currentTime", yyyy-MM-dd; today when missing). */
    private Object employeeStatus(Req r) {
        if (!J.b(me(r), "manager")) throw fail(403, "دسترسی به وضعیت کارکنان ندارید");
        String asked = J.s(r.b(), "currentTime");
        long day;
        try {
            day = asked == null ? State.epochDay(System.currentTimeMillis()) : LocalDate.parse(asked.substring(0, Math.min(10, asked.length()))).toEpochDay();
        } catch (DateTimeParseException e) {
            throw fail(400, "تاریخ نامعتبر است");
        }
        String workStart = J.s(J.map(st.data.get("attendance")), "workStart");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : st.list("employees")) {
            var shifts = onDay(st.accounts.get(J.mobile(J.s(e, "mobile"))), day);
            String status = shifts.isEmpty() ? "ABSENT" : hm(shifts.get(0).get("in")).compareTo(workStart) > 0 ? "LATE" : "PRESENT";
            var x = m("name", e.get("name"), "personnelCode", e.get("personnelCode"), "extension", e.get("extension"),
                    "position", e.get("position"), "description", e.get("description"), "status", status,
                    "currentTime", hm(System.currentTimeMillis()));
            putShifts(x, shifts);
            out.add(x);
        }
        return out;
    }
}
