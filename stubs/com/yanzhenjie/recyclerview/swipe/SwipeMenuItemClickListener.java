// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe; the served 1.1.4 is built on the
// old support library and has another click signature): a tap on a menu button of an item.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    /**
     * @param menuBridge      closes the menu
     * @param adapterPosition the item's position in the adapter
     * @param menuPosition    the button's position in its menu
     * @param direction       SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION
     */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction);
}
