package com.aspose.email.system;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.reflection.TypeChecks;
import com.aspose.email.internal.types.ArrayContract;
import com.aspose.email.internal.types.ElementType;
import com.aspose.email.internal.types.Equality;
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

public abstract class Array implements ArrayContract, ICollection, IEnumerable, IList {
    @Override
    public void set_Item(int i, Object obj) {
        if (i < getLength() && i >= 0) {
            if (getRank() > 1) {
                throw new ArgumentException(ArrayMessages.message(""));
            }
            
            setValueImpl(obj, i);
            return;
        }
        
        throw new ArgumentOutOfRangeException(ArrayMessages.message(""));
    }
    
    @Override
    public int addItem(Object value) {
        throw new NotSupportedException(MessageTable.message(""));
    }
    
    @Override
    public void removeItem(Object value) {
        throw new NotSupportedException(ArrayMessages.message(""));
    }
    
    @Override
    public void insertItem(int i, Object value) {
        throw new NotSupportedException(MessageTable.message(""));
    }
    
    @Override
    public void removeAt(int i) {
        throw new NotSupportedException(ExceptionMessages.message(""));
    }
    
    @Override
    public void clear() {
        Array.clear(this, getLowerBound(0), getLength());
    }
    
    @Override
    public boolean contains(Object value) {
        if (getRank() > 1) {
            throw new RankException(BitConverterMessages.message(""));
        }
        
        int m = getLength();
        for (int i = 0; i < m; ++i) {
            if (Equality.areEqual(getValueImpl(i), value)) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public int indexOf(Object value) {
        if (getRank() > 1) {
            throw new RankException(BitConverterMessages.message(""));
        }
        
        int m = getLength();
        for (int i = 0; i < m; ++i) {
            if (Equality.areEqual(getValueImpl(i), value)) {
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
        return this.createEnumerator(0, getLength());
    }
    
    static void setElement(ArrayHelper helper, Object array, int indices, Object value) {
        try {
            helper.setValue(array, indices, value);
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new ArgumentOutOfRangeException(MessageTable.message(""), ex);
        } catch (ArrayStoreException ex) {
            throw new InvalidCastException(ex.getMessage());
        }
    }
    
    static Object getElement(ArrayHelper helper, Object array, int indices) {
        try {
            return helper.getValue(array, indices);
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new IndexOutOfRangeException(BitConverterMessages.message(""), ex);
        }
    }
    
    protected Object getValueImpl(int i) {
        return getElement(getArrayHelper(), getInternalObject(), i);
    }
    
    protected void setValueImpl(Object value, int index) {
        throw new InvalidOperationException(BitConverterMessages.message(""));
    }
    
    protected Object getValueImpl(int... indices) {
        Object array = getInternalObject();
        int last = indices.length - 1;
        
        for (int i = 0; i < last; ++i) {
            array = getElement(ArrayHelper.forObjects(), array, indices[i]);
        }
        
        return getElement(getArrayHelper(), array, indices[last]);
    }
    
    protected void setValueImpl(Object value, int... indices) {
        Class elementType = getArrayInfo().elementType;
        
        //
        // A null value stands for the primitive's default value.
        //
        if (value == null && elementType.isPrimitive()) {
            value = ObjectConverter.defaultValue(elementType);
        }
        
        //
        // Check if we are able to assign
        //
        if (value != null && !TypeChecks.isAssignable(value.getClass(), elementType) && (elementType.isPrimitive() || TypeChecks.getUnderlyingType(elementType) != null)) {
            throw new ArgumentException(MessageTable.message(""));
        }
        
        Object array = getInternalObject();
        int last = indices.length - 1;
        
        for (int i = 0; i < last; ++i) {
            array = getElement(ArrayHelper.forObjects(), array, indices[i]);
        }
        
        try {
            setElement(getArrayHelper(), array, indices[last], value);
        } catch (ArgumentOutOfRangeException e) {
            throw e;
        } catch (Exception e) {
            throw new InvalidCastException(MessageTable.message(""));
        }
    }
    
    public Object getValue(int... indices) {
        if (indices == null) {
            throw new ArgumentNullException(MessageTable.message(""));
        }
        
        if (getRank() != indices.length) {
            throw new ArgumentException(MessageTable.message(""));
        }
        
        return getValueImpl(indices);
    }
    
    public void setValue(Object value, int... indices) {
        if (indices == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        if (getRank() != indices.length) {
            throw new ArgumentException(ArrayMessages.message(""));
        }
        
        setValueImpl(value, indices);
    }
    
    public int getRank() {
        return getArrayInfo().rank;
    }
    
    public int getLowerBound(int dimension) {
        if (dimension < 0) {
            throw new IndexOutOfRangeException(BitConverterMessages.message(""));
        }
        
        if (dimension >= getRank()) {
            throw new IndexOutOfRangeException(BitConverterMessages.message(""));
        }
        
        return 0;
    }
    
    public static <T> Array createInstanceInternal(Class<T> type, int length, ElementInitializer<T> initializer) {
        Array array = Array.boxing(java.lang.reflect.Array.newInstance(type, length));
        ArraySettableEnumerator enumerator = array.createEnumerator(0, length);
        
        while (enumerator.hasNext()) {
            if (enumerator.next() == null) {
                enumerator.setCurrent(initializer.createInstance());
            }
        }
        
        return array;
    }
    
    public static Array createInstance(ElementType elementType, int length) {
        return createInstance(elementType, new int[] { length });
    }
    
    public static Array createInstance(ElementType elementType, int length1, int length2) {
        return createInstance(elementType, new int[] { length1, length2 });
    }
    
    public static Array createInstance(ElementType elementType, int length1, int length2, int length3) {
        return createInstance(elementType, new int[] { length1, length2, length3 });
    }
    
    public static Array createInstance(ElementType elementType, int... lengths) {
        if (elementType == null) {
            throw new ArgumentNullException(BitConverterMessages.message(""));
        }
        
        if (lengths == null) {
            throw new ArgumentNullException(BitConverterMessages.message(""));
        }
        
        if (lengths.length > 32) {
            throw new TypeLoadException(BitConverterMessages.message(""));
        }
        
        int[] lowerBounds = null;
        if (elementType.equalsType(ObjectConverter.typeOf(Void.TYPE))) {
            throw new NotSupportedException(BitConverterMessages.message(""));
        }
        return createMultiDimInstance(elementType, lengths, lowerBounds);
    }
    
    public static Array createInstance(ElementType elementType, int[] lengths, int[] lowerBounds) {
        if (elementType == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        if (lengths == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        if (lowerBounds == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        if (elementType.equalsType(ObjectConverter.typeOf(Void.TYPE))) {
            throw new NotSupportedException(ArrayMessages.message(""));
        }
        
        if (lengths.length < 1) {
            throw new ArgumentException(ArrayMessages.message(""));
        }
        
        if (lengths.length != lowerBounds.length) {
            throw new ArgumentException(ArrayMessages.message(""));
        }
        
        for (int i = 0; i < lowerBounds.length; ++i) {
            if (lengths[i] < 0) {
                throw new ArgumentOutOfRangeException(ArrayMessages.message("") + i
                        + ArrayMessages.message(""), ArrayMessages.message(""));
            }
            
            if ((long) (lowerBounds[i]) + lengths[i] > Integer.MAX_VALUE) {
                throw new ArgumentOutOfRangeException(
                        ArrayMessages.message(""),
                        ArrayMessages.message(""));
            }
        }
        
        //
        // Check if the array has too many dimensions
        //
        if (lengths.length > 32) {
            throw new TypeLoadException(ArrayMessages.message(""));
        }
        
        return createMultiDimInstance(elementType, lengths, lowerBounds);
    }
}
