/*
 * Base for list entries; each subclass reports its type through getType.
 */
package app.model;

/**
 *
 * [item基类]
 */
public abstract class ListItem {

    public int position;


    /**
     * id
     */
    public int id;

    abstract public int getType();
}
