/*
 * Provides the copy routines and the copyTo and indexOf helpers for an abstract array wrapper
 * whose subclasses supply rank, bounds, length, element type and indexed get and set. The copy
 * overloads lead into the five-argument int copy. It validates its arguments, then tries a block
 * System.arraycopy for one-dimensional arrays whose source elements are not Struct. Failing that,
 * it copies through a temporary array when both arrays share one backing array and the ranges
 * overlap, and otherwise copies element by element. copyInternal repeats those steps but builds
 * its temporary array with an element initializer, and the long overloads only range-check and
 * narrow to int before delegating.
 */
package com.aspose.email.system;

import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ArrayTypeMismatchException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.RankException;

/**
 * The shown code relies on subclasses for getLowerBound, getLength, getRank, getArrayInfo,
 * getValueImpl and setValueImpl, and on unboxing to reach the backing Java array.
 */
public abstract class Array implements IDeepCloneable, ICollection, IEnumerable, IList {

    /**
     * Starts both ranges at the lower bound of dimension 0; nulls are rejected here because
     * getLowerBound is called on both arrays before the inner overload runs its own checks.
     */
    public static void copy(Array sourceArray, Array destinationArray, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException(Comparison$Array$Decoder.decryptString(""));
        }
        if (destinationArray == null) {
            throw new ArgumentNullException(Comparison$Array$Decoder.decryptString(""));
        }
        copy(sourceArray, sourceArray.getLowerBound(0), destinationArray, destinationArray.getLowerBound(0), length);
    }

    public static void copy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException(ValueType$Enum.decryptString(""));
        }
        if (destinationArray == null) {
            throw new ArgumentNullException(ValueType$Enum.decryptString(""));
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), ValueType$Enum.decryptString(""));
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), ValueType$Enum.decryptString(""));
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), ValueType$Enum.decryptString(""));
        }
        // Comparing against length minus the count avoids overflow in sourceIndex + length; with a
        // source of length 12, sourceIndex 5 and length 10, 5 > 2 so the call is rejected.
        if (sourceIndex > sourceArray.getLength() - length) {
            throw new ArgumentException(ValueType$Enum.decryptString(""));
        }
        if (destinationIndex > destinationArray.getLength() - length) {
            String b = StringHelper.concat(new String[]{ValueType$Enum.decryptString(""), ValueType$Enum.decryptString("")});
            throw new ArgumentException(b, StringHelper.EMPTY);
        }
        // Rank is checked only after the index checks, so a range error is reported first when
        // both apply.
        if (sourceArray.getRank() != destinationArray.getRank()) {
            throw new RankException(ValueType$Enum.decryptString(""));
        }
        Class sourceElementType = sourceArray.getArrayInfo().elementType;
        Class destinationElementType = destinationArray.getArrayInfo().elementType;
        // Whether elements are cloned is decided from the source element type alone.
        boolean isValueType = Struct.class.isAssignableFrom(sourceElementType);
        // The block copy is attempted only for rank-1 arrays of non-Struct elements; when
        // tryCopyNative returns false the element-wise paths below handle the copy.
        if (!isValueType && sourceArray.getRank() == 1 && tryCopyNative(sourceArray, sourceIndex, destinationArray, destinationIndex, length)) {
            return;
        }
        // Overlapping ranges of the same backing array are copied through a temporary array.
        if (ObjectEquality.areSame(unboxing(sourceArray), unboxing(destinationArray)) && overlaps(sourceIndex, destinationIndex, length)) {
            // The temporary array holds only length elements of the source element type, and the
            // first pass clones Struct values, so the second pass passes false and just moves
            // those clones.
            Array temp = createInstance(com.aspose.email.internal.reflection.ArrayHelper.toToken(sourceElementType), length);
            copyElements(sourceArray, sourceIndex, temp, 0, length, isValueType);
            copyElements(temp, 0, destinationArray, destinationIndex, length, false);
            return;
        }
        copyElements(sourceArray, sourceIndex, destinationArray, destinationIndex, length, isValueType);
    }

    /**
     * Performs the same checks and steps as the five-argument copy; the initializer is used only
     * when the overlap path has to build a temporary array.
     */
    public static <T> void copyInternal(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length, ElementInitializer<T> initializer) {
        if (sourceArray == null) {
            throw new ArgumentNullException(ValueType$Enum.decryptString(""));
        }
        if (destinationArray == null) {
            throw new ArgumentNullException(ValueType$Enum.decryptString(""));
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), ValueType$Enum.decryptString(""));
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), ValueType$Enum.decryptString(""));
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), ValueType$Enum.decryptString(""));
        }
        if (sourceIndex > sourceArray.getLength() - length) {
            throw new ArgumentException(ValueType$Enum.decryptString(""));
        }
        if (destinationIndex > destinationArray.getLength() - length) {
            String b = StringHelper.concat(new String[]{ValueType$Enum.decryptString(""), ValueType$Enum.decryptString("")});
            throw new ArgumentException(b, StringHelper.EMPTY);
        }
        if (sourceArray.getRank() != destinationArray.getRank()) {
            throw new RankException(ValueType$Enum.decryptString(""));
        }
        Class sourceElementType = sourceArray.getArrayInfo().elementType;
        Class destinationElementType = destinationArray.getArrayInfo().elementType;
        boolean isValueType = Struct.class.isAssignableFrom(sourceElementType);
        if (!isValueType && sourceArray.getRank() == 1 && tryCopyNative(sourceArray, sourceIndex, destinationArray, destinationIndex, length)) {
            return;
        }
        // Overlapping ranges of the same backing array are copied through a temporary array.
        if (ObjectEquality.areSame(unboxing(sourceArray), unboxing(destinationArray)) && overlaps(sourceIndex, destinationIndex, length)) {
            Token arrayToken = com.aspose.email.internal.reflection.ArrayHelper.toToken(sourceElementType);
            // createInstanceInternal takes the Java class from the element token plus the
            // initializer, unlike createInstance in copy.
            Array temp = createInstanceInternal(arrayToken.getJavaClass(), length, initializer);
            copyElements(sourceArray, sourceIndex, temp, 0, length, isValueType);
            copyElements(temp, 0, destinationArray, destinationIndex, length, false);
            return;
        }
        copyElements(sourceArray, sourceIndex, destinationArray, destinationIndex, length, isValueType);
    }

    /**
     * Uses strict comparisons, so equal indices count as no overlap; source 2, destination 4,
     * length 3 gives 2 < 4 and 5 > 4, so true, while destination 5 gives 5 > 5 false.
     */
    private static boolean overlaps(int sourceIndex, int destinationIndex, int length) {
        return (sourceIndex < destinationIndex && sourceIndex + length > destinationIndex) || (destinationIndex < sourceIndex && destinationIndex + length > sourceIndex);
    }

    /**
     * Copies forward from the lowest index and takes no account of overlap, which is why callers
     * route overlapping same-array ranges through a temporary array first.
     */
    private static void copyElements(Array sourceArray, int sourceIndex, Array destinationArray, int destIndex, int length, boolean isValueType) {
        try {
            int i;
            if (!isValueType) {
                for (i = 0; i < length; i++) {
                    destinationArray.setValueImpl(sourceArray.getValueImpl(sourceIndex + i), destIndex + i);
                }
            } else {
                for (i = 0; i < length; i++) {
                    // Each Struct is cast and cloned so the destination holds its own value
                    // instance rather than sharing the source's.
                    destinationArray.setValueImpl(((Struct) sourceArray.getValueImpl(sourceIndex + i)).Clone(), destIndex + i);
                }
            }
        } catch (Exception e) {
            Class sourceElementType = sourceArray.getArrayInfo().elementType;
            Class destinationElementType = destinationArray.getArrayInfo().elementType;
            // When the source element type is Object, an InvalidCastException is thrown; otherwise
            // the message is formatted with the full names of both element type tokens.
            if (sourceElementType.equals(Object.class)) {
                throw new InvalidCastException();
            }
            Token sourceToken = com.aspose.email.internal.reflection.ArrayHelper.toToken(sourceElementType);
            Token destinationToken = com.aspose.email.internal.reflection.ArrayHelper.toToken(destinationElementType);
            throw new ArrayTypeMismatchException(StringHelper.format(TimeSpan$Delegate.decryptString(""), new Object[]{sourceToken.getFullName(), destinationToken.getFullName()}));
        }
    }

    /**
     * Only checks that each long value fits in int and that length is between 0 and int max; a
     * negative sourceIndex within int range passes here and is rejected by the int overload, while
     * 3000000000L is rejected here.
     */
    public static void copy(Array sourceArray, long sourceIndex, Array destinationArray, long destIndex, long length) {
        if (sourceArray == null) {
            throw new ArgumentNullException(Comparison$Array$Decoder.decryptString(""));
        }
        if (destinationArray == null) {
            throw new ArgumentNullException(Comparison$Array$Decoder.decryptString(""));
        }
        if (sourceIndex < -2147483648L || sourceIndex > 2147483647L) {
            throw new ArgumentOutOfRangeException(Comparison$Array$Decoder.decryptString(""), Comparison$Array$Decoder.decryptString(""));
        }
        if (destIndex < -2147483648L || destIndex > 2147483647L) {
            throw new ArgumentOutOfRangeException(Comparison$Array$Decoder.decryptString(""), Comparison$Array$Decoder.decryptString(""));
        }
        if (0 > length || 2147483647L < length) {
            throw new ArgumentOutOfRangeException(Comparison$Array$Decoder.decryptString(""), Comparison$Array$Decoder.decryptString(""));
        }
        copy(sourceArray, (int) sourceIndex, destinationArray, (int) destIndex, (int) length);
    }

    /**
     * Length must be between 0 and int max before narrowing; the null checks happen in the int
     * overload.
     */
    public static void copy(Array sourceArray, Array destinationArray, long length) {
        if (length < 0 || 2147483647L < length) {
            throw new ArgumentOutOfRangeException(Action$WebProxy.decryptString(""), Action$WebProxy.decryptString(""));
        }
        copy(sourceArray, destinationArray, (int) length);
    }

    /**
     * canBlockCopy decides from the two element types whether System.arraycopy can move the
     * backing arrays directly; System.arraycopy itself copies overlapping ranges correctly.
     */
    private static boolean tryCopyNative(Array sourceArray, int sourceIndex, Array destArray, int destIndex, int length) {
        if (com.aspose.email.internal.types.TypeCompat.canBlockCopy(sourceArray.getArrayInfo().elementType, destArray.getArrayInfo().elementType)) {
            System.arraycopy(unboxing(sourceArray), sourceIndex, unboxing(destArray), destIndex, length);
            return true;
        }
        return false;
    }

    /**
     * Copies the whole of this one-dimensional array into array, starting at position index.
     */
    @Override
    public void copyTo(Array array, int index) {
        if (array == null) {
            throw new ArgumentNullException(Action$WebProxy.decryptString(""));
        }
        if (getRank() > 1) {
            throw new RankException(Action$WebProxy.decryptString(""));
        }
        // Room is measured against the destination's lower bound plus length; copying 5 elements
        // into a destination with lower bound 0 and length 8 at index 4 gives 9 > 8, so it throws.
        if (index + getLength(0) > array.getLowerBound(0) + array.getLength(0)) {
            throw new ArgumentException(StringHelper.concat(new String[]{Action$WebProxy.decryptString(""), Action$WebProxy.decryptString(""), Action$WebProxy.decryptString("")}));
        }
        if (array.getRank() > 1) {
            throw new RankException(Action$WebProxy.decryptString(""));
        }
        // The negative-index check runs after the room and rank checks, so a negative index that
        // also fails the room check gets the ArgumentException instead.
        if (index < 0) {
            throw new ArgumentOutOfRangeException(Action$WebProxy.decryptString(""), Action$WebProxy.decryptString(""));
        }
        // Starts reading at this array's own lower bound so non-zero-based sources copy from their
        // first element.
        copy(this, getLowerBound(0), array, index, getLength(0));
    }

    public void copyTo(Array array, long index) {
        // Only 0 to int max is accepted before narrowing to the int overload.
        if (index < 0L || index > 2147483647L) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), ValueType$Enum.decryptString(""));
        }
        copyTo(array, (int) index);
    }

    public static int indexOf(Array array, Object value) {
        if (array == null) {
            throw new ArgumentNullException(Action$WebProxy.decryptString(""));
        }
        // Searches the whole array, starting at index 0 and covering getLength elements.
        return indexOf(array, value, 0, array.getLength());
    }

    public static int indexOf(Array array, Object value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(Action$WebProxy.decryptString(""));
        }
        // The count is the rest of the array after startIndex, for example 10 - 3 = 7 elements;
        // startIndex is not range-checked here and is passed on as given.
        return indexOf(array, value, startIndex, array.getLength() - startIndex);
    }
}
