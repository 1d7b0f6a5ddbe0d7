package com.aspose.email.internal.parsing;

/**
 * A built-in schema datatype (KEY_0 .. KEY_48, in the order FieldInfo.mapType maps the built-in type names to them);
 * each is known by its index.
 */
public class Declaration
{
	public static final Declaration KEY_0 = new Declaration(0);

	public static final Declaration KEY_1 = new Declaration(1);

	public static final Declaration KEY_2 = new Declaration(2);

	public static final Declaration KEY_3 = new Declaration(3);

	public static final Declaration KEY_4 = new Declaration(4);

	public static final Declaration KEY_5 = new Declaration(5);

	public static final Declaration KEY_6 = new Declaration(6);

	public static final Declaration KEY_7 = new Declaration(7);

	public static final Declaration KEY_8 = new Declaration(8);

	public static final Declaration KEY_9 = new Declaration(9);

	public static final Declaration KEY_10 = new Declaration(10);

	public static final Declaration KEY_11 = new Declaration(11);

	public static final Declaration KEY_12 = new Declaration(12);

	public static final Declaration KEY_13 = new Declaration(13);

	public static final Declaration KEY_14 = new Declaration(14);

	public static final Declaration KEY_15 = new Declaration(15);

	public static final Declaration KEY_16 = new Declaration(16);

	public static final Declaration KEY_17 = new Declaration(17);

	public static final Declaration KEY_18 = new Declaration(18);

	public static final Declaration KEY_19 = new Declaration(19);

	public static final Declaration KEY_20 = new Declaration(20);

	public static final Declaration KEY_21 = new Declaration(21);

	public static final Declaration KEY_22 = new Declaration(22);

	public static final Declaration KEY_23 = new Declaration(23);

	public static final Declaration KEY_24 = new Declaration(24);

	public static final Declaration KEY_25 = new Declaration(25);

	public static final Declaration KEY_26 = new Declaration(26);

	public static final Declaration KEY_27 = new Declaration(27);

	public static final Declaration KEY_28 = new Declaration(28);

	public static final Declaration KEY_29 = new Declaration(29);

	public static final Declaration KEY_30 = new Declaration(30);

	public static final Declaration KEY_31 = new Declaration(31);

	public static final Declaration KEY_32 = new Declaration(32);

	public static final Declaration KEY_33 = new Declaration(33);

	public static final Declaration KEY_34 = new Declaration(34);

	public static final Declaration KEY_35 = new Declaration(35);

	public static final Declaration KEY_36 = new Declaration(36);

	public static final Declaration KEY_37 = new Declaration(37);

	public static final Declaration KEY_38 = new Declaration(38);

	public static final Declaration KEY_39 = new Declaration(39);

	public static final Declaration KEY_40 = new Declaration(40);

	public static final Declaration KEY_41 = new Declaration(41);

	public static final Declaration KEY_42 = new Declaration(42);

	public static final Declaration KEY_43 = new Declaration(43);

	public static final Declaration KEY_44 = new Declaration(44);

	public static final Declaration KEY_45 = new Declaration(45);

	public static final Declaration KEY_46 = new Declaration(46);

	public static final Declaration KEY_47 = new Declaration(47);

	public static final Declaration KEY_48 = new Declaration(48);

	private final int code;

	Declaration(int code)
	{
		this.code = code;
	}

	/** The datatype's index among the built-in datatypes. */
	public int getCode()
	{
		return code;
	}

	// GENERATED-MEMBERS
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

	/** The derivation flags this datatype blocks (final): none for a built-in datatype. */
	private int count;

	public int getCount()
	{
		return count;
	}

	public void validateBaseDerivation(com.aspose.email.internal.parsing.Declaration a0, Object a1, com.aspose.email.internal.parsing.Context a2, com.aspose.email.internal.parsing.Document2 a3)
	{
		throw new UnsupportedOperationException();
	}

}
