package logging;

import com.dormevia.mapp.utils.LogUtils;

/**
 * Writes a line to the app's log.
 */
public class AppLogger {
    public static void log(String msg) {
        LogUtils.i("AppLogger", msg);
    }
}
