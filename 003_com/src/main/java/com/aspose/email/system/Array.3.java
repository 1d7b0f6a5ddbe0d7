package com.aspose.email.system;

import com.aspose.email.internal.common.IArrayBase;
import com.aspose.email.internal.common.ObjectHelper;
import com.aspose.email.internal.comparison.EqualityComparer$Default;
import com.aspose.email.internal.reflection.ObjectConverter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.RankException;

public abstract class Array implements IArrayBase, ICollection, IEnumerable, IList {

    public static int indexOf(Array array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (array.getRank() > 1) {
            throw new RankException(ArrayMessages.decode(""));
        }

        int i2;

        if (count >= 0 && startIndex >= array.getLowerBound(0) && startIndex - 1 <= array.getUpperBound(0) - count) {
            for (i2 = startIndex; i2 < startIndex + count; i2++) {
                if (ObjectHelper.areEqual(array.getValueImpl(i2), value)) {
                    return i2;
                }
            }
            return array.getLowerBound(0) - 1;
        }

        String messageName = count < 0 ? ArrayMessages.decode("") : ArrayMessages.decode("");
        String messageDescription = count < 0 ? ArrayMessages.decode("") : ArrayMessages.decode("");
        throw new ArgumentOutOfRangeException(messageName, messageDescription);
    }

    public static <T> int indexOf(T[] array, T value) {
        if (array == null) {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }

        return indexOf(array, value, 0, boxing(array).getLength());
    }

    public static <T> int indexOf(T[] array, T value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(ConverterMessages.decode(""));
        }

        return indexOf(array, value, startIndex, boxing(array).getLength() - startIndex);
    }

    public static <T> int indexOf(T[] array, T value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(ConverterMessages.decode(""));
        }

        if (count < 0 || startIndex < boxing(array).getLowerBound(0) || startIndex - 1 > boxing(array).getUpperBound(0) - count) {
            String messageName = count < 0 ? ConverterMessages.decode("") : ConverterMessages.decode("");
            String messageDescription = count < 0 ? ConverterMessages.decode("") : ConverterMessages.decode("");
            throw new ArgumentOutOfRangeException(messageName, messageDescription);
        }

        int i3 = startIndex + count;

        com.aspose.email.internal.comparison.EqualityComparer equality = new EqualityComparer$Default<T>();

        for (int i2 = startIndex; i2 < i3; i2++) {
            if (equality.equals(array[i2], value)) {
                return i2;
            }
        }
        return -1;
    }

    public static int lastIndexOf(Array array, Object value) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        if (array.getLength() == 0) {
            return array.getLowerBound(0) - 1;
        }
        return lastIndexOf(array, value, array.getLength() - 1);
    }

    public static int lastIndexOf(Array array, Object value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        return lastIndexOf(array, value, startIndex, startIndex - array.getLowerBound(0) + 1);
    }

    public static int lastIndexOf(Array array, Object value, int startIndex, int count) {
        int i3;

        if (array == null) {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }

        if (array.getRank() > 1) {
            throw new RankException(ExceptionMessages.decode(""));
        }

        int i2 = array.getLowerBound(0);

        if (array.getLength() == 0) {
            return i2 - 1;
        }

        if (startIndex < i2 || startIndex > array.getUpperBound(0)) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                    ExceptionMessages.decode(""));
        }

        if (count < 0 || startIndex - count + 1 < i2) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                    ExceptionMessages.decode(""));
        }

        for (i3 = startIndex; i3 >= startIndex - count + 1; i3--) {
            if (ObjectHelper.areEqual(array.getValueImpl(i3), value)) {
                return i3;
            }
        }
        return i2 - 1;
    }

    public static <T> int lastIndexOf(T[] array, T value) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        if (boxing(array).getLength() == 0) {
            return -1;
        }
        return lastIndexOf(array, value, boxing(array).getLength() - 1);
    }

    public static <T> int lastIndexOf(T[] array, T value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        return lastIndexOf(array, value, startIndex, startIndex + 1);
    }

    public static <T> int lastIndexOf(T[] array, T value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        if (startIndex < boxing(array).getLowerBound(0) || startIndex > boxing(array).getUpperBound(0)) {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                    ArrayMessages.decode(""));
        }
        if (count < 0 || startIndex - count + 1 < boxing(array).getLowerBound(0)) {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                    ArrayMessages.decode(""));
        }
        com.aspose.email.internal.comparison.EqualityComparer equality = new EqualityComparer$Default<T>();

        int i2;
        for (i2 = startIndex; i2 >= startIndex - count + 1; i2--) {
            if (equality.equals(array[i2], value)) {
                return i2;
            }
        }

        return -1;
    }

    // Picks a swapper suited to the underlying storage: object arrays or other (e.g. primitive) arrays
    static ElementSwapper createSwapper(Array array) {
        if (unboxing(array) instanceof Object[]) {
            return new ArrayWrapper(array);
        }

        return new ArrayListView(array);
    }

    final void swapElements(int i, int j) {
        Object value = unboxing(this);
        Object[] array = value instanceof Object[] ? (Object[]) (Object[]) value : null;
        Object temp = array[i];
        array[i] = array[j];
        array[j] = temp;
    }

    final void swapValues(int i, int j) {
        Object temp = getValueImpl(i);
        setValueImpl(getValue(j), i);
        setValueImpl(temp, j);
    }

    public static void reverse(Array array) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        reverse(array, array.getLowerBound(0), array.getLength(0));
    }

    public static void reverse(Array array, int i, int length) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        if (array.getRank() > 1) {
            throw new RankException(MessageTable.decode(""));
        }
        if (i < array.getLowerBound(0) || length < 0) {
            throw new ArgumentOutOfRangeException(i < 0 ? MessageTable.decode("") : MessageTable.decode(""), MessageTable.decode(""));
        }
        if (i > array.getUpperBound(0) + 1 - length) {
            throw new ArgumentException(MessageTable.decode(""));
        }
        int end = i + length - 1;
        Object value = unboxing(array);
        Object[] elements = value instanceof Object[] ? (Object[]) (Object[]) value : null;
        Object temp;
        if (elements != null) {
            while (i < end) {
                temp = elements[i];
                elements[i] = elements[end];
                elements[end] = temp;
                i++;
                end--;
            }
        } else {
            ElementSwapper swapper = createSwapper(array);
            while (i < end) {
                swapper.swapElements(i, end);
                i++;
                end--;
            }
        }
    }

    // Fills every null slot with a fresh default instance of the element type
    public void initialize() {
        ArraySettableEnumerator enumerator = createEnumerator(0, getLength());
        Class<?> elementType = getArrayInfo().elementType;
        Object defaultValue = ObjectConverter.createInstance(elementType);

        if (defaultValue == null) {
            return;
        }

        if (enumerator.hasNext() && enumerator.next() == null) {
            enumerator.setCurrent(defaultValue);
        }

        while (enumerator.hasNext()) {
            Object instance = ObjectConverter.createInstance(elementType);
            if (enumerator.next() == null) {
                enumerator.setCurrent(instance);
            }
        }
    }

    @Override
    public boolean isFixedSize() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public Object get_Item(int i) {
        if ((i >= this.getLength()) || (i < 0)) {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""));
        }
        if (this.getRank() > 1) {
            // Multidimensional arrays are not supported here
            throw new ArgumentException(ArrayMessages.decode(""));
        }
        return this.getValueImpl(i);
    }
}
