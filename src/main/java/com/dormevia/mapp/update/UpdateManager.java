package com.dormevia.mapp.update;

/**
 * The app's version update (DownloadService downloads and installs a new APK); the splash screen
 * keeps a reference to one.
 */
public class UpdateManager {
}
