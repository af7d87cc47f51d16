/* Stand-in for the app's REST backend (RemoteApi.DEBUG_HOST) and for the Qiniu form-upload host, used
 * only by tests and local runs; it is not the real server. Built on okhttp3 MockWebServer: answers the
 * routes of Routes.TABLE with {"status_code":200,"message":"ok","data":...} envelopes, from the seed data
 * (stubs/server/data) plus what earlier calls stored: the record or list the request names, new records
 * of what was sent and what it names, what an action changes, and what the answered records derive
 * from those held (a follow state, a count) (Routes.Kind, Route.join). */
package com.obrolio.cangbao.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStub {

    private final MockWebServer server = new MockWebServer();
    private final Store store;
    private final LiveSocketStub live = new LiveSocketStub();
    private final List<RecordedCall> calls = new CopyOnWriteArrayList<>();
    private final AtomicInteger tokenCounter = new AtomicInteger();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, MockResponse> failures = new ConcurrentHashMap<>();
    /** Where the pictures of the uploaded keys are served (as in the seed data). */
    private static final String PICTURES = "https://images.auction-app.example/";

    private BackendStub(Store store) {
        this.store = store;
    }

    /** Starts on 127.0.0.1 at a free port. Seed data: -Dcangbao.stub.data, else ./stubs/server/data, else the classpath. */
    public static BackendStub start() {
        return start(0);
    }

    public static BackendStub start(int port) {
        return start(port, defaultDataDir());
    }

    /** The next call of method + path gets this HTTP status and the backend's message instead of its route's answer. */
    public void failNext(String method, String path, int status, String message) {
        failures.put(method + " " + path, envelope(status, message, new JsonObject()).setResponseCode(status));
    }

    /** dataDir null: seed files from the classpath (/stubserver/data/NAME.json). */
    public static BackendStub start(int port, File dataDir) {
        try {
            BackendStub stub = new BackendStub(new Store(dataDir));
            stub.server.setDispatcher(stub.new Handler());
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    private static File defaultDataDir() {
        String prop = System.getProperty("cangbao.stub.data");
        if (prop != null) return new File(prop);
        for (String candidate : new String[]{"stubs/server/data", "../stubs/server/data"}) {
            File f = new File(candidate);
            if (new File(f, "goods.json").isFile()) return f;
        }
        return null;
    }

    /** The live-room socket on this server. */
    public LiveSocketStub live() {
        return live;
    }

    /** URL of the live-room websocket. */
    public String wsUrl() {
        return "ws://" + hostAndPort() + "/ws";
    }

    /** Base URL for Retrofit, ends with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** "127.0.0.1:port": the upload host for Qiniu's FixedZone (with useHttps(false)). */
    public String hostAndPort() {
        return "127.0.0.1:" + server.getPort();
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already stopped
        }
    }

    /** Every request received, oldest first. */
    public List<RecordedCall> calls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    /** Requests with this method and path (no leading slash, e.g. "device", "device/mobile"). */
    public List<RecordedCall> calls(String method, String path) {
        List<RecordedCall> out = new ArrayList<>();
        for (RecordedCall c : calls) if (c.method.equals(method) && c.path.equals(path)) out.add(c);
        return out;
    }

    /**
     * A resource as it is now, as JSON text: a seed key ("goods", "addresses", ...) or a store of sent
     * data ("devices", "contacts", "bids", "payments", "uploads", "logins", ...); "[]" when empty.
     */
    public String resource(String name) {
        synchronized (store) {
            JsonElement e = store.get(name);
            return e == null ? "[]" : gson.toJson(e);
        }
    }

    /** Items of a list resource, each as a map (numbers as Double). */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> stored(String name) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject o : Store.items(store.list(name))) out.add(gson.fromJson(o, Map.class));
            return out;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStub stub = start(port);
        System.out.println(stub.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(stub::shutdown));
    }

    // ---------------------------------------------------------------------------------------------

    private final class Handler extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            try {
                return handle(request);
            } catch (RuntimeException e) {
                return envelope(500, "stand-in error: " + e, new JsonObject()).setResponseCode(500);
            }
        }
    }

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if ("/ws".equals(path)) {
            return live.upgrade();
        }
        path = decode(path.startsWith("/") ? path.substring(1) : path);
        if (path.endsWith("/") && path.length() > 1) path = path.substring(0, path.length() - 1);
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) query.put(name, new ArrayList<>(url.queryParameterValues(name)));
        String contentType = request.getHeader("Content-Type");
        String body = request.getBodySize() > 0 ? request.getBody().clone().readString(StandardCharsets.UTF_8) : "";
        Map<String, List<String>> fields = new LinkedHashMap<>();
        Map<String, String> fileNames = new LinkedHashMap<>();
        byte[] raw = request.getBodySize() > 0 ? request.getBody().clone().readByteArray() : new byte[0];
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, fields);
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Multipart.parse(raw, contentType, fields, fileNames);
            body = "(multipart, " + raw.length + " bytes)";
        }
        Map<String, List<String>> headers = new LinkedHashMap<>();
        Headers h = request.getHeaders();
        for (String name : h.names()) headers.put(name, h.values(name));
        RecordedCall call = new RecordedCall(request.getMethod(), path, query, fields, headers, body);
        calls.add(call);
        MockResponse failure = failures.remove(request.getMethod() + " " + path);
        if (failure != null) return failure;

        if ("POST".equals(request.getMethod()) && path.isEmpty() && contentType != null && contentType.startsWith("multipart/form-data")) {
            return qiniuUpload(call, fileNames, raw.length);
        }
        Map<String, String> params = new LinkedHashMap<>();
        Routes.Route route = Routes.find(request.getMethod(), path, query, params);
        if (route == null) {
            return envelope(404, "no such route: " + request.getMethod() + " /" + path, new JsonObject()).setResponseCode(404);
        }
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!params.containsKey(e.getKey()) && !e.getValue().isEmpty()) params.put(e.getKey(), e.getValue().get(0));
        }
        synchronized (store) {
            try {
                JsonElement data = answer(route, call, params);
                return data == null ? envelope(204, "no content", null) : envelope(200, "ok", data);
            } catch (Refused e) {
                return envelope(422, e.getMessage(), new JsonObject()).setResponseCode(422);
            }
        }
    }

    private JsonElement answer(Routes.Route r, RecordedCall call, Map<String, String> params) {
        switch (r.kind) {
            case LIST:
                return pageBeyondFirst(params) ? new JsonArray() : listed(r, r.resource, params, call);
            case SCROLL: {
                JsonObject o = new JsonObject();
                String scroll = params.get("scroll_id");
                o.add("list", scroll == null || scroll.isEmpty() ? listed(r, r.resource, params, call) : new JsonArray());
                o.addProperty("scroll_id", "");
                return o;
            }
            case COUNTED: {
                if (!r.resource.contains("=")) return counted(r, r.resource, params, call);
                JsonObject o = new JsonObject();
                for (String section : r.resource.split(",")) {
                    o.add(section.substring(0, section.indexOf('=')), counted(r, section.substring(section.indexOf('=') + 1), params, call));
                }
                return o;
            }
            case OBJECT: {
                JsonElement e = store.get(r.resource);
                if (e == null || e.isJsonNull()) return new JsonObject();
                JsonElement o = e.deepCopy();
                if (o.isJsonObject()) join(r, o.getAsJsonObject(), call);
                return o;
            }
            case FIND: {
                JsonObject found = found(r, params, call);
                if (found == null) return null; // the backend's 204: no such record
                JsonObject o = found.deepCopy();
                join(r, o, call);
                if (pageBeyondFirst(params)) { // a page past the last: the record's lists are empty
                    for (String key : new ArrayList<>(o.keySet())) if (o.get(key).isJsonArray()) o.add(key, new JsonArray());
                }
                return o;
            }
            case CREATE: {
                Map<String, List<String>> sent = new LinkedHashMap<>(call.fields);
                sent.values().removeIf(v -> v.isEmpty() || v.get(0).isEmpty()); // a field left empty is not stored
                String idField = r.field == null ? null : r.field.split(",")[0];
                String sentId = r.param == null ? null : paramValue(r.param.split(",")[0], params, call);
                JsonObject held = null;
                long id = 0;
                if (sentId != null && !sentId.isEmpty() && !"0".equals(sentId)) { // the id sent (a follow's user, a collected goods, a published draft)
                    id = Long.parseLong(sentId);
                    held = found(r, params, call);
                } else if (idField != null) {
                    for (String list : r.resource.split(",")) id = Math.max(id, Store.nextId(store.list(list), idField));
                }
                JsonObject item = held != null ? held : new JsonObject(); // a record held of the sent id is updated, not made twice
                Store.merge(item, sent);
                if (held == null && idField != null) item.addProperty(idField, id);
                if (held == null) item.addProperty("create_time", System.currentTimeMillis() / 1000);
                join(r, item, call);
                for (String list : r.resource.split(",")) { // one record in each list it stands in
                    if (Store.items(store.list(list)).stream().noneMatch(o -> o == item)) store.list(list).add(item);
                }
                return result(r, item, id);
            }
            case UPDATE: {
                List<JsonObject> targets = new ArrayList<>();
                if (r.field == null) {
                    targets.add(store.object(r.resource));
                } else {
                    String want = paramValue(r.param, params, call);
                    for (String list : r.resource.split(",")) { // the same order may stand in the buyer's and the seller's list
                        for (JsonObject o : Store.items(store.list(list))) {
                            if (want != null && want.equals(Store.valueAt(o, r.field)) && targets.stream().noneMatch(t -> t == o)) targets.add(o);
                        }
                    }
                    if (targets.isEmpty()) return new JsonObject();
                }
                for (JsonObject target : targets) {
                    Store.merge(target, call.fields);
                    join(r, target, call);
                }
                return result(r, targets.get(0), 0);
            }
            case REMOVE: {
                List<String> ids = call.fields.get(r.param);
                if (ids == null) ids = Collections.emptyList();
                for (String resource : r.resource.split(",")) { // a listing may stand in the seller's and the public list
                    Iterator<JsonElement> it = store.list(resource).iterator();
                    while (it.hasNext()) {
                        JsonElement e = it.next();
                        if (e.isJsonObject() && ids.contains(Store.valueAt(e.getAsJsonObject(), r.field))) it.remove();
                    }
                }
                return new JsonObject();
            }
            case RECORD: {
                JsonObject sent = asObject(call);
                store.list(r.resource).add(sent);
                join(r, sent, call);
                if (r.answer == null) return new JsonObject();
                JsonElement a = store.get(r.answer);
                return a == null ? new JsonObject() : a.deepCopy();
            }
            case ORDER: {
                store.list(r.resource).add(asObject(call));
                JsonObject o = new JsonObject();
                if ("1".equals(call.field("offer_method"))) { // a bid, taken at its price
                    o.addProperty("type", 1);
                    o.addProperty("pay_price", (long) Double.parseDouble(call.field("offer_price")));
                    return o;
                }
                JsonObject order = newOrder(call); // 一口价, or a shop purchase
                if (order == null) return null;
                o.addProperty("type", 2);
                o.add("order_id", order.get("order_id"));
                o.addProperty("pay_price", (long) Double.parseDouble(order.get("deal_price").getAsString()));
                return o;
            }
            case COUPONS: {
                JsonObject order = found(r, params, call);
                if (order == null) return null;
                double amount = Double.parseDouble(Store.valueAt(order, "order_amount"));
                JsonArray usable = new JsonArray();
                JsonArray disabled = new JsonArray();
                for (JsonObject c : Store.items(store.list(r.answer))) {
                    if ("0".equals(Store.valueAt(c, "status"))) {
                        (Double.parseDouble(Store.valueAt(c, "coupon.condition")) <= amount ? usable : disabled).add(c.deepCopy());
                    }
                }
                JsonObject o = new JsonObject();
                o.add("usable", usable);
                o.add("disabled", disabled);
                return o;
            }
            case TALLY: {
                JsonObject o = new JsonObject();
                for (String entry : r.answer.split(",")) {
                    int n = 0;
                    for (String tab : entry.substring(entry.indexOf('=') + 1).split("\\|")) {
                        for (JsonObject item : Store.items(store.list(r.resource))) if (inTab(item, tab)) n++;
                    }
                    o.addProperty(entry.substring(0, entry.indexOf('=')), n);
                }
                return o;
            }
            case LOGIN:
                return newToken(call, call.field("mobile"));
            case WECHAT_LOGIN: {
                JsonObject o = new JsonObject();
                JsonObject binding = findItem(store.list("wechat_bindings"), "openid", call.field("openid"));
                o.addProperty("is_bind", binding != null ? 1 : 0);
                o.add("token", binding != null ? newToken(call, Store.valueAt(binding, "mobile")) : JsonNull.INSTANCE);
                return o;
            }
            case WECHAT_BIND: {
                store.list("wechat_bindings").add(asObject(call));
                JsonObject o = new JsonObject();
                o.addProperty("is_bind", 1);
                o.add("token", newToken(call, call.field("mobile")));
                return o;
            }
            default:
                return new JsonObject();
        }
    }

    private JsonElement result(Routes.Route r, JsonObject item, long id) {
        if ("@item".equals(r.answer)) return item.deepCopy();
        if ("@id".equals(r.answer)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            if (r.field != null) o.addProperty(r.field, id);
            return o;
        }
        return new JsonObject();
    }

    /** A Token as the app's core.bean.login.Token parses it; the issue is stored in "logins". */
    private JsonObject newToken(RecordedCall call, String mobile) {
        JsonElement seed = store.get("login_token");
        JsonObject token = seed != null && seed.isJsonObject() ? seed.getAsJsonObject().deepCopy() : new JsonObject();
        token.addProperty("access_token", "stub-token-" + tokenCounter.incrementAndGet());
        JsonObject login = asObject(call);
        login.addProperty("mobile", mobile == null ? "" : mobile);
        login.addProperty("access_token", token.get("access_token").getAsString());
        store.list("logins").add(login);
        return token;
    }

    private static JsonObject findItem(JsonArray list, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : Store.items(list)) if (value.equals(Store.valueAt(o, field))) return o;
        return null;
    }

    /** The first item of the route's lists ("a,b") whose fields equal the params, else null. */
    private JsonObject found(Routes.Route r, Map<String, String> params, RecordedCall call) {
        for (String list : r.resource.split(",")) {
            for (JsonObject o : Store.items(store.list(list))) if (matches(r, o, params, call, true)) return o;
        }
        return null;
    }

    /** The items of list "resource" that match the route's filters (see Routes.Route.field). */
    private JsonArray listed(Routes.Route r, String resource, Map<String, String> params, RecordedCall call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : Store.items(store.list(resource))) if (matches(r, o, params, call, false)) found.add(o);
        found.sort(order(params));
        JsonArray out = new JsonArray();
        for (JsonObject o : found) {
            JsonObject copy = o.deepCopy();
            join(r, copy, call);
            out.add(copy);
        }
        return out;
    }

    /** The order of Routes.SORTS that the request's price_sort, lot_sort or time_sort names (the first sent leads); else as stored. */
    private static Comparator<JsonObject> order(Map<String, String> params) {
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String name : new String[]{"price_sort", "lot_sort", "time_sort"}) {
            String sort = Routes.SORTS.get(params.get(name));
            if (sort == null) continue;
            Comparator<JsonObject> by = Comparator.comparingDouble(o -> number(o, sort.replace("-", "")));
            order = order.thenComparing(sort.startsWith("-") ? by.reversed() : by);
        }
        return order;
    }

    /** The number at field a of "a|b", else at b where a is 0 or absent. */
    private static double number(JsonObject o, String fields) {
        for (String f : fields.split("\\|")) {
            String v = Store.valueAt(o, f);
            if (!v.isEmpty() && Double.parseDouble(v) != 0) return Double.parseDouble(v);
        }
        return 0;
    }

    /** {"count": all that match, answer: this page of them}. */
    private JsonObject counted(Routes.Route r, String resource, Map<String, String> params, RecordedCall call) {
        JsonArray all = listed(r, resource, params, call);
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add(r.answer, pageBeyondFirst(params) ? new JsonArray() : all);
        return o;
    }

    /** Whether item o passes each of the route's field/param pairs (Routes.Route.field); a find needs each param. */
    private static boolean matches(Routes.Route r, JsonObject o, Map<String, String> params, RecordedCall call, boolean find) {
        if (r.field == null) return true;
        String[] fields = r.field.split(","), names = r.param.split(",");
        for (int i = 0; i < fields.length; i++) {
            String f = fields[i], want = paramValue(names[i], params, call);
            if (want == null || want.isEmpty() || (!find && "0".equals(want) && f.endsWith("id"))) {
                if (find) return false;
                continue;
            }
            if (f.startsWith("~")) {
                boolean any = false;
                for (String text : f.substring(1).split("\\|")) any |= Store.valueAt(o, text).toLowerCase().contains(want.toLowerCase());
                if (!any) return false;
            } else if (f.startsWith(">") || f.startsWith("<")) {
                double n = number(o, f.substring(1)), bound = Double.parseDouble(want);
                if (f.startsWith(">") ? n < bound : n > bound) return false;
            } else if (f.contains("..")) {
                long day = java.time.LocalDate.parse(want).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                String[] span = f.split("\\.\\.");
                if (Long.parseLong(Store.valueAt(o, span[0])) >= day + 24 * 3600 || Long.parseLong(Store.valueAt(o, span[1])) < day) return false;
            } else if ("tab".equals(f)) {
                if (!inTab(o, want)) return false;
            } else if (!holds(o, f, want.replace("\"", "").split(","))) {
                return false;
            }
        }
        return true;
    }

    /** Whether item o meets the conditions of tab (Routes.TABS); a tab not there holds all. */
    private static boolean inTab(JsonObject o, String tab) {
        String conditions = Routes.TABS.get(tab);
        if (conditions == null) return true;
        for (String condition : conditions.split(",")) {
            if (!holds(o, condition.split("=")[0], condition.split("=")[1].split("\\|"))) return false;
        }
        return true;
    }

    /** Whether item o's field (or an item of its list) is one of values. */
    private static boolean holds(JsonObject o, String field, String[] values) {
        List<String> wanted = Arrays.asList(values);
        JsonElement e = o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) if (wanted.contains(v.getAsString())) return true;
            return false;
        }
        return wanted.contains(Store.valueAt(o, field));
    }

    /** What the backend derives beside the sent fields (Routes.Route.join), written into item. */
    private void join(Routes.Route r, JsonObject item, RecordedCall call) {
        if (r.join == null) return;
        for (String part : r.join.split(";")) {
            if ("keys".equals(part)) {
                pictures(item);
            } else if (part.endsWith("<")) { // the sent fields, into the item's object too (an order's return_info)
                Store.merge(objectAt(item, part.substring(0, part.length() - 1)), call.fields);
            } else if (!part.contains("=")) { // "field!", the one default: this item's 1 takes it from the others
                String f = part.substring(0, part.length() - 1);
                if (!"1".equals(Store.valueAt(item, f))) continue;
                for (String list : r.resource.split(",")) {
                    for (JsonObject o : Store.items(store.list(list))) if (o != item) o.addProperty(f, 0);
                }
            } else {
                String key = part.substring(0, part.indexOf('=')), source = part.substring(part.indexOf('=') + 1);
                String refusal = source.contains("!") ? source.substring(source.indexOf('!') + 1) : null;
                if (refusal != null) source = source.substring(0, source.indexOf('!'));
                JsonElement value = source.startsWith("+") // the key's number plus n (a later deadline) or plus a count
                        ? new JsonPrimitive(Long.parseLong("0" + Store.valueAt(item, key)) + source(source.substring(1), call, item).getAsLong())
                        : source(source, call, item);
                if (value == null && refusal != null) throw new Refused(refusal);
                if (value == null) continue;
                if (key.startsWith("@")) { // a field of another stored object
                    store.object(key.substring(1, key.indexOf('.'))).add(key.substring(key.indexOf('.') + 1), value);
                } else if ("*".equals(key)) {
                    for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) if (!item.has(e.getKey())) item.add(e.getKey(), e.getValue());
                } else { // "a.b": key b of the item's object a
                    objectAt(item, key.contains(".") ? key.substring(0, key.lastIndexOf('.')) : "").add(key.substring(key.lastIndexOf('.') + 1), value);
                }
            }
        }
    }

    /**
     * "@name.path": a stored value; "lists:field<param>path": the record found (param ".path": the
     * item's own value there; "a,b<p,q": both equal); "#names" / "#lists:field<param": how many records
     * the lists hold / are found; "now", "now+s": a time; else a literal.
     */
    private JsonElement source(String source, RecordedCall call, JsonObject item) {
        if (source.matches("now(\\+\\d+)?")) { // Unix seconds, s later for a deadline
            return new JsonPrimitive(System.currentTimeMillis() / 1000 + (source.length() > 3 ? Long.parseLong(source.substring(4)) : 0));
        }
        boolean count = source.startsWith("#");
        if (count) source = source.substring(1);
        if (source.startsWith("@")) {
            JsonElement e = store.get(source.substring(1));
            return e == null ? null : e.deepCopy();
        }
        int colon = source.indexOf(':');
        if (colon < 0 && count) {
            int n = 0;
            for (String list : source.split("\\|")) n += Store.items(store.list(list)).size();
            return new JsonPrimitive(n);
        }
        if (colon < 0) return source.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(source)) : new JsonPrimitive(source);
        String field = source.substring(colon + 1), path = null;
        if (field.contains(">")) {
            path = field.substring(field.indexOf('>') + 1);
            field = field.substring(0, field.indexOf('>'));
        }
        String param = field;
        if (field.contains("<")) {
            param = field.substring(field.indexOf('<') + 1);
            field = field.substring(0, field.indexOf('<'));
        }
        String[] fields = field.split(","), wants = param.split(",");
        for (int i = 0; i < wants.length; i++) {
            String p = wants[i];
            wants[i] = p.startsWith("@") ? valueOf(store.get(p.substring(1))) : p.startsWith(".") ? Store.valueAt(item, p.substring(1)) : call.field(p);
        }
        int n = 0;
        for (String list : source.substring(0, colon).split("\\|")) {
            for (JsonObject o : Store.items(store.list(list))) {
                boolean same = true;
                for (int i = 0; i < fields.length; i++) same &= wants[i] != null && wants[i].equals(Store.valueAt(o, fields[i]));
                if (!same) continue;
                if (!count) return path == null ? o.deepCopy() : o.get(path);
                n++;
            }
        }
        return count ? new JsonPrimitive(n) : null;
    }

    /** The object at a dotted path inside item ("" is item), made where it is missing. */
    private static JsonObject objectAt(JsonObject item, String path) {
        JsonObject cur = item;
        for (String part : path.isEmpty() ? new String[0] : path.split("\\.")) {
            JsonElement next = cur.get(part);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                cur.add(part, next);
            }
            cur = next.getAsJsonObject();
        }
        return cur;
    }

    private static JsonElement copy(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    private static String valueOf(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("v", e);
        return Store.valueAt(o, "v");
    }

    /** A listing's uploaded keys (cover, video, images[n]) kept as *_key / images_key, with their pictures' addresses. */
    private static void pictures(JsonObject item) {
        JsonArray keys = new JsonArray();
        JsonArray urls = new JsonArray();
        for (int i = 0; item.has("images[" + i + "]"); i++) {
            String key = item.remove("images[" + i + "]").getAsString();
            keys.add(key);
            urls.add(PICTURES + key);
        }
        if (keys.size() > 0) {
            item.add("images_key", keys);
            item.add("images", urls);
        }
        for (String f : new String[]{"cover", "video"}) {
            JsonElement key = item.get(f);
            if (key != null && key.isJsonPrimitive() && !key.getAsString().startsWith("http")) {
                item.add(f + "_key", key);
                item.addProperty(f, PICTURES + key.getAsString());
            }
        }
    }

    /**
     * A buyer's order of the sent goods_id, at the sent offer_price or the goods' price (its amounts
     * and its goods' deal_price), to the sent address_id (else the default address); null when there
     * is no such goods.
     */
    private JsonObject newOrder(RecordedCall call) {
        JsonObject goods = null;
        for (String list : new String[]{"goods", "shop_goods", "global_goods", "seller_goods", "seller_shop_goods"}) {
            if (goods == null) goods = findItem(store.list(list), "goods_id", call.field("goods_id"));
        }
        if (goods == null) return null;
        String sent = call.field("offer_price");
        double price = sent != null ? Double.parseDouble(sent) : goods.get(goods.has("sell_price") ? "sell_price" : "now_price").getAsDouble();
        String amount = String.format(java.util.Locale.US, "%.2f", price);
        JsonArray orders = store.list("orders");
        long id = Math.max(Store.nextId(orders, "order_id"), Store.nextId(store.list("seller_orders"), "order_id"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("order_no", "CB" + id);
        o.add("type", goods.get("type"));
        o.addProperty("status", 1);
        o.add("goods_id", goods.get("goods_id"));
        o.add("goods", goods.deepCopy());
        o.getAsJsonObject("goods").addProperty("deal_price", Math.round(price)); // the goods' deal is the price paid (a whole number in the bean)
        o.add("seller_id", goods.get("user_id"));
        o.add("seller", copy(goods.get("user")));
        o.add("user_id", store.get("user.user_id"));
        o.add("user", copy(findItem(store.list("users"), "user_id", valueOf(store.get("user.user_id")))));
        for (String f : new String[]{"deal_price", "order_amount", "payable_amount", "real_amount"}) o.addProperty(f, amount);
        o.addProperty("create_time", now);
        o.addProperty("end_pay_time", now + 3 * 24 * 3600);
        String addressId = call.field("address_id");
        JsonObject address = addressId != null ? findItem(store.list("addresses"), "address_id", addressId)
                : findItem(store.list("addresses"), "default", "1");
        if (address != null) {
            for (String f : new String[]{"accept_name", "mobile", "pca_text", "address"}) o.add(f, address.get(f));
        }
        orders.add(o);
        return o;
    }

    /** "=v" is the literal v; otherwise a path/query parameter, else a form field. */
    private static String paramValue(String param, Map<String, String> params, RecordedCall call) {
        if (param == null) return null;
        if (param.startsWith("=")) return param.substring(1);
        String v = params.get(param);
        return v != null ? v : call.field(param);
    }

    private static boolean pageBeyondFirst(Map<String, String> params) {
        String page = params.get("page");
        if (page == null) return false;
        try {
            return Integer.parseInt(page.trim()) > 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The sent fields (first value, or an array for repeated/"[]" fields), plus the Authorization header. */
    private static JsonObject asObject(RecordedCall call) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<String>> e : call.fields.entrySet()) {
            if (e.getValue().size() == 1 && !e.getKey().endsWith("[]")) {
                o.addProperty(e.getKey(), e.getValue().get(0));
            } else {
                JsonArray a = new JsonArray();
                for (String v : e.getValue()) a.add(v);
                o.add(e.getKey(), a);
            }
        }
        String auth = call.header("Authorization");
        if (auth != null) o.addProperty("_authorization", auth);
        o.addProperty("_path", call.path);
        return o;
    }

    /**
     * Qiniu checks the upload token and computes the hash from the file's bytes. Here the token is
     * only stored, and the hash comes from the key.
     */
    private MockResponse qiniuUpload(RecordedCall call, Map<String, String> fileNames, int size) {
        String key = call.field("key");
        if (key == null || key.isEmpty()) key = "upload-" + System.nanoTime();
        JsonObject stored = new JsonObject();
        stored.addProperty("key", key);
        stored.addProperty("token", call.field("token"));
        stored.addProperty("file_name", fileNames.get("file"));
        stored.addProperty("bytes", size);
        synchronized (store) {
            store.list("uploads").add(stored);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", "Fstub" + Integer.toHexString(key.hashCode()));
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", "stub-" + System.nanoTime())
                .setBody(gson.toJson(answer));
    }

    /** A call the backend refuses (Route.join "!message"): its 422 with the message. */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private MockResponse envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", code);
        o.addProperty("message", message);
        o.add("data", data == null || data.isJsonNull() ? new JsonObject() : data);
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(o));
    }

    private static void parseForm(String body, Map<String, List<String>> out) {
        if (body.isEmpty()) return;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = out.get(k);
            if (values == null) {
                values = new ArrayList<>();
                out.put(k, values);
            }
            values.add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
