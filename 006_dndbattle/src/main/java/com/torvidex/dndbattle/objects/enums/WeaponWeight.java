/*
 * Weapon weight classes whose toString returns a capitalized label, such as "Heavy", rather than
 * the constant name.
 */
package com.torvidex.dndbattle.objects.enums;

public enum WeaponWeight {

    LIGHT("Light"),
    NORMAL("Normal"),
    HEAVY("Heavy");

    private final String name;

    WeaponWeight(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
