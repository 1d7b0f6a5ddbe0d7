/*
 * Challenge ratings, declared in order of strength, so ordinal and compareTo rank them. toString
 * gives the printed form, such as "1/8" for CR_1_8.
 */
package com.torvidex.dndbattle.objects.enums;

/**
 * Challenge rating of a creature, ordered from the weakest to the strongest
 */
public enum ChallengeRating {

    /**
     * The fractions come before 1 so that the ordinals rise with strength: CR_1_2 has ordinal 3
     * and CR_1 has ordinal 4.
     */
    CR_0("0"), CR_1_8("1/8"), CR_1_4("1/4"), CR_1_2("1/2"),
    CR_1("1"), CR_2("2"), CR_3("3"), CR_4("4"), CR_5("5"), CR_6("6"), CR_7("7"), CR_8("8"), CR_9("9"), CR_10("10"),
    CR_11("11"), CR_12("12"), CR_13("13"), CR_14("14"), CR_15("15"), CR_16("16"), CR_17("17"), CR_18("18"),
    CR_19("19"), CR_20("20"), CR_21("21"), CR_22("22"), CR_23("23"), CR_24("24"), CR_25("25"), CR_26("26"),
    CR_27("27"), CR_28("28"), CR_29("29"), CR_30("30");

    /**
     * The printed form only. Enum.name() still returns the identifier, such as CR_1_8, and valueOf
     * expects that identifier, not this text.
     */
    private final String name;

    ChallengeRating(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
