/*
 * Builds the fixed error JSON that the request classes parse in place of a failed network reply.
 */
package app.network2;

public class ResponseHelper {
    /**
     * Both values are inserted without escaping; e.g. ("404", "x") gives {"code":"404"
     * ,"code_message":"x"}.
     */
    public static String buildErrorJson(String errorCode, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"");
        builder.append("code");
        builder.append("\"");
        builder.append(":");
        builder.append("\"");
        builder.append(errorCode);
        builder.append("\"");
        builder.append(" ,");
        builder.append("\"");
        builder.append("code_message");
        builder.append("\"");
        builder.append(":");
        builder.append("\"");
        builder.append(message);
        builder.append("\"");
        builder.append("}");

        return builder.toString();
    }
}
