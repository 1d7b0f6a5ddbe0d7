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

	/**
	 * The datatype each built-in simple type is derived from by restriction, by index (-1: the root, anySimpleType).
	 * The lists (NMTOKENS, IDREFS, ENTITIES) and the primitives stand right under anySimpleType (KEY_4); the two duration
	 * subtypes (KEY_2, KEY_3) under duration (KEY_10); the atomic types of the XQuery namespace under anyAtomicType (KEY_1).
	 */
	private static final int[] BASE = {
		1, 4, 10, 10, -1, 4, 4, 4, 4, 4, // 0..9
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, // 10..19
		4, 4, 4, 4, 5, 24, 25, 25, 4, 25, // 20..29: normalizedString < string, token < normalizedString, ...
		29, 30, 30, 4, 30, 4, 7, 36, 37, 36, // 30..39: NCName < Name, ID/IDREF/ENTITY < NCName, integer < decimal, ...
		39, 40, 41, 36, 43, 43, 45, 46, 47 // 40..48: int < long, ..., positiveInteger/unsignedLong < nonNegativeInteger
	};

	/** The datatype of this simple type, made once so that the same type always yields the same datatype. */
	private Container2 target;

	/** The built-in type this one is derived from (null for anySimpleType). */
	public Declaration getBaseDeclaration()
	{
		// A code outside the table counts as the root, so the result is null rather than an index
		// error.
		int base = code >= 0 && code < BASE.length ? BASE[code] : -1;
		return base < 0 ? null : fromIndex(base);
	}

	private static Declaration fromIndex(int index)
	{
		return ALL[index];
	}

	/**
	 * Must list KEY_0 .. KEY_48 in index order, because fromIndex relies on ALL[i].getCode() == i.
	 * It is declared after the constants, so it is filled with non-null entries.
	 */
	private static final Declaration[] ALL = { KEY_0, KEY_1, KEY_2, KEY_3, KEY_4, KEY_5, KEY_6, KEY_7, KEY_8, KEY_9, KEY_10, KEY_11, KEY_12, KEY_13, KEY_14, KEY_15, KEY_16, KEY_17, KEY_18, KEY_19, KEY_20, KEY_21, KEY_22, KEY_23, KEY_24, KEY_25, KEY_26, KEY_27, KEY_28, KEY_29, KEY_30, KEY_31, KEY_32, KEY_33, KEY_34, KEY_35, KEY_36, KEY_37, KEY_38, KEY_39, KEY_40, KEY_41, KEY_42, KEY_43, KEY_44, KEY_45, KEY_46, KEY_47, KEY_48 };

	/** The tokenized kind of this type's values (Container2.getKind: 1 ID, 2 IDREF ... 11 NCName; 0 for the others). */
	int getTokenizedKind()
	{
		// Maps a datatype index to a Container2 kind; for example, code 31 gives 1 (ID) and code
		// 22 gives 10 (QName).
		switch (code)
		{
			case 31: return 1;
			case 32: return 2;
			case 33: return 3;
			case 34: return 4;
			case 35: return 5;
			case 27: return 6;
			case 28: return 7;
			case 23: return 8;
			case 22: return 10;
			case 30: return 11;
			default: return 0;
		}
	}

	// GENERATED-MEMBERS
	/** The datatype of anySimpleType (what xs:anyType's simple content stands on). */
	public static Container2 getDefaultTarget()
	{
		return KEY_4.getTarget();
	}

	/** The datatype of this simple type. */
	public synchronized Container2 getTarget()
	{
		// Made once under the instance lock, so concurrent callers share one Container2.
		// isDerivedFrom compares it by identity.
		if (target == null)
		{
			target = Container2.ofKind(getTokenizedKind());
		}
		return target;
	}

	/**
	 * Checks that this type is derived from the given base type (itself, a type of its derivation chain, anySimpleType,
	 * the ur-type xs:anyType or this type's datatype); else reports it when raiseError is set.
	 */
	public void validateDerivation(Object baseType, com.aspose.email.internal.parsing.Context context, com.aspose.email.internal.parsing.Document2 document, boolean raiseError)
	{
		if (isDerivedFrom(baseType))
		{
			return;
		}
		if (raiseError)
		{
			// Without raiseError, a failed derivation is silent.
			BaseList.error(context, "Invalid simple type derivation from " + baseType + ".", null);
		}
	}

	boolean isDerivedFrom(Object baseType)
	{
		// Identity checks: every type derives from itself, from KEY_4 (the root), from the ur-type
		// and from its own datatype.
		if (baseType == this || baseType == KEY_4 || baseType == StyleRule.getDefault() || baseType == getTarget())
		{
			return true;
		}
		// Walks BASE up to the root. For KEY_40 the chain is KEY_39, KEY_36, KEY_7, KEY_4. Every
		// chain ends at KEY_4, whose base is -1, so the loop stops.
		for (Declaration d = getBaseDeclaration(); d != null; d = d.getBaseDeclaration())
		{
			if (d == baseType)
			{
				return true;
			}
		}
		return false;
	}

	/** The derivation flags this datatype blocks (final): none for a built-in datatype. */
	private int count;

	public int getCount()
	{
		return count;
	}

	/**
	 * Checks that this type is a valid restriction of the given base type (an attribute's type against the one of the
	 * base type's attribute): the base does not block restriction (final) and this type is derived from it.
	 */
	public void validateBaseDerivation(com.aspose.email.internal.parsing.Declaration baseType, Object baseFacets, com.aspose.email.internal.parsing.Context context, com.aspose.email.internal.parsing.Document2 document)
	{
		// With no base type there is nothing to check and nothing is reported.
		if (baseType == null)
		{
			return;
		}
		// Bit 4 of the base's flags blocks restriction. It is reported, and the derivation is
		// still checked below.
		if ((baseType.getCount() & 4) != 0)
		{
			BaseList.error(context, "The base type " + baseType + " blocks derivation by restriction.", null);
		}
		validateDerivation(baseType, context, document, true);
	}

	@Override
	public String toString()
	{
		// Used in the derivation error messages.
		return "KEY_" + code;
	}

}
