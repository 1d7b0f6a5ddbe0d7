/*
 * Holds a list of integers that must lie within a range fixed at construction, as in a recurrence
 * rule's numeric parts. The add methods enforce the range, in signed mode checking only the
 * magnitude, and throw before anything is stored. Equality compares contents regardless of order
 * but counting duplicates, and hashCode is kept constant to match.
 */
package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Iterator;

public class ByNumberCollection extends Collection<Integer> {
    /**
     * The bounds are inclusive: with 1 and 31 unsigned, 0 and 32 are rejected. The collection
     * starts empty.
     */
    ByNumberCollection(int minValue, int maxValue, boolean isSigned) {
        super();        
        this.lowerBound = minValue;
        this.upperBound = maxValue;
        this.signed = isSigned;
    }
    
    /**
     * Copies the bounds, sign mode and elements, adding the elements straight to the item list so
     * the range check is not repeated.
     */
    ByNumberCollection(ByNumberCollection byNumberCollection){
        this(byNumberCollection.lowerBound, byNumberCollection.upperBound, byNumberCollection.signed);
        
        final Iterator iterator = byNumberCollection.iterator();
        
        while (iterator.hasNext()){
            final int elem = (Integer)(iterator.next());
            this.get_Items().addItem(elem);
        }
    }
    
    private int lowerBound;

    private int upperBound;

    private boolean signed;

    

    

    public int add(int value) {
        // In signed mode the bounds apply to the absolute value.
        int value2 = (this.signed) ? com.aspose.email.internal.lang.MathHelper.abs(value) : value;
        String errorMessage;

        // With signed bounds 1..53, -10 passes because its magnitude 10 is in range, and it is
        // stored as -10; 0 fails in both modes.
        if ((value2 < lowerBound) || (value2 > upperBound)) {
            if (this.signed) {
                errorMessage = com.aspose.email.internal.lang.StringFormatter
                                                             .format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(-upperBound), Integer.valueOf(-lowerBound), Integer.valueOf(lowerBound), Integer.valueOf(upperBound)});
            } else {
                errorMessage = com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(lowerBound), Integer.valueOf(upperBound)});
            }

            throw new ArgumentOutOfRangeException(errorMessage);
        }

        this.get_Items().addItem(value);

        // The new value is always appended last, so its index is the size minus one, even when an
        // equal number is already present.
        return this.get_Items().size() - 1;
    }

    /**
     * Values are added in order, so if one fails the range check, those before it stay in the
     * collection.
     */
    public void add(int[] values) {
        for (int i = 0; i < values.length; i++) {
            this.add(values[i]);
        }
    }

    

    public boolean contains(int value) {
        return this.containsItem(value);
    }

    

    public void sort() {
        // Sorts the stored numbers in place through an ArrayList adapter over the collection's
        // list.
        ArrayList.adapter(getIList()).sort();
    }
    /**
     *  Gets the value at the specified index.
     *
     * @param index The position of the element in collection.
     */
    public Integer get(int index)
    {
        return get_Item(index);
    }

    /**
     *  Sets the value at the specified index.
     *
     * @param index The position of the element in collection.
     * @param value The new value.
     */
    public void set(int index, int value)
    {
        set_Item(index, value);
    }

    public boolean equals(ByNumberCollection value) {
        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(null, value)) {
            return false;
        }

        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(this, value)) {
            return true;
        }

        if (this.size() != value.size()) {
            return false;
        }

        // Matching works on a copy so entries can be removed without changing the argument.
        // Removal makes duplicates count: {1,1,2} against {1,2,2} fails when the second 1 finds no
        // match.
        ByNumberCollection valueCopy = new ByNumberCollection(value);

        for (int i = 0; i < this.size(); i++) {
            boolean isFound = false;

            for (int j = 0; j < valueCopy.size(); j++) {
                if (com.aspose.email.internal.lang.IntConverter.areEqual(this.get_Item(i).intValue(), valueCopy.get_Item(j))) {
                    isFound = true;
                    valueCopy.removeAt(j);
                    break;
                }
            }

            if (!isFound) {
                return false;
            }
        }

        return true;
    }

    

    
    

    @Override
    public boolean equals(Object other) {
        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(null, other)) {
            return false;
        }

        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals((Object)this, other)) {
            return true;
        }

        // Requires the exact runtime type, so an instance of a subclass is never equal.
        if (com.aspose.email.internal.lang.ObjectHelper.getType(other) != com.aspose.email.internal.reflection.ObjectConverter.toType(ByNumberCollection.class))
        {
            return false;
        }

        return this.equals((ByNumberCollection) other);
    }
    
    

    
    

    @Override
    public int hashCode() {
        // A constant value keeps the hash codes of equal collections equal, whatever the order of
        // their elements.
        return 0;
    }
}
