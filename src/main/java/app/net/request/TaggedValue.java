/*
 * Holds a code, a message and one of two payload forms, an int type or a String payload, with kind
 * recording which form was last filled. The constructors and the typed setters keep kind in step
 * with the form they write.
 */
package app.net.request;

public class TaggedValue {
    public int code;
    public String message;
    public int type;
    public String payload;
    /**
     * Starts as KIND_INT; each constructor and setType or setPayload overwrites it with the kind
     * of the form it fills.
     */
    public int kind = KIND_INT;

    public static final int KIND_INT = 0;
    public static final int KIND_STRING = 1;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }

    public int getKind() {
        return kind;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
        // Switching to the int form leaves any earlier payload string in place, so kind, not a
        // null check, tells which field is current.
        this.kind = KIND_INT;
    }

    public void setPayload(String payload) {
        this.payload = payload;
        this.kind = KIND_STRING;
    }

    /**
     * Changes only the tag; neither type nor payload is touched.
     */
    public void setKind(int kind) {
        this.kind = kind;
    }

    public TaggedValue(int code, String message, String payload) {
        this.code = code;
        this.message = message;
        this.payload = payload;
        this.kind = KIND_STRING;
    }

    public TaggedValue(int code, String message, int type) {
        this.code = code;
        this.message = message;
        this.type = type;
        this.kind = KIND_INT;
    }
}
