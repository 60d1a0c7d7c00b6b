// Test/start replacement of the app's backend: campaign score, missions, rewards, daily score, the wheel, invitations.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.J.fail;
import static stubs.server.J.m;

final class CampaignApi extends Area {
    private static final long DAY = 86_400_000L;
    CampaignApi(StubServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("GET", "api/v2/marketing-campaign", r -> m("currentScore", String.valueOf(st.score(r.a()))));
        srv.on("GET", "api/score/missions", this::missions);
        srv.on("GET", "api/score/userRewards", this::rewards);
        srv.on("GET", "api/score/claim/{rewardId}", this::claimReward);
        srv.on("GET", "api/score/wheel/slices", r -> m("sliceWithoutProbability", st.list("wheelSlices").stream().map(s -> m("id", s.get("id"),
                "label", s.get("label"), "text", s.get("text"), "bgColor", s.get("bgColor"), "textColor", s.get("textColor"))).toList(),
                "remaining", remainingSeconds(r.a())));
        srv.on("GET", "api/score/spin", this::spin);
        srv.on("GET", "api/score/daily-reward/status", this::dailyStatus);
        srv.on("GET", "api/score/daily-reward/claim", this::claimDaily);
        srv.on("GET", "api/score/invitedList", r -> st.accounts.values().stream().filter(x -> r.a().invitationCode.equals(x.invitedBy))
                .map(x -> J.mask(x.mobile)).toList());
    }

    private Object missions(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> mi : st.list("missions")) {
            long need = J.n0(mi, "requiredCount"), have = Math.min(need, st.missionCount(r.a(), mi));
            out.add(m("completed", have >= need, "currentCount", have, "description", mi.get("description"), "icon", mi.get("icon"),
                    "missionId", mi.get("missionId"), "requiredCount", need, "rewardScore", mi.get("rewardScore"), "title", mi.get("title")));
        }
        return out;
    }

    private Object rewards(Req r) {
        return st.list("rewards").stream().map(w -> m("rewardId", w.get("rewardId"), "claimed", r.a().claimedRewards.contains(J.n(w, "rewardId")),
                "icon", w.get("icon"), "score", w.get("score"), "text", w.get("text"), "title", w.get("title"))).toList();
    }

    /** A reward costs its score once; a wallet reward credits the wallet. */
    private Object claimReward(Req r) {
        Long id = J.n(m("id", r.v("rewardId")), "id");
        var w = st.list("rewards").stream().filter(x -> id.equals(J.n(x, "rewardId"))).findFirst()
                .orElseThrow(() -> J.notFound("جایزه یافت نشد"));
        var a = r.a();
        if (a.claimedRewards.contains(id)) throw fail(409, "این جایزه قبلا دریافت شده است");
        long cost = J.n0(w, "score");
        if (st.score(a) < cost) throw fail(400, "امتیاز شما برای این جایزه کافی نیست");
        a.spentScore += cost;
        a.claimedRewards.add(id);
        long credit = J.n0(w, "walletCredit");
        if (credit > 0) st.txn(a, "CAMPAIGN_REWARD", "جایزه " + J.s(w, "title"), credit, true, new ArrayList<>());
        return m("claimed", true, "message", "جایزه " + J.s(w, "title") + " دریافت شد");
    }

    private long wait(State.Account a) {
        return Math.max(0, a.lastSpin + DAY - System.currentTimeMillis());
    }

    /** The wait left before the next spin, in seconds; 0 when there is none. */
    private long remainingSeconds(State.Account a) {
        return wait(a) / 1000;
    }

    /** One spin a day; the slice is drawn by the weights in the data file and its score is added. */
    private Object spin(Req r) {
        var a = r.a();
        long left = wait(a);
        if (left > 0) return m("sliceId", null, "canSpinAgain", false, "message", "گردونه را فردا دوباره بچرخانید", "remainingWaitingTime", remainingSeconds(a));
        var slices = st.list("wheelSlices");
        long total = slices.stream().mapToLong(s -> J.n0(s, "weight")).sum(), pick = (long) (st.rnd.nextDouble() * total);
        var won = slices.get(slices.size() - 1);
        for (Map<String, Object> s : slices) {
            pick -= J.n0(s, "weight");
            if (pick < 0) {
                won = s;
                break;
            }
        }
        a.lastSpin = System.currentTimeMillis();
        a.bonusScore += J.n0(won, "score");
        return m("sliceId", won.get("id"), "canSpinAgain", false,
                "message", J.n0(won, "score") > 0 ? J.n0(won, "score") + " امتیاز گرفتید" : "این بار پوچ بود", "remainingWaitingTime", remainingSeconds(a));
    }

    /** Day of the streak today: continues after yesterday's claim, restarts after a gap or a full week. */
    private int currentDay(State.Account a, long today) {
        int days = st.list("dailyRewards").size();
        if (a.lastDailyDay == today) return a.dailyStreak;
        return a.lastDailyDay == today - 1 && a.dailyStreak < days ? a.dailyStreak + 1 : 1;
    }

    private Object dailyStatus(Req r) {
        long today = State.epochDay(System.currentTimeMillis());
        int cur = currentDay(r.a(), today);
        boolean claimedToday = r.a().lastDailyDay == today;
        List<Object> days = new ArrayList<>();
        var rewards = st.list("dailyRewards");
        for (int i = 1; i <= rewards.size(); i++) {
            long score = J.n0(rewards.get(i - 1), "score");
            days.add(m("dayNumber", (long) i, "day", "روز " + i, "rewardNumber", score, "reward", score + " امتیاز",
                    "claimed", i < cur || i == cur && claimedToday, "today", i == cur));
        }
        return m("currentDay", String.valueOf(cur), "days", days);
    }

    private Object claimDaily(Req r) {
        var a = r.a();
        long today = State.epochDay(System.currentTimeMillis());
        int cur = currentDay(a, today);
        long score = J.n0(st.list("dailyRewards").get(cur - 1), "score");
        if (a.lastDailyDay == today) return m("currentDay", (long) cur, "reward", score, "alreadyClaimedToday", true);
        a.dailyStreak = cur;
        a.lastDailyDay = today;
        a.bonusScore += score;
        return m("currentDay", (long) cur, "reward", score, "alreadyClaimedToday", false);
    }
}
