package com.aspose.email.system;

import com.aspose.email.internal.codec.ArrayAccessor;
import com.aspose.email.internal.core.IArray;
import com.aspose.email.internal.core.ObjectExtensions;
import com.aspose.email.internal.core.TypeInfo;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.reflection.TypeCompat;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.RankException;
import com.aspose.email.system.exceptions.TypeLoadException;

public abstract class Array implements IArray, ICollection, IEnumerable, IList {

    @Override
    public void set_Item(int index, Object value) {
        if (index >= getLength() || index < 0) {
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""));
        }
        if (getRank() > 1)  {
            throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
        }
        setValueImpl(value, index);
    }
    @Override
    public int addItem(Object value) {
        throw new NotSupportedException(ValueType$Enum.decryptString(""));
    }

    @Override
    public void removeItem(Object value) {
        throw new NotSupportedException(TimeSpan$Delegate.decryptString(""));
    }

    @Override
    public void insertItem(int index, Object value) {
        throw new NotSupportedException(Comparison$Array$Decoder.decryptString(""));
    }

    @Override
    public void removeAt(int index) {
        throw new NotSupportedException(ValueType$Enum.decryptString(""));
    }

    @Override
    public void clear() {
        Array.clear(this, getLowerBound(0), getLength());

    }

    @Override
    public boolean contains(Object item) {
        if (getRank() > 1) {
            throw new RankException(TimeSpan$Delegate.decryptString(""));
        }
        for (int i = 0, j = getLength(); i < j; i++) {
            if (ObjectExtensions.areEqual(getValueImpl(i), item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int indexOf(Object item) {
        if (getRank() > 1) {
            throw new RankException(TimeSpan$Delegate.decryptString(""));
        }
        for (int i = 0, j = getLength(); i < j; i++) {
            if (ObjectExtensions.areEqual(getValueImpl(i), item)) {
                return i + getLowerBound(0);
            }
        }
        return getLowerBound(0) - 1;
    }

    @Override
    public int size() {
        return getLength();
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        return this;
    }

    @Override
    public IEnumerator iterator() {
        return createEnumerator(0, getLength());
    }


    static void setElement(ArrayAccessor helper, Object array, int index, Object value) {
        try {
            helper.set(array, index, value);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), e);
        } catch (ArrayStoreException e) {
            throw new InvalidCastException(e.getMessage());
        }
    }

    static Object getElement(ArrayAccessor helper, Object array, int index) {
        try {
            return helper.get(array, index);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IndexOutOfRangeException(Action$WebProxy.decryptString(""), e);
        }
    }

    protected Object getValueImpl(int index) {
        return getElement(getArrayHelper(), getInternalObject(), index);
    }

    protected void setValueImpl(Object value, int index) {
        throw new InvalidOperationException(ValueType$Enum.decryptString(""));
    }

    protected Object getValueImpl(int... indices) {
        Object obj = getInternalObject();
        final int lastIndex = indices.length - 1;
        for (int i = 0; i < lastIndex; i++) {
            obj = getElement(ArrayAccessor.objectAccessor(), obj, indices[i]);
        }

        return getElement(getArrayHelper(), obj, indices[lastIndex]);
    }

    protected void setValueImpl(Object value, int... indices) {
        Class elementType = getArrayInfo().elementType;

        if (value == null && elementType.isPrimitive()) {
            value = ArrayHelper.getDefaultValue(elementType);
        }
        if (value != null && !TypeCompat.isAssignable(value.getClass(), elementType)) {
            if (elementType.isPrimitive() ||  TypeCompat.toPrimitive(elementType) != null) {
                throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
            }
        }
        Object obj = getInternalObject();
        final int lastIndex = indices.length - 1;
        for (int i = 0; i < lastIndex; i++) {
            obj = getElement(ArrayAccessor.objectAccessor(), obj, indices[i]);
        }
        try {
            setElement(getArrayHelper(), obj, indices[lastIndex], value);
        } catch (ArgumentOutOfRangeException e) {
            throw e;
        } catch (Exception e) {
            throw new InvalidCastException(TimeSpan$Delegate.decryptString(""));
        }
    }

    public Object getValue(final int ... indices) {
        if (indices == null) {
            throw new ArgumentNullException(TimeSpan$Delegate.decryptString(""));
        }
        if (getRank() != indices.length) {
            throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
        }
        return getValueImpl(indices);
    }

    public void setValue(final Object value, final int ... indices) {
        if (indices == null) {
            throw new ArgumentNullException(Action$WebProxy.decryptString(""));
        }
        if (getRank() != indices.length) {
            throw new ArgumentException(Action$WebProxy.decryptString(""));
        }
        setValueImpl(value, indices);
    }

    public int getRank() {
        return getArrayInfo().rank;
    }

    public int getLowerBound(final int dimension) {
        if (dimension < 0) {
            throw new IndexOutOfRangeException(ValueType$Enum.decryptString(""));
        }
        if (dimension >= getRank()) {
            throw new IndexOutOfRangeException(ValueType$Enum.decryptString(""));
        }
        return 0;
    }

    // Creates a one-dimensional array and fills every null slot with a new element from the initializer.
    public static <T> Array createInstanceInternal(Class<T> elementClass, int length, ElementInitializer<T> initializer) {
        Array array = boxing(java.lang.reflect.Array.newInstance(elementClass, length));
        ArrayEnumerator enumerator = array.createEnumerator(0, length);
        while (enumerator.hasNext()) {
            if (enumerator.next() == null) {
                enumerator.setCurrent(initializer.createInstance());
            }
        }
        return array;
    }

    /**
     Initializes a new instance of the Array class that has the specified array type and length.

     @param type Array type.
     @param length The size of the new Array.
     @return A new instance of the Array class.
    */
    public static Array createInstance(final TypeInfo type, final int length) {
        return createInstance(type, new int[] { length });
    }

    /**
     Initializes a new 2-dimensional instance of the Array class that has the specified array type
     and dimension lengths.

     @param type The array type.
     @param length1 Length of the first dimension.
     @param length2 Length of the second dimension.
     @return A new 2-dimensional instance of the Array class.
    */
    public static Array createInstance(final TypeInfo type,
            final int length1, final int length2) {
        return createInstance(type, new int[] { length1, length2 });
    }

    /**
     Initializes a new 3-dimensional instance of the Array class that has the specified array type
     and dimension lengths.

     @param type The array type.
     @param length1 Length of the first dimension.
     @param length2 Length of the second dimension.
     @param length3 Length of the third dimension.
     @return A new 3-dimensional instance of the Array class.
    */
    public static Array createInstance(final TypeInfo type,
            final int length1, final int length2, final int length3) {
        return createInstance(type, new int[] { length1, length2, length3 });
    }

    private static final int MaxArrayRank = 32;

    /**
     Initializes a new multidimensional instance of the Array class that has the specified array type
     and dimension lengths.

     @param type  The array type.
     @param lengths Dimension lengths.
     @return A new multidimensional instance of the Array class.
    */
    public static Array createInstance(final TypeInfo type, final int... lengths) {
        if (type == null) {
            throw new ArgumentNullException(ValueType$Enum.decryptString(""));
        }
        if (lengths == null) {
            throw new ArgumentNullException(ValueType$Enum.decryptString(""));
        }
        if (lengths.length > MaxArrayRank) {
            throw new TypeLoadException(ValueType$Enum.decryptString(""));
        }
        if (type.isSameType(ArrayHelper.toType(void.class))) {
            throw new NotSupportedException(ValueType$Enum.decryptString(""));
        }
        return createArrayInstance(type, lengths, null);
    }

    /**
     Initializes a new instance of the Array class that has the specified array type,
     lengths, and lower bounds.

     @param type Array type.
     @param lengths Dimension lengths.
     @param lowerBounds Lower bounds.
     @return A new instance of the Array class.
    */
    public static Array createInstance(
            final TypeInfo type, final int[] lengths, final int[] lowerBounds) {
        if (type == null) {
            throw new ArgumentNullException(Action$WebProxy.decryptString(""));
        }
        if (lengths == null) {
            throw new ArgumentNullException(Action$WebProxy.decryptString(""));
        }
        if (lowerBounds == null) {
            throw new ArgumentNullException(Action$WebProxy.decryptString(""));
        }
        if (type.isSameType(ArrayHelper.toType(void.class))) {
            throw new NotSupportedException(Action$WebProxy.decryptString(""));
        }
        if (lengths.length < 1) {
            throw new ArgumentException(Action$WebProxy.decryptString(""));
        }
        if (lengths.length != lowerBounds.length) {
            throw new ArgumentException(Action$WebProxy.decryptString(""));
        }
        for (int i = 0; i < lowerBounds.length; i++) {
            if (lengths[i] < 0) {
                throw new ArgumentOutOfRangeException(
                        Action$WebProxy.decryptString("") + i + Action$WebProxy.decryptString(""),
                        Action$WebProxy.decryptString(""));
            }
            if ((long) lowerBounds[i] + lengths[i] > Integer.MAX_VALUE) {
                throw new ArgumentOutOfRangeException(
                        Action$WebProxy.decryptString(""),
                        Action$WebProxy.decryptString(""));
            }
        }
        if (lengths.length > MaxArrayRank) {
            throw new TypeLoadException(Action$WebProxy.decryptString(""));
        }
        return createArrayInstance(type, lengths, lowerBounds);
    }
}
