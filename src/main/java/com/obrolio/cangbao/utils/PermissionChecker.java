package com.obrolio.cangbao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄、录音与存储权限检查；missing permissions are requested at once.
 */
public class PermissionChecker {

    /**
     * Match this code in onRequestPermissionsResult to tell this request's answer from other
     * requests.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 100;

    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private final Activity mActivity;

    public PermissionChecker(Activity activity) {
        mActivity = activity;
    }

    /**
     * True when every permission is granted; otherwise the missing ones are requested and false
     * is returned.
     */
    public boolean checkPermission() {
        // Only the permissions still missing are asked for, so ones already granted are not asked
        // again.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The request is asynchronous. False means the user has not answered yet, not that access
        // was refused.
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        return false;
    }
}
