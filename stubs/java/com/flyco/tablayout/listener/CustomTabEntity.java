/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): a small working rewrite of the members the app calls, not the original library. */
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons (0 = no icon). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
