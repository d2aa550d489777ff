/*
 * The four possible cardinalities of a relation between two entities.
 */
package com.litesuits.orm.db.enums;

public enum Relation { OneToOne, OneToMany, ManyToOne, ManyToMany }
