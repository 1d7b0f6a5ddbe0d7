/*
 * Anything saved by name, comparable and serializable; Jackson records its concrete class under
 * @class so it can be read back.
 */
package com.torvidex.dndbattle.objects;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface ISaveableClass extends Comparable<ISaveableClass>, Serializable {
    String getName();
}
