// Test/start replacement of the app's backend: operators, top-up and internet packages, recent numbers, package purchase.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.J.fail;
import static stubs.server.J.m;

final class TelecomApi extends Area {
    TelecomApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("GET", "api/v3/payment/getMobileOperators", r -> st.data.get("operators"));
        srv.on("GET", "api/v3/payment/getChargePackages/{operator}", r -> J.map(st.data.get("chargePackages")).get(operator(r.v("operator"))));
        srv.on("GET", "api/v3/payment/getOptionaryChargeData/{operator}", r -> J.map(st.data.get("optionaryCharge")).get(operator(r.v("operator"))));
        srv.on("GET", "api/v3/payment/getInternetPackages/{operator}/{sim_type}", this::internetPackages);
        srv.on("POST", "api/payment/getHamrahiPackages", this::hamrahiPackages);
        srv.on("POST", "api/v5/payment/charge", this::buy);
        srv.on("GET", "api/v2/getRecentPhoneNumber/{function}", r -> recent(r.a(), r.v("function"), null, false).stream()
                .map(p -> m("isShakeService", false, "phoneNumber", p)).toList());
        srv.on("GET", "api/v3/getRecentPhoneNumbers/{type}", this::recentByType);
    }

    /** The operator's value (e.g. "MCI") for any casing of its value or title; unknown ones are refused. */
    private String operator(String name) {
        for (Map<String, Object> o : st.list("operators")) {
            var e = J.map(o.get("operator"));
            if (name != null && (name.equalsIgnoreCase(J.s(e, "value")) || name.equals(J.s(e, "title")) || name.equals(J.s(o, "operatorTitle"))))
                return J.s(e, "value");
        }
        throw J.notFound("اپراتور نامعتبر است");
    }

    private String operatorOf(String mobile) {
        for (Map<String, Object> o : st.list("operators"))
            if (java.util.regex.Pattern.compile(J.s(o, "prefixes")).matcher(mobile).find()) return J.s(J.map(o.get("operator")), "value");
        return null;
    }

    private Object internetPackages(Req r) {
        String sim = r.v("sim_type");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : J.maps(J.map(st.data.get("internetPackages")).get(operator(r.v("operator")))))
            if (J.list(p.get("simTypes")).contains(sim)) {
                var c = J.copy(p);
                c.remove("simTypes");
                out.add(c);
            }
        return out;
    }

    private Object hamrahiPackages(Req r) {
        String mob = J.mobile(J.req(r.b(), "mobile"));
        if (mob == null || !"MCI".equals(operatorOf(mob))) throw fail(400, "بسته‌های همراهی فقط برای مشترکین همراه اول است");
        return st.data.get("hamrahiPackages");
    }

    private Map<String, Object> hamrahi(String code) {
        for (Map<String, Object> g : st.list("hamrahiPackages"))
            for (Map<String, Object> p : J.maps(g.get("packageList"))) if (code.equals(J.s(p, "code"))) return p;
        return null;
    }

    /** Buys a top-up (package or a free amount on the operator's steps), an internet or a bundled package from the wallet. */
    private Object buy(Req r) {
        var b = r.b();
        String dest = J.mobile(J.req(b, "destMobile"));
        if (dest == null) throw fail(400, "شماره موبایل نامعتبر است");
        String op = operator(J.req(b, "operator"));
        String kind = J.s(b, "serviceType") == null ? "CHARGE" : J.s(b, "serviceType"), code = J.s(b, "packageCode");
        boolean hamrahi = J.b(b, "hamrahi");
        long price;
        String title;
        if (hamrahi || !kind.equals("CHARGE") && !kind.equals("INTERNET")) {
            var p = code == null ? null : hamrahi(code);
            if (p == null) throw J.notFound("بسته یافت نشد");
            if (!"MCI".equals(operatorOf(dest))) throw fail(400, "بسته‌های همراهی فقط برای مشترکین همراه اول است");
            price = J.n0(p, "amountWithTax");
            title = J.s(p, "name");
        } else if (kind.equals("INTERNET")) {
            var p = J.maps(J.map(st.data.get("internetPackages")).get(op)).stream().filter(x -> J.s(x, "code").equals(code))
                    .findFirst().orElseThrow(() -> J.notFound("بسته اینترنت یافت نشد"));
            price = J.n0(p, "amountWithTax");
            title = J.s(p, "title");
        } else {
            // A package with amounts sells one of them; one without (a custom-amount package) any amount on the operator's steps.
            var p = J.maps(J.map(st.data.get("chargePackages")).get(op)).stream().filter(x -> J.s(x, "packageId").equals(code))
                    .findFirst().orElseThrow(() -> J.notFound("بسته شارژ یافت نشد"));
            long amount = J.n0(b, "amount");
            var details = J.maps(p.get("chargePackageDetails"));
            if (!details.isEmpty()) {
                var d = details.stream().filter(x -> J.n0(x, "displayAmount") == amount).findFirst()
                        .orElseThrow(() -> fail(400, "مبلغ شارژ در این بسته نیست"));
                price = J.n0(d, "amountWithTax");
            } else {
                var o = J.map(J.map(st.data.get("optionaryCharge")).get(op));
                long min = J.n0(o, "minAmount"), step = Math.max(1, J.n0(o, "step"));
                if (amount < min || amount % step != 0) throw fail(400, "مبلغ شارژ باید حداقل " + min + " ریال و مضربی از " + step + " باشد");
                price = amount * (100 + J.n0(o, "taxPercent")) / 100;
            }
            title = "شارژ " + amount + " ریالی";
        }
        var t = st.txn(r.a(), kind, title, price, false, new ArrayList<>(List.of(State.d("PHONE", "شماره موبایل", dest),
                State.d("OPERATOR", "اپراتور", op), State.d("PACKAGE", "شرح", title))));
        t.put("phone", dest);
        t.put("operator", op);
        t.put("hamrahi", hamrahi);
        return t.get("id");
    }

    /** Numbers the account bought for, newest first: by kind (CHARGE, INTERNET, BILL), optionally one operator or bundles only. */
    private List<String> recent(State.Account a, String kind, String operator, boolean hamrahi) {
        Set<String> out = new LinkedHashSet<>();
        for (Map<String, Object> t : a.txns) {
            if (t.get("phone") == null || !Boolean.TRUE.equals(t.get("status"))) continue;
            if (hamrahi ? !Boolean.TRUE.equals(t.get("hamrahi")) : kind != null && !kind.equals(t.get("type"))) continue;
            if (operator != null && !operator.equals(t.get("operator"))) continue;
            out.add((String) t.get("phone"));
        }
        return new ArrayList<>(out).subList(0, Math.min(out.size(), 5));
    }

    private Object recentByType(Req r) {
        String type = r.v("type");
        boolean hamrahi = type.equals("HAMRAHI");
        String[] p = type.split("_");
        List<String> phones = hamrahi ? recent(r.a(), null, null, true) : recent(r.a(), p.length > 1 ? p[1] : null, p[0], false);
        return phones.stream().map(x -> m("name", null, "isShakeService", false, "phoneNumber", x, "type", type)).toList();
    }
}
