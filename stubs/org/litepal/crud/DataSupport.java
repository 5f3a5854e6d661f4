// Stand-in for LitePal's DataSupport (org.litepal.crud, not served by Maven): a model saved as a
// row of its own SQLite table (named after the class, one column per field of a simple type; a
// field named "id" holds the row id): save, update, delete, find, findAll, where/order queries.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DataSupport {
    private long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        if (isSaved()) {
            update(baseObjId);
            return true;
        }
        ContentValues values = toValues();
        long id = database(getClass()).insert(tableName(getClass()), null, values);
        if (id == -1) {
            return false;
        }
        setBaseObjId(id);
        return true;
    }

    /**
     * Every column is written, including zeros, false and nulls; LitePal's update(id) skips fields
     * still at their default value unless setToDefault() named them.
     */
    public int update(long id) {
        return database(getClass()).update(tableName(getClass()), toValues(), "id = ?", new String[]{String.valueOf(id)});
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int count = database(getClass()).delete(tableName(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, new String[]{"id = ?", String.valueOf(id)}, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) {
            return query(modelClass, null, null);
        }
        List<T> list = new ArrayList<>();
        for (long id : ids) {
            T model = find(modelClass, id);
            if (model != null) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * conditions[0] is the WHERE clause with "?" placeholders, the rest are its values.
     */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy) {
        String selection = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = database(modelClass).query(tableName(modelClass), null, selection, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, readColumn(cursor, index, field.getType()));
                    }
                }
                ((DataSupport) model).setBaseObjId(cursor.getLong(cursor.getColumnIndex("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private void setBaseObjId(long id) {
        baseObjId = id;
        try {
            Field idField = findIdField(getClass());
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(this, (int) id);
                } else {
                    idField.set(this, id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private ContentValues toValues() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private static Object readColumn(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == char.class || type == Character.class) return cursor.getString(index).charAt(0);
        return null;
    }

    /**
     * Only primitives, their boxed types and String count as columns, so fields of any other type,
     * such as java.util.Date, and references to other models are not stored here; LitePal stores
     * Date fields and maps associations between models.
     */
    private static boolean isColumnType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Integer.class || type == Long.class
                || type == Short.class || type == Boolean.class || type == Float.class || type == Double.class
                || type == Character.class;
    }

    private static Field findIdField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != DataSupport.class && c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                if (field.getType() == int.class || field.getType() == long.class
                        || field.getType() == Integer.class || field.getType() == Long.class) {
                    field.setAccessible(true);
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /**
     * The model's column fields: simple types, not static or transient, and not the id.
     */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id") || !isColumnType(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static SQLiteDatabase database(Class<?> modelClass) {
        return Connector.getDatabase(tableName(modelClass), fields(modelClass));
    }
}
