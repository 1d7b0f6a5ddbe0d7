package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.reflection.TypeCasts;
import com.aspose.email.system.collections.objectmodel.Collection;

public class RecurrenceRuleCollection extends Collection<RecurrenceRule>
{
	/** 
	 Initializes a new instance of the RecurrenceRuleCollection class.
	*/
	RecurrenceRuleCollection()
	{

	}

	/** 
	 Initializes a new instance of the RecurrenceRuleCollection class.
	 
	 @param rules Recurrence rule collection to copy from.
	*/
	RecurrenceRuleCollection(RecurrenceRuleCollection rules)
	{
		for (RecurrenceRule item : rules)
		{
			this.get_Items().addItem(item);
		}
	}

	/** 
	 Adds a new rule to the collection.
	 
	 @return Calendar RecurrenceRule object.
	*/
	public RecurrenceRule add()
	{
		RecurrenceRule item = new RecurrenceRule();
		this.add(item);
		return item;
	}

	/** 
	 Adds a rule to the collection.
	 
	 @param item Calendar RecurrenceRule object to add.
	 @return Index of the added rule.
	*/
	public int add(RecurrenceRule item)
	{
		this.get_Items().addItem(item);
		return this.get_Items().indexOfItem(item);
	}

	/**
	 Returns the recurrence rule at the given index.
	 */	
	public RecurrenceRule get(int index) 	
	{ 		
		return this.get_Item(index); 	
	}
	
	/**
	 Sets the recurrence rule at the given index.
	 */	
	public void set(int index, RecurrenceRule value) 	
	{ 		
		this.set_Item(index, value); 	
	}

	
	public boolean equals(RecurrenceRuleCollection value)
	{
		if (ObjectUtils.referenceEquals((Object) null, value))
		{
			return false;
		}
		
		if (ObjectUtils.referenceEquals(this, value))
		{
			return true;
		}
		
		if (this.size() != value.size())
		{
			return false;
		}

		RecurrenceRuleCollection clone = new RecurrenceRuleCollection(value);
		for (int i = 0; i < this.size(); i ++)
		{
			boolean success = false;
			for (int j = 0; j < clone.size(); j ++)
			{
				if (this.get_Item(i).equals(clone.get_Item(j)))
				{
					success = true;
					clone.removeAt(j);
					break;
				}
			}

			if (!success)
			{
				return false;
			}
		}

		return true;
	}
	
	@Override
	public boolean equals(Object value)
	{
		if (ObjectUtils.referenceEquals((Object) null, value))
		{
			return false;
		}
		
		if (ObjectUtils.referenceEquals(this, value))
		{
			return true;
		}
		
		if (ObjectUtils.getType(value) != TypeCasts.typeOf(RecurrenceRuleCollection.class))
		{
			return false;
		}
		
		return this.equals((RecurrenceRuleCollection) value);
	}
	
    /**
       Return hash code for this object.

     */
	@Override
	public int hashCode()
	{
		return 0;
	}
}
