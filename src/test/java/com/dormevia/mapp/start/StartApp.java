package com.dormevia.mapp.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs StartRun through JUnit, since only Robolectric's runner can boot the
 * app (a plain main has no main Looper). On x86 it runs StartRunNative, which also writes the PNG.
 */
public class StartApp {
    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        boolean x86 = "amd64".equals(arch) || "x86_64".equals(arch);
        Result result = new JUnitCore().run(x86 ? StartRunNative.class : StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
