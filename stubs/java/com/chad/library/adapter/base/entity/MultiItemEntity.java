/* Stand-in for MultiItemEntity of BaseRecyclerViewAdapterHelper 2.9.x
 * (com.chad.library.adapter.base.entity): an item that reports its row type. Not the original library. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
