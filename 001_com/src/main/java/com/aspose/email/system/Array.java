package com.aspose.email.system;

import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.bytes.ArrayAccessor;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A Java array seen as a fixed-size list: boxing wraps an array, unboxing gives it back.
 * The static members copy, clear, reverse and search Java arrays or wrapped ones alike.
 */
public abstract class Array implements DeepCloneable, ICollection, IEnumerable, IList
{
	Array()
	{
	}

	protected abstract Object getInternalObject();

	protected abstract ArrayValueEnumerator createEnumerator(int start, int size);

	protected abstract Object getValueImpl(int index);

	protected abstract Object getValueImpl(int... indices);

	protected abstract void setValueImpl(Object value, int index);

	protected abstract void setValueImpl(Object value, int... indices);

	public abstract int getRank();

	public abstract int getLength(int dimension);

	public abstract int getLowerBound(int dimension);

	public abstract int getUpperBound(int dimension);

	public abstract int getLength();

	public long getLongLength()
	{
		return getLength();
	}

	// ---- wrapping

	public static Array boxing(Object array)
	{
		if (array == null)
			return null;
		if (array instanceof Array)
			return (Array) array;
		return new SingleDimArray(array, true);
	}

	public static Array boxing(Object array, int rank)
	{
		if (array == null)
			return null;
		if (rank < 1)
			throw new ArgumentException();
		if (rank == 1)
			return new SingleDimArray(array, true);
		return new MultiDimArray(array, rank, false);
	}

	public static Object unboxing(Array array)
	{
		return array == null ? null : array.getInternalObject();
	}

	/** The Java array behind a wrapped or plain array. */
	private static Object unwrap(Object array)
	{
		if (array == null)
			throw new ArgumentNullException();
		return array instanceof Array ? ((Array) array).getInternalObject() : array;
	}

	public static <T> IGenericList<T> toGenericList(T[] array)
	{
		return new ArrayGenericList<T>(boxing(array));
	}

	@SuppressWarnings("unchecked")
	public static <T> IGenericList<T> toGenericList(Array array)
	{
		return new ArrayGenericList<T>(array);
	}

	public static Array createInstance(ReadRequest elementType, int length)
	{
		if (elementType == null)
			throw new ArgumentNullException();
		if (length < 0)
			throw new ArgumentOutOfRangeException();
		Class<?> type = elementType.getJavaClass();
		Object array = java.lang.reflect.Array.newInstance(type, length);
		if (Struct.class.isAssignableFrom(type))
		{
			// value-type arrays start out as default values, not nulls (as the callers expect)
			for (int i = 0; i < length; i++)
			{
				java.lang.reflect.Array.set(array, i, newStructValue(type));
			}
		}
		return boxing(array);
	}

	/** A value type's default value: from its registered factory (after its static registration has run), else its no-arg constructor. */
	private static Object newStructValue(Class<?> type)
	{
		try
		{
			Class.forName(type.getName(), true, type.getClassLoader());
			Object value = com.aspose.email.internal.types.TypeCasts.getDefaultValue(type);
			if (value != null)
			{
				return value;
			}
			java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("No default value for " + type.getName(), e);
		}
	}

	public static Object getArrayElement(ArrayAccessor accessor, Object array, int index)
	{
		try
		{
			return accessor.getElement(array, index);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			throw new IndexOutOfRangeException();
		}
	}

	public static void setArrayElement(ArrayAccessor accessor, Object array, int index, Object value)
	{
		try
		{
			accessor.setElement(array, index, value);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			throw new IndexOutOfRangeException();
		}
	}

	// ---- static helpers over arrays

	public static void copy(Object sourceArray, Object destinationArray, int length)
	{
		copy(sourceArray, 0, destinationArray, 0, length);
	}

	public static void copy(Object sourceArray, long sourceIndex, Object destinationArray, long destinationIndex, long length)
	{
		copy(sourceArray, (int) sourceIndex, destinationArray, (int) destinationIndex, (int) length);
	}

	public static void copy(Object sourceArray, int sourceIndex, Object destinationArray, int destinationIndex, int length)
	{
		Object src = unwrap(sourceArray);
		Object dst = unwrap(destinationArray);
		if (length < 0 || sourceIndex < 0 || destinationIndex < 0)
			throw new ArgumentOutOfRangeException();
		if (sourceIndex + length > java.lang.reflect.Array.getLength(src)
				|| destinationIndex + length > java.lang.reflect.Array.getLength(dst))
			throw new ArgumentException();
		Class<?> st = src.getClass().getComponentType();
		Class<?> dt = dst.getClass().getComponentType();
		if (st == dt || (!st.isPrimitive() && !dt.isPrimitive()))
		{
			System.arraycopy(src, sourceIndex, dst, destinationIndex, length);
			return;
		}
		// element types differ (e.g. byte[] into int[]): copy value by value
		ArrayAccessor in = ArrayAccessor.forElementType(st);
		ArrayAccessor out = ArrayAccessor.forElementType(dt);
		if (src == dst && sourceIndex < destinationIndex)
		{
			for (int i = length - 1; i >= 0; i--)
				out.setElement(dst, destinationIndex + i, in.getElement(src, sourceIndex + i));
		}
		else
		{
			for (int i = 0; i < length; i++)
				out.setElement(dst, destinationIndex + i, in.getElement(src, sourceIndex + i));
		}
	}

