package com.obrolio.cangbao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识：built once from ANDROID_ID (a random UUID when it is missing or the known broken
 * value) and kept in SharedPreferences, so it stays the same across launches.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /** The ANDROID_ID many Android 2.2 devices share. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static volatile UUID sUuid;

    public DeviceUuidFactory(Context context) {
        // Double-checked locking on a volatile field builds the UUID once per process, and every
        // instance shares it.
        if (sUuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (sUuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    final String id = prefs.getString(PREFS_DEVICE_ID, null);
                    // A stored id always wins, so a random UUID from an earlier launch keeps being
                    // used.
                    if (id != null) {
                        sUuid = UUID.fromString(id);
                    } else {
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (androidId != null && !BROKEN_ANDROID_ID.equals(androidId)) {
                            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always
                            // maps to the same UUID.
                            sUuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                        } else {
                            sUuid = UUID.randomUUID();
                        }
                        // apply() writes in the background; sUuid already holds the value for this
                        // process.
                        prefs.edit().putString(PREFS_DEVICE_ID, sUuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return sUuid;
    }
}
