/* Stand-in for Fragmentation 1.3.x (me.yokeyword.fragmentation): the fragment contract used by SupportActivity and
 * SupportFragment; not the original library. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * Fragmentation's interface also declares getSupportDelegate, extraTransaction and more.
 */
public interface ISupportFragment {

    /** Called each time the fragment becomes visible to the user. */
    void onSupportVisible();

    /** Called each time the fragment stops being visible to the user. */
    void onSupportInvisible();

    /** Called once, on the first visibility after the view was created (before onSupportVisible returns). */
    void onLazyInitView(Bundle savedInstanceState);

    boolean isSupportVisible();

    /** @return true if the back press was consumed. */
    boolean onBackPressedSupport();
}
