package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 *     Represents a collection of ByDay objects.
 */
public class ByDayCollection extends Collection<ByDay> {
    ByDayCollection() {

    }
    
    ByDayCollection(ByDayCollection collection) {
        for (ByDay element : collection) {
            this.get_Items().addItem(element);
        }
    }    

    /**
     * Adds new ByDay object to the end of ByDayCollection.
     *
     * @param byDay The ByDay object to add to the end of the ByDayCollection.
     * @return The position into which the new element was inserted.
     */
    public int add(ByDay byDay) {
        this.get_Items().addItem(byDay);
        return this.get_Items().indexOfItem(byDay);
    }

    /**
     * Creates and adds new ByDay object to the end of ByDayCollection.
     *
     * @param dayOfWeek The day of the week of a ByDay object.
     * @return The position into which the new element was inserted.
     */
    public int add(int dayOfWeek) {
        ByDay byDay = new ByDay(0, dayOfWeek);
        this.get_Items().addItem(byDay);
        return this.get_Items().indexOfItem(byDay);
    }

    /**
     * Creates and adds new ByDay object to the end of ByDayCollection.
     *
     * @param nthOccurrence A nth occurrence of the day of the week. Positive values means occurrences from the beginning of a week or a month, negative values means occurrences from the end of a week or a month.
     * @param dayOfWeek The day of the week of a ByDay object.
     * @return The position into which the new element was inserted.
     */
    public int add(int nthOccurrence, int dayOfWeek) {
        ByDay byDay = new ByDay(nthOccurrence, dayOfWeek);
        this.get_Items().addItem(byDay);
        return this.get_Items().indexOfItem(byDay);
    }
    /**
     * Returns element at given position.
     *
     * @param index The position of the element in collection.
     * @return The ByDay object at given position in ByDayCollection.
     */
    public ByDay get(int index)
    {
        return get_Item(index);
    }

    /**
     *  Sets the value at the specified index.
     *
     * @param index The position of the element in collection.
     * @param value New ByDay object.
     */
    public void set(int index, ByDay value)
    {
        set_Item(index, value);
    }

    
    
    boolean containsDayOccurrence(ByDay dayOccurrence, int periodType){
        for (int i = 0; i < this.size(); i++){
            ByDay day = (ByDay) this.get_Items().get_Item(i);
            if (day.getDayOfWeek() == dayOccurrence.getDayOfWeek() &&
                (day.isAllOccurrences() || (RecurrenceHelper.normalizeOccurrence(day.getNthOccurrence(), periodType) == RecurrenceHelper.normalizeOccurrence(dayOccurrence.getNthOccurrence(), periodType)))){
                return true;
            }
        }
        return false;
    }

    

    public boolean contains(int dayOfWeek) {
        for (int i = 0; i < this.size(); i++){
            if (((ByDay) this.get_Items().get_Item(i)).getDayOfWeek() == dayOfWeek) {
                return true;
            }
        }
        return false;
    }


    public boolean equals(ByDayCollection value) {
        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(null, value)) {
            return false;
        }

        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(this, value)) {
            return true;
        }

        if (this.size() != value.size()) {
            return false;
        }

        ByDayCollection valueCopy = new ByDayCollection(value);

        for (int i = 0; i < this.size(); i++) {
            boolean isFound = false;

            for (int j = 0; j < valueCopy.size(); j++) {
                if (this.get_Item(i).equals(valueCopy.get_Item(j))) {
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
    public boolean equals(Object obj) {
        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (com.aspose.email.internal.lang.ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (com.aspose.email.internal.lang.ObjectHelper.getType(obj) != com.aspose.email.internal.reflection.ObjectConverter.toType(ByDayCollection.class)) {
            return false;
        }

        return this.equals((ByDayCollection) obj);
    }

   
    

    
    

    @Override
    public int hashCode() {
        return 0;
    }
}
