/*
 * Common contract for battle characters: a name for saving and sorting, an optional challenge
 * rating, and a side.
 */
package com.torvidex.dndbattle.objects;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.torvidex.dndbattle.objects.enums.ChallengeRating;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface ICharacter extends ISaveableClass, ICombatant, Cloneable {
    ChallengeRating getChallengeRating();
    boolean hasChallengeRating();
    boolean isFriendly();
}
