/*
 * A saving throw, identified by its ability type and proficiency. It is comparable for ordering
 * and serializable, and Jackson records the implementing class in "@class" so deserialization
 * picks the matching type.
 */
package com.torvidex.dndbattle.objects;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.torvidex.dndbattle.objects.enums.AbilityType;
import com.torvidex.dndbattle.objects.enums.Proficiency;

import java.io.Serializable;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface ISavingThrow extends Comparable<ISavingThrow>, Serializable {
    AbilityType getAbilityType();
    Proficiency getProficiency();
}
