package updater;

/**
 * What an ApkDownloadTask reports: progress in percent, then one of success, pause, cancel or
 * failure.
 */
public interface ApkDownloadListener {

    void onProgress(int progress);

    void onSuccess();

    void onPaused();

    void onCanceled();

    void onFailed();
}
