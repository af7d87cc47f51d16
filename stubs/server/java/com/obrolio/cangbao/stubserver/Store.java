/* Stand-in for the app's REST backend (used only by tests and local runs), not the real server:
 * the in-memory data, loaded from the seed files in stubs/server/data and changed by what the app sends. */
package com.obrolio.cangbao.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Store {

    /** Seed files (data/NAME.json); each holds an object of named resources. Keys starting with "_" are notes. */
    static final String[] SEED_FILES = {"users", "goods", "global", "alliance", "categories", "find", "orders",
            "wallet", "coupons", "addresses", "clearance", "social", "live", "app"};

    private final JsonObject data = new JsonObject();

    Store(File dataDir) throws IOException {
        for (String name : SEED_FILES) {
            JsonObject file;
            if (dataDir != null) {
                try (Reader r = Files.newBufferedReader(new File(dataDir, name + ".json").toPath(), StandardCharsets.UTF_8)) {
                    file = new JsonParser().parse(r).getAsJsonObject();
                }
            } else {
                InputStream in = Store.class.getResourceAsStream("/stubserver/data/" + name + ".json");
                if (in == null) throw new IOException("seed data not found: set -Dcangbao.stub.data=<dir> (stubs/server/data)");
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    file = new JsonParser().parse(r).getAsJsonObject();
                }
            }
            for (Map.Entry<String, JsonElement> e : file.entrySet()) {
                if (!e.getKey().startsWith("_")) data.add(e.getKey(), e.getValue());
            }
        }
    }

    /** A resource by name; "a.b" reaches field b of object a. Null when absent. */
    synchronized JsonElement get(String name) {
        JsonElement cur = data;
        for (String part : name.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(part);
        }
        return cur;
    }

    /** A list resource, created empty when absent (stored-only resources such as "devices"). */
    synchronized JsonArray list(String name) {
        JsonElement e = get(name);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        String[] parts = name.split("\\.");
        JsonObject parent = data;
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement c = parent.get(parts[i]);
            if (c == null || !c.isJsonObject()) {
                c = new JsonObject();
                parent.add(parts[i], c);
            }
            parent = c.getAsJsonObject();
        }
        parent.add(parts[parts.length - 1], a);
        return a;
    }

    /** An object resource, created empty when absent. */
    synchronized JsonObject object(String name) {
        JsonElement e = get(name);
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        JsonObject o = new JsonObject();
        data.add(name, o);
        return o;
    }

    /** The value at a dotted path inside an item, as a string ("" when absent). */
    static String valueAt(JsonObject item, String path) {
        JsonElement cur = item;
        for (String part : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return "";
            cur = cur.getAsJsonObject().get(part);
        }
        if (cur == null || cur.isJsonNull()) return "";
        if (cur.isJsonPrimitive()) {
            JsonPrimitive p = cur.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d)) return String.valueOf((long) d);
            }
            return p.getAsString();
        }
        return cur.toString();
    }

    static List<JsonObject> items(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** Next id for a list: one more than the largest numeric id there (at least 1000). */
    static long nextId(JsonArray list, String idField) {
        long max = 999;
        for (JsonObject o : items(list)) {
            try {
                max = Math.max(max, Long.parseLong(valueAt(o, idField)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part
            }
        }
        return max + 1;
    }

    /**
     * Copies sent fields into target. A field the target holds as a number is written as a number
     * (skipped when the sent text is not one), as is a whole number the target lacks; "name[]" fields
     * become arrays; other fields are strings.
     */
    static void merge(JsonObject target, Map<String, List<String>> fields) {
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            String key = e.getKey();
            List<String> values = e.getValue();
            if (values.isEmpty()) continue;
            if (key.endsWith("[]")) {
                JsonElement was = target.get(key.substring(0, key.length() - 2));
                // a list cannot replace a plain value of the bean (e.g. authenticate's project text)
                if (was != null && was.isJsonPrimitive()) continue;
                JsonArray a = new JsonArray();
                for (String v : values) a.add(v);
                target.add(key.substring(0, key.length() - 2), a);
                continue;
            }
            String v = values.get(0);
            JsonElement old = target.get(key);
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
                try {
                    if (v.contains(".")) target.addProperty(key, Double.parseDouble(v));
                    else target.addProperty(key, Long.parseLong(v));
                } catch (NumberFormatException ignored) {
                    // keep the old number: the bean's field is numeric
                }
            } else if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) {
                target.addProperty(key, "1".equals(v) || "true".equalsIgnoreCase(v));
            } else if (old != null && (old.isJsonObject() || old.isJsonArray())) {
                // a plain form value cannot replace a nested object or list of the bean
            } else if (old == null && v.matches("-?(0|[1-9]\\d{0,17})")) {
                target.addProperty(key, Long.parseLong(v)); // a new whole number is kept as one
            } else {
                target.addProperty(key, v);
            }
        }
    }
}
