/*
 * Inflates every generated view binding under the app theme by reflection and records each layout
 * whose inflate call throws. The binding classes are found by listing the ui/binding folder
 * through ViewBinding's class loader, so that folder must resolve to a plain directory. Each
 * failure names the binding and the thrown cause. The test fails if any binding failed or if fewer
 * than 570 were bound.
 */
package com.dormevia.mapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each layout inflates through its binding under the app's theme: bind throws when a view it requires is missing. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File(ViewBinding.class.getClassLoader().getResource("ui/binding").toURI());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            // Skips nested classes (names containing $) and any non-class file, so only top-level
            // binding classes are tried.
            if (name.contains("$") || !name.endsWith(".class")) continue;
            // Cuts the six-character .class suffix to form the name in the ui.binding package; for
            // example FooBinding.class becomes ui.binding.FooBinding.
            Class<?> type = Class.forName("ui.binding." + name.substring(0, name.length() - 6));
            try {
                // inflate(LayoutInflater) is static, hence the null receiver. A throw inside it
                // arrives wrapped as InvocationTargetException, and the failure records its cause.
                // A class without that method throws NoSuchMethodException, which is not caught,
                // so the test fails at once.
                Object binding = type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                assertEquals(type, binding.getClass());
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Using the joined failures as the message lists every broken binding together instead of
        // stopping at the first.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The lower bound keeps the test from passing when the folder lookup finds few or no
        // classes.
        assertTrue(bound >= 570);
    }
}
