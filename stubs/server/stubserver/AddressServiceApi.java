// Part of the stand-in for the app's own server, which can't be had: the address book and the
// customer-service records with their threads.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubserver.State.Address;
import stubserver.State.User;
import stubserver.StubServer.Env;
import stubserver.StubServer.Req;
import stubserver.StubServer.Tok;

final class AddressServiceApi {
    private AddressServiceApi() {}

    static void register(StubServer s) {
        String prefix = "app/user-address/";
        s.route(prefix + "getUserAddress", Env.BODY, Tok.PATH, AddressServiceApi::list);
        s.route(prefix + "getUserAddress/*", Env.BODY, Tok.PATH, AddressServiceApi::list);
        s.route(prefix + "saveAddress", Env.PLAIN, Tok.NEED, AddressServiceApi::save);
        s.route(prefix + "getUserDefaultAddress", Env.BODY, Tok.NEED,
                r -> obj("userAddress", r.user.addresses.stream().filter(x -> x.isDefault).findFirst().map(AddressServiceApi::bean).orElse(null)));
        s.route(prefix + "getUserAddressById", Env.BODY, Tok.OPTIONAL, r -> obj("userAddress", bean(byId(r))));
        s.route(prefix + "getUserAddressById/*", Env.BODY, Tok.OPTIONAL, r -> obj("userAddress", bean(byId(r))));
        s.route(prefix + "deleteUserAddressById", Env.PLAIN, Tok.OPTIONAL, AddressServiceApi::delete);
        s.route(prefix + "deleteUserAddressById/*", Env.PLAIN, Tok.OPTIONAL, AddressServiceApi::delete);
        s.route("customer/commitInfo", Env.PLAIN, Tok.NEED, AddressServiceApi::commit);
        s.route("customer/getCommitList", Env.BODY, Tok.NEED, AddressServiceApi::records);
        s.route("customer/replyList", Env.BODY, Tok.NEED, AddressServiceApi::thread);
        s.route("customer/reply", Env.PLAIN, Tok.NEED, AddressServiceApi::reply);
    }

    // ---- addresses: per user, exactly one default while there are any ----------------------

    static Map<String, Object> bean(Address a) {
        return obj("id", a.id, "userId", a.userId, "name", a.name, "telephone", a.telephone, "areaCode", a.areaCode,
                "address", a.address, "addressDetail", a.addressDetail, "isDefault", a.isDefault ? 1 : 0, "type", a.type);
    }

    /** Default first, then the newest. */
    static Object list(Req r) {
        List<Address> all = new ArrayList<>(r.user.addresses);
        all.sort(Comparator.comparing((Address x) -> !x.isDefault).thenComparing(x -> -x.id));
        List<Object> list = new ArrayList<>();
        for (Address x : all) list.add(bean(x));
        return obj("list", list);
    }

    static String text(Req r, String k) { return r.str(k, "").trim(); }

