/*
 * A skill, given as a skill type and a proficiency. It is comparable and serializable, and carries
 * an "@class" property so Jackson can restore the concrete class from JSON.
 */
package com.torvidex.dndbattle.objects;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.torvidex.dndbattle.objects.enums.Proficiency;
import com.torvidex.dndbattle.objects.enums.SkillType;

import java.io.Serializable;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface ISkill extends Comparable<ISkill>, Serializable {
    SkillType getSkillType();
    Proficiency getProficiency();
}
