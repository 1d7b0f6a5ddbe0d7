/*
 * The six abilities a character is scored in.
 */
package com.torvidex.dndbattle.objects.enums;

public enum AbilityType {

    STRENGTH, DEXTERITY, CONSTITUTION, INTELLIGENCE, WISDOM, CHARISMA
}
