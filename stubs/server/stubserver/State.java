// Part of the stand-in for the app's own server, which can't be had: its memory (users and tokens,
// seed products, exchanges with their ranking rounds, pieces, cards, addresses, service records),
// its clock, and the few public methods tests use to set up what otherwise takes real time or
// another device. All access goes through the one monitor of this object.
package stubserver;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class State {
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    static final long TOKEN_TTL = 7 * DAY;

    // ---- seed file (classpath /stubserver/seed.json) ------------------------------------------

    static final class Seed {
        AdConfig adConfig; String defaultHead; String cardImg;
        List<Category> categories; List<Product> products; List<String> hotWords; List<Participant> participants;
    }
    static final class AdConfig { boolean open; int cpm; int video_count; float random_new_count; }
    static final class Category { String id; String title; boolean all; }
    static final class Product {
        int pid; String typeId; int type; String name; BigDecimal price; int amount; int convertCount;
        String img; List<String> imgs; List<Size> sizes;
    }
    static final class Size { int id; int pid; String name; BigDecimal price; Integer amount; }
    static final class Participant { String name; String img; }

    static Seed loadSeed() {
        InputStream in = State.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the class path");
        Seed s = StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        for (Product p : s.products) {
            int i = 1;
            for (Size size : p.sizes) {
                size.id = p.pid * 10 + i++;
                size.pid = p.pid;
                if (size.price == null) size.price = p.price;
                if (size.amount == null) size.amount = p.amount;
            }
        }
        return s;
    }

    // ---- what the server remembers (public fields so tests can read them) ---------------------

    public static final class User {
        public int id; public String wxId; public int type; public String name; public String imgUrl;
        public String appId; public String channel;
        public int integral; public int activity;
        public long createdAt;
        /** Set when this guest's data was moved into a WeChat account. */
        public Integer migratedTo;
        /** Device ids this user's client sent (app/getLostInfo). */
        public final Set<String> deviceIds = new LinkedHashSet<>();
        /** Days signed in the current 7-day cycle, and the local day (epoch day) of the last sign. */
        public int signDays; public long lastSignDay = -1;
        public long freeEnergyDay = -1; public int freeEnergyToday;
        public final List<Address> addresses = new ArrayList<>();
        public final List<Exchange> exchanges = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<ServiceRecord> records = new ArrayList<>();
        public final List<Card> cards = new ArrayList<>();
        /** pid -> draws left. */
        public final Map<Integer, Integer> draws = new HashMap<>();
        /** pid -> the pieces held now (one batch, with an expiry). */
        public final Map<Integer, Pieces> pieces = new HashMap<>();
        public final List<Pieces> expiredPieces = new ArrayList<>();
    }

    public static final class Address {
        public int id; public int userId; public String name, telephone, areaCode, address, addressDetail;
        public int type; public boolean isDefault; public long savedAt;
    }

    /** An exchange the user made, and the ranking round ("垒楼") that belongs to it. */
    public static final class Exchange {
        public int id; public int userId; public int pid; public int sizeId; public String sizeName;
        public int addressId; public String addressText; public String num; public String remarks; public int type;
        public long createdAt, startAt, endAt;
        /** Floors the user has (built or rushed), floors built, granted turns not yet built. */
        public int count, built, takeCount;
        public long lastFloorAt;
        /** Turn slot (00-08, 08-16, 16-24 local) and the turns used in it. */
        public long slot = -1; public int usedInSlot;
        public int usedCardId;
        public boolean received; public long receivedAt; public int finalPosition;
        /** Whether the user was last seen in the top ten (arms the tower pop). */
        public boolean inTopTen;
        final List<Sim> sims = new ArrayList<>();
    }

    /** A simulated participant: starts with some floors and climbs one every `every` ms. */
    static final class Sim {
        int id; String name; String img; int initial; long every;
        int countAt(long t, long start) { return initial + (int) (Math.max(0, t - start) / every); }
    }

    public static final class Card { public int id; public long gotAt; public int usedInRound; }

    public static final class Pieces {
        public int id; public int pid; public long startAt, expireAt;
        /** counts[1..9]: pieces "1".."9". */
        public final int[] counts = new int[10];
        public int total() { int n = 0; for (int i = 1; i <= 9; i++) n += counts[i]; return n; }
    }

    /** A prize order ("奖品兑换"): a product won by completing its puzzle. */
    public static final class Order { public int id; public int pid; public String num; public long createdAt; public String contact; }

    public static final class ServiceRecord {
        public int id; public int userId; public int type, contactType; public String contact, content;
        /** 1 submitted, 2 awaiting a reply, 3 replied. */
        public int status; public long createdAt;
        /** Messages after the question: type 1 service, 2 user; oldest first. */
        public final List<Message> thread = new ArrayList<>();
    }

    public static final class Message { public int type; public String content; public long at; }

    private static final class Token { final int userId; long expiresAt; Token(int u, long e) { userId = u; expiresAt = e; } }

    final Seed seed;
    final Random rnd;
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<String, Integer> searches = new HashMap<>();
    final Map<Integer, Exchange> exchanges = new HashMap<>();
    final Map<Integer, ServiceRecord> records = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    private long offset;

    State(Seed seed, Random rnd) {
        this.seed = seed;
        this.rnd = rnd;
        for (Product p : seed.products) products.put(p.pid, p);
    }

    // ---- public methods for tests ----------------------------------------------------------------

    /** The server's clock: the system clock plus what advanceClock added. */
    public synchronized long now() { return System.currentTimeMillis() + offset; }

    /** Moves the server's clock (rounds, turn slots, sign-in days, token and piece expiry). */
    public synchronized void advanceClock(long millis) { offset += millis; }

    /** The token stops working now; the next call with it answers "token失效". */
    public synchronized void expireToken(String token) {
        Token t = tokens.get(token);
        if (t != null) t.expiresAt = now() - 1;
    }

    /** Ends the round of this exchange now, as if its countdown had run out. */
    public synchronized void settleRound(int exchangeId) {
        Exchange e = exchanges.get(exchangeId);
        if (e == null) throw new IllegalArgumentException("no exchange " + exchangeId);
        e.endAt = Math.min(e.endAt, now());
    }

    /** Only the first {@code others} simulated participants stay in the round of this exchange. */
    public synchronized void shortenRound(int exchangeId, int others) {
        List<Sim> sims = exchanges.get(exchangeId).sims;
        sims.subList(others, sims.size()).clear();
    }

    /** Customer service answers a record: the reply joins its thread and the record is "已回复". */
    public synchronized void addServiceReply(int recordId, String content) {
        ServiceRecord r = records.get(recordId);
        if (r == null) throw new IllegalArgumentException("no service record " + recordId);
        r.thread.add(message(1, content));
        r.status = 3;
    }

    /** The user a token belongs to, or null when it is unknown or expired. */
    public synchronized User user(String token) {
        if (token == null) return null;
        Token t = tokens.get(token.trim());
        return t == null || t.expiresAt <= now() ? null : userById(t.userId);
    }

    /** The user with this wxId and login type (1 WeChat, 3 guest), or null. */
    public synchronized User user(String wxId, int type) {
        for (User u : users) if (u.type == type && u.wxId.equals(wxId)) return u;
        return null;
    }

    // ---- helpers for the handlers ------------------------------------------------------------

    User userOfToken(String token) { return StubServer.blank(token) ? null : user(token); }

    User userById(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    List<User> users() { return users; }

    int next(String kind) {
        return seq.merge(kind, 1, Integer::sum);
    }

    User createUser(String wxId, int type, String name, String imgUrl) {
        User u = new User();
        u.id = next("user");
        u.wxId = wxId;
        u.type = type;
        u.name = name;
        u.imgUrl = imgUrl;
        u.createdAt = now();
        // Every new account starts with one rush card ("冲刺卡").
        addCard(u);
        users.add(u);
        return u;
    }

    Card addCard(User u) {
        Card c = new Card();
        c.id = next("card");
        c.gotAt = now();
        u.cards.add(c);
        return c;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, new Token(u.id, now() + TOKEN_TTL));
        return t;
    }

    Product product(int pid) {
        Product p = products.get(pid);
        if (p == null) throw StubServer.fail("商品信息有误");
        return p;
    }

    String head(User u) { return StubServer.blank(u.imgUrl) ? seed.defaultHead : u.imgUrl; }

    Message message(int type, String content) {
        Message m = new Message();
        m.type = type;
        m.content = content;
        m.at = now();
        return m;
    }

    static ZoneId zone() { return ZoneId.systemDefault(); }

    static long epochDay(long t) { return LocalDate.ofInstant(Instant.ofEpochMilli(t), zone()).toEpochDay(); }

    static int hour(long t) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(t), zone()).getHour(); }

    static String fmt(long t, String pattern) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(t), zone()).format(DateTimeFormatter.ofPattern(pattern));
    }

    static String date(long t) { return fmt(t, "yyyy-MM-dd HH:mm:ss"); }
}
