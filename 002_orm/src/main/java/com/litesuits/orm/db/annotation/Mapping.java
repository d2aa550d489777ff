/*
 * Runtime-retained field annotation that marks a field as an associated object and records which
 * Relation kind links it.
 */
package com.litesuits.orm.db.annotation;

import com.litesuits.orm.db.enums.Relation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明关联对象的映射关系。
 *
 * @see Relation
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Mapping {

    // Required, since it has no default, so every use must name a Relation constant.
    Relation value();

    // Optional extra field name, empty unless set.
    String field() default "";
}
