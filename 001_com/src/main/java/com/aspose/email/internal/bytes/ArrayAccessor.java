package com.aspose.email.internal.bytes;

/**
 * Reads and writes the elements of a Java array of one element type.
 */
public abstract class ArrayAccessor
{
	/**
	 * One shared instance serves all reference-element arrays; passing it a primitive array makes
	 * the cast throw ClassCastException.
	 */
	private static final ArrayAccessor OBJECTS = new ArrayAccessor()
	{
		@Override
		public int getLength(Object array)
		{
			return ((Object[]) array).length;
		}

		@Override
		public Object getElement(Object array, int index)
		{
			return ((Object[]) array)[index];
		}

		@Override
		public void setElement(Object array, int index, Object value)
		{
			((Object[]) array)[index] = value;
		}
	};

	public abstract int getLength(Object array);

	public abstract Object getElement(Object array, int index);

	public abstract void setElement(Object array, int index, Object value);

	/** Accessor for arrays whose elements are references (arrays of arrays too). */
	public static ArrayAccessor forArrays()
	{
		return OBJECTS;
	}

	/** Accessor for arrays of the given element type. */
	public static ArrayAccessor forElementType(Class<?> elementType)
	{
		// Each primitive type gets a new accessor on every call; any other type, including boxed
		// types such as Integer.class, falls back to OBJECTS.
		if (elementType == byte.class) return new ByteArrayAccessor();
		if (elementType == int.class) return new IntArrayAccessor();
		if (elementType == long.class) return new LongArrayAccessor();
		if (elementType == short.class) return new ShortArrayAccessor();
		if (elementType == char.class) return new CharArrayAccessor();
		if (elementType == boolean.class) return new BooleanArrayAccessor();
		if (elementType == double.class) return new DoubleArrayAccessor();
		if (elementType == float.class) return new FloatArrayAccessor();
		return OBJECTS;
	}
}
