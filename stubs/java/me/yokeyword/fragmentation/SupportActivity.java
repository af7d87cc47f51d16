/* Stand-in for Fragmentation 1.3.x (me.yokeyword.fragmentation.SupportActivity): an AppCompatActivity whose back press
 * goes first to the active SupportFragment, then to onBackPressedSupport() (pop the fragment back stack or finish);
 * not the original library. */
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    /** Back press: the active (topmost shown) SupportFragment may consume it; otherwise onBackPressedSupport(). */
    @Override
    public void onBackPressed() {
        ISupportFragment active = SupportTransactions.activeFragment(getSupportFragmentManager(), null);
        if (SupportTransactions.dispatchBack(active)) {
            return;
        }
        onBackPressedSupport();
    }

    /** Pops the top fragment when more than the root is on the back stack, else finishes the activity. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /** Replaces the container's content with {@code toFragment}, adding it to the back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportTransactions.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Adds all fragments to the container and shows the one at {@code showPosition}. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportTransactions.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows {@code showFragment} and hides the other fragments of its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        SupportTransactions.showHide(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportTransactions.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /** Pops the activity's fragment back stack. */
    public void pop() {
        SupportTransactions.pop(getSupportFragmentManager());
    }
}
