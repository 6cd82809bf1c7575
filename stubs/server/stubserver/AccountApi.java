// Part of the stand-in for the app's own server, which can't be had: ad config, login and tokens,
// account info, WeChat binding and migration, finding a lost guest account, coins, energy and the
// 7-day sign-in.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.State.User;
import stubserver.StubServer.Env;
import stubserver.StubServer.Req;
import stubserver.StubServer.Tok;

final class AccountApi {
    /** Free energy balls (type 3) a user may collect per day. */
    static final int FREE_ENERGY_PER_DAY = 100;
    /** Coins for signing day 1..7 of a cycle; every sign also gives SIGN_ENERGY energy. */
    static final int[] SIGN_COINS = {0, 100, 150, 200, 300, 500, 800, 1500};
    static final int SIGN_ENERGY = 5;

    private AccountApi() {}

    static void register(StubServer s) {
        s.route("config/show_ad", Env.DATA, Tok.OPTIONAL, AccountApi::showAd);
        s.route("charge/login", Env.BODY, Tok.OPTIONAL, AccountApi::login);
        s.route("app/getAccountInfo", Env.BODY, Tok.NEED, r -> account(r.user));
        s.route("app/getThirdAccountInfo", Env.BODY, Tok.NEED, AccountApi::thirdAccount);
        s.route("app/migrateAccount", Env.BODY, Tok.NEED, AccountApi::migrate);
        s.route("app/getLostInfo", Env.BODY, Tok.NEED, AccountApi::lostInfo);
        s.route("app/takeIntegral", Env.BODY, Tok.NEED, AccountApi::takeIntegral);
        s.route("app/addActivity", Env.BODY, Tok.NEED, AccountApi::addActivity);
        s.route("app/getNewSigns", Env.BODY, Tok.NEED, r -> signData(r.st, r.user));
        s.route("app/newSign", Env.BODY, Tok.NEED, r -> sign(r.st, r.user, false));
        s.route("app/supNewSign", Env.BODY, Tok.NEED, r -> sign(r.st, r.user, true));
        s.route("app/newGiveUpSupSign", Env.PLAIN, Tok.NEED, AccountApi::giveUpSup);
    }

    static Object showAd(Req r) {
        State.AdConfig c = r.st.seed.adConfig;
        return obj("open", c.open, "cpm", c.cpm, "video_count", c.video_count, "random_new_count", c.random_new_count);
    }

    /** Finds or creates the user by wxId and type (1 WeChat, 2 other, 3 guest) and issues a fresh token. */
    static Object login(Req r) {
        String wxId = r.need("wxId", "登录信息有误");
        int type = r.num("type", 0);
        if (type < 1 || type > 3) throw fail("登录类型有误");
        User u = r.st.user(wxId, type);
        String name = r.str("name"), img = r.str("imgUrl");
        if (u == null) {
            u = r.st.createUser(wxId, type, StubServer.blank(name) ? "用户" + wxId.substring(0, Math.min(6, wxId.length())) : name, img);
        } else if (type != 3) {
            // A WeChat profile may change; a guest keeps the name it was given first.
            if (!StubServer.blank(name)) u.name = name;
            if (!StubServer.blank(img)) u.imgUrl = img;
        }
        u.appId = r.str("appId", u.appId);
        u.channel = r.str("channel", u.channel);
        String token = r.st.issueToken(u);
        return obj("wxId", u.wxId, "name", u.name, "imgUrl", r.st.head(u), "type", u.type, "appId", u.appId == null ? "" : u.appId,
                "activity", u.activity, "integral", u.integral, "time", (int) (r.st.now() / 1000), "token", token);
    }

    static Map<String, Object> account(User u) {
        return obj("integral", u.integral, "activity", u.activity, "exchangeCount", u.exchanges.size());
    }

    /** The account with that wxId and type, or an empty one when there is none. */
    static Object thirdAccount(Req r) {
        User t = r.st.user(r.need("wxId", "缺少wxId"), r.num("type", 1));
        return t == null ? obj("integral", 0, "activity", 0, "exchangeCount", 0) : account(t);
    }

    /**
     * Binds the calling guest to the WeChat account (created if new): the guest's coins, energy and
     * sign-in replace the account's ("绑定并覆盖"); its exchanges, orders, addresses, cards, pieces
     * and service records move over. The guest is left empty.
     */
    static Object migrate(Req r) {
        User g = r.user;
        int type = r.num("type", 1);
        String wxId = r.need("wxId", "缺少wxId");
        if (g.type == type && g.wxId.equals(wxId)) throw fail("不能绑定到自己");
        if (g.type != 3) throw fail("当前账号不是游客账号");
        User found = r.st.user(wxId, type);
        User t = found != null ? found : r.st.createUser(wxId, type, g.name, g.imgUrl);
        t.integral = g.integral;
        t.activity = g.activity;
        t.signDays = g.signDays;
        t.lastSignDay = g.lastSignDay;
        boolean hasDefault = t.addresses.stream().anyMatch(a -> a.isDefault);
        for (State.Address a : g.addresses) { a.userId = t.id; if (hasDefault) a.isDefault = false; }
        for (State.Exchange e : g.exchanges) e.userId = t.id;
        for (State.ServiceRecord s : g.records) s.userId = t.id;
        t.addresses.addAll(g.addresses);
        t.exchanges.addAll(g.exchanges);
        t.orders.addAll(g.orders);
        t.records.addAll(g.records);
        t.cards.addAll(g.cards);
        g.draws.forEach((pid, n) -> t.draws.merge(pid, n, Integer::sum));
        long now = r.st.now();
        g.pieces.forEach((pid, b) -> {
            State.Pieces mine = RankingApi.pieces(r.st, t, pid, now);
            if (mine == null) t.pieces.put(pid, b);
            else for (int i = 1; i <= 9; i++) mine.counts[i] += b.counts[i];
        });
        t.expiredPieces.addAll(g.expiredPieces);
        g.integral = 0;
        g.activity = 0;
        g.signDays = 0;
        g.lastSignDay = -1;
        g.addresses.clear(); g.exchanges.clear(); g.orders.clear(); g.records.clear(); g.cards.clear();
        g.draws.clear(); g.pieces.clear(); g.expiredPieces.clear();
        g.migratedTo = t.id;
        return true;
    }

