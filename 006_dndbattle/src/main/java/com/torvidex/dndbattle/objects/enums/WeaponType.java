/*
 * Weapon categories. Each constant prints as its declared name.
 */
package com.torvidex.dndbattle.objects.enums;

public enum WeaponType {

    SIMPLE, MARTIAL, PERSONAL
}
