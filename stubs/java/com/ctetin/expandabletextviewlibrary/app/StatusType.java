/* Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary.app.StatusType): expanded (ordinal 0) or
 * collapsed; not the original library. */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
