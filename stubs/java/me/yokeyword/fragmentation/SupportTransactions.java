/* Stand-in for Fragmentation 1.3.x (me.yokeyword.fragmentation): the fragment transactions shared by SupportActivity
 * and SupportFragment (load root, load several roots, start, show/hide, pop, back dispatch); not the original library. */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

final class SupportTransactions {

    private SupportTransactions() {
    }

    static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    static Fragment asFragment(ISupportFragment f) {
        if (!(f instanceof Fragment)) {
            throw new IllegalArgumentException(f + " is not a support Fragment");
        }
        return (Fragment) f;
    }

    /** Replaces the container's content with {@code to} and records it on the back stack. */
    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = asFragment(to);
        String tag = tagOf(f);
        fm.beginTransaction()
                .replace(containerId, f, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Adds all fragments to the container, showing only the one at {@code showPosition}; no back stack. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment f = asFragment(tos[i]);
            ft.add(containerId, f, tagOf(f) + "#" + i);
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows {@code show}; hides {@code hide}, or every other fragment of the manager when {@code hide} is null. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        Fragment showF = asFragment(show);
        FragmentTransaction ft = fm.beginTransaction().show(showF);
        if (hide == null) {
            List<Fragment> all = fm.getFragments();
            for (Fragment f : all) {
                if (f != null && f != showF && f.getId() == showF.getId() && !f.isHidden()) {
                    ft.hide(f);
                }
            }
        } else if (hide != show) {
            ft.hide(asFragment(hide));
        }
        ft.commitAllowingStateLoss();
    }

    /** Adds {@code to} above {@code from} in from's container, hides from, and records it on the back stack. */
    static void start(Fragment from, ISupportFragment to) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        Fragment toF = asFragment(to);
        String tag = tagOf(toF);
        fm.beginTransaction()
                .add(from.getId(), toF, tag)
                .hide(from)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    static void pop(FragmentManager fm) {
        if (fm != null && fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    /** The topmost shown, resumed ISupportFragment of the manager, descending into its children. */
    static ISupportFragment activeFragment(FragmentManager fm, ISupportFragment parent) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                return activeFragment(f.getChildFragmentManager(), (ISupportFragment) f);
            }
        }
        return parent;
    }

    /** Offers the back press to the fragment, then to its parents; true once one consumes it. */
    static boolean dispatchBack(ISupportFragment f) {
        while (f != null) {
            if (f.onBackPressedSupport()) {
                return true;
            }
            Fragment parent = ((Fragment) f).getParentFragment();
            f = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        return false;
    }
}
