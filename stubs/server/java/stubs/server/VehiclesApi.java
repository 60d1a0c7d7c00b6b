// Test/start replacement of the app's backend: saved cars and motorcycles, traffic fines, freeway tolls, vehicle and licence inquiries.
package stubs.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.J.fail;
import static stubs.server.J.m;
import static stubs.server.State.rows;

final class VehiclesApi extends Area {
    private static final String NAJI_FEE = "checkNajiInquiryAmount";
    VehiclesApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("GET", "api/car-plate/getList", r -> r.a().cars);
        srv.on("POST", "api/car-plate/save", this::saveCar);
        srv.on("POST", "api/car-plate/edit", r -> edit(r, false));
        srv.on("GET", "api/car-plate/delete/{id}", r -> delete(r, false));
        srv.on("GET", "api/motorcycle-plate/getList", r -> r.a().motors);
        srv.on("POST", "api/motorcycle-plate/save", this::saveMotor);
        srv.on("POST", "api/motorcycle-plate/edit", r -> edit(r, true));
        srv.on("GET", "api/motorcycle-plate/delete/{id}", r -> delete(r, true));
        for (boolean moto : new boolean[]{false, true}) {
            String p = moto ? "api/trafficFine/motorCycle/" : "api/trafficFine/car/";
            srv.on("POST", p + "noDetailInquiry", r -> noDetail(r, moto));
            srv.on("POST", p + "otp", r -> fineOtp(r, moto));
            srv.on("POST", p + "byDetailInquiry", r -> detail(r, moto));
            srv.on("POST", p + "inquiry/by-detail/image", r -> image(r, moto));
            srv.on("POST", p + "payment", r -> payFines(r, moto));
        }
        srv.open("GET", "files/fine/{uniqueId}/{name}", this::photo);
        srv.on("GET", "api/freeway-debt/inquiryFreewayDebt/id/{carDetailId}", r -> {
            var due = dueTolls(saved(r, false, r.v("carDetailId")));
            return m("amount", sum(due), "carDetailId", J.n(m("id", r.v("carDetailId")), "id"), "details", due);
        });
        srv.on("POST", "api/freeway-debt/payFreewayDebt", this::payToll);
        srv.on("POST", "api/naji/negativePointInquiry", this::negativePoint);
        srv.on("POST", "api/naji/drivingLicenseStatusInquiry", this::licenseStatus);
        srv.on("POST", "api/naji/carIdentificationDocumentsInquiry", this::documents);
        srv.on("POST", "api/naji/plateNumbersInquiry", this::activePlates);
        srv.on("POST", "api/naji/passportStatusInquiry", this::passport);
        srv.on("POST", "api/naji/plateHistoryInquiry", this::plateHistory);
        srv.on("POST", "api/naji/carStatusInquiry/otp", this::carStatusOtp);
        srv.on("POST", "api/naji/carStatusInquiry", this::carStatus);
        srv.on("GET", "api/getNajiInquiryHistory/{type}", r -> r.a().inquiries.stream().filter(i -> r.v("type").equals(i.get("type")))
                .map(i -> m("date", i.get("date"), "receiptDetails", i.get("receiptDetails"), "trackingId", i.get("trackingId"))).toList());
        srv.on("GET", "api/getInquiryResult/{type}/{transactionId}", r -> r.a().inquiries.stream()
                .filter(i -> r.v("type").equals(i.get("type")) && r.v("transactionId").equals(i.get("trackingId"))).findFirst()
                .orElseThrow(() -> J.notFound("نتیجه استعلام یافت نشد")).get("result"));
    }

    // ---- plates

    private static String num(Object v) {
        String d = J.digits(J.str(v));
        return d.isEmpty() ? "" : String.valueOf(Long.parseLong(d));
    }

    private static boolean samePlate(Map<String, Object> a, Map<String, Object> b) {
        for (String k : new String[]{"firstDigitPart", "secondDigitPart", "iranCodePart", "upperPartDigit", "lowerPartDigit"})
            if (!num(a.get(k)).equals(num(b.get(k)))) return false;
        return String.valueOf(J.s(a, "alphabeticPart")).equals(String.valueOf(J.s(b, "alphabeticPart")));
    }

    private static String plate(Map<String, Object> p) {
        return p.containsKey("upperPartDigit") ? p.get("upperPartDigit") + "-" + p.get("lowerPartDigit")
                : J.s(p, "firstDigitPart") + J.s(p, "alphabeticPart") + J.s(p, "secondDigitPart") + " ایران " + J.s(p, "iranCodePart");
    }

    /** The data file's vehicle with this plate, or null: an unknown plate simply has no record. */
    private Map<String, Object> vehicle(Map<String, Object> plate, boolean moto) {
        for (var v : st.list(moto ? "motorcycles" : "cars")) if (samePlate(moto ? v : J.map(v.get("plate")), plate)) return v;
        return null;
    }

    private List<Map<String, Object>> list(Req r, boolean moto) {
        return moto ? r.a().motors : r.a().cars;
    }

    private Map<String, Object> saved(Req r, boolean moto, Object id) {
        for (var c : list(r, moto)) if (J.str(c.get("id")).equals(J.str(id))) return c;
        throw J.notFound("پلاک یافت نشد");
    }

    private Map<String, Object> add(Req r, boolean moto, Map<String, Object> c) {
        var list = list(r, moto);
        if (list.stream().anyMatch(x -> samePlate(x, c))) throw fail(409, "این پلاک قبلا ذخیره شده است");
        list.add(c);
        return makeDefault(list, c, J.b(r.b(), "isDefault"));
    }

    private Map<String, Object> makeDefault(List<Map<String, Object>> list, Map<String, Object> c, boolean on) {
        if (on) list.forEach(x -> x.put("isDefault", false));
        c.put("isDefault", on || list.size() == 1);
        return c;
    }

    private Object saveCar(Req r) {
        var b = r.b();
        long first = J.n0(b, "firstDigitPart"), second = J.n0(b, "secondDigitPart"), iran = J.n0(b, "iranCodePart");
        if (first < 10 || first > 99 || second < 100 || second > 999 || iran < 10 || iran > 99 || J.s(b, "alphabeticPart") == null)
            throw fail(400, "شماره پلاک نامعتبر است");
        var c = m("id", Long.parseLong(st.nextId()), "name", J.s(b, "name"), "firstDigitPart", "" + first, "alphabeticPart", J.s(b, "alphabeticPart"),
                "secondDigitPart", "" + second, "iranCodePart", "" + iran, "isDefault", false, "creationDate", State.jalali(System.currentTimeMillis()));
        c.put("plateNumberString", plate(c));
        return add(r, false, c);
    }

    private Object saveMotor(Req r) {
        String up = J.digits(J.s(r.b(), "upperPartDigit")), low = J.digits(J.s(r.b(), "lowerPartDigit"));
        if (up.length() != 3 || low.length() != 5) throw fail(400, "شماره پلاک موتورسیکلت نامعتبر است");
        long now = System.currentTimeMillis();
        var c = add(r, true, m("name", J.s(r.b(), "name"), "upperPartDigit", up, "lowerPartDigit", low, "isDefault", false,
                "id", Long.parseLong(st.nextId()), "creationDate", now));
        return m("id", c.get("id"), "creationDate", State.jalali(now), "isDefault", c.get("isDefault"), "isDeleted", false,
                "lowerPartDigit", low, "name", c.get("name"), "upperPartDigit", up);
    }

    private Object edit(Req r, boolean moto) {
        var c = saved(r, moto, r.b().get("id"));
        if (J.s(r.b(), "name") != null) c.put("name", J.s(r.b(), "name"));
        return r.b().get("isDefault") == null ? c : makeDefault(list(r, moto), c, J.b(r.b(), "isDefault"));
    }

    private Object delete(Req r, boolean moto) {
        var c = saved(r, moto, r.v("id"));
        list(r, moto).remove(c);
        return c.get("id");
    }

    // ---- traffic fines

    private List<Map<String, Object>> fines(Map<String, Object> v) {
        return v == null ? new ArrayList<>() : J.maps(v.get("fines"));
    }

    private boolean finePaid(Map<String, Object> f) {
        return st.paid.containsKey("fine:" + J.s(f, "uniqueID"));
    }

    private static long sum(List<Map<String, Object>> items) {
        return items.stream().mapToLong(f -> J.n0(f, "amount")).sum();
    }

    /** Plate fields of a reply under each kind's names, plus one bill/payment id pair for every unpaid fine. */
    private Map<String, Object> head(Map<String, Object> s, boolean moto, long total) {
        String h = (J.digits(State.sha256("fines:" + s.get("id") + ":" + total).replaceAll("[a-f]", "")) + "0000000000000").substring(0, 13);
        var out = m("billID", h, "paymentID", total / 1000 + "0" + h.substring(0, 2), "plateId", s.get("id"), "plateNumber", plate(s));
        for (String k : moto ? new String[]{"upperPartDigit", "lowerPartDigit"} : new String[]{"firstDigitPart", "alphabeticPart", "secondDigitPart", "iranCodePart"})
            out.put(k, s.get(k));
        return out;
    }

    private static String type(boolean moto, String what) {
        return (moto ? "MOTOR_TRAFFIC_FINE_" : "CAR_TRAFFIC_FINE_") + what;
    }

    private Object noDetail(Req r, boolean moto) {
        var s = saved(r, moto, r.b().get("plateId"));
        long total = sum(fines(vehicle(s, moto)).stream().filter(f -> !finePaid(f)).toList());
        var res = head(s, moto, total);
        res.put("amount", total);
        res.put("hasPaid", total == 0);
        if (!moto) res.putAll(m("complaintCode", null, "complaintStatus", null));
        st.inquiry(r.a(), type(moto, "NO_DETAIL_INQUIRY"), "استعلام کلی خلافی", NAJI_FEE, res, rows("PLATE", "پلاک", plate(s), "AMOUNT", "مبلغ کل", total));
        return res;
    }

    /** Itemised fines need the owner's confirmation: a code goes to the owner's mobile on record. */
    private Object fineOtp(Req r, boolean moto) {
        var s = saved(r, moto, r.b().get("plateId"));
        var v = vehicle(s, moto);
        String mob = J.mobile(J.s(r.b(), "ownerMobile"));
        if (v == null || !J.digits(J.s(r.b(), "ownerNationalCode")).equals(J.s(v, "ownerNationalCode")) || mob == null || !mob.equals(J.mobile(J.s(v, "ownerMobile"))))
            throw fail(400, "مشخصات مالک با پلاک مطابقت ندارد");
        st.issueOtp("fine:" + s.get("id"), mob, "کد تایید استعلام خلافی", 6);
        return "کد تایید به شماره " + J.mask(mob) + " ارسال شد";
    }

    private Map<String, Object> fineView(Map<String, Object> f, String base) {
        var c = J.copy(f);
        boolean img = J.b(f, "hasImage");
        String url = base + "/files/fine/" + J.s(f, "uniqueID");
        c.putAll(m("hasPaid", finePaid(f), "hasPaidImage", false, "plateImageUrl", img ? url + "/plate.png" : null, "vehicleImageUrl", img ? url + "/vehicle.png" : null));
        return c;
    }

    private Object detail(Req r, boolean moto) {
        var s = saved(r, moto, r.b().get("plateId"));
        st.checkOtp("fine:" + s.get("id"), J.s(r.b(), "otpCode"));
        var all = fines(vehicle(s, moto));
        long total = sum(all.stream().filter(f -> !finePaid(f)).toList());
        var res = head(s, moto, total);
        res.put("totalAmount", total);
        res.put("detailList", all.stream().map(f -> fineView(f, r.base)).toList());
        st.inquiry(r.a(), type(moto, "BY_DETAIL_INQUIRY"), "استعلام ریز خلافی", NAJI_FEE, res,
                rows("PLATE", "پلاک", plate(s), "COUNT", "تعداد تخلف", all.size(), "AMOUNT", "پرداخت نشده", total));
        return res;
    }

    private Object image(Req r, boolean moto) {
        var s = saved(r, moto, r.b().get("plateId"));
        String uid = J.req(r.b(), "uniqueId", "uniqueID");
        var f = fines(vehicle(s, moto)).stream().filter(x -> uid.equals(J.s(x, "uniqueID"))).findFirst().orElseThrow(() -> J.notFound("تخلف یافت نشد"));
        if (!J.b(f, "hasImage")) throw J.notFound("برای این تخلف تصویری ثبت نشده است");
        var v = fineView(f, r.base);
        var res = head(s, moto, 0);
        res.keySet().removeAll(List.of("billID", "paymentID", "plateId"));
        res.putAll(m("plateImageUrl", v.get("plateImageUrl"), "vehicleImageUrl", v.get("vehicleImageUrl")));
        st.inquiry(r.a(), type(moto, "IMAGE"), "تصویر تخلف", "trafficFineInquiryImageAmount", res, rows("PLATE", "پلاک", plate(s), "UNIQUE_ID", "شناسه تخلف", uid));
        return res;
    }

    /** A placeholder photo: one solid colour per kind of picture. */
    private Object photo(Req r) throws Exception {
        var img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(r.v("name").startsWith("plate") ? new Color(0xF2F2F2) : new Color(0x5B7DB1));
        g.fillRect(0, 0, 320, 200);
        var out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new J.Raw(200, "image/png", out.toByteArray(), null);
    }

    /** TOTAL pays every unpaid fine of the plate, DETAIL the listed ones; each fine succeeds or fails on its own. */
    private Object payFines(Req r, boolean moto) {
        var s = saved(r, moto, r.b().get("plateId"));
        var all = fines(vehicle(s, moto));
        List<Map<String, Object>> chosen = new ArrayList<>();
        if (!"DETAIL".equals(J.s(r.b(), "type"))) all.stream().filter(f -> !finePaid(f)).forEach(chosen::add);
        else for (var w : J.maps(r.b().get("detailList")))
            chosen.add(all.stream().filter(f -> J.s(f, "billID").equals(J.s(w, "billId")) && J.s(f, "paymentID").equals(J.s(w, "paymentId")))
                    .findFirst().orElse(m("billID", J.s(w, "billId"), "paymentID", J.s(w, "paymentId"))));
        if (chosen.isEmpty()) throw fail(400, "خلافی پرداخت نشده‌ای برای این پلاک نیست");
        List<Object> out = new ArrayList<>();
        String error = null;
        for (var f : chosen) {
            var res = J.copy(f);
            res.putAll(m("billId", f.get("billID"), "paymentId", f.get("paymentID"), "paymentStatusCode", "200", "paymentMessage", "پرداخت موفق"));
            try {
                if (f.get("uniqueID") == null) throw J.notFound("تخلفی با این شناسه یافت نشد");
                if (finePaid(f)) throw fail(409, "این خلافی قبلا پرداخت شده است");
                var t = st.txn(r.a(), type(moto, "PAYMENT"), "پرداخت خلافی", J.n0(f, "amount"), false, rows("PLATE", "پلاک", plate(s),
                        "BILL_ID", "شناسه قبض", f.get("billID"), "PAYMENT_ID", "شناسه پرداخت", f.get("paymentID"), "TYPE", "شرح تخلف", f.get("type")));
                st.paid.put("fine:" + J.s(f, "uniqueID"), System.currentTimeMillis());
                res.put("trackingNumber", t.get("id"));
            } catch (J.Fail e) {
                res.putAll(m("paymentStatusCode", "" + e.code, "paymentMessage", error = e.getMessage()));
            }
            out.add(res);
        }
        if (out.stream().noneMatch(x -> "200".equals(J.map(x).get("paymentStatusCode")))) throw fail(chosen.size() == 1 ? 409 : 400, error);
        return out;
    }

    // ---- freeway tolls

    private List<Map<String, Object>> dueTolls(Map<String, Object> saved) {
        var v = vehicle(saved, false);
        return v == null ? List.of() : J.maps(v.get("tolls")).stream().filter(t -> !st.paid.containsKey("toll:" + J.s(t, "billId"))).toList();
    }

    private Object payToll(Req r) {
        var s = saved(r, false, r.b().get("carDetailId"));
        var due = dueTolls(s);
        if (due.isEmpty()) throw fail(400, "بدهی عوارض آزادراهی برای این پلاک نیست");
        if (J.n0(r.b(), "amount") != sum(due)) throw fail(400, "مبلغ با بدهی فعلی (" + sum(due) + " ریال) مطابقت ندارد");
        var t = st.txn(r.a(), "FREEWAY", "پرداخت عوارض آزادراه", sum(due), false, rows("PLATE", "پلاک", plate(s), "COUNT", "تعداد تردد", due.size()));
        due.forEach(x -> st.paid.put("toll:" + J.s(x, "billId"), System.currentTimeMillis()));
        return t.get("id");
    }

    // ---- inquiries by national code; the registry checks the mobile belongs to the code's owner

    private Map<String, Object> person(String nationalCode, String mobile) {
        String nc = J.digits(nationalCode);
        if (!J.nationalCodeValid(nc)) throw fail(400, "کد ملی نامعتبر است");
        var p = st.list("people").stream().filter(x -> nc.equals(J.s(x, "nationalCode"))).findFirst().orElseThrow(() -> J.notFound("اطلاعاتی برای این کد ملی یافت نشد"));
        if (mobile != null && !String.valueOf(J.mobile(mobile)).equals(J.mobile(J.s(p, "mobile")))) throw fail(400, "شماره موبایل متعلق به صاحب کد ملی نیست");
        return p;
    }

    private Object negativePoint(Req r) {
        var p = person(J.req(r.b(), "nationalID", "nationalCode"), J.req(r.b(), "mobileNumber"));
        String number = J.digits(J.req(r.b(), "licenseNumber"));
        var lic = J.maps(p.get("licenses")).stream().filter(l -> number.equals(J.s(l, "drivingLicenseNumber"))).findFirst()
                .orElseThrow(() -> J.notFound("گواهینامه‌ای با این شماره یافت نشد"));
        long point = J.n0(lic, "negativePoint"), limit = J.n0(J.map(st.data.get("negativePointLimit")), "value");
        var res = m("allowedToDrive", point < limit, "allowedToDriveName", point < limit ? "مجاز به رانندگی" : "غیرمجاز به رانندگی",
                "point", "" + point, "rule", "سقف نمره منفی " + limit + " است");
        st.inquiry(r.a(), "DRIVING_LICENSE_NEGATIVE_POINT", "استعلام نمره منفی", NAJI_FEE, res, rows("LICENSE", "شماره گواهینامه", number, "POINT", "نمره منفی", point));
        return res;
    }

    private Object licenseStatus(Req r) {
        var p = person(J.req(r.b(), "nationalCode"), J.req(r.b(), "mobileNumber"));
        List<Object> res = new ArrayList<>();
        for (var l : J.maps(p.get("licenses"))) {
            var c = J.copy(l);
            c.remove("negativePoint");
            c.putAll(m("firstName", p.get("firstName"), "lastName", p.get("lastName"), "nationalCode", p.get("nationalCode")));
            res.add(c);
        }
        if (res.isEmpty()) throw J.notFound("گواهینامه‌ای به نام این کد ملی ثبت نشده است");
        st.inquiry(r.a(), "DRIVING_LICENSE_STATUS_INQUIRY", "استعلام وضعیت گواهینامه", NAJI_FEE, res, rows("NATIONAL_CODE", "کد ملی", p.get("nationalCode"), "COUNT", "تعداد", res.size()));
        return res;
    }

    private Object documents(Req r) {
        var s = saved(r, false, r.b().get("carDetailId"));
        var p = person(J.req(r.b(), "nationalCode"), J.req(r.b(), "mobileNumber"));
        var v = vehicle(s, false);
        if (v == null || !J.s(p, "nationalCode").equals(J.s(v, "ownerNationalCode"))) throw fail(400, "این پلاک به نام صاحب کد ملی نیست");
        var res = J.copy(J.map(v.get("documents")));
        res.put("plateNumber", plate(s));
        st.inquiry(r.a(), "CAR_IDENTIFICATION_DOCUMENTS_INQUIRY", "استعلام کارت و سند خودرو", NAJI_FEE, res, rows("PLATE", "پلاک", plate(s), "CARD", "کارت", res.get("cardTitle")));
        return res;
    }

    private Object activePlates(Req r) {
        var p = person(J.req(r.b(), "nationalCode"), J.req(r.b(), "mobileNumber"));
        var res = st.list("cars").stream().filter(v -> J.s(p, "nationalCode").equals(J.s(v, "ownerNationalCode")))
                .map(v -> m("nationalID", p.get("nationalCode"), "plateNumber", plate(J.map(v.get("plate"))), "revoked", J.b(v, "revoked"),
                        "revokedDateTime", v.get("revokedDateTime"), "revokedDescription", v.get("revokedDescription"), "serialNumber", v.get("serialNumber"))).toList();
        st.inquiry(r.a(), "PLATE_NUMBERS_INQUIRY", "استعلام پلاک‌های فعال", NAJI_FEE, res, rows("NATIONAL_CODE", "کد ملی", p.get("nationalCode"), "COUNT", "تعداد پلاک", res.size()));
        return res;
    }

    private Object passport(Req r) {
        var p = person(J.req(r.b(), "ownerNationalCode", "nationalCode"), J.req(r.b(), "ownerMobileNumber", "mobileNumber"));
        if (p.get("passport") == null) throw J.notFound("گذرنامه‌ای به نام این کد ملی ثبت نشده است");
        var res = J.copy(J.map(p.get("passport")));
        st.inquiry(r.a(), "PASSPORT_STATUS_INQUIRY", "استعلام وضعیت گذرنامه", NAJI_FEE, res, rows("NUMBER", "شماره گذرنامه", res.get("number"), "STATUS", "وضعیت", res.get("passportStatus")));
        return res;
    }

    private Object plateHistory(Req r) {
        var v = vehicle(J.map(r.b().get("plateNumber")), false);
        if (v == null) throw J.notFound("پلاکی با این مشخصات یافت نشد");
        if (!J.digits(J.req(r.b(), "nationalCode")).equals(J.s(v, "ownerNationalCode"))) throw fail(400, "این پلاک به نام صاحب کد ملی نیست");
        var res = J.copy(J.map(v.get("history")));
        st.inquiry(r.a(), "PLATE_HISTORY_INQUIRY", "استعلام تاریخچه پلاک", "plateHistoryInquiryAmount", res,
                rows("PLATE", "پلاک", plate(J.map(v.get("plate"))), "STATUS", "وضعیت پلاک", res.get("plateStatus")));
        return res;
    }

    /** Paid first step: finds the car by booklet and barcode and texts the owner a code; the reply is the transaction id. */
    private Object carStatusOtp(Req r) {
        // The screen sends the booklet number or the barcode, as the user chose; the other is empty.
        String booklet = J.s(r.b(), "bookletNumber"), barcode = J.s(r.b(), "barcode");
        if (booklet == null && barcode == null) J.req(r.b(), "bookletNumber", "barcode");
        var v = st.list("cars").stream().filter(c -> (booklet == null || booklet.equals(J.s(c, "bookletNumber")))
                && (barcode == null || barcode.equals(J.s(c, "barcode")))).findFirst()
                .orElseThrow(() -> J.notFound("خودرویی با این شماره کارت و بارکد یافت نشد"));
        if (!J.digits(J.req(r.b(), "ownerNationalCode")).equals(J.s(v, "ownerNationalCode"))) throw fail(400, "کد ملی مالک با خودرو مطابقت ندارد");
        String mob = J.mobile(J.s(v, "ownerMobile"));
        var t = st.txn(r.a(), "CAR_STATUS_INQUIRY", "استعلام وضعیت خودرو", st.setting("najiCarStatusInquiryAmount"), false,
                rows("PLATE", "پلاک", plate(J.map(v.get("plate"))), "OWNER_MOBILE", "کد تایید ارسال شد به", J.mask(mob)));
        st.issueOtp("carstatus:" + t.get("id"), mob, "کد تایید استعلام وضعیت خودرو", 6);
        st.shaparak.put("carstatus:" + t.get("id"), m("owner", r.a().mobile, "car", v));
        return t.get("id");
    }

    private Object carStatus(Req r) {
        String code = J.req(r.b(), "inquiryCode");
        var q = st.shaparak.get("carstatus:" + code);
        if (q == null || !r.a().mobile.equals(q.get("owner"))) throw J.notFound("استعلامی با این کد یافت نشد");
        st.checkOtp("carstatus:" + code, J.s(r.b(), "verificationCode"));
        var v = J.map(q.get("car"));
        var res = J.copy(J.map(v.get("status")));
        res.put("trackingCode", code);
        r.a().inquiries.add(0, m("type", "CAR_STATUS_INQUIRY", "trackingId", code, "date", System.currentTimeMillis(),
                "receiptDetails", rows("PLATE", "پلاک", plate(J.map(v.get("plate")))), "result", J.copy(res)));
        return res;
    }
}
