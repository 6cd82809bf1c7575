// Part of the stand-in for the app's own server, which can't be had: exchanges and their ranking
// rounds ("垒楼"), turns, rush cards, settling, the tower pop, draws and puzzle pieces, exchange
// records and prize orders.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import stubserver.State.Exchange;
import stubserver.State.Pieces;
import stubserver.State.Product;
import stubserver.State.User;
import stubserver.StubServer.Env;
import stubserver.StubServer.Req;
import stubserver.StubServer.Tok;

final class RankingApi {
    /** A round lasts a day from the exchange. */
    static final long ROUND_MS = State.DAY;
    /** Turns per slot; slots start at 00:00, 08:00 and 16:00 local time. */
    static final int TURNS_PER_SLOT = 10;
    /** Every third floor built earns one draw of pieces for the product. */
    static final int FLOORS_PER_DRAW = 3;
    static final int SIMULATED = 14;
    /** A rush card gives at least this many floors, and at least enough to pass the tenth place. */
    static final int RUSH_MIN = 5;
    static final long PIECE_TTL = 3 * State.DAY;
    /** The 20-floor prize is offered while the user has opened fewer exchanges than this today. */
    static final int PRIZE_EXCHANGES_PER_DAY = 3;

    private RankingApi() {}

    static void register(StubServer s) {
        s.route("user_exchange/toNewQueueWelfareExchange", Env.BODY, Tok.NEED, RankingApi::exchange);
        s.route("user_exchange/getNewExchangeById", Env.BODY, Tok.NEED, r -> bean(r.st, mine(r), r.user));
        s.route("user_exchange/newAddJump", Env.BODY, Tok.NEED, RankingApi::addTurn);
        s.route("user_exchange/newJumpRanking", Env.BODY, Tok.NEED, RankingApi::build);
        s.route("user_exchange/receiveNew", Env.BODY, Tok.NEED, RankingApi::receive);
        s.route("user_exchange/getSprintCardRecord", Env.BODY, Tok.NEED, RankingApi::cardRecord);
        s.route("user_exchange/newUseSprintCard", Env.BODY, Tok.NEED, RankingApi::useCard);
        s.route("app/canPopTower", Env.PLAIN, Tok.NEED, RankingApi::canPopTower);
        s.route("user_exchange/hasTowerPop", Env.BODY, Tok.NEED, RankingApi::towerPop);
        s.route("user_exchange/getUserDrawCount", Env.BODY, Tok.NEED, r -> obj("count", draws(r)));
        s.route("user_exchange/getExchangeFragment", Env.BODY, Tok.NEED, RankingApi::fragments);
        s.route("user_exchange/drawFragment", Env.BODY, Tok.NEED, RankingApi::draw);
        s.route("user_exchange/getLastQueueInfo", Env.BODY, Tok.NEED, RankingApi::lastQueue);
        s.route("user_exchange/getOutTimeFragmentRecordByBatchId", Env.BODY, Tok.NEED, RankingApi::expiredFragments);
        s.route("user_exchange/getNewExchangeAllList", Env.BODY, Tok.NEED, RankingApi::exchangeList);
        s.route("app/getNewExchangeOrderList", Env.BODY, Tok.NEED, RankingApi::orderList);
    }

    // ---- rounds ---------------------------------------------------------------------------------

    /** 1 running, 2 ended and its result not yet taken, 3 closed. */
    static int status(Exchange e, long t) { return t < e.endAt ? 1 : e.received ? 3 : 2; }

    static long slot(long t) { return State.epochDay(t) * 3 + State.hour(t) / 8; }

    static int limit(Exchange e, long t) {
        if (status(e, t) != 1) return 0;
        return TURNS_PER_SLOT - (e.slot == slot(t) ? e.usedInSlot : 0);
    }

    static final class Entry { int id; String name; String img; int count; long reach; boolean me; }

