/*
 * Holds ByDay entries, each a day of week with an occurrence number. Add overloads append an entry
 * and find its position by searching for it. The two equals methods compare collections as
 * unordered multisets, and hashCode is constant, so element order never changes the hash.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.collections.objectmodel.Collection;

public class ByDayCollection extends Collection<ByDay>
{
	ByDayCollection()
	{

	}

	ByDayCollection(ByDayCollection source)
	{
		// Copies the entries into this collection's own list, so later adds or removals on one
		// collection leave the other unchanged.
		for (ByDay byDay : source)
		{
			get_Items().addItem(byDay);
		}
	}

	public int add(ByDay byDay)
	{
		get_Items().addItem(byDay);
		// The index comes from a search for the item, not from the list size.
		return get_Items().indexOfItem(byDay);
	}

	public int add(int dayOfWeek)
	{
		// Uses an nth occurrence of 0 when only the day of week is given.
		ByDay byDay = new ByDay(0, dayOfWeek);
		get_Items().addItem(byDay);
		return get_Items().indexOfItem(byDay);
	}

	public int add(int nthOccurence, int dayOfWeek)
	{
		ByDay byDay = new ByDay(nthOccurence, dayOfWeek);
		get_Items().addItem(byDay);
		return get_Items().indexOfItem(byDay);
	}

	public ByDay get(int index)
	{
		return get_Item(index);
	}

	public void set(int index, ByDay value)
	{
		set_Item(index, value);
	}

	boolean containsEquivalent(ByDay byDay, int year)
	{
		for (int i = 0; i < this.size(); i++)
		{
			ByDay bd = this.get_Items().get_Item(i);
			if (bd.getDayOfWeek() == byDay.getDayOfWeek())
			{
				// Only the stored entry's all-occurrences flag is checked. Such an entry matches
				// any occurrence asked for on that day.
				if (bd.isAllOccurrences())
				{
					return true;
				}

				// Normalizes both occurrence numbers against the same year before comparing, so
				// entries written differently can match when they normalize to the same value.
				if (WeekdayCalculator.normalizeOccurrence(bd.getNthOccurrence(), year) == 
					WeekdayCalculator.normalizeOccurrence(byDay.getNthOccurrence(), year))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 Checks whether this collection contains ByDay object with given Day Of Week
	 <param name="dayOfWeek">Day Of Week day constant from <see cref="java.util.Calendar.DAY_OF_WEEK"/></param>
	 <returns>True if collection contains ByDay object with given Day Of Week</returns>
	*/
	public boolean contains(int dayOfWeek)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get_Items().get_Item(i).getDayOfWeek() == dayOfWeek)
			{
				return true;
			}
		}

		return false;
	}

	public boolean equals(ByDayCollection source)
	{
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, source))
		{
			return false;
		}
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, source))
		{
			return true;
		}

		if (size() != source.size())
		{
			return false;
		}

		// Removes matched entries from the copy, so each source entry pairs with at most one entry
		// here. For example, {MO, MO, TU} against {MO, TU, TU} fails on the second MO.
		ByDayCollection srcCopy = new ByDayCollection(source);
		for (int i = 0; i < size(); i++)
		{
			boolean flag = false;
			for (int j = 0; j < srcCopy.size(); j++)
			{
				if (get_Item(i).equals(srcCopy.get_Item(j)))
				{
					flag = true;
					srcCopy.removeAt(j);
					break;
				}
			}

			if (!flag)
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		// Checks the exact runtime type, so a subclass instance is never equal to this one.
		if (com.aspose.email.internal.arrays.ObjectUtils.getType(obj) != TypeCasts.getClassObject(ByDayCollection.class))
		{
			return false;
		}

		return equals((ByDayCollection)obj);
	}

	@Override
	/** Serves as a hash function for a particular type. 
	 
	 @return Hash code for the current Object.*/
	public int hashCode()
	{
		// Returns the same value for every instance, which stays consistent with order-free
		// equality.
		return 0;
	}
}
