/*
 * A comparable, serializable ability with its type, score and modifier. Jackson writes the
 * concrete class name into an "@class" property so JSON reads back the right implementation.
 */
package com.torvidex.dndbattle.objects;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.torvidex.dndbattle.objects.enums.AbilityType;

import java.io.Serializable;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface IAbility extends Comparable<IAbility>, Serializable {

    AbilityType getAbilityType();
    int getModifier();
    int getScore();
}
