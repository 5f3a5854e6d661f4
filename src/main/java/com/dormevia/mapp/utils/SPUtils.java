/*
 * Wraps two private SharedPreferences files, a main one and a cache one, with generic put and get
 * helpers. These pick the typed setter or getter from the runtime type of the value or default.
 * Every write goes through SharedPreferencesCompat.apply, which uses Editor.apply when reflection
 * finds it and otherwise commit. remove, clear, contains and getAll work only on the main file, so
 * cache entries survive clear.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class SPUtils {

    /**
     * Both names are on-disk file names; changing either leaves existing data behind in the old
     * file.
     */
    public static final String FILE_NAME = "dormevia_data";
    public static final String FILE_NAME_CACHE = "ruthouh_cache";

    /**
     * Stores a value in the preferences file; always returns null.
     */
    public static Long put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The instanceof chain chooses the setter. A type not listed, such as a Double, falls to
        // the last branch and is stored as its toString text, so reading it back needs a String
        // default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            // The cast is unchecked, so the set is expected to hold only Strings.
            editor.putStringSet(key, (Set<String>) object);
        } else {
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
        return null;
    }

    /**
     * Reads a value from the preferences file; the type of the default value
     * decides which getter is used.
     */
    public static Object get(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default must match the stored type, because SharedPreferences getters throw
        // ClassCastException when the key holds another type. For example, get(context, key, 0) on
        // a stored String fails.
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sp.getLong(key, (Long) object);
        }

        // A default of any other type, including null or a Set, returns null without reading the
        // file.
        return null;
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Empties only the main file; the cache file is untouched.
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }


    /**
     * Stores a value in the cache preferences file.
     */
    public static void put_cache(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_CACHE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Uses the same type dispatch as put, but writes to the cache file and returns nothing.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            editor.putStringSet(key, (Set<String>) object);
        } else {
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * Reads a value from the cache preferences file; the type of the default
     * value decides which getter is used.
     */
    public static Object get_cache(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_CACHE,
                Context.MODE_PRIVATE);

        // Uses the same dispatch as get, against the cache file, so a value stored by put is not
        // visible here.
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sp.getLong(key, (Long) object);
        }
        return null;
    }

    /**
     *
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    public static class SharedPreferencesCompat {
        /**
         * Looked up once when the class is initialised; it is null when Editor has no apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private SharedPreferencesCompat() {
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // ignore
            }
            return null;
        }

        /**
         * apply writes to disk in the background, while the commit fallback writes synchronously.
         * A failed reflective call also falls through to commit, so the edit is still written.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                // ignore
            } catch (IllegalAccessException e) {
                // ignore
            } catch (InvocationTargetException e) {
                // ignore
            }
            editor.commit();
        }
    }

}
