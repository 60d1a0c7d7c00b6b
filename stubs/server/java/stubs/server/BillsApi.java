// Test/start replacement of the app's backend: bill inquiry, saved bills and bill payment.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.J.fail;
import static stubs.server.J.m;

final class BillsApi extends Area {
    BillsApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("POST", "api/bill/inquiryBill", this::inquiry);
        srv.on("POST", "api/bill/insertBill", r -> {
            String type = J.req(r.b(), "type"), billId = J.s(r.b(), "billId"), phone = J.s(r.b(), "phone", "phoneNumber");
            if (billId == null && phone == null) throw fail(400, "شناسه قبض یا شماره تلفن لازم است");
            if (savedMatch(r.a(), m("type", type, "billId", J.digits(billId), "phone", phone)) != null) throw fail(409, "این قبض قبلا ذخیره شده است");
            keep(r.a(), J.s(r.b(), "name"), billId == null ? null : J.digits(billId), type, phone);
            return null;
        });
        srv.on("POST", "api/bill/editBill", r -> {
            var s = savedById(r.a(), J.n(r.b(), "id"));
            if (J.s(r.b(), "name") != null) s.put("name", J.s(r.b(), "name"));
            if (J.s(r.b(), "billId") != null) s.put("billId", J.digits(J.s(r.b(), "billId")));
            if (J.s(r.b(), "phone") != null) s.put("phone", phone(J.s(r.b(), "phone")));
            return null;
        });
        srv.on("POST", "api/bill/deleteUserBill", r -> {
            Long id = J.n(r.body instanceof Map ? r.b() : m("id", r.body), "id");
            r.a().bills.remove(savedById(r.a(), id));
            return id;
        });
        srv.on("GET", "api/bill/getUserBill", r -> {
            String kind = r.q("billType");
            return r.a().bills.stream().filter(s -> kind == null || kind.equals(s.get("type")) || kind.equals("MOBILE_BILL") && ((String) s.get("type")).endsWith("_MOBILE_BILL")
                    || kind.equals("TRAFFIC_FINES_BILL") && "TRAFIC_FINES_INQUIRY".equals(s.get("type"))).toList();
        });
        srv.on("POST", "api/v2/bill/billPayment", r -> pay(r.a(), r.b(), st.setting("billPaymentFee")));
        srv.on("POST", "api/bill/billPaymentBatch", this::payBatch);
    }

    /** Phone bills are looked up by number (mobile as 09..., landline by its digits). */
    private static String phone(String s) {
        String mob = J.mobile(s);
        return mob != null ? mob : J.digits(s).isEmpty() ? null : J.digits(s);
    }

    private static String key(Map<String, Object> d) {
        return "bill:" + J.s(d, "billId") + ":" + J.s(d, "paymentId");
    }

    private String title(String type) {
        String t = type == null ? null : J.s(J.map(st.data.get("billTypes")), type);
        return t != null ? t : "قبض";
    }

    private List<Map<String, Object>> find(String type, String billId, String paymentId, String phone, String period) {
        boolean anyType = type == null || type.equals("BILL_WITH_PAYMENT_ID") || type.equals("PRE_INQUIRED");
        return st.list("bills").stream().filter(d -> (anyType || type.equals(J.s(d, "type"))) && (billId == null || billId.equals(J.s(d, "billId")))
                && (paymentId == null || paymentId.equals(J.s(d, "paymentId"))) && (phone == null || phone.equals(phone(J.s(d, "phone"))))
                && (period == null || period.equals(J.s(d, "period")))).toList();
    }

    private Map<String, Object> bill(Map<String, Object> d, Map<String, Object> saved) {
        Long paidAt = st.paid.get(key(d));
        return m("id", saved == null ? null : saved.get("id"), "name", saved == null ? d.get("name") : saved.get("name"), "billId", d.get("billId"),
                "paymentId", d.get("paymentId"), "amount", d.get("amount"), "type", d.get("type"), "period", d.get("period"), "phone", d.get("phone"),
                "phoneNumber", d.get("phone"), "isAlreadyPaid", paidAt != null, "paymentDate", paidAt == null ? null : State.jalali(paidAt), "billPdfUrl", null,
                "extraInfoList", d.get("extraInfo") == null ? J.l() : d.get("extraInfo"), "isCreditor", false, "message", null);
    }

    /**
     * By bill id and payment id (one bill), or by phone number and type or operator, or by bill id and
     * type (every period of that bill). Only ids the data file holds are answered; isSave keeps the bill.
     */
    private Object inquiry(Req r) {
        var b = r.b();
        String type = J.s(b, "type");
        if (type == null && b.get("operator") != null) {
            Object op = b.get("operator");
            type = (op instanceof Map ? J.s(J.map(op), "value") : J.str(op)).toUpperCase() + "_MOBILE_BILL";
        }
        String billId = J.digits(J.s(b, "billId")), paymentId = J.s(b, "paymentId");
        List<Map<String, Object>> found = paymentId != null ? find(type, billId, J.digits(paymentId), null, null)
                : type != null && (type.endsWith("_MOBILE_BILL") || type.equals("FIX_LINE_BILL")) ? find(type, null, null, phone(J.s(b, "phone", "billId")), null)
                : billId.isEmpty() ? List.of() : find(type, billId, null, null, null);
        if (found.isEmpty()) throw J.notFound("قبضی با این مشخصات یافت نشد");
        var f = found.get(0);
        var saved = savedMatch(r.a(), f);
        if (saved == null && J.b(b, "isSave", "save")) saved = keep(r.a(), J.s(b, "name"), J.s(f, "phone", "billId"), J.s(f, "type"), J.s(f, "phone"));
        List<Object> out = new ArrayList<>();
        for (var d : found) out.add(bill(d, saved));
        return out;
    }

    private Map<String, Object> savedMatch(State.Account a, Map<String, Object> d) {
        String type = J.s(d, "type"), phone = phone(J.s(d, "phone")), billId = J.s(d, "billId");
        return a.bills.stream().filter(s -> s.get("type").equals(type) && (phone != null ? phone.equals(s.get("phone")) : billId != null && billId.equals(s.get("billId"))))
                .findFirst().orElse(null);
    }

    private Map<String, Object> keep(State.Account a, String name, String billId, String type, String phone) {
        var s = m("id", Long.parseLong(st.nextId()), "name", name != null ? name : title(type), "billId", billId, "type", type,
                "phone", phone == null ? null : phone(phone), "creationDate", State.jalali(System.currentTimeMillis()));
        a.bills.add(s);
        return s;
    }

    private Map<String, Object> savedById(State.Account a, Long id) {
        return a.bills.stream().filter(s -> s.get("id").equals(id)).findFirst().orElseThrow(() -> J.notFound("قبض ذخیره شده یافت نشد"));
    }

    /** Pays one bill from the wallet (amount plus the fee given); a paid or unknown bill is refused. */
    Object pay(State.Account a, Map<String, Object> b, long fee) {
        String billId = J.s(b, "billId"), paymentId = J.s(b, "paymentId"), phone = J.s(b, "phone", "phoneNumber");
        List<Map<String, Object>> found = billId != null && paymentId != null ? find(null, J.digits(billId), J.digits(paymentId), null, null)
                : phone != null ? find(J.s(b, "type"), null, null, phone(phone), J.s(b, "period")) : List.of();
        if (found.isEmpty()) throw J.notFound("قبضی با این مشخصات یافت نشد");
        var d = found.get(0);
        if (st.paid.containsKey(key(d))) throw fail(409, "این قبض قبلا پرداخت شده است");
        String type = J.s(d, "type");
        var rows = State.rows("PHONE", "شماره تلفن", d.get("phone"), "BILL_TYPE", "نوع قبض", title(type), "BILL_ID", "شناسه قبض", d.get("billId"),
                "PAYMENT_ID", "شناسه پرداخت", d.get("paymentId"), "FEE", "کارمزد", fee);
        if (d.get("phone") == null) rows.remove(0);
        var t = st.txn(a, "BILL", "پرداخت " + title(type), J.n0(d, "amount") + fee, false, rows);
        t.put("phone", d.get("phone"));
        st.paid.put(key(d), System.currentTimeMillis());
        return t.get("id");
    }

    /** Pays each bill on its own, without the fee (the group's pre-receipt shows the bills' sum); the reply lists the ones that failed, each with its reason in message. */
    private Object payBatch(Req r) {
        var bills = J.maps(r.b().get("billDetailList"));
        if (bills.isEmpty()) throw fail(400, "قبضی برای پرداخت انتخاب نشده است");
        List<Object> failed = new ArrayList<>();
        for (var bill : bills) {
            try {
                pay(r.a(), bill, 0);
            } catch (J.Fail f) {
                var c = J.copy(bill);
                c.put("message", f.getMessage());
                failed.add(c);
            }
        }
        return failed;
    }
}
