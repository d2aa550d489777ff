/*
 * A reflective mapper over one SQLiteDatabase, where each class maps to a table named by its
 * simple class name. save and query both call createTable first, which creates the table if needed
 * and returns the fields used for reading and writing. log returns its SQL so it can wrap
 * statements inline.
 */
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class LiteOrm {
    private final SQLiteDatabase db;
    private boolean debugged;

    public LiteOrm(Context context, String name) {
        db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    public void save(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : createTable(entity.getClass())) {
                // Every field is cast to String, so a non-String field throws and is rethrown as a
                // RuntimeException.
                values.put(f.getName(), (String) f.get(entity));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String table = entity.getClass().getSimpleName();
        log("REPLACE INTO " + table + " " + values);
        // replace overwrites any row with the same primary key. A null id gets a new rowid.
        db.replace(table, null, values);
    }

    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Field[] fields = createTable(qb.clazz);
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(log("SELECT * FROM " + qb.clazz.getSimpleName() + " WHERE " + qb.where), qb.whereArgs)) {
            while (c.moveToNext()) {
                // Requires an accessible no-arg constructor, otherwise the exception is rethrown.
                T t = qb.clazz.newInstance();
                for (Field f : fields) {
                    // Columns are found by field name, so a class's fields must match the columns
                    // its table was created with.
                    f.set(t, c.getString(c.getColumnIndex(f.getName())));
                }
                list.add(t);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    public void close() {
        db.close();
    }

    private Field[] createTable(Class<?> clazz) {
        Field[] fields = clazz.getDeclaredFields();
        Field.setAccessible(fields, true);
        // For StepData this builds "id INTEGER PRIMARY KEY,today,step", and the non-id columns
        // have no declared type.
        String columns = "id INTEGER PRIMARY KEY";
        for (Field f : fields) {
            columns += f.getName().equals("id") ? "" : "," + f.getName();
        }
        db.execSQL(log("CREATE TABLE IF NOT EXISTS " + clazz.getSimpleName() + "(" + columns + ")"));
        return fields;
    }

    private String log(String sql) {
        if (debugged) {
            Log.d("LiteOrm", sql);
        }
        return sql;
    }
}
