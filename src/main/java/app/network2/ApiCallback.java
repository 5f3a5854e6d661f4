/*
 * Receives each reply's raw text, the caller's request code and the parsed object, on success or
 * on error.
 */
package app.network2;

import java.io.Serializable;

public interface ApiCallback extends Serializable {

    void onCallBackFromThread(String str, int code, Object object);

    void onCallBackFromThreadError(String str, int code, Object object);
}
