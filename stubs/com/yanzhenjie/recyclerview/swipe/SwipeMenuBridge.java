// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe; the served 1.1.4 is built on the
// old support library and has another click signature): the open menu of an item, handed to the click listener.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuBridge {
    void closeMenu();
}