    /**
     * Guest accounts made on the same device: another guest whose wxId (the client's device id)
     * equals or begins with one of the sent ids, or that sent one of them before.
     */
    static Object lostInfo(Req r) {
        List<String> ids = new ArrayList<>();
        for (String k : new String[] {"imei", "oaid", "androidId", "deviceId"}) {
            String v = r.str(k);
            if (!StubServer.blank(v)) ids.add(v.trim());
        }
        r.user.deviceIds.addAll(ids);
        List<Object> list = new ArrayList<>();
        List<User> all = new ArrayList<>(r.st.users());
        all.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        for (User u : all) {
            if (u == r.user || u.type != 3 || u.migratedTo != null) continue;
            boolean same = false;
            for (String id : ids) {
                if (u.deviceIds.contains(id) || u.wxId.equals(id) || (id.length() >= 6 && u.wxId.startsWith(id))) same = true;
            }
            if (same) {
                list.add(obj("wxId", u.wxId, "name", u.name, "imgUrl", r.st.head(u), "integral", u.integral,
                        "activity", u.activity, "exchangeCount", u.exchanges.size()));
            }
        }
        return obj("list", list);
    }

    /** Adds coins (a video's reward: 1..2000) and answers the new total and the amount granted. */
    static Object takeIntegral(Req r) {
        int n = r.num("integral", 0);
        if (n <= 0 || n > 2000) throw fail("金币数量有误");
        r.user.integral += n;
        return obj("integral", r.user.integral, "getIntegral", n);
    }

    /** Adds (or, when negative, takes) energy; free balls (type 3) are capped per day. */
    static Object addActivity(Req r) {
        User u = r.user;
        int n = r.num("activity", 0);
        int type = r.num("type", 0);
        if (n == 0 || Math.abs(n) > 1000) throw fail("电能数值有误");
        if (n < 0 && u.activity + n < 0) throw fail("电能不足");
        if (n > 0 && type == 3) {
            long day = State.epochDay(r.st.now());
            if (u.freeEnergyDay != day) { u.freeEnergyDay = day; u.freeEnergyToday = 0; }
            if (u.freeEnergyToday + n > FREE_ENERGY_PER_DAY) throw fail("今日免费电能已领完");
            u.freeEnergyToday += n;
        }
        u.activity += n;
        return obj("activity", u.activity, "viewTag", "");
    }

    // ---- sign-in: one sign a day, 7-day cycle; exactly one missed day (after 1..6 signed days)
    // ---- opens a make-up sign for it; more missed days, or a finished cycle, start over at day 1.

    static boolean signedToday(State st, User u) { return u.lastSignDay == State.epochDay(st.now()); }

    static boolean supOpen(State st, User u) {
        return u.lastSignDay >= 0 && State.epochDay(st.now()) - u.lastSignDay == 2 && u.signDays >= 1 && u.signDays <= 6;
    }

    static void settleCycle(State st, User u) {
        if (u.lastSignDay < 0) { u.signDays = 0; return; }
        long gap = State.epochDay(st.now()) - u.lastSignDay;
        if (gap == 0) return;
        if (u.signDays >= 7 || gap > 2 || (gap == 2 && !supOpen(st, u))) u.signDays = 0;
    }

    static Object signData(State st, User u) {
        settleCycle(st, u);
        return obj("todaySign", signedToday(st, u), "sign", u.signDays, "supSign", supOpen(st, u), "isSixHasExchange", !u.exchanges.isEmpty());
    }

    static Object sign(State st, User u, boolean makeUp) {
        settleCycle(st, u);
        long today = State.epochDay(st.now());
        if (makeUp) {
            if (!supOpen(st, u)) throw fail("没有可补签的日期");
            u.lastSignDay = today - 1;
        } else {
            if (signedToday(st, u)) throw fail("今日已签到");
            if (supOpen(st, u)) throw fail("请先补签");
            u.lastSignDay = today;
        }
        u.signDays++;
        int coins = SIGN_COINS[u.signDays];
        u.integral += coins;
        u.activity += SIGN_ENERGY;
        return obj("integral", (double) u.integral, "getIntegral", (double) coins, "activity", u.activity, "drawCount", 0, "hasFragment", false);
    }

    /** Gives up the make-up sign: the cycle starts over. */
    static Object giveUpSup(Req r) {
        settleCycle(r.st, r.user);
        if (!supOpen(r.st, r.user)) throw fail("没有可补签的日期");
        r.user.signDays = 0;
        r.user.lastSignDay = -1;
        return null;
    }
}
