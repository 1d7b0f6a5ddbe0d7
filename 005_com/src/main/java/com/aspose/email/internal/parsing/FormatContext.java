/*
 * Holds per-node state: a label, a buffer size, a style, a count, an index, a parent link, an
 * owner and content. It also offers static lookups that turn a qualified type name or a numeric
 * code into an ElementType. The parent field forms a chain that getTarget reads and that hasCycle
 * walks, using the visiting flag to spot a loop. The package-private fields have no setters here,
 * so other classes in the package assign them directly.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.collections.StringPair;

public class FormatContext extends TextBase
{
	/**
	 * Starts at 256 until setBufferSize is called, and the setter accepts any int without a range
	 * check.
	 */
	private int bufferSize = 256;

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String value)
	{
		label = value;
	}

	private String label;

	public int getBufferSize()
	{
		return bufferSize;
	}

	public void setBufferSize(int value)
	{
		this.bufferSize = value;
	}

	/**
	 * Defaults to Symbol.EMPTY, so getStyle returns that value rather than null until the field is
	 * assigned.
	 */
	Symbol style = Symbol.EMPTY;

	public Symbol getStyle()
	{
		return style;
	}

	int count;

	public int getCount()
	{
		return count;
	}

	@Deprecated
	public Object getTarget()
	{
		// The parent is checked first, so a root node that has a parent returns the parent, not
		// null.
		if (getParent() != null)
		{
			return getParent();
		}
		else if (this == RootNode.getRoot())
		{
			return null;
		}
		else
		{
			return this.getContent();
		}
	}

	FormatContext parent;

	public FormatContext getParent()
	{
		return parent;
	}

	int index;

	public int getIndex()
	{
		return index;
	}

	Symbol owner;

	ValueParser content;

	public ValueParser getContent()
	{
		return content;
	}

	private boolean flagged;

	public boolean isFlagged()
	{
		return flagged;
	}

	/**
	 * True only while this node is on the path of a hasCycle call in progress.
	 */
	private boolean visiting;

	// Maps a qualified type name to its built-in type, or null when there is none
	public static ElementType toElementType(Symbol key)
	{
		// Names under the first namespace are recognised only at typeMap positions 0 to 3, and
		// names under the second only at positions 4 to 48. For example, the name at position 2
		// gives YEAR_MONTH_DURATION under the first namespace but null under the second.
		if (AttributeKeys.decode("").equals(key.getNamespace()))
		{
			switch (typeMap.indexOf(key.getName()))
			{
				case 0:
					return ElementType.UNTYPED_ATOMIC;
				case 1:
					return ElementType.ANY_ATOMIC_TYPE;
				case 2:
					return ElementType.YEAR_MONTH_DURATION;
				case 3:
					return ElementType.DAY_TIME_DURATION;
				default:
					return null;
			}
		}
		else if (AttributeKeys.decode("").equals(key.getNamespace()))
		{
			switch (typeMap.indexOf(key.getName()))
			{
				case 4:
					return ElementType.ANY_SIMPLE_TYPE;
				case 5:
					return ElementType.STRING;
				case 6:
					return ElementType.BOOLEAN;
				case 7:
					return ElementType.DECIMAL;
				case 8:
					return ElementType.FLOAT;
				case 9:
					return ElementType.DOUBLE;
				case 10:
					return ElementType.DURATION;
				case 11:
					return ElementType.DATE_TIME;
				case 12:
					return ElementType.TIME;
				case 13:
					return ElementType.DATE;
				case 14:
					return ElementType.G_YEAR_MONTH;
				case 15:
					return ElementType.G_YEAR;
				case 16:
					return ElementType.G_MONTH_DAY;
				case 17:
					return ElementType.G_DAY;
				case 18:
					return ElementType.G_MONTH;
				case 19:
					return ElementType.HEX_BINARY;
				case 20:
					return ElementType.BASE64_BINARY;
				case 21:
					return ElementType.ANY_URI;
				case 22:
					return ElementType.QNAME;
				case 23:
					return ElementType.NOTATION;
				case 24:
					return ElementType.NORMALIZED_STRING;
				case 25:
					return ElementType.TOKEN;
				case 26:
					return ElementType.LANGUAGE;
				case 27:
					return ElementType.NMTOKEN;
				case 28:
					return ElementType.NMTOKENS;
				case 29:
					return ElementType.NAME;
				case 30:
					return ElementType.NCNAME;
				case 31:
					return ElementType.ID;
				case 32:
					return ElementType.IDREF;
				case 33:
					return ElementType.IDREFS;
				case 34:
					return ElementType.ENTITY;
				case 35:
					return ElementType.ENTITIES;
				case 36:
					return ElementType.INTEGER;
				case 37:
					return ElementType.NON_POSITIVE_INTEGER;
				case 38:
					return ElementType.NEGATIVE_INTEGER;
				case 39:
					return ElementType.LONG;
				case 40:
					return ElementType.INT;
				case 41:
					return ElementType.SHORT;
				case 42:
					return ElementType.BYTE;
				case 43:
					return ElementType.NON_NEGATIVE_INTEGER;
				case 44:
					return ElementType.POSITIVE_INTEGER;
				case 45:
					return ElementType.UNSIGNED_LONG;
				case 46:
					return ElementType.UNSIGNED_INT;
				case 47:
					return ElementType.UNSIGNED_SHORT;
				case 48:
					return ElementType.UNSIGNED_BYTE;
			}
		}

		// Reached when the namespace matches neither branch, or when a second-namespace name sits
		// outside positions 4 to 48.
		return null;
	}

	// Maps a numeric type code to its built-in type, or null when there is none
	public static ElementType fromCode(int value)
	{
		// The codes are not typeMap positions. Every code from 10 to 54 maps to a type, and
		// anything outside that range returns null. No code gives ANY_SIMPLE_TYPE, NMTOKENS,
		// IDREFS or ENTITIES.
		switch (value)
		{
			case 11:
				return ElementType.UNTYPED_ATOMIC;
			case 10:
				return ElementType.ANY_ATOMIC_TYPE;
			case 53:
				return ElementType.YEAR_MONTH_DURATION;
			case 54:
				return ElementType.DAY_TIME_DURATION;
			case 12:
				return ElementType.STRING;
			case 13:
				return ElementType.BOOLEAN;
			case 14:
				return ElementType.DECIMAL;
			case 15:
				return ElementType.FLOAT;
			case 16:
				return ElementType.DOUBLE;
			case 17:
				return ElementType.DURATION;
			case 18:
				return ElementType.DATE_TIME;
			case 19:
				return ElementType.TIME;
			case 20:
				return ElementType.DATE;
			case 21:
				return ElementType.G_YEAR_MONTH;
			case 22:
				return ElementType.G_YEAR;
			case 23:
				return ElementType.G_MONTH_DAY;
			case 24:
				return ElementType.G_DAY;
			case 25:
				return ElementType.G_MONTH;
			case 26:
				return ElementType.HEX_BINARY;
			case 27:
				return ElementType.BASE64_BINARY;
			case 28:
				return ElementType.ANY_URI;
			case 29:
				return ElementType.QNAME;
			case 30:
				return ElementType.NOTATION;
			case 31:
				return ElementType.NORMALIZED_STRING;
			case 32:
				return ElementType.TOKEN;
			case 33:
				return ElementType.LANGUAGE;
			case 34:
				return ElementType.NMTOKEN;
			case 38:
				return ElementType.IDREF;
			case 43:
				return ElementType.LONG;
			case 44:
				return ElementType.INT;
			case 45:
				return ElementType.SHORT;
			case 52:
				return ElementType.POSITIVE_INTEGER;
			case 48:
				return ElementType.UNSIGNED_LONG;
			case 49:
				return ElementType.UNSIGNED_INT;
			case 50:
				return ElementType.UNSIGNED_SHORT;
			case 51:
				return ElementType.UNSIGNED_BYTE;
			case 36:
				return ElementType.NCNAME;
			case 37:
				return ElementType.ID;
			case 40:
				return ElementType.INTEGER;
			case 46:
				return ElementType.BYTE;
			case 42:
				return ElementType.NEGATIVE_INTEGER;
			case 41:
				return ElementType.NON_POSITIVE_INTEGER;
			case 47:
				return ElementType.NON_NEGATIVE_INTEGER;
			case 35:
				return ElementType.NAME;
			case 39:
				return ElementType.ENTITY;
		}

		return null;
	}

	// Walks the parent chain; meeting this node again means the chain loops
	boolean hasCycle()
	{
		if (visiting)
		{
			// Reaching a node that is already marked means the chain has come back to it, but
			// coming back to the root is not counted as a cycle.
			return this != RootNode.getRoot();
		}

		// The flag is set before recursing so a loop back here can be caught, and it is cleared
		// afterwards so later calls start unmarked. The recursion depth equals the length of the
		// parent chain.
		visiting = true;
		boolean hasCycle = false;
		if (getParent() != null)
		{
			// Example: A.parent is B and B.parent is A. A marks itself and calls B, B marks itself
			// and calls A, and A finds its flag set, so true is returned unless A is the root.
			hasCycle = getParent().hasCycle();
		}

		visiting = false;
		return hasCycle;
	}

	/**
	 * An entry's position is the index that toElementType switches on, so reordering or inserting
	 * entries changes which type each name maps to.
	 */
	private static final StringPair typeMap = new StringPair(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""));
}
