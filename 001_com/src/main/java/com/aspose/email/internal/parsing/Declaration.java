package com.aspose.email.internal.parsing;

public class Declaration
{
	// GENERATED-MEMBERS
	public static Object KEY_0;

	public static Object KEY_1;

	public static Object KEY_2;

	public static Object KEY_3;

	public static Object KEY_4;

	public static Object KEY_5;

	public static Object KEY_6;

	public static Object KEY_7;

	public static Object KEY_8;

	public static Object KEY_9;

	public static Object KEY_10;

	public static Object KEY_11;

	public static Object KEY_12;

	public static Object KEY_13;

	public static Object KEY_14;

	public static Object KEY_15;

	public static Object KEY_16;

	public static Object KEY_17;

	public static Object KEY_18;

	public static Object KEY_19;

	public static Object KEY_20;

	public static Object KEY_21;

	public static Object KEY_22;

	public static Object KEY_23;

	public static Object KEY_24;

	public static Object KEY_25;

	public static Object KEY_26;

	public static Object KEY_27;

	public static Object KEY_28;

	public static Object KEY_29;

	public static Object KEY_30;

	public static Object KEY_31;

	public static Object KEY_32;

	public static Object KEY_33;

	public static Object KEY_34;

	public static Object KEY_35;

	public static Object KEY_36;

	public static Object KEY_37;

	public static Object KEY_38;

	public static Object KEY_39;

	public static Object KEY_40;

	public static Object KEY_41;

	public static Object KEY_42;

	public static Object KEY_43;

	public static Object KEY_44;

	public static Object KEY_45;

	public static Object KEY_46;

	public static Object KEY_47;

	public static Object KEY_48;

	public static <R> R getDefaultTarget()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getTarget()
	{
		throw new UnsupportedOperationException();
	}

	public void validateDerivation(Object a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2, boolean a3)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCount()
	{
		throw new UnsupportedOperationException();
	}

	public void validateBaseDerivation(com.aspose.email.internal.parsing.Declaration a0, Object a1, com.aspose.email.internal.parsing.Context a2, com.aspose.email.internal.parsing.Document2 a3)
	{
		throw new UnsupportedOperationException();
	}

}
