// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe; the served 1.1.4 is built on the
// old support library and has another click signature): the screen fills each item's left and right menus.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
