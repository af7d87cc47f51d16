/* Stand-in for Matisse 0.5 (com.zhihu.matisse): instead of its own gallery UI, forResult() starts the device's
 * system picker (ACTION_GET_CONTENT) for result; obtainPathResult() reads the chosen items back.
 * Not the original library. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** String-list extra with the chosen file paths (read first by obtainPathResult). */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** The chosen items as Uris, or null when the result holds none. */
    public static List<Uri> obtainResult(Intent data) {
        // Reads the system picker's ClipData, then its data Uri; Matisse instead reads the Uri
        // list its own screen puts in EXTRA_RESULT_SELECTION.
        if (data == null) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri u = clip.getItemAt(i).getUri();
                if (u != null) {
                    uris.add(u);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris.isEmpty() ? null : uris;
    }

    /**
     * The chosen items as paths: the EXTRA_RESULT_SELECTION_PATH list if present, otherwise the returned Uris
     * (a file:// Uri gives its path, any other Uri its string form). Null when the result holds nothing.
     */
    public static List<String> obtainPathResult(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) {
            return paths;
        }
        List<Uri> uris = obtainResult(data);
        if (uris == null) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (Uri u : uris) {
            out.add("file".equals(u.getScheme()) ? u.getPath() : u.toString());
        }
        return out;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }
}
