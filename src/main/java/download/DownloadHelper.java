package download;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

/**
 * Gets the storage ready for the app's downloads: start() has the host ask for the storage
 * permissions; once they are granted the host calls startDownload().
 */
public class DownloadHelper {
    private final Activity activity;
    private final PermissionRequester requester;

    public interface PermissionRequester {
        void requestPermissions();
    }

    public DownloadHelper(Activity activity, PermissionRequester requester) {
        this.activity = activity;
        this.requester = requester;
    }

    public void start() {
        requester.requestPermissions();
    }

    /**
     * Makes the download folder.
     */
    public void startDownload() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }
}
