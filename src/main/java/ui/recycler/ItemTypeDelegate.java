/*
 * Lets an adapter choose a view type for each item and a layout for each type.
 */
package ui.recycler;

public interface ItemTypeDelegate<T> {
    int getItemViewType(int position, T t);

    int getLayoutId(int itemType);
}
