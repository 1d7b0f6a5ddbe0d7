/*
 * Presents a list of DateTime as a list of java.util.Date without storing anything itself. Each
 * Date argument is converted with DateTime.fromJava before the call goes to the wrapped list, and
 * each result is converted back with toJava. Changes made through the wrapper therefore land
 * directly in the wrapped list.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.util.Date;

public class DateTimeListWrapper implements IGenericList<Date>
{
    private final IGenericList<DateTime> items;

    public DateTimeListWrapper(IGenericList<DateTime> items){
        this.items = items;
    }


    @Override
    public void addItem(Date value) {
        items.addItem(DateTime.fromJava(value));
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public boolean containsItem(Date item) {
        // Membership and position depend on how the wrapped list compares the converted DateTime,
        // not on Date equality.
        return items.containsItem(DateTime.fromJava(item));
    }

    @Override
    public void copyToTArray(Date[] array, int arrayIndex) {
        throw new NotImplementedException();
    }

    @Override
    public boolean isReadOnly() {
        return items.isReadOnly();
    }

    @Override
    public boolean removeItem(Date item) {
        return items.removeItem(DateTime.fromJava(item));
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public IGenericEnumerator<Date> iterator() {
        // Enumeration goes through DateTimeListIterator, which converts items one at a time.
        return new DateTimeListIterator(this, items.iterator());
    }

    @Override
    public Date get_Item(int index) {
        return DateTime.toJava(items.get_Item(index));
    }

    @Override
    public int indexOfItem(Date item) {
        return items.indexOfItem(DateTime.fromJava(item));
    }

    @Override
    public void insertItem(int index, Date item) {
        items.insertItem(index, DateTime.fromJava(item));
    }

    @Override
    public void removeAt(int index) {
        // Removal by index needs no conversion and passes straight through.
        items.removeAt(index);
    }

    @Override
    public void set_Item(int index, Date value) {
        items.set_Item(index, DateTime.fromJava(value));
    }
}
