/*
 * The die sizes used for rolls, from four to one hundred sides.
 */
package com.torvidex.dndbattle.objects.enums;

public enum Dice {

    D4, D6, D8, D10, D12, D20, D100
}
