// Stand-in for LitePal's Connector (not served by Maven): the app's one SQLite database
// ("litepal.db"); each model's table is created from the model's fields the first time it is used.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Connector {
    private static SQLiteOpenHelper helper;
    /** The application the database belongs to; another one (a new process, or a new test) opens its own. */
    private static Context helperContext;
    private static final Set<String> createdTables = new HashSet<>();

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null || helperContext != LitePalApplication.getContext()) {
            Context context = LitePalApplication.getContext();
            helperContext = context;
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            createdTables.clear();
        }
        return helper.getWritableDatabase();
    }

    /**
     * Creates the table of a model if it isn't there yet: an "id" primary key and a column for
     * each of the model's fields.
     */
    public static synchronized SQLiteDatabase getDatabase(String table, List<Field> fields) {
        SQLiteDatabase db = getDatabase();
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields) {
                sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }
}
