/* Stand-in for ActivityRouter (com.github.mzule.activityrouter): a small url router. Routes ("user/:id",
 * or with a scheme "myapp://user/:id") are registered with map(); open() matches a uri against them, puts the
 * ":name" path parts and the query parameters into the Intent as String extras and starts the Activity,
 * reporting to the Application's RouterCallback (if it implements RouterCallbackProvider).
 * Not the original library (which fills the registry from @Router annotations). */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Routers {
    /** Extra holding the uri string an activity was opened with. */
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    private static final List<Mapping> MAPPINGS = new ArrayList<>();

    private Routers() {
    }

    /** Registers a route: format is "host/path/:param" (any scheme) or "scheme://host/path/:param". */
    public static synchronized void map(String format, Class<? extends Activity> activity) {
        MAPPINGS.add(new Mapping(format, activity));
    }

    public static boolean open(Context context, String url) {
        return open(context, Uri.parse(url), getGlobalCallback(context));
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        if (callback != null && callback.beforeOpen(context, uri)) {
            return false;
        }
        boolean success;
        try {
            success = doOpen(context, uri);
        } catch (Throwable e) {
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (callback != null) {
            if (success) {
                callback.afterOpen(context, uri);
            } else {
                callback.notFound(context, uri);
            }
        }
        return success;
    }

    /** The Intent a uri resolves to, or null when no route matches. */
    public static Intent resolve(Context context, Uri uri) {
        Mapping mapping;
        Bundle extras = new Bundle();
        synchronized (Routers.class) {
            mapping = null;
            for (Mapping m : MAPPINGS) {
                if (m.match(uri, extras)) {
                    mapping = m;
                    break;
                }
                extras.clear();
            }
        }
        if (mapping == null) {
            return null;
        }
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, uri.getQueryParameter(name));
        }
        extras.putString(KEY_RAW_URL, uri.toString());
        Intent intent = new Intent(context, mapping.activity);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static boolean doOpen(Context context, Uri uri) {
        Intent intent = resolve(context, uri);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    private static RouterCallback getGlobalCallback(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof RouterCallbackProvider) {
            return ((RouterCallbackProvider) app).provideRouterCallback();
        }
        return null;
    }

    /** One registered route. */
    public static final class Mapping {
        final String scheme;
        final String[] parts;
        final Class<? extends Activity> activity;

        Mapping(String format, Class<? extends Activity> activity) {
            String rest = format;
            int i = format.indexOf("://");
            if (i >= 0) {
                scheme = format.substring(0, i);
                rest = format.substring(i + 3);
            } else {
                scheme = null;
            }
            parts = split(rest);
            this.activity = activity;
        }

        boolean match(Uri uri, Bundle params) {
            if (scheme != null && !scheme.equalsIgnoreCase(uri.getScheme())) {
                return false;
            }
            List<String> target = new ArrayList<>();
            if (!TextUtils.isEmpty(uri.getHost())) {
                target.add(uri.getHost());
            }
            target.addAll(uri.getPathSegments());
            if (target.size() != parts.length) {
                return false;
            }
            for (int k = 0; k < parts.length; k++) {
                String p = parts[k];
                String t = target.get(k);
                if (p.startsWith(":")) {
                    params.putString(p.substring(1), t);
                } else if (!p.equals(t)) {
                    return false;
                }
            }
            return true;
        }

        private static String[] split(String s) {
            List<String> out = new ArrayList<>();
            for (String p : s.split("/")) {
                if (!p.isEmpty()) {
                    out.add(p);
                }
            }
            return out.toArray(new String[0]);
        }
    }
}
