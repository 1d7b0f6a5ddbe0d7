/*
 * A character's class entry with its name, level and hit dice. The "@class" property lets Jackson
 * rebuild the concrete implementation when reading JSON.
 */
package com.torvidex.dndbattle.objects;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.torvidex.dndbattle.objects.enums.Dice;

import java.io.Serializable;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface ICharacterClass extends Comparable<ICharacterClass>, Serializable {
    String getName();
    int getLevel();
    Dice getHitDice();
}
