/* Stand-in for UpdateAppUtils (com.vector.update_app.UpdateCallback): the steps of UpdateAppManager.checkNewApp.
 * Not the original library. */
package com.vector.update_app;

public class UpdateCallback {

    /** Turns the server response into an UpdateAppBean (override it; the default marks "no update"). */
    protected UpdateAppBean parseJson(String json) {
        // Ignores json; the library's default parses its update fields.
        return new UpdateAppBean().setUpdate("No");
    }

    /** A newer version exists; the default shows the manager's update dialog. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    /** Called when the request finished (before parseJson or noNewApp). */
    protected void onAfter() {
    }

    /** No newer version, or the request or parsing failed (error says why). */
    protected void noNewApp(String error) {
    }

    /** Called before the request is sent. */
    protected void onBefore() {
    }
}
