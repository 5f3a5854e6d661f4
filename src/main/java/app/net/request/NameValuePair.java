/*
 * Holds one mutable pair of strings, a name and a value; the constructor sets both and the setters
 * can replace either later.
 */
package app.net.request;

public class NameValuePair {
    private String name;
    private String value;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
