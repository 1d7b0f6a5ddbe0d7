/*
 * Spell levels from cantrip through ninth, in declaration order.
 */
package com.torvidex.dndbattle.objects.enums;

public enum SpellLevel {

    CANTRIP, FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH
}
