package com.aspose.email;

public class ParamManager {

    public static Object tokenEight;

    public static String tokenFive;

    public static String tokenFour;

    public static Object tokenNine;

    public static String tokenOne;

    public static String tokenSeven;

    public static String tokenSix;

    public static String tokenThree;

    public static String tokenTwo;

}
