// Part of the stand-in for the app's own server, which can't be had: categories, product pages,
// sizes, hot words, search, random and high-price products (all from the seed file), and the
// backpack.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stubserver.State.Product;
import stubserver.StubServer.Env;
import stubserver.StubServer.Req;
import stubserver.StubServer.Tok;

final class ShopApi {
    private ShopApi() {}

    static void register(StubServer s) {
        s.route("app/getIntegralCacheType", Env.BODY, Tok.OPTIONAL, ShopApi::categories);
        s.route("app/getNewIntegralActivities", Env.BODY, Tok.NEED, ShopApi::page);
        s.route("app/getProductSize", Env.BODY, Tok.NEED, ShopApi::sizes);
        s.route("app/getHotWords", Env.BODY, Tok.OPTIONAL, ShopApi::hotWords);
        s.route("app/getActivityById", Env.DATA, Tok.OPTIONAL, ShopApi::search);
        s.route("lucky/getRandom20Prodcut", Env.BODY, Tok.NEED, ShopApi::random20);
        s.route("app/getRandomTowerProduct", Env.BODY, Tok.NEED, ShopApi::randomTower);
        s.route("app/getHighPriceProduct", Env.BODY, Tok.NEED, ShopApi::highPrice);
        s.route("user_exchange/getKnapsackInfo", Env.BODY, Tok.NEED, ShopApi::backpack);
    }

    /** ProductBean as the app reads it; no size is chosen yet (sizeId 0, sizeName ""). */
    static Map<String, Object> bean(State st, Product p) {
        long taken = st.exchanges.values().stream().filter(e -> e.pid == p.pid).count();
        return obj("pid", p.pid, "name", p.name, "img", p.img, "imgs", String.join(",", p.imgs), "price", p.price,
                "amount", p.amount, "convertCount", p.convertCount + (int) taken, "sizeId", 0, "sizeName", "",
                "type", p.type, "typeId", p.typeId);
    }

    static Object categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (State.Category c : r.st.seed.categories) list.add(obj("id", c.id, "title", c.title));
        return obj("list", list);
    }

    static List<Product> inCategory(State st, String id) {
        for (State.Category c : st.seed.categories) {
            if (c.id.equals(id)) {
                return st.products.values().stream().filter(p -> c.all || p.typeId.equals(c.id)).collect(Collectors.toList());
            }
        }
        throw fail("分类不存在");
    }

    /** One page of a category, 1-based; a page shorter than pageSize is the last. */
    static Object page(Req r) {
        List<Product> all = inCategory(r.st, r.need("id", "缺少分类"));
        int page = Math.max(1, r.num("page", 1));
        int size = Math.min(50, Math.max(1, r.num("pageSize", 20)));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(bean(r.st, all.get(i)));
        return obj("list", list);
    }

    static Object sizes(Req r) {
        Product p = r.st.product(r.num("pid", 0));
        List<Object> list = new ArrayList<>();
        for (State.Size size : p.sizes) list.add(obj("id", size.id, "pid", size.pid, "name", size.name, "price", size.price, "amount", size.amount));
        return obj("list", list);
    }

    /** The seed's hot words, the most searched first. */
    static Object hotWords(Req r) {
        List<String> words = new ArrayList<>(r.st.seed.hotWords);
        words.sort(Comparator.comparingInt((String w) -> -r.st.searches.getOrDefault(w, 0)));
        return obj("list", words);
    }

    /** Products whose name contains the keyword (case-insensitive; an empty keyword matches all). */
    static Object search(Req r) {
        String kw = r.str("keyword", "").trim();
        if (!kw.isEmpty()) r.st.searches.merge(kw, 1, Integer::sum);
        List<Object> data = new ArrayList<>();
        for (Product p : r.st.products.values()) {
            if (p.name.toLowerCase().contains(kw.toLowerCase())) data.add(bean(r.st, p));
        }
        return data;
    }

    static Object random20(Req r) {
        List<Product> all = new ArrayList<>(r.st.products.values());
        Collections.shuffle(all, r.st.rnd);
        List<Object> list = new ArrayList<>();
        for (Product p : all.subList(0, Math.min(20, all.size()))) list.add(bean(r.st, p));
        return obj("list", list);
    }

    static Product pick(State st, List<Product> candidates, int top) {
        List<Product> c = new ArrayList<>(candidates);
        c.sort((a, b) -> b.price.compareTo(a.price));
        c = c.subList(0, Math.min(top, c.size()));
        return c.get(st.rnd.nextInt(c.size()));
    }

    /** The 20-floor prize for a random pick: one of the eight dearest goods. */
    static Object randomTower(Req r) {
        List<Product> goods = r.st.products.values().stream().filter(p -> p.type == 1).collect(Collectors.toList());
        return obj("product", bean(r.st, pick(r.st, goods, 8)));
    }

    /** The 20-floor prize for a product: one of the three dearest others of its category. */
    static Object highPrice(Req r) {
        int id = r.num("typeId", 0);
        Product self = r.st.products.get(id);
        String cat = self != null ? self.typeId : String.valueOf(id);
        List<Product> c = r.st.products.values().stream().filter(p -> p.typeId.equals(cat) && p != self).collect(Collectors.toList());
        if (c.isEmpty()) c = new ArrayList<>(r.st.products.values());
        return obj("product", bean(r.st, pick(r.st, c, 3)));
    }

    /** type 0 all, 1 pieces (one item per product whose pieces are still valid), 2 props (unused rush cards). */
    static Object backpack(Req r) {
        int type = r.num("type", 0);
        State st = r.st;
        long now = st.now();
        List<Object> list = new ArrayList<>();
        if (type == 0 || type == 1) {
            for (Integer pid : new ArrayList<>(r.user.pieces.keySet())) {
                State.Pieces b = RankingApi.pieces(st, r.user, pid, now);
                if (b == null || b.total() == 0) continue;
                Product p = st.product(pid);
                list.add(obj("id", b.id, "pid", pid, "type", 1, "name", p.name + "碎片", "img", p.img, "count", b.total(),
                        "countDown", Math.max(0, b.expireAt - now)));
            }
        }
        if (type == 0 || type == 2) {
            long cards = r.user.cards.stream().filter(c -> c.usedInRound == 0).count();
            if (cards > 0) list.add(obj("id", 0, "pid", 0, "type", 2, "name", "冲刺卡", "img", st.seed.cardImg, "count", (int) cards, "countDown", 0));
        }
        return obj("list", list);
    }
}
