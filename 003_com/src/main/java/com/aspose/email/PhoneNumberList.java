/*
 * Holds a person's phone numbers as a list of PhoneNumber entries, each tagged with a category,
 * and offers both a general list interface and one getter/setter pair per category. Each getter
 * walks the entries in list order and returns the number of the first entry whose category matches
 * and whose preferred flag is set, or null when no entry matches. Each setter builds a new
 * preferred entry of its category and adds it. The add(Object), insert and set_Item paths clear
 * the preferred flag on stored entries of the same category before storing a preferred item, while
 * addItem, insertItem and removeItem store or drop items without touching those flags. All storage
 * lives in one backing list.
 */
package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.List;

public class PhoneNumberList implements IList
{
	/**
	 * Backing list for every entry; each list operation below delegates to it, and its order
	 * decides which entry a getter finds first.
	 */
	private List<PhoneNumber> numbers = new List<PhoneNumber>();
	
	/**
	 * Example: with entries [Home 111 not preferred, Home 222 preferred], the first fails the
	 * preferred test and the loop returns 222; an empty list, or one with no preferred Home entry,
	 * yields null. The other category getters below follow this same search with their own
	 * category.
	 */
	public String getHome()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getHome()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	/**
	 * The new entry is created preferred and passed to add(PhoneNumber), which stores it through
	 * addItem; each setter below builds its entry the same way for its own category.
	 */
	public void setHome(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getHome());
		number.setNumber(value); 
		number.setPrefered(true);
		add(number);
	}	

	public String getWork()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getWork()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setWork(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getWork());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getCustom()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCustom()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setCustom(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getCustom());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}
	
	/**
	 * Unlike the other getters, the category matched here is Primary rather than one named after
	 * the method.
	 */
	public String getPrefered()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getPrimary()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}

		return null;
	}

	public void setPrefered(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getPrimary());
		number.setPrefered(true);
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getMobile()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getMobile()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setMobile(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getMobile());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getFax()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getFax()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setFax(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getFax());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getPager()
	{
		Object value = null;
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getPager()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		return null;
	}

	public void setPager(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getPager());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getCar()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCar()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setCar(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getCar());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getIsdn()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getIsdn()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setIsdn(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getIsdn());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getTelex()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getTelex()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setTelex(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getTelex());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getCallback()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCallback()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setCallback(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getCallback());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getRadio()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getRadio()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setRadio(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getRadio());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getCompany()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCompany()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setCompany(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getCompany());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getTtyTdd()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getTtyTdd()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setTtyTdd(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getTtyTdd());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getAssistant()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getAssistant()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setAssistant(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getAssistant());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getWorkFax()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getWorkFax()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setWorkFax(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getWorkFax());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	public String getHomeFax()
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) this)
		{
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getHomeFax()) && number.getPrefered())
			{
				return number.getNumber();
			}
		}
		
		return null;
	}

	public void setHomeFax(String value)
	{
		PhoneNumber number = new PhoneNumber();
		number.setCategory(PhoneNumberCategory.getHomeFax());
		number.setNumber(value);
		number.setPrefered(true);
		add(number);
	}

	/**
	 * Casts first, so a value that is not a PhoneNumber throws ClassCastException, and a null
	 * value fails on getPrefered. A preferred item clears the flag on every stored entry of the
	 * same category before it is added, leaving the new item as the only preferred entry of its
	 * category. The return value is whatever the backing list's addItem reports.
	 */
	public int add(Object value)
	{ 
		PhoneNumber item = (PhoneNumber)value;
			
		if (item.getPrefered())
		{
			for (PhoneNumber number : numbers)
			{
				if (PhoneNumberCategory.op_Equality(number.getCategory(), item.getCategory()))
				{
					number.setPrefered(false);
				}
			}
		}
			
		return ((IList)numbers).addItem(item);
	}

	/**
	 * Calls addItem directly, so unlike add(Object) it stores the item without clearing the
	 * preferred flag of other entries in the same category.
	 */
	public void add(PhoneNumber item)
	{
		addItem(item);
	}

	/**
	 * Casts and forwards to the typed overload, so the same flag-clearing rule applies.
	 */
	public void insert(int index, Object value)
	{ 
		insert(index, (PhoneNumber)value);
	}

	/**
	 * The flag-clearing loop runs before the insert, so the new item is not among the entries
	 * whose flag is cleared; the index is passed unchanged to the backing list.
	 */
	public void insert(int index, PhoneNumber value)
	{
		if (value.getPrefered())
		{
			for (PhoneNumber number : numbers)
			{
				if (PhoneNumberCategory.op_Equality(number.getCategory(), value.getCategory()))
				{
					number.setPrefered(false);
				}
			}
		}
			
		numbers.insertItem(index, value); 
	}

	/**
	 * Same flag-clearing rule as add(Object), applied to all stored entries, including the one at
	 * index that is about to be replaced; the cast throws ClassCastException for a value that is
	 * not a PhoneNumber.
	 */
	public void set_Item(int index, Object value)
	{ 
		PhoneNumber item = (PhoneNumber)value;

		if (item.getPrefered())
		{
			for (PhoneNumber number : numbers)
			{
				if (PhoneNumberCategory.op_Equality(number.getCategory(), item.getCategory()))
				{
					number.setPrefered(false);
				}
			}
		}
			
		numbers.set_Item(index, item);
	}

	public PhoneNumber get_Item(int index)
	{
		return numbers.get_Item(index); 
	}

	/**
	 * Typed twin of set_Item(int, Object), with the same flag clearing before the replacement.
	 */
	public void set_Item(int index, PhoneNumber value)
	{
		if (value.getPrefered())
		{
			for (PhoneNumber number : numbers)
			{
				if (PhoneNumberCategory.op_Equality(number.getCategory(), value.getCategory()))
				{
					number.setPrefered(false);
				}
			}
		}
			
		numbers.set_Item(index, value);
	}

	/**
	 * The Object overloads of contains, indexOf and remove cast first, so an argument that is not
	 * a PhoneNumber throws ClassCastException instead of yielding false or -1.
	 */
	public boolean contains(Object value)
	{ 
		return numbers.containsItem((PhoneNumber)value);
	}

	public boolean contains(PhoneNumber value)
	{ 
		return numbers.containsItem(value);
	}

	public void clear()
	{
		numbers.clear();
	}

	public int indexOf(Object value)
	{ 
		return numbers.indexOf((PhoneNumber)value);
	}

	public int indexOf(PhoneNumber value)
	{
		return numbers.indexOf(value);
	}

	/**
	 * Removing a preferred entry does not make another one preferred, so that category's getter
	 * returns null until a preferred entry of it is stored again.
	 */
	public void remove(Object value)
	{ 
		numbers.removeItem((PhoneNumber)value);
	}

	public void remove(PhoneNumber value)
	{
		numbers.removeItem(value);
	}

	public void removeAt(int index)
	{
		numbers.removeAt(index);
	}

	public boolean isReadOnly()
	{ 
		return ((IList)numbers).isReadOnly();
	}

	public boolean isFixedSize()
	{
		return ((IList)numbers).isFixedSize();
	}

	public void copyTo(Array array, int index)
	{
		((IList)numbers).copyTo(array, index);
	}

	public void copyTo(PhoneNumber[] array, int index)
	{ 
		numbers.copyToTArray(array, index);
	}

	public int size()
	{
		return numbers.size();
	}

	public Object getSyncRoot()
	{
		return ((IList)numbers).getSyncRoot();
	}

	public boolean isSynchronized()
	{
		return ((IList)numbers).isSynchronized();
	}

	/**
	 * Enumerates the entries in backing-list order, obtained by wrapping the list with
	 * ArrayList.fromJava.
	 */
	public IEnumerator iterator()
	{ 
		return ArrayList.fromJava(numbers).iterator();
	}

	/**
	 * Adds without touching preferred flags, then looks the item up again: indexOf gives the first
	 * equal entry, so when an equal entry is already stored the result is that earlier index
	 * rather than the new position. The cast throws ClassCastException for an item that is not a
	 * PhoneNumber.
	 */
	public int addItem(Object item)
	{ 
		numbers.add((PhoneNumber)item);
		return numbers.indexOf(item); 
	}

	/**
	 * Removes through the backing list's remove, without the cast the other removal methods use
	 * and without changing preferred flags.
	 */
	public void removeItem(Object item)
	{ 
		numbers.remove(item); 
	}

	/**
	 * Inserts at index without clearing the flags of other preferred entries, unlike insert(int,
	 * PhoneNumber).
	 */
	public void insertItem(int index, Object item)
	{ 
		PhoneNumber t = (PhoneNumber)item;
		numbers.insertItem(index, t); 
	}
}
