/*
 * Holds DateTime values, cloning each one on the way in, and exposes them as java.util.Date
 * through getItem, setItem and add_Item. Its equals compares two collections as multisets,
 * ignoring order but counting duplicates, and hashCode returns a constant to stay consistent with
 * that.
 */
package com.aspose.email;

import com.aspose.email.internal.core.ObjectHelper;
import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.objectmodel.Collection;

import java.util.Iterator;

public class DateCollection extends Collection<DateTime>
{
    DateCollection()
	{
	}

	DateCollection(DateCollection value)
	{
		// Each item is cloned, so the copy and the source never share DateTime instances.
		for (DateTime item : value)
		{
			get_Items().addItem(item.Clone());
		}
	}

	DateTime getDateTime (int index)
	{
		return super.get_Item(index);
	}

	void setDateTime (int index, DateTime value)
	{
		super.set_Item(index, value.Clone());
	}
	
	public java.util.Date getItem(int index)
	{
		return DateTime.toJava(this.getDateTime(index));
	}

	public void setItem(int index, java.util.Date value)
	{
		this.setDateTime(index, DateTime.fromJava(value));
	}
	
	/**
	 Adds an item to the IList<T>.
	 
	 @param item The object to add to the IList<T>.
	*/
	public void add_Item(java.util.Date item)
	{
		this.addItem(DateTime.fromJava(item));
	}

	public void addRange(Iterable iterable)
	{
		for(Iterator iter = iterable.iterator(); iter.hasNext();)
		{
			Object item = iter.next();
			// Items may be java.util.Date, converted with fromJava, or DateTime, which is cloned;
			// any other type fails the cast with ClassCastException.
			if (item instanceof java.util.Date)
			{
				this.get_Items().addItem(DateTime.fromJava((java.util.Date)item));
			}
			else 
			{
				this.get_Items().addItem( ((DateTime)item).Clone() );
			}
		}
	}

	public void addRange(Collection value)
	{
		for (Object item : value) 
		{			
			if (item instanceof java.util.Date)
			{
				this.get_Items().addItem(DateTime.fromJava((java.util.Date)item));
			}
			else 
			{
				this.get_Items().addItem(((DateTime)item).Clone());
			}
		}
	}

	public void sort()
	{
		// Sorting goes through an ArrayList adapter over the collection's IList.
		ArrayList list = ArrayList.adapter(this.getIList());
		list.sort();
	}
	
	/**
	 * Compares this collection with another one for equality, ignoring the order of items.
	 */
	public boolean equals(final DateCollection other)
	{
        if (ObjectHelper.referenceEquals(null, other)) 
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }
        if (this.size() != other.size()) 
        {
            return false;
        }
        
        // A copy of the other collection is taken so that matched items can be removed from it
        // without touching other.
        DateCollection objA = new DateCollection(other);
        
        for (int i = 0; i < this.size(); i++) 
        {
        	boolean found = false;
        	for(int j = 0; j < objA.size(); j++)
        	{
	        	if (this.getDateTime(i).equals(objA.getDateTime(j).Clone()))
	        	{
	        		found = true;
	        		// Removing each match makes duplicates count: [A, B, B] against [A, A, B]
	        		// matches A and then B, finds no second B, and returns false.
	        		objA.removeAt(j);
	        		break;
	        	}
        	}
        	
            if (!found) 
            {
                return false;
            }
        }
 
        return true;
	}
	
	public boolean equals(Object obj)
    {
        if (ObjectHelper.referenceEquals(null, obj)) 
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) 
        {
            return true;
        }
        // Requires the exact type DateCollection, so an instance of a subclass is never equal
        // here.
        if (ObjectHelper.getType(obj) != ObjectConverter.typeOf(DateCollection.class)) 
        {
            return false;
        }
        return equals((DateCollection)obj);
    }
	
	/**
	 * Equal collections can list their items in any order, so a constant is a hash that always
	 * agrees with equals.
	 */
	public int hashCode()
    {
        return 0;
    }

}
