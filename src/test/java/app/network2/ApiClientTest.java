/*
 * Drives ApiClient against a local ApiServer that serves files from a temporary folder, and
 * records which callback fires. An unknown path and a file holding HTML instead of JSON must both
 * reach the error callback, carrying the request code the client was built with. The main looper
 * is idled while waiting because the callbacks arrive on it.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dormevia.mapp.bean.BaseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** ApiClient's error path: a server error or a body that isn't JSON reaches the error callback with the request code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class ApiClientTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;

    /**
     * Keeps the code of whichever callback fired. A null field means that callback never ran.
     */
    static class Recorder implements ApiCallback {
        Integer successCode;
        Integer errorCode;
        Object errorObject;

        @Override
        public void onCallBackFromThread(String str, int code, Object object) {
            successCode = code;
        }

        @Override
        public void onCallBackFromThreadError(String str, int code, Object object) {
            errorCode = code;
            errorObject = object;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Served under the path "broken" with an HTML body, so the client receives a reply it
        // cannot parse as JSON.
        Files.write(new File(data.getRoot(), "broken.json").toPath(), "<html>服务器错误</html>".getBytes(StandardCharsets.UTF_8));
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 1000 rounds of about 10 ms each, idling the main looper each round, and stops as
     * soon as either callback has set its code. It returns quietly on timeout, so the asserts that
     * follow report the failure.
     */
    private static void await(Recorder recorder) throws InterruptedException {
        for (int i = 0; i < 1000 && recorder.successCode == null && recorder.errorCode == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void serverErrorAndUnparsableBodyReachTheErrorCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        Recorder unknownPath = new Recorder();
        // No file exists for "noSuchPath". The error object is still a BaseModel, and its code
        // reads "404".
        new ApiClient<>(unknownPath, "noSuchPath", new HashMap<>(), 1151, BaseModel.class, context);
        await(unknownPath);
        assertNull(unknownPath.successCode);
        assertEquals(Integer.valueOf(1151), unknownPath.errorCode);
        assertEquals("404", ((BaseModel) unknownPath.errorObject).getCode());

        Recorder garbage = new Recorder();
        new ApiClient<>(garbage, "broken", new HashMap<>(), 1154, BaseModel.class, context);
        await(garbage);
        assertNull(garbage.successCode);
        assertEquals(Integer.valueOf(1154), garbage.errorCode);
        // When the body cannot be parsed there is no model to pass on, so the error object is
        // null.
        assertNull(garbage.errorObject);
    }
}
