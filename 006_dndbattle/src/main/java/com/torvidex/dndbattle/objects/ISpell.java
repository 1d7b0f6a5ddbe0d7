/*
 * Read-only getters for a spell's level and descriptive text fields. A spell is also saveable and
 * cloneable, and Jackson's "@class" property names the implementing class so the spell reloads
 * correctly.
 */
package com.torvidex.dndbattle.objects;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.torvidex.dndbattle.objects.enums.SpellLevel;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface ISpell extends ISaveableClass, Cloneable {
    SpellLevel getLevel();
    String getType();
    String getName();
    String getDescription();
    String getDuration();
    String getCastingTime();
    String getRange();
    String getComponents();
    String getNotes();
}