    /** Everyone in the round at time t, best first; ties go to whoever reached the count first. */
    static List<Entry> standings(State st, Exchange e, User u, long t) {
        long at = Math.min(t, e.endAt);
        List<Entry> list = new ArrayList<>();
        for (State.Sim s : e.sims) {
            Entry x = new Entry();
            x.id = s.id; x.name = s.name; x.img = s.img;
            x.count = s.countAt(at, e.startAt);
            x.reach = x.count > s.initial ? e.startAt + (x.count - s.initial) * s.every : Long.MIN_VALUE;
            list.add(x);
        }
        Entry me = new Entry();
        me.id = u.id; me.name = "我"; me.img = st.head(u); me.count = e.count; me.me = true;
        me.reach = e.count == 0 ? Long.MAX_VALUE : e.lastFloorAt;
        list.add(me);
        list.sort((a, b) -> a.count != b.count ? b.count - a.count
                : a.reach != b.reach ? Long.compare(a.reach, b.reach) : Boolean.compare(a.me, b.me));
        return list;
    }

    static int position(List<Entry> list) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).me) return i + 1;
        throw new IllegalStateException();
    }

    /** RankingBean: the whole standing (at least 15 entries), own entry as jumpInfo. */
    static Map<String, Object> bean(State st, Exchange e, User u) {
        long now = st.now();
        List<Entry> s = standings(st, e, u, now);
        int pos = position(s);
        int status = status(e, now);
        if (status == 1) e.inTopTen = pos <= 10;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < s.size(); i++) {
            Entry x = s.get(i);
            list.add(obj("id", x.id, "img", x.img, "position", i + 1, "name", x.name, "count", x.count));
        }
        Product p = st.product(e.pid);
        return obj("id", e.id, "pid", e.pid, "num", e.num, "name", p.name, "img", p.img, "status", status,
                "limit", limit(e, now), "countDown", Math.max(0, e.endAt - now), "type", p.type, "takeCount", e.takeCount,
                "list", list, "jumpInfo", obj("img", st.head(u), "count", e.count, "position", pos, "name", u.name));
    }

    static Exchange mine(Req r) {
        Exchange e = r.st.exchanges.get(r.num("id", -1));
        if (e == null || e.userId != r.user.id) throw fail("场次不存在");
        return e;
    }

    static Exchange running(Req r) {
        Exchange e = mine(r);
        if (status(e, r.st.now()) != 1) throw fail("本场已结束");
        return e;
    }

    /** Opens an exchange of a product (with a size and one of the user's addresses) and its round. */
    static Object exchange(Req r) {
        State st = r.st;
        User u = r.user;
        Product p = st.product(r.num("pid", 0));
        int addressId = r.num("addressId", 0);
        State.Address a = u.addresses.stream().filter(x -> x.id == addressId).findFirst().orElseThrow(() -> fail("请选择收货地址"));
        int sizeId = r.num("productSizeId", 0);
        State.Size size = sizeId == 0 ? p.sizes.get(0)
                : p.sizes.stream().filter(x -> x.id == sizeId).findFirst().orElseThrow(() -> fail("商品型号有误"));
        long now = st.now();
        for (Exchange o : u.exchanges) if (o.pid == p.pid && status(o, now) == 1) throw fail("该商品正在垒楼中");
        Exchange e = new Exchange();
        e.id = st.next("exchange");
        e.userId = u.id;
        e.pid = p.pid;
        e.sizeId = size.id;
        e.sizeName = "price".equals(size.name) ? "图片同款" : size.name;
        e.addressId = a.id;
        e.addressText = a.name + " " + a.telephone + " " + a.address + " " + a.addressDetail;
        String num = r.str("num");
        e.num = StubServer.blank(num) ? String.valueOf(1_000_000_000L + st.rnd.nextInt(900_000_000)) : num;
        e.remarks = r.str("remarks", "");
        e.type = r.num("type", 1);
        e.createdAt = e.startAt = now;
        e.endAt = now + ROUND_MS;
        Random g = new Random(e.id * 7919L + 17);
        List<State.Participant> pool = new ArrayList<>(st.seed.participants);
        Collections.shuffle(pool, g);
        for (int i = 0; i < Math.min(SIMULATED, pool.size()); i++) {
            State.Sim s = new State.Sim();
            s.id = 100_000 + st.seed.participants.indexOf(pool.get(i));
            s.name = pool.get(i).name;
            s.img = pool.get(i).img;
            s.initial = g.nextInt(9);
            s.every = (40 + g.nextInt(261)) * State.MIN;
            e.sims.add(s);
        }
        st.exchanges.put(e.id, e);
        u.exchanges.add(e);
        return obj("id", e.id);
    }

    /** Uses one turn of the slot; it becomes a floor to build (takeCount). */
    static Object addTurn(Req r) {
        Exchange e = running(r);
        long now = r.st.now();
        if (limit(e, now) <= 0) throw fail("本场次没垒楼次数啦");
        if (e.slot != slot(now)) { e.slot = slot(now); e.usedInSlot = 0; }
        e.usedInSlot++;
        e.takeCount++;
        return bean(r.st, e, r.user);
    }

    /** Builds one granted floor; every FLOORS_PER_DRAW built floors earn a draw. */
    static Object build(Req r) {
        Exchange e = running(r);
        if (e.takeCount <= 0) throw fail("没有可垒的楼层");
        e.takeCount--;
        e.count++;
        e.built++;
        e.lastFloorAt = r.st.now();
        if (e.built % FLOORS_PER_DRAW == 0) r.user.draws.merge(e.pid, 1, Integer::sum);
        return bean(r.st, e, r.user);
    }

    /** The result of an ended round, once: top ten wins the product; others get coins and a rush card. */
    static Object receive(Req r) {
        Exchange e = mine(r);
        long now = r.st.now();
        int status = status(e, now);
        if (status == 1) throw fail("本场尚未结束");
        if (status == 3) throw fail("本场奖励已领取");
        int pos = position(standings(r.st, e, r.user, e.endAt));
        e.received = true;
        e.receivedAt = now;
        e.finalPosition = pos;
        int coins = 0;
        boolean card = false;
        if (pos > 10) {
            coins = Math.max(100, e.built * 20);
            r.user.integral += coins;
            r.st.addCard(r.user);
            card = true;
        }
        return obj("ranking", pos, "count", coins, "hasSpringCard", card);
    }

    /** status 1: a card can be used in this round; 2: one was used here; 3: the user has none. */
    static Object cardRecord(Req r) {
        Exchange e = mine(r);
        if (e.usedCardId != 0) return obj("status", 2, "sprintCard", obj("id", e.usedCardId));
        for (State.Card c : r.user.cards) if (c.usedInRound == 0) return obj("status", 1, "sprintCard", obj("id", c.id));
        return obj("status", 3);
    }

    static Object useCard(Req r) {
        Exchange e = running(r);
        if (e.usedCardId != 0) throw fail("本场已使用冲刺卡");
        int cardId = r.num("cardId", 0);
        State.Card c = r.user.cards.stream().filter(x -> x.id == cardId && x.usedInRound == 0).findFirst()
                .orElseThrow(() -> fail("冲刺卡不可用"));
        long now = r.st.now();
        int tenth = 0;
        int seen = 0;
        for (Entry x : standings(r.st, e, r.user, now)) {
            if (!x.me && ++seen == 10) tenth = x.count;
        }
        c.usedInRound = e.id;
        e.usedCardId = c.id;
        e.count = Math.max(e.count + RUSH_MIN, tenth + 1);
        e.lastFloorAt = now;
        return bean(r.st, e, r.user);
    }

    /** The 20-floor prize may be offered: a round is running and few exchanges were opened today. */
    static Object canPopTower(Req r) {
        long now = r.st.now();
        long today = State.epochDay(now);
        boolean running = r.user.exchanges.stream().anyMatch(e -> status(e, now) == 1);
        long opened = r.user.exchanges.stream().filter(e -> State.epochDay(e.createdAt) == today).count();
        if (!running || opened >= PRIZE_EXCHANGES_PER_DAY) throw fail("暂无垒楼奖励");
        return null;
    }

    /** A running round where the user was in the top ten and has since been pushed out; once per drop. */
    static Object towerPop(Req r) {
        long now = r.st.now();
        Exchange pop = null;
        int popPos = 0;
        for (Exchange e : r.user.exchanges) {
            if (status(e, now) != 1) continue;
            int pos = position(standings(r.st, e, r.user, now));
            if (pos <= 10) { e.inTopTen = true; continue; }
            if (e.inTopTen && pop == null) { e.inTopTen = false; pop = e; popPos = pos; }
        }
        if (pop == null) throw fail("暂无提醒");
        Product p = r.st.product(pop.pid);
        return obj("id", pop.id, "pid", pop.pid, "name", p.name, "img", p.img, "position", popPos);
    }

    // ---- draws and pieces -------------------------------------------------------------------

    /** The pieces of a product held now; a batch past its expiry moves to the expired ones. */
    static Pieces pieces(State st, User u, int pid, long t) {
        Pieces b = u.pieces.get(pid);
        if (b != null && t >= b.expireAt) {
            u.pieces.remove(pid);
            u.expiredPieces.add(b);
            return null;
        }
        return b;
    }

    static int draws(Req r) {
        int pid = r.num("pid", 0);
        r.st.product(pid);
        return r.user.draws.getOrDefault(pid, 0);
    }

    static Map<String, Integer> counts(Pieces b) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (int i = 1; i <= 9; i++) m.put(String.valueOf(i), b == null ? 0 : b.counts[i]);
        return m;
    }

    static Object fragments(Req r) {
        int pid = r.num("pid", 0);
        Product p = r.st.product(pid);
        long now = r.st.now();
        Pieces b = pieces(r.st, r.user, pid, now);
        return obj("fragments", counts(b), "countDown", b == null ? 0 : Math.max(0, b.expireAt - now), "img", p.img);
    }

    /**
     * Spends a draw: one piece ("9" is rarer), two one time in five, a rush card one time in ten.
     * Holding all nine pieces composes the product: one of each is spent and a prize order opens.
     */
    static Object draw(Req r) {
        State st = r.st;
        User u = r.user;
        int pid = r.num("pid", 0);
        Product p = st.product(pid);
        int left = u.draws.getOrDefault(pid, 0);
        if (left <= 0) throw fail("没有抽奖次数了，快去垒楼吧");
        long now = st.now();
        boolean hadPieces = u.pieces.containsKey(pid);
        Pieces b = pieces(st, u, pid, now);
        boolean timedOut = hadPieces && b == null;
        u.draws.put(pid, left - 1);
        if (b == null) {
            b = new Pieces();
            b.id = st.next("pieces");
            b.pid = pid;
            b.startAt = now;
            b.expireAt = now + PIECE_TTL;
            u.pieces.put(pid, b);
        }
        int n = st.rnd.nextInt(5) == 0 ? 2 : 1;
        int[] got = new int[n];
        for (int i = 0; i < n; i++) {
            int x = st.rnd.nextInt(25);
            got[i] = x == 24 ? 9 : x / 3 + 1;
            b.counts[got[i]]++;
        }
        boolean card = st.rnd.nextInt(10) == 0;
        if (card) st.addCard(u);
        boolean composed = true;
        for (int i = 1; i <= 9; i++) if (b.counts[i] == 0) composed = false;
        if (composed) {
            for (int i = 1; i <= 9; i++) b.counts[i]--;
            State.Order o = new State.Order();
            o.id = st.next("order");
            o.pid = p.pid;
            o.num = String.valueOf(2_000_000_000L + st.rnd.nextInt(900_000_000));
            o.createdAt = now;
            o.contact = u.addresses.stream().filter(a -> a.isDefault).map(a -> a.telephone).findFirst().orElse("");
            u.orders.add(o);
        }
        return obj("isHasSpringCard", card, "fragments", got, "isExchange", composed, "isFragmentTimeOut", timedOut);
    }

    /** The user's latest running round of the product. */
    static Object lastQueue(Req r) {
        int pid = r.num("pid", 0);
        r.st.product(pid);
        long now = r.st.now();
        Exchange last = null;
        for (Exchange e : r.user.exchanges) if (e.pid == pid && status(e, now) == 1) last = e;
        if (last == null) throw fail("暂无进行中的场次");
        return obj("id", last.id, "num", last.num);
    }

    /** An expired batch of pieces of the product (the one with batchId if sent, else the latest). */
    static Object expiredFragments(Req r) {
        int pid = r.num("pid", 0);
        Product p = r.st.product(pid);
        int batch = r.num("batchId", 0);
        pieces(r.st, r.user, pid, r.st.now());
        Pieces found = null;
        for (Pieces b : r.user.expiredPieces) if (b.pid == pid && (batch <= 0 || b.id == batch)) found = b;
        if (found == null) throw fail("暂无过期碎片");
        return obj("id", found.id, "img", p.img, "countDown", 0, "fragments", counts(found));
    }

    // ---- records ----------------------------------------------------------------------------

    /**
     * Shop exchanges, newest first. Status: 1 running, 2 ended (result not taken), 3 ended out of
     * the top ten; a won round then goes 4 waiting for confirmation, 5 sending (after a day), 6 sent
     * (after two).
     */
    static Object exchangeList(Req r) {
        State st = r.st;
        long now = st.now();
        List<Object> list = new ArrayList<>();
        for (int i = r.user.exchanges.size() - 1; i >= 0; i--) {
            Exchange e = r.user.exchanges.get(i);
            Product p = st.product(e.pid);
            int s = status(e, now);
            int shown = s != 3 ? s : e.finalPosition > 10 ? 3 : now - e.receivedAt < State.DAY ? 4 : now - e.receivedAt < 2 * State.DAY ? 5 : 6;
            int pos = s == 3 ? e.finalPosition : position(standings(st, e, r.user, now));
            int canTake = s == 1 ? limit(e, now) + e.takeCount : 0;
            list.add(obj("id", e.id, "userId", e.userId, "pid", e.pid, "uid", String.valueOf(e.userId), "status", shown,
                    "type", p.type, "createDate", State.date(e.createdAt), "closeDate", State.date(e.endAt), "num", e.num,
                    "canTakeCount", canTake, "isHasDrawCount", r.user.draws.getOrDefault(e.pid, 0) > 0, "name", p.name,
                    "img", p.img, "ranking", pos, "isCanTake", canTake > 0, "usedQueueId", String.valueOf(e.id),
                    "count", e.count, "countDown", Math.max(0, e.endAt - now)));
        }
        return obj("list", list);
    }

    /** Prize orders, newest first; status moves from 1 to 6 one step every 12 hours; 3..5 may be urged. */
    static Object orderList(Req r) {
        State st = r.st;
        long now = st.now();
        List<Object> list = new ArrayList<>();
        for (int i = r.user.orders.size() - 1; i >= 0; i--) {
            State.Order o = r.user.orders.get(i);
            Product p = st.product(o.pid);
            int status = (int) Math.min(6, 1 + (now - o.createdAt) / (12 * State.HOUR));
            String typeName = st.seed.categories.stream().filter(c -> c.id.equals(p.typeId)).map(c -> c.title).findFirst().orElse("");
            list.add(obj("id", o.id, "userId", r.user.id, "pid", o.pid, "status", status, "type", p.type,
                    "createDate", State.date(o.createdAt), "num", o.num, "loginType", r.user.type, "gameId", "", "platform", 1,
                    "contact", o.contact, "remarks", "", "name", p.name, "typeName", typeName, "typeId", Integer.parseInt(p.typeId),
                    "canSprint", status >= 3 && status < 6, "img", p.img));
        }
        return obj("list", list);
    }
}
