package com.aspose.email.internal.enums;

public class ConstantType
{
	// GENERATED-MEMBERS
	public static Object VALUE_0;

	public static Object VALUE_1;

	public static Object VALUE_2;

	public static Object VALUE_3;

	public static Object VALUE_4;

	public static Object VALUE_5;

	public static Object VALUE_6;

	public static Object VALUE_7;

	public static Object VALUE_8;

	public static Object VALUE_9;

	public static Object VALUE_10;

	public static Object VALUE_11;

	public static Object VALUE_12;

	public static Object VALUE_13;

	public static Object VALUE_14;

	public static Object VALUE_15;

	public static Object VALUE_16;

	public static Object VALUE_17;

	public static Object VALUE_18;

	public static Object VALUE_19;

	public static Object VALUE_20;

	public static Object VALUE_21;

	public static Object VALUE_22;

	public static Object VALUE_23;

	public static Object VALUE_24;

	public static Object VALUE_25;

	public static Object VALUE_26;

	public static Object VALUE_27;

	public static Object VALUE_28;

	public static Object VALUE_29;

	public static Object VALUE_30;

	public static Object VALUE_31;

	public static Object VALUE_32;

	public static Object VALUE_33;

}
