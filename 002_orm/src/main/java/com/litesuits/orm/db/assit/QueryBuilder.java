/*
 * Carries the class, WHERE clause and bound arguments that LiteOrm.query turns into a SELECT.
 * where returns this for chaining.
 */
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    public final Class<T> clazz;
    public String where;
    public String[] whereArgs;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public QueryBuilder<T> where(String where, String[] whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }
}
