/*
 * Wraps a DateTime enumerator for DateTimeListWrapper. It forwards hasNext, reset, remove and
 * dispose, and converts each DateTime to java.util.Date in next.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

import java.util.Date;

class DateTimeListIterator implements IGenericEnumerator {
    private final IGenericEnumerator<DateTime> itemIterator;
    final DateTimeListWrapper owner;

    /**
     * The raw itemIterator is expected to yield DateTime values; it is stored under the generic
     * type without a check.
     */
    public DateTimeListIterator(DateTimeListWrapper owner, IGenericEnumerator itemIterator){
        this.owner = owner;
        this.itemIterator = itemIterator;
    }

    @Override
    public boolean hasNext() {
        return this.itemIterator.hasNext();
    }

    @Override
    public void reset() {
        this.itemIterator.reset();
    }

    @Override
    public void remove() {
        this.itemIterator.remove();
    }

    @Override
    public void dispose() {
        this.itemIterator.dispose();
    }

    public Date nextDate(){
        // next and nextDate return the same converted value; next only widens it to Object.
        return DateTime.toJava(this.itemIterator.next());
    }

    @Override
    public Object next() {
        return nextDate();
    }
}
