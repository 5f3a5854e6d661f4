// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe; the served 1.1.4 is built on the
// old support library and has another click signature): the buttons of one side of an item.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
