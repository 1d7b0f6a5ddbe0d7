/*
 * Keeps DateTime values behind a java.util.Date API: public accessors convert with
 * DateTime.fromJava and toJava, while package methods work on DateTime directly. Values are cloned
 * or freshly converted as they go in, so later changes to the caller's object do not reach the
 * list. Equality ignores order but counts duplicates.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.objectmodel.Collection;

/** 
 DateTime collection
*/
public class DateCollection extends Collection<DateTime>
{
    DateCollection()
    {

    }

    /**
     * Clones each element so the copy can be changed, as equals does with removeAt, without
     * touching source.
     */
    DateCollection(DateCollection source)
    {
        for (DateTime dateTime : source)
        {
            this.get_Items().addItem(dateTime.Clone());
        }
    }

    DateTime getDateTimeAt(int index)
    {
        return super.get_Item(index);
    }

    void setDateTimeAt(int index, DateTime value)
    {
        super.set_Item(index, value.Clone());
    }

    public java.util.Date getItem(int index)
    {
        return DateTime.toJava(getDateTimeAt(index));
    }

    public void setItem(int index, java.util.Date value)
    {
        setDateTimeAt(index, DateTime.fromJava(value));
    }

    public void add_Item(java.util.Date item)
    {
        addItem(DateTime.fromJava(item));
    }

    /** 
     Add collection items.

     @param collection The DateTime Collection.
    */
    public void addRange(Iterable collection)
    {
        for (Object item : collection)
        {
            // Date items are converted and anything else is cast to DateTime, so an item of
            // another type throws ClassCastException.
            if (item instanceof java.util.Date)
                this.get_Items().addItem(DateTime.fromJava((java.util.Date) item));
            else
                this.get_Items().addItem(((DateTime) item).Clone());
        }
    }

    /** 
     Add collection items.

     @param collection The DateTime Collection.
    */
    public void addRange(Collection collection)
    {
        for (Object item : collection)
        {
            if (item instanceof java.util.Date)
                this.get_Items().addItem(DateTime.fromJava((java.util.Date) item));
            else
                this.get_Items().addItem(((DateTime) item).Clone());
        }
    }

    /** 
     Sort the collection

    */
    public void sort()
    {
        // Sorts the underlying list in place through an ArrayList adapter.
        ArrayList.adapter(getIList()).sort();
    }

    public boolean equals(DateCollection obj)
    {
        boolean equals = false;

        if (ObjectUtils.referenceEquals(null , obj))
        {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, obj))
        {
            return true;
        }
        // Lists of different sizes can never hold the same values, so the element scan is skipped.
        if (this.size() != obj.size())
        {
            return false;
        }
        else
        {
            // Works on a copy of obj because each match is removed from it, so every element of
            // this needs its own partner. For {a,a,b} against {a,b,b}: the first a removes a,
            // leaving {b,b}; the second a finds nothing, so the result is false.
            DateCollection target = new DateCollection(obj);
            for (int i = 0; i < this.size(); i++)
            {
                equals = false;
                for (int j = 0; j < target.size(); j++)
                {
                    if (this.getDateTimeAt(i).equals(target.getDateTimeAt(j).Clone()))
                    {
                        equals = true;
                        target.removeAt(j);
                        break;
                    }
                }
                if (!equals)
                {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (ObjectUtils.referenceEquals(null , obj))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj))
        {
            return true;
        }
        // Checks the exact class, not instanceof, so a subclass instance never equals a
        // DateCollection.
        if (ObjectUtils.classOf(obj) != TypeCasts.typeOf(DateCollection.class))
        {
            return false;
        }
        return equals((DateCollection)obj);
    }

    @Override
    public int hashCode()
    {
        // A constant hash keeps hashCode consistent with the order-insensitive equals.
        return 0;
    }
}
