// Stand-in for LitePal's LitePalApplication (org.litepal, not served by Maven): the Application
// that keeps the app context for the database and for static callers.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
