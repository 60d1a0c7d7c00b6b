// Test/start replacement of the app's backend: wallet, payment token, bank (IPG) page, receipts, history, gift cards.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.J.fail;
import static stubs.server.J.m;
import static stubs.server.State.rows;

final class WalletApi extends Area {
    /** serviceRequest.actionType of a payment token -> the endpoint that performs the service once the bank page is paid. */
    static final Map<String, String> SERVICES = new HashMap<>();

    static {
        for (String kv : ("BILL=api/v2/bill/billPayment BATCH_BILL=api/bill/billPaymentBatch CHARGE=api/v5/payment/charge INTERNET=api/v5/payment/charge "
                + "TALKING=api/v5/payment/charge MESSAGE=api/v5/payment/charge FREEWAY=api/freeway-debt/payFreewayDebt "
                + "CAR_TRAFFIC_FINE_PAYMENT=api/trafficFine/car/payment CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY=api/trafficFine/car/noDetailInquiry "
                + "CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY=api/trafficFine/car/byDetailInquiry CAR_TRAFFIC_FINE_IMAGE=api/trafficFine/car/inquiry/by-detail/image "
                + "MOTOR_TRAFFIC_FINE_PAYMENT=api/trafficFine/motorCycle/payment MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY=api/trafficFine/motorCycle/noDetailInquiry "
                + "MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY=api/trafficFine/motorCycle/byDetailInquiry MOTOR_TRAFFIC_FINE_IMAGE=api/trafficFine/motorCycle/inquiry/by-detail/image "
                + "DRIVING_LICENSE_STATUS_INQUIRY=api/naji/drivingLicenseStatusInquiry DRIVING_LICENSE_NEGATIVE_POINT=api/naji/negativePointInquiry "
                + "CAR_IDENTIFICATION_DOCUMENTS_INQUIRY=api/naji/carIdentificationDocumentsInquiry PLATE_NUMBERS_INQUIRY=api/naji/plateNumbersInquiry "
                + "PASSPORT_STATUS_INQUIRY=api/naji/passportStatusInquiry PLATE_HISTORY_INQUIRY=api/naji/plateHistoryInquiry CAR_STATUS_INQUIRY=api/naji/carStatusInquiry/otp "
                + "SHEBA_TO_ACCOUNT_INQUIRY_FEE=api/shebaInquiry/shebaToAccount CARD_TO_SHEBA_INQUIRY_FEE=api/shebaInquiry/cardToSheba "
                + "ACCOUNT_TO_SHEBA_INQUIRY_FEE=api/shebaInquiry/accountToSheba INQUIRY_SAYAD_CHEQUE_FEE=api/sayad/inquiry").split(" "))
            SERVICES.put(kv.split("=")[0], kv.split("=")[1]);
    }

    WalletApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("GET", "api/user/v3/balance", this::balance);
        srv.on("GET", "api/payment/method", r -> st.data.get("paymentMethods"));
        srv.on("POST", "api/payment/token", this::paymentToken);
        srv.open("GET", "ipg", r -> ipgPage(r.q("token")));
        srv.open("GET", "ipg/{token}", r -> ipgPage(r.v("token")));
        srv.on("GET", "api/payment/getTransactionById/{type}/{transactionId}/{paymentId}", this::receipt);
        srv.on("GET", "api/v2/cash-in/service-result/id/{transactionId}", this::serviceResult);
        srv.on("POST", "api/payment/v2/getTransactionHistory", this::history);
        srv.on("GET", "api/getTransactionType", r -> st.data.get("transactionTypes"));
        srv.on("GET", "api/giftcard/getTypeList", r -> st.data.get("giftCardTypes"));
        srv.on("POST", "api/giftcard/generate", this::generateGiftCard);
        srv.on("GET", "api/giftcard/getHistory", r -> st.giftCards.stream().filter(g -> r.a().mobile.equals(g.get("srcMobile"))).toList());
        srv.on("POST", "api/giftcard/v2/redeem", this::redeemGiftCard);
    }

    /** Wallet (index 0), unredeemed gift cards sent to this mobile (1) and campaign score (2). */
    private Object balance(Req r) {
        var a = r.a();
        long gifts = st.giftCards.stream().filter(g -> a.mobile.equals(g.get("destMobile")) && !(Boolean) g.get("isRedeemed")).mapToLong(g -> (Long) g.get("amount")).sum();
        var w = J.copy(J.map(st.data.get("wallet")));
        w.remove("newAccountCredit");
        w.put("accountBalances", J.l(m("balance", a.balance, "id", 1L, "isPayment", true, "wallet", "MAIN"),
                m("balance", gifts, "id", 2L, "isPayment", false, "wallet", "GIFT"), m("balance", st.score(a), "id", 3L, "isPayment", false, "wallet", "SCORE")));
        return w;
    }

    /** Bank-page token for a wallet charge (no serviceRequest) or a service the wallet cannot cover. */
    private Object paymentToken(Req r) {
        var b = r.b();
        var sr = J.map(b.get("serviceRequest"));
        String action = J.s(sr, "actionType"), digest = r.h("Digest");
        long amount = J.n0(b, "amount");
        if (digest != null && !digest.isBlank() && !srv.crypto.digestMatches(digest, b)) throw fail(400, "امضای درخواست پرداخت نامعتبر است");
        var w = J.map(st.data.get("wallet"));
        long min = action == null ? J.n0(w, "minimumChargeAmount") : J.n0(J.map(st.data.get("paymentMethods")), "ipgMinimumAmount");
        if (amount < Math.max(min, 1) || amount > J.n0(w, "maximumChargeAmount"))
            throw fail(400, "مبلغ باید بین " + min + " و " + w.get("maximumChargeAmount") + " ریال باشد");
        if (action != null && (!SERVICES.containsKey(action) || J.s(sr, "requestData") == null)) throw fail(400, "این سرویس از درگاه پرداخت نمی‌شود");
        String token = st.token();
        st.ipg.put(token, m("owner", r.a().mobile, "amount", amount, "actionType", action, "requestData", J.s(sr, "requestData"), "status", "PENDING", "base", r.base));
        return m("postUrl", r.base + "/ipg", "token", token);
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** A redirect to the app's deep link, with the same link on the page for browsers that stop there. */
    static J.Raw back(String page, String link) {
        String html = page.replace("</body>", "<a id=\"back\" href=\"" + link + "\">بازگشت به برنامه</a></body>");
        return new J.Raw(302, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), link);
    }

    private Map<String, Object> pending(String token) {
        var p = token == null ? null : st.ipg.get(token);
        if (p == null) throw new J.Fail(404, "توکن پرداخت نامعتبر است", 404);
        return p;
    }

    /** The bank page is not rebuilt: opening it ends the payment unpaid, or paid where test code set the bank to pay. */
    private Object ipgPage(String token) throws Exception {
        var p = pending(token);
        if (!"PENDING".equals(p.get("status")))
            return J.Raw.html(page("درگاه پرداخت", "<p>این پرداخت قبلا انجام شده است.</p><a id=\"back\" href=\"" + p.get("deepLink") + "\">بازگشت به برنامه</a>"));
        return complete(p, st.bankPays);
    }

    /** Ends a bank payment: paid credits the wallet and performs the paid service; returns to the app's receipt deep link. */
    private Object complete(Map<String, Object> p, boolean paid) throws Exception {
        var a = st.accounts.get((String) p.get("owner"));
        String action = (String) p.get("actionType"), type = action == null ? "CASH_IN" : action, id, error = null;
        long amount = (Long) p.get("amount");
        if (!paid) {
            p.put("status", "UNPAID");
            id = (String) st.failed(a, type, "پرداخت اینترنتی", amount, error = "پرداخت در درگاه بانک انجام نشد").get("id");
        } else {
            p.put("status", "PAID");
            id = (String) st.txn(a, "CASH_IN", "افزایش موجودی کیف پول", amount, true, rows("GATEWAY", "روش پرداخت", "درگاه اینترنتی")).get("id");
            if (action != null) {
                Object body = J.parse((String) p.get("requestData"));
                String path = SERVICES.get("BILL".equals(action) && J.map(body).containsKey("packageCode") ? "CHARGE" : action);
                try {
                    Object res = srv.call(a, "POST", path, body, (String) p.get("base"));
                    id = res instanceof String ? (String) res : st.nextId();
                    if (!(res instanceof String)) st.serviceResults.put(id, m("owner", a.mobile, "result", res));
                } catch (J.Fail f) {
                    id = (String) st.failed(a, action, "پرداخت سرویس", amount, error = f.getMessage()).get("id");
                }
            }
        }
        if (error != null) st.serviceResults.put(id, m("owner", a.mobile, "error", error));
        p.put("deepLink", st.data.get("deepLinkScheme") + "://receipt/" + type + "/" + id);
        return back(page("درگاه پرداخت", ""), (String) p.get("deepLink"));
    }

    private Object receipt(Req r) {
        String id = r.v("transactionId");
        var t = st.txns.get(id);
        if (t == null) t = r.a().txns.stream().filter(x -> id.equals(x.get("paymentId"))).findFirst().orElse(null);
        if (t == null || !r.a().mobile.equals(t.get("owner"))) throw J.notFound("تراکنش یافت نشد");
        return st.receipt(t);
    }

    private Object serviceResult(Req r) {
        var s = st.serviceResults.get(r.v("transactionId"));
        if (s == null || !r.a().mobile.equals(s.get("owner"))) throw J.notFound("نتیجه سرویس یافت نشد");
        if (s.get("error") != null) throw fail(400, (String) s.get("error"));
        Object res = s.get("result");
        return m("result", res, "totalCount", res instanceof List ? (long) ((List<?>) res).size() : 1L);
    }

    /** Newest first, filtered by status (ALL, SUCCESS..., FAIL...), types and dates (end day included); pages from 0. */
    private Object history(Req r) {
        var b = r.b();
        String status = J.s(b, "status") == null ? "ALL" : J.s(b, "status").toUpperCase();
        var types = J.list(b.get("filters"));
        long start = J.n0(b, "startDate"), end = J.n0(b, "endDate");
        int page = (int) J.n0(b, "page"), size = (int) Math.max(1, J.n(b, "pageSize") == null ? 20 : J.n(b, "pageSize"));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (var t : r.a().txns) {
            boolean ok = (Boolean) t.get("status");
            long at = (Long) t.get("creationDate");
            if (status.startsWith("SUCC") && !ok || (status.startsWith("FAIL") || status.startsWith("UNSUCC")) && ok) continue;
            if (!types.isEmpty() && !types.contains("ALL") && !types.contains(t.get("type"))) continue;
            if (start > 0 && at < start || end > 0 && at >= end + 86_400_000L) continue;
            var c = J.copy(t);
            c.remove("owner");
            hits.add(c);
        }
        return m("transactionHistoryList", hits.subList(Math.min(hits.size(), page * size), Math.min(hits.size(), page * size + size)),
                "currentPage", (long) page, "maxPage", (long) Math.max(0, (hits.size() + size - 1) / size - 1), "totalCount", (long) hits.size());
    }

    private Object generateGiftCard(Req r) {
        var b = r.b();
        String type = J.req(b, "giftCardType"), dest = J.mobile(J.req(b, "destMobile")), pin = st.code(10), serial = st.code(12);
        if (st.list("giftCardTypes").stream().noneMatch(t -> type.equals(J.s(t, "giftCardType")))) throw fail(400, "نوع کارت هدیه نامعتبر است");
        if (dest == null) throw fail(400, "شماره موبایل گیرنده نامعتبر است");
        long amount = J.n0(b, "amount"), now = System.currentTimeMillis();
        var g = J.map(st.data.get("giftCard"));
        if (amount < J.n0(g, "minAmount") || amount > J.n0(g, "maxAmount")) throw fail(400, "مبلغ کارت هدیه باید بین " + g.get("minAmount") + " و " + g.get("maxAmount") + " ریال باشد");
        st.txn(r.a(), "GIFT_CARD", "خرید کارت هدیه", amount, false, rows("SERIAL", "سریال کارت", serial, "DEST_MOBILE", "موبایل گیرنده", dest));
        var card = m("creationDate", now, "srcMobile", r.a().mobile, "destMobile", dest, "destName", J.s(b, "destName"), "description", J.s(b, "description"),
                "amount", amount, "expirationDate", now + J.n0(g, "validDays") * 86_400_000L, "serial", serial, "pinCode", pin, "isRedeemed", false, "giftCardType", type);
        st.giftCards.add(0, card);
        st.sms(dest, "کارت هدیه " + amount + " ریالی برای شما ارسال شد. کد: " + pin);
        return m("amount", amount, "expirationDate", card.get("expirationDate"), "pinCode", pin, "serial", serial, "isRedeemed", false, "giftCardType", type);
    }

    /** A gift card's code credits the wallet once, before it expires. */
    private Object redeemGiftCard(Req r) {
        String code = J.digits(J.req(r.b(), "code"));
        var card = st.giftCards.stream().filter(g -> code.equals(g.get("pinCode"))).findFirst().orElseThrow(() -> J.notFound("کد کارت هدیه نامعتبر است"));
        if ((Boolean) card.get("isRedeemed")) throw fail(409, "این کارت هدیه قبلا استفاده شده است");
        if (System.currentTimeMillis() > (Long) card.get("expirationDate")) throw fail(400, "مهلت استفاده از این کارت هدیه تمام شده است");
        card.putAll(m("isRedeemed", true, "redeemedBy", r.a().mobile));
        var t = st.txn(r.a(), "GIFT_CARD_REDEEM", "استفاده از کارت هدیه", (Long) card.get("amount"), true, rows("SERIAL", "سریال کارت", card.get("serial")));
        r.message = "مبلغ " + card.get("amount") + " ریال به کیف پول شما افزوده شد";
        return t.get("id");
    }
}
