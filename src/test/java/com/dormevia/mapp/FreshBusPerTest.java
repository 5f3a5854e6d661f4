package com.dormevia.mapp;

import com.dormevia.mapp.utils.rxbus.RxBus;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each test starts with an empty RxBus, as the app does when it starts: the screens of an earlier
 * test (a "me" tab that never unregisters, for one) don't hear this test's posts.
 */
public class FreshBusPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = RxBus.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
