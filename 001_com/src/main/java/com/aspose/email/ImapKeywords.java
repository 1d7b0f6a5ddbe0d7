package com.aspose.email;

public class ImapKeywords {

    public static Object conditionElement;

    public static Object cultureAttribute;

    public static Object fieldAttribute;

    public static Object logicAttribute;

    public static Object operationAttribute;

    public static Object rootElement;

    public static Object tokenEight;

    public static Object tokenFive;

    public static Object tokenNine;

    public static Object tokenOne;

    public static Object tokenSeven;

    public static Object tokenSix;

    public static Object valueAttribute;

}
