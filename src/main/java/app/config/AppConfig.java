/*
 * Compile-time build constants: debug off, release build type, package name, version code and
 * name, and the base URL.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.example.mapp";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 414;
    public static final String VERSION_NAME = "4.1.4";
    public static final String BASE_URL = "https://www.app.example/";
}
