/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. writeObject writes the
 * cookie's fields one at a time, and readObject reads them back in the same order and rebuilds a
 * Cookie into clientCookies. getCookies prefers that rebuilt cookie and otherwise falls back to
 * the one given to the constructor. Both fields are transient, so default serialization stores
 * neither of them, and only the two custom methods carry the data.
 */
package com.obrolio.cangbao.core.http.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

class OkHttpCookies implements Serializable {
    /**
     * After deserialization this final transient field is null, because the constructor is not run
     * and readObject does not set it.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    Cookie getCookies() {
        // A freshly constructed instance returns the constructor's cookie, while a deserialized
        // one returns the cookie rebuilt by readObject.
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * defaultWriteObject is never called, so the stream holds only these values, and readObject
     * must read them in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        String name = (String) objectInputStream.readObject();
        String value = (String) objectInputStream.readObject();
        long expiresAt = objectInputStream.readLong();
        String domain = (String) objectInputStream.readObject();
        String path = (String) objectInputStream.readObject();
        boolean secure = objectInputStream.readBoolean();
        boolean httpOnly = objectInputStream.readBoolean();
        boolean hostOnly = objectInputStream.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // A host-only cookie must be rebuilt with hostOnlyDomain, otherwise it would also match
        // subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
