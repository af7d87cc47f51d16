/* Stand-in for the app's REST backend (used only by tests and local runs), not the real server:
 * one request as the stand-in server received it. */
package com.obrolio.cangbao.stubserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the app sent: method, path (no leading slash, no query), query, form/multipart fields, headers. */
public final class RecordedCall {
    public final String method;
    public final String path;
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> fields;
    public final Map<String, List<String>> headers;
    public final String body;

    RecordedCall(String method, String path, Map<String, List<String>> query, Map<String, List<String>> fields,
                 Map<String, List<String>> headers, String body) {
        this.method = method;
        this.path = path;
        this.query = Collections.unmodifiableMap(new LinkedHashMap<>(query));
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
    }

    /** First value of a form (or multipart) field, or null. */
    public String field(String name) {
        return first(fields.get(name));
    }

    /** First value of a query parameter, or null. */
    public String queryParam(String name) {
        return first(query.get(name));
    }

    /** First value of a header (name case-insensitive), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return first(e.getValue());
        }
        return null;
    }

    private static String first(List<String> values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String toString() {
        return method + " /" + path + (query.isEmpty() ? "" : " query=" + query) + (fields.isEmpty() ? "" : " fields=" + fields);
    }
}
