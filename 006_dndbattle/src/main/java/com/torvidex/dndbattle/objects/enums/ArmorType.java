/*
 * The fixed set of armor categories, from light armor through magical armor.
 */
package com.torvidex.dndbattle.objects.enums;

public enum ArmorType {

    LIGHT, MEDIUM, HEAVY, NATURAL, UNARMORED, MAGICAL
}
