package com.obrolio.cangbao.widget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The loading dialog shows the app's loading_view layout in the app's dialog style. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingViewTest {

    @Test
    public void showsTheAppLoadingLayoutAndHonoursCancelable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The second argument is false, which the back press below relies on to keep the dialog
        // open.
        LoadingView loading = new LoadingView(activity, false);
        loading.show();
        // Runs the work show() posted to the main looper, so the dialog is showing and its window
        // holds the layout before the search.
        ShadowLooper.idleMainLooper();

        assertTrue(loading.isShowing());
        ProgressBar spinner = findProgressBar(loading.getWindow().getDecorView());
        assertNotNull("loading_view's spinner is in the dialog", spinner);

        loading.onBackPressed();
        assertTrue("not cancelable: back keeps it open", loading.isShowing());
        loading.dismiss();
        assertFalse(loading.isShowing());
    }

    /**
     * Depth-first search that returns the first ProgressBar in the tree, or null when the tree has
     * none.
     */
    private static ProgressBar findProgressBar(android.view.View v) {
        if (v instanceof ProgressBar) {
            return (ProgressBar) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ProgressBar found = findProgressBar(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
