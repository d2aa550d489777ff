/*
 * Static access to one shared LiteOrm instance. createDb must run before any other method, because
 * each of them uses the static field.
 */
package cn.dranevio.sensorlib.pedometer.utils;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

public class DbUtils {
    private static LiteOrm liteOrm;

    public static void createDb(Context context, String name) {
        liteOrm = new LiteOrm(context, name);
    }

    public static LiteOrm getLiteOrm() {
        return liteOrm;
    }

    public static <T> List<T> getQueryByWhere(Class<T> clazz, String field, String[] value) {
        // For example, field "today" produces "today = ?", and value[0] is bound to that
        // placeholder.
        return liteOrm.query(new QueryBuilder<>(clazz).where(field + " = ?", value));
    }

    public static void insert(Object entity) {
        liteOrm.save(entity);
    }

    /**
     * Same call as insert: save replaces any row that has the same id.
     */
    public static void update(Object entity) {
        liteOrm.save(entity);
    }

    public static void closeDb() {
        liteOrm.close();
    }
}
