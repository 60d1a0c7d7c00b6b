// Test/start replacement of the app's backend: card-to-card (with the card network's page and key), Sheba and Sayad inquiries.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import static stubs.server.J.fail;
import static stubs.server.J.m;
import static stubs.server.State.rows;

final class CardsApi extends Area {
    private static final String C2C = "api/card2card/shaparak/";
    CardsApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("GET", C2C + "bank-list", r -> st.list("banks").stream().map(b -> m("bankId", b.get("bankId"), "bankName", b.get("bankShowName"),
                "icon", b.get("icon"), "isActive", true, "isDest", true, "isSource", true, "pinCardNumbers", b.get("pinCardNumbers"),
                "otpRegex", b.get("otpRegex"), "ranking", b.get("bankId"))).toList());
        srv.on("GET", "api/cardtocard/getUserCards/{isOwner}", r -> r.a().destCards.stream()
                .filter(c -> c.get("isOwn").equals(Boolean.parseBoolean(r.v("isOwner")))).toList());
        srv.on("DELETE", "api/cardtocard/dest-card/{id}", r -> {
            if (!r.a().destCards.removeIf(c -> r.v("id").equals(J.str(c.get("id"))))) throw J.notFound("کارت یافت نشد");
            return "کارت حذف شد";
        });
        srv.on("POST", C2C + "card-holder-inquiry", this::holderInquiry);
        srv.on("POST", C2C + "v2/card-enrollment", r -> initiate(r, "ENROLL"));
        srv.on("POST", C2C + "v2/app-reactivation", r -> initiate(r, "REACTIVATE"));
        srv.open("GET", "shaparak/{transactionId}", this::networkPage);
        srv.open("POST", "shaparak/{transactionId}", this::networkSubmit);
        srv.open("POST", "mobileApp/getKey", this::networkKey);
        srv.on("GET", C2C + "card-info/{transactionId}/{keyId}", this::completeEnrollment);
        srv.on("PATCH", C2C + "update-card-transaction-id/{id}/{transactionId}", r -> {
            var t = done(r, "REACTIVATE", r.v("transactionId"), null);
            return pub(renew(originCard(r, r.v("id")), t, r.v("transactionId")));
        });
        srv.on("GET", C2C + "card-info-list", r -> r.a().originCards.stream().map(CardsApi::pub).toList());
        srv.on("DELETE", C2C + "delete-card/id/{id}", r -> {
            var c = originCard(r, r.v("id"));
            r.a().originCards.remove(c);
            return c.get("id");
        });
        srv.on("PATCH", C2C + "update-card-name", r -> {
            var c = originCard(r, J.s(r.b(), "id"));
            c.put("name", J.req(r.b(), "name"));
            return pub(c);
        });
        srv.on("POST", C2C + "set-default-card", r -> {
            var c = originCard(r, J.s(r.b(), "cardId", "id"));
            boolean on = r.b().get("isDefault") == null || J.b(r.b(), "isDefault");
            if (on) r.a().originCards.forEach(x -> x.put("isDefault", false));
            c.put("isDefault", on);
            return pub(c);
        });
        srv.on("POST", C2C + "v2/request-otp", this::requestOtp);
        srv.on("POST", C2C + "v2/card-transfer", this::transfer);
        srv.on("GET", "api/shebaInquiry/getBankNames", r -> st.list("banks").stream().map(b -> m("bankName", b.get("bankName"),
                "bankShowName", b.get("bankShowName"), "icon", b.get("icon"), "pinBanks", b.get("pinCardNumbers"))).toList());
        srv.on("POST", "api/shebaInquiry/accountToSheba", r -> {
            var acc = accountBy("accountNumber", J.req(r.b(), "accountNumber"));
            return sheba(r, acc != null && bank(J.req(r.b(), "bankName")) == bank(J.s(acc, "bankName")) ? acc : null, "ACCOUNT_TO_SHEBA_INQUIRY_FEE", "تبدیل حساب به شبا");
        });
        srv.on("POST", "api/shebaInquiry/cardToSheba", r -> {
            String pan = J.digits(J.req(r.b(), "cardNumber"));
            if (!J.panValid(pan)) throw fail(400, "شماره کارت نامعتبر است");
            return sheba(r, accountBy("cardNumber", pan), "CARD_TO_SHEBA_INQUIRY_FEE", "تبدیل کارت به شبا");
        });
        srv.on("POST", "api/shebaInquiry/shebaToAccount", r -> {
            String s = J.req(r.b(), "shebaNumber").replace(" ", "").toUpperCase();
            s = s.startsWith("IR") ? s : "IR" + J.digits(s);
            if (!shebaValid(s)) throw fail(400, "شماره شبا نامعتبر است");
            return sheba(r, accountBy("sheba", s), "SHEBA_TO_ACCOUNT_INQUIRY_FEE", "تبدیل شبا به حساب");
        });
        srv.on("GET", "api/sayad/manual", r -> st.data.get("chequeColors"));
        srv.on("POST", "api/sayad/inquiry", this::sayad);
    }

    // ---- banks and bank accounts of the data file

    private Map<String, Object> bankOfPan(String pan) {
        for (var b : st.list("banks")) for (Object pin : J.list(b.get("pinCardNumbers"))) if (J.digits(pan).startsWith(J.str(pin))) return b;
        return null;
    }

    private Map<String, Object> bank(String name) {
        return st.list("banks").stream().filter(b -> name != null && (name.equalsIgnoreCase(J.s(b, "bankName")) || name.equals(J.s(b, "bankShowName"))))
                .findFirst().orElse(null);
    }

    private Map<String, Object> accountBy(String field, String value) {
        return st.list("bankAccounts").stream().filter(a -> value != null && value.equals(J.s(a, field))).findFirst().orElse(null);
    }

    private static Map<String, Object> pub(Map<String, Object> card) {
        var c = J.copy(card);
        c.remove("pan");
        return c;
    }

    // ---- origin cards: enrollment and reactivation through the card network's page

    private Object initiate(Req r, String kind) {
        String pattern = J.s(r.b(), "appUrlPattern", "callBackQRtech"), tx = st.nextId();
        if (pattern == null || !pattern.contains("{}")) throw fail(400, "آدرس بازگشت نامعتبر است");
        st.shaparak.put(tx, m("owner", r.a().mobile, "kind", kind, "pattern", pattern, "status", "PENDING"));
        var out = m("status", "SUCCESS", "transactionId", tx, "registrationDate", State.jalali(System.currentTimeMillis()), "errors", J.l());
        out.put(kind.equals("ENROLL") ? "registrationAddress" : "reactivationAddress", r.base + "/shaparak/" + tx);
        if (!kind.equals("ENROLL")) out.put("trackingNumber", st.nextId());
        return out;
    }

    private Map<String, Object> tx(String id) {
        var t = st.shaparak.get(id);
        if (t == null || t.get("kind") == null) throw new J.Fail(404, "تراکنش یافت نشد", 404);
        return t;
    }

    private Object networkPage(Req r) {
        String form = tx(r.v("transactionId")).get("kind").equals("ENROLL")
                ? "<label>شماره کارت <input name=\"pan\" id=\"pan\"></label><br><label>تاریخ انقضا <input name=\"expiry\" id=\"expiry\" placeholder=\"1406/12\"></label><br><button id=\"submit\">ثبت کارت</button>"
                : "<p>فعال‌سازی دوباره برنامه برای کارت‌های ثبت‌شده</p><button id=\"submit\">تایید</button>";
        return J.Raw.html(WalletApi.page("ثبت کارت", (r.message == null ? "" : "<p id=\"error\">" + r.message + "</p>")
                + "<form method=\"post\" action=\"/shaparak/" + r.v("transactionId") + "\">" + form + "</form>"));
    }

    /** The card holder confirms on the network's page; the app gets a keyId through its deep link. */
    private Object networkSubmit(Req r) {
        var t = tx(r.v("transactionId"));
        String pan = J.digits(J.s(r.b(), "pan"));
        var acc = accountBy("cardNumber", pan);
        if (!"PENDING".equals(t.get("status"))) r.message = "این درخواست قبلا انجام شده است";
        else if (t.get("kind").equals("ENROLL")) {
            if (!J.panValid(pan) || bankOfPan(pan) == null) r.message = "شماره کارت نامعتبر است";
            else if (acc != null && !t.get("owner").equals(J.mobile(J.s(acc, "mobile")))) r.message = "کارت به نام دارنده این شماره موبایل نیست";
            else if (J.s(r.b(), "expiry") == null) r.message = "تاریخ انقضا را وارد کنید";
            t.putAll(m("pan", pan, "expiry", J.s(r.b(), "expiry")));
        }
        if (r.message != null) return networkPage(r);
        String keyId = st.token(), link = ((String) t.get("pattern")).replace("{}", keyId);
        t.putAll(m("keyId", keyId, "status", "DONE"));
        return WalletApi.back(WalletApi.page("ثبت کارت", ""), link);
    }

    /** The network's own key service: a bare reply, not in the envelope. */
    private Object networkKey(Req r) {
        var t = st.shaparak.get(J.s(r.b(), "transactionId"));
        boolean ok = t != null && t.get("keyId") != null && t.get("keyId").equals(J.s(r.b(), "keyId"));
        var out = m("transactionId", J.s(r.b(), "transactionId"), "status", ok ? 0L : 1L, "keyData", ok ? Crypto.publicKey(srv.crypto.tsm) : null,
                "keySpec", ok ? 2048L : null, "errors", ok ? null : J.l(m("errorCode", 404L, "errorDescription", "کلید یافت نشد")));
        return new J.Raw(ok ? 200 : 404, "application/json; charset=utf-8", J.json(out).getBytes(StandardCharsets.UTF_8), null);
    }

    private Map<String, Object> done(Req r, String kind, String txId, String keyId) {
        var t = st.shaparak.get(txId);
        if (t == null || !kind.equals(t.get("kind")) || !r.a().mobile.equals(t.get("owner"))) throw J.notFound("تراکنش ثبت کارت یافت نشد");
        if (!"DONE".equals(t.get("status")) || keyId != null && !keyId.equals(t.get("keyId"))) throw fail(400, "ثبت کارت در شاپرک تکمیل نشده است");
        return t;
    }

    private Map<String, Object> renew(Map<String, Object> card, Map<String, Object> t, String txId) {
        card.putAll(m("keyId", t.get("keyId"), "transactionId", txId,
                "referenceExpiryDate", State.jalali(System.currentTimeMillis() + 365L * 86_400_000L).substring(0, 10)));
        return card;
    }

    private Object completeEnrollment(Req r) {
        var t = done(r, "ENROLL", r.v("transactionId"), r.v("keyId"));
        String pan = (String) t.get("pan");
        var card = r.a().originCards.stream().filter(c -> pan.equals(c.get("pan"))).findFirst().orElse(null);
        if (card == null) {
            var bank = bankOfPan(pan);
            card = m("id", Long.parseLong(st.nextId()), "cardIndex", st.token(), "pan", pan, "maskedPan", J.maskPan(pan),
                    "bankName", bank.get("bankShowName"), "bankLogo", bank.get("icon"), "color", bank.get("color"),
                    "creationDate", State.jalali(System.currentTimeMillis()), "expiryDate", t.get("expiry"), "panExpiryDatePersian", t.get("expiry"),
                    "mobile", r.a().mobile, "name", bank.get("bankShowName"), "isDefault", r.a().originCards.isEmpty(), "isSource", true);
            r.a().originCards.add(card);
        }
        renew(card, t, r.v("transactionId"));
        return m("status", "SUCCESS", "transactionId", r.v("transactionId"), "referenceExpiryDate", card.get("referenceExpiryDate"),
                "errors", J.l(), "cardIndex", card.get("cardIndex"), "maskedPan", card.get("maskedPan"));
    }

    /** An origin card by id, card index or full number. */
    private Map<String, Object> originCard(Req r, String key) {
        return r.a().originCards.stream().filter(c -> key != null && (key.equals(J.str(c.get("id"))) || key.equals(c.get("cardIndex"))
                || J.digits(key).equals(c.get("pan")))).findFirst().orElseThrow(() -> J.notFound("کارت مبدا یافت نشد"));
    }

    // ---- transfer: holder inquiry, bank OTP, transfer

    private Object holderInquiry(Req r) {
        String dest = J.digits(J.req(r.b(), "destinationPAN")), source = J.s(r.b(), "sourcePAN");
        long amount = J.n0(r.b(), "amount");
        var lim = J.map(st.data.get("cardTransfer"));
        if (amount < J.n0(lim, "minAmount") || amount > J.n0(lim, "maxAmount"))
            throw fail(400, "مبلغ انتقال باید بین " + lim.get("minAmount") + " و " + lim.get("maxAmount") + " ریال باشد");
        var acc = accountBy("cardNumber", dest);
        if (!J.panValid(dest) || acc == null) throw J.notFound("دارنده کارت مقصد یافت نشد");
        if (source != null) originCard(r, source);
        String approval = st.code(6), id = st.nextId(), now = State.jalali(System.currentTimeMillis());
        st.shaparak.put("approval:" + approval, m("owner", r.a().mobile, "dest", dest, "amount", amount, "source", source));
        var bank = bankOfPan(dest);
        return m("additionalResponseData", null, "amount", amount, "approvalCode", approval, "cardHolderName", acc.get("ownerName"),
                "errors", J.l(), "registrationDate", now, "rrn", st.code(12), "stan", st.code(6), "status", "SUCCESS", "trackingNumber", id,
                "transactionDate", now, "transactionId", id, "destBankName", bank.get("bankShowName"), "destBankLogo", bank.get("icon"), "destBankColor", bank.get("color"));
    }

    private Map<String, Object> approval(Req r) {
        var a = st.shaparak.get("approval:" + J.s(r.b(), "approvalCode"));
        if (a == null || !r.a().mobile.equals(a.get("owner"))) throw fail(400, "ابتدا استعلام دارنده کارت را انجام دهید");
        return a;
    }

    private Map<String, Object> source(Req r, Map<String, Object> ap) {
        return originCard(r, J.s(r.b(), "sourcePAN") != null ? J.s(r.b(), "sourcePAN") : (String) ap.get("source"));
    }

    /** The source bank texts a one-time transfer code (dynamic PIN) to the card holder. */
    private Object requestOtp(Req r) {
        var ap = approval(r);
        var card = source(r, ap);
        st.issueOtp("c2c:" + card.get("cardIndex"), r.a().mobile, "رمز پویا برای انتقال " + ap.get("amount") + " ریال از کارت " + card.get("maskedPan"), 6);
        return m("registrationDate", State.jalali(System.currentTimeMillis()), "requestId", st.nextId(), "status", "SUCCESS", "errors", J.l(), "trackingNumber", st.nextId());
    }

    /** cvv2 carries "cvv2|otp|amount|destination|" RSA-encrypted with the network key; a plain cvv2 with the code in pin is accepted too. */
    private Object transfer(Req r) {
        var b = r.b();
        var ap = approval(r);
        String dest = J.digits(J.req(b, "destinationPAN")), cvv2 = J.s(b, "cvv2"), otp = J.s(b, "pin");
        long amount = J.n0(b, "amount");
        if (!dest.equals(ap.get("dest")) || amount != (Long) ap.get("amount")) throw fail(400, "اطلاعات انتقال با استعلام مطابقت ندارد");
        String plain = cvv2 == null ? null : Crypto.rsaDecrypt(srv.crypto.tsm, cvv2);
        if (plain != null) {
            String[] p = plain.split("\\|");
            if (p.length < 4 || !J.digits(p[3]).equals(dest) || !J.digits(p[2]).equals("" + amount)) throw fail(400, "اطلاعات رمزشده با درخواست مطابقت ندارد");
            cvv2 = p[0];
            otp = p[1];
        }
        var card = source(r, ap);
        st.checkOtp("c2c:" + card.get("cardIndex"), otp);
        var src = accountBy("cardNumber", (String) card.get("pan"));
        var to = accountBy("cardNumber", dest);
        if (src != null && src.get("cvv2") != null && !J.str(src.get("cvv2")).equals(cvv2)) throw fail(400, "CVV2 نادرست است");
        if (src != null && J.n0(src, "balance") < amount) throw fail(400, "موجودی کارت کافی نیست");
        if (src != null) src.put("balance", J.n0(src, "balance") - amount);
        to.put("balance", J.n0(to, "balance") + amount);
        st.shaparak.remove("approval:" + J.s(b, "approvalCode"));
        String rrn = st.code(12);
        var t = st.note(r.a(), "C2C", "کارت به کارت", amount, rows("CARD_SOURCE", "کارت مبدا", card.get("maskedPan"), "CARD_DEST", "کارت مقصد", dest,
                "DEST_NAME", "نام دارنده کارت مقصد", to.get("ownerName"), "RRN", "شماره مرجع", rrn, "DESCRIPTION", "توضیحات", J.s(b, "description")));
        t.put("cardNumber", card.get("maskedPan"));
        if (J.b(b, "saveTargetCard") && r.a().destCards.stream().noneMatch(c -> dest.equals(c.get("pan")))) {
            var bank = bankOfPan(dest);
            r.a().destCards.add(m("bankName", bank.get("bankShowName"), "creationDate", System.currentTimeMillis(), "fullName", to.get("ownerName"),
                    "icon", bank.get("icon"), "id", Long.parseLong(st.nextId()), "colorBank", bank.get("color"),
                    "isOwn", r.a().mobile.equals(J.mobile(J.s(to, "mobile"))), "pan", dest));
        }
        return m("additionalResponseData", null, "amount", "" + amount, "registrationDate", t.get("dateTime"), "errors", J.l(), "rrn", rrn,
                "stan", Long.parseLong(st.code(6)), "status", "SUCCESS", "trackingNumber", t.get("id"), "transactionId", t.get("id"));
    }

    // ---- Sheba (IBAN) and Sayad cheque inquiries, each charged its fee and kept in the history

    static boolean shebaValid(String sheba) {
        if (!sheba.matches("IR\\d{24}")) return false;
        int mod = 0;
        for (char c : (sheba.substring(4) + "1827" + sheba.substring(2, 4)).toCharArray()) mod = (mod * 10 + c - '0') % 97;
        return mod == 1;
    }

    private Object sheba(Req r, Map<String, Object> acc, String type, String title) {
        if (acc == null) throw J.notFound("حسابی با این مشخصات یافت نشد");
        var bank = bank(J.s(acc, "bankName"));
        var res = m("bankName", acc.get("bankName"), "bankShow", bank.get("bankShowName"), "bankShowName", bank.get("bankShowName"),
                "colorCode", bank.get("color"), "imageUrl", bank.get("icon"), "inquiryTitle", title, "inquiryType", type, "shebaId", acc.get("sheba"),
                "accountId", acc.get("accountNumber"), "extraInfo", m("نام صاحب حساب", acc.get("ownerName"), "شماره حساب", acc.get("accountNumber"), "وضعیت حساب", acc.get("status")));
        st.inquiry(r.a(), type, title, "shebaInquiryFee", res, rows("SHEBA", "شماره شبا", acc.get("sheba"), "OWNER", "نام صاحب حساب", acc.get("ownerName")));
        return res;
    }

    /** The cheque's colour follows its drawer's bounced cheques, against the colour table's limits. */
    private Object sayad(Req r) {
        String id = J.digits(J.req(r.b(), "inquiryId", "sayadId"));
        if (id.length() != 16) throw fail(400, "شناسه صیادی باید ۱۶ رقم باشد");
        var cheque = st.list("cheques").stream().filter(c -> id.equals(J.s(c, "sayadId"))).findFirst().orElseThrow(() -> J.notFound("چکی با این شناسه صیادی یافت نشد"));
        long bounced = J.n0(cheque, "bouncedCheques");
        var color = st.list("chequeColors").stream().filter(c -> bounced <= J.n0(c, "maxBounced")).findFirst().orElseThrow();
        var res = m("sayadId", id, "color", color.get("title"), "colorHex", color.get("hexColor"), "date", State.jalali(System.currentTimeMillis()),
                "description", color.get("information"), "ownerName", cheque.get("ownerName"), "additionalInfo", m("تعداد چک برگشتی", "" + bounced, "بانک", J.s(cheque, "bank")));
        st.inquiry(r.a(), "INQUIRY_SAYAD_CHEQUE_FEE", "استعلام چک صیادی", "inquirySayadChequeFee", res,
                rows("SAYAD_ID", "شناسه صیادی", id, "OWNER", "صادرکننده", cheque.get("ownerName"), "COLOR", "وضعیت", color.get("title")));
        return res;
    }
}