    /** Adds (id empty, "null" or 0) or edits (the user's id) an address; isDefault "1"/"true" makes it the default. */
    static Object save(Req r) {
        User u = r.user;
        String name = text(r, "name"), tel = text(r, "telephone"), address = text(r, "address"), detail = text(r, "addressDetail");
        if (name.isEmpty()) throw fail("请填写收货人");
        if (!tel.matches("[0-9+\\- ]{5,20}")) throw fail("请填写正确的手机号码");
        if (address.isEmpty() && detail.isEmpty()) throw fail("请填写收货地址");
        int id = r.num("id", 0);
        Address a;
        if (id > 0) {
            a = u.addresses.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("地址不存在"));
        } else {
            a = new Address();
            a.id = r.st.next("address");
            a.userId = u.id;
            u.addresses.add(a);
        }
        a.name = name;
        a.telephone = tel;
        a.areaCode = text(r, "areaCode");
        a.address = address;
        a.addressDetail = detail;
        a.type = r.num("type", 0);
        a.savedAt = r.st.now();
        if (r.flag("isDefault")) {
            for (Address x : u.addresses) x.isDefault = x == a;
        } else if (a.isDefault) {
            a.isDefault = false;
            keepOneDefault(u, a);
        }
        keepOneDefault(u, null);
        return null;
    }

    /** With no default left, the newest other address (else `fallback`) becomes it. */
    static void keepOneDefault(User u, Address fallback) {
        if (u.addresses.isEmpty() || u.addresses.stream().anyMatch(x -> x.isDefault)) return;
        Address pick = u.addresses.stream().filter(x -> x != fallback).max(Comparator.comparingInt(x -> x.id)).orElse(fallback);
        pick.isDefault = true;
    }

    /** The id comes as the last path segment (or an "id" parameter); with a token, only the caller's. */
    static Address byId(Req r) {
        String raw = r.arg != null ? r.arg : r.str("id", "");
        int id;
        try { id = Integer.parseInt(raw.trim()); } catch (NumberFormatException e) { throw fail("地址不存在"); }
        for (User u : r.st.users()) {
            if (r.user != null && u != r.user) continue;
            for (Address a : u.addresses) if (a.id == id) return a;
        }
        throw fail("地址不存在");
    }

    static Object delete(Req r) {
        Address a = byId(r);
        User u = r.st.userById(a.userId);
        u.addresses.remove(a);
        keepOneDefault(u, null);
        return null;
    }

    // ---- customer service: records (1 submitted, 2 awaiting a reply, 3 replied) and threads --

    static Object commit(Req r) {
        int type = r.num("type", 0);
        if (type < 1 || type > 6) throw fail("请选择反馈问题类型");
        int contactType = r.num("contactType", 0);
        String contact = text(r, "contact");
        if (contactType == 1) {
            if (!contact.matches("[0-9]{7,13}")) throw fail("请输入正确的手机号码");
        } else if (contactType == 3) {
            if (contact.isEmpty()) throw fail("请输入微信号");
        } else {
            throw fail("请选择联系方式");
        }
        String content = text(r, "content");
        if (content.isEmpty()) throw fail("请输入反馈内容");
        if (content.length() > 300) throw fail("反馈内容不能超过300字");
        State.ServiceRecord s = new State.ServiceRecord();
        s.id = r.st.next("record");
        s.userId = r.user.id;
        s.type = type;
        s.contactType = contactType;
        s.contact = contact;
        s.content = content;
        s.status = 1;
        s.createdAt = r.st.now();
        r.user.records.add(s);
        r.st.records.put(s.id, s);
        return null;
    }

    /** Newest first, paged from 1. */
    static Object records(Req r) {
        int page = Math.max(1, r.num("page", 1));
        int size = Math.min(50, Math.max(1, r.num("pageSize", 20)));
        List<State.ServiceRecord> all = r.user.records;
        List<Object> list = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
            State.ServiceRecord s = all.get(i);
            list.add(obj("id", s.id, "contactType", s.contactType, "content", s.content, "contact", s.contact, "status", s.status,
                    "type", s.type, "userId", s.userId, "createDate", State.fmt(s.createdAt, "yyyy-MM-dd'T'HH:mm:ss")));
        }
        return obj("resultCode", 1, "list", list);
    }

    static State.ServiceRecord record(Req r) {
        State.ServiceRecord s = r.st.records.get(r.num("recordId", -1));
        if (s == null || s.userId != r.user.id) throw fail("记录不存在");
        return s;
    }

    /** The thread, newest first. */
    static Object thread(Req r) {
        State.ServiceRecord s = record(r);
        List<Object> list = new ArrayList<>();
        for (int i = s.thread.size() - 1; i >= 0; i--) {
            State.Message m = s.thread.get(i);
            list.add(obj("createDate", State.date(m.at), "type", m.type, "content", m.content));
        }
        return obj("list", list);
    }

    static Object reply(Req r) {
        State.ServiceRecord s = record(r);
        String content = text(r, "content");
        if (content.isEmpty()) throw fail("请输入内容");
        s.thread.add(r.st.message(2, content));
        s.status = 2;
        return null;
    }
}
