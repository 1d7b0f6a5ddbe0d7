/*
 * Degrees of proficiency a character can hold, from none to expertise.
 */
package com.torvidex.dndbattle.objects.enums;

public enum Proficiency {

    NONE, HALF, PROFICIENT, EXPERTISE
}