	public static void clear(Object array, int index, int length)
	{
		Object a = unwrap(array);
		if (index < 0 || length < 0 || index + length > java.lang.reflect.Array.getLength(a))
			throw new IndexOutOfRangeException();
		Class<?> t = a.getClass().getComponentType();
		for (int i = index; i < index + length; i++)
		{
			if (t == boolean.class) java.lang.reflect.Array.setBoolean(a, i, false);
			else if (t == char.class) java.lang.reflect.Array.setChar(a, i, (char) 0);
			else if (t.isPrimitive()) java.lang.reflect.Array.setByte(a, i, (byte) 0);
			else java.lang.reflect.Array.set(a, i, null);
		}
	}

	public static void reverse(Object array)
	{
		Object a = unwrap(array);
		reverse(a, 0, java.lang.reflect.Array.getLength(a));
	}

	public static void reverse(Object array, int index, int length)
	{
		Object a = unwrap(array);
		if (index < 0 || length < 0)
			throw new ArgumentOutOfRangeException();
		if (index + length > java.lang.reflect.Array.getLength(a))
			throw new ArgumentException();
		for (int i = index, j = index + length - 1; i < j; i++, j--)
		{
			Object tmp = java.lang.reflect.Array.get(a, i);
			java.lang.reflect.Array.set(a, i, java.lang.reflect.Array.get(a, j));
			java.lang.reflect.Array.set(a, j, tmp);
		}
	}

	public static int indexOf(Object array, Object value)
	{
		Object a = unwrap(array);
		return indexOf(a, value, 0, java.lang.reflect.Array.getLength(a));
	}

	public static int indexOf(Object array, Object value, int startIndex)
	{
		Object a = unwrap(array);
		return indexOf(a, value, startIndex, java.lang.reflect.Array.getLength(a) - startIndex);
	}

	public static int indexOf(Object array, Object value, int startIndex, int count)
	{
		Object a = unwrap(array);
		int length = java.lang.reflect.Array.getLength(a);
		if (startIndex < 0 || startIndex > length)
			throw new ArgumentOutOfRangeException();
		if (count < 0 || startIndex + count > length)
			throw new ArgumentOutOfRangeException();
		for (int i = startIndex; i < startIndex + count; i++)
		{
			Object e = java.lang.reflect.Array.get(a, i);
			if (value == null ? e == null : value.equals(e))
				return i;
		}
		return -1;
	}

	// ---- instance members

	public Object getValue(int index)
	{
		return getValueImpl(index);
	}

	public Object getValue(int... indices)
	{
		return getValueImpl(indices);
	}

	public void setValue(Object value, int index)
	{
		setValueImpl(value, index);
	}

	public void setValue(Object value, int... indices)
	{
		setValueImpl(value, indices);
	}

	public Object get_Item(int index)
	{
		return getValueImpl(index);
	}

	public void set_Item(int index, Object value)
	{
		setValueImpl(value, index);
	}

	public int indexOf(Object value)
	{
		for (int i = 0; i < getLength(); i++)
		{
			Object e = getValueImpl(i);
			if (value == null ? e == null : value.equals(e))
				return i;
		}
		return -1;
	}

	public boolean contains(Object value)
	{
		return indexOf(value) >= 0;
	}

	public int size()
	{
		return getLength();
	}

	public Object getSyncRoot()
	{
		return this;
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public boolean isFixedSize()
	{
		return true;
	}

	public void copyTo(Array array, int index)
	{
		if (getRank() != 1)
			throw new ArgumentException();
		copy(this, 0, array, index, getLength());
	}

	public IEnumerator iterator()
	{
		return createEnumerator(0, getLength());
	}

	/** Gives every element of an array of value types a new default value (other arrays are left as they are). */
	public void initialize()
	{
		Object a = getInternalObject();
		Class<?> t = a.getClass().getComponentType();
		if (!ValueType.class.isAssignableFrom(t))
			return;
		try
		{
			java.lang.reflect.Constructor<?> c = t.getDeclaredConstructor();
			c.setAccessible(true);
			for (int i = 0; i < java.lang.reflect.Array.getLength(a); i++)
				java.lang.reflect.Array.set(a, i, c.newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			// a type without a no-argument constructor is left as it is
		}
	}

	public Object deepClone()
	{
		Object a = getInternalObject();
		int length = java.lang.reflect.Array.getLength(a);
		Object copy = java.lang.reflect.Array.newInstance(a.getClass().getComponentType(), length);
		System.arraycopy(a, 0, copy, 0, length);
		return boxing(copy, getRank());
	}

	public int addItem(Object value)
	{
		throw new NotSupportedException();
	}

	public void clear()
	{
		clear(this, 0, getLength());
	}

	public void insertItem(int index, Object value)
	{
		throw new NotSupportedException();
	}

	public void removeItem(Object value)
	{
		throw new NotSupportedException();
	}

	public void removeAt(int index)
	{
		throw new NotSupportedException();
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Array && ((Array) obj).getInternalObject() == getInternalObject();
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(getInternalObject());
	}
}
