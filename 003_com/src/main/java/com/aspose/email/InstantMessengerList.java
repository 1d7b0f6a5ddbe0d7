package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.List;

/**
 * Represents Instant Messengers on Map.
 */
public class InstantMessengerList implements IList
{
	private List<InstantMessengerAddress> addresses = new List<InstantMessengerAddress>();
	
	/**
	 * Gets and sets value of AIM
	 */
	public String getAIM()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getAIM())) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}
	
	public void setAIM(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getAIM());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	* Gets and sets value of GoogleTalk
	* 
	*/
	public String getGoogleTalk()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getGoogleTalk())) && item.getPrefered())
				return item.getAddress();
		}
		return null;

	}
	
	public void setGoogleTalk(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getGoogleTalk());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	 * Gets and sets value of ICQ
	 */
	public String getICQ()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getICQ())) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}
	
	public void setICQ(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getICQ());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	 *Gets and sets value of Jabber
	 */
	public String getJabber()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getJabber())) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}
	
	public void setJabber(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getJabber());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	 * Gets and sets value of MSN
	 */
	public String getMSN()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getMSN())) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}
	
	public void setMSN(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getMSN());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	 * Gets and sets value of QQ
	 */
	public String getQQ()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getQQ())) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}
	
	public void setQQ(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getQQ());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	 * Gets and sets value of Skype
	 */
	public String getSkype()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getSkype())) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}
	
	public void setSkype(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getSkype());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	 * Gets and sets value of Yahoo!
	 */
	public String getYahoo()
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), InstantMessengerCategory.getYahoo())) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}
	
	public void setYahoo(String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(InstantMessengerCategory.getYahoo());
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}

	/**
	 * Get string address of preffered Im messenger.
	 * 
	 	* @param imCategory the requested Im category.
	 * @return string value
	 */
	public String get_Item(InstantMessengerCategory imCategory)
	{
		for (InstantMessengerAddress item : (Iterable<InstantMessengerAddress>) this)
		{
			if ((InstantMessengerCategory.op_Equality(item.getCategory(), imCategory)) && item.getPrefered())
				return item.getAddress();
		}
		return null;
	}

	/**
	 * Set string address of preffered Im messenger.
	 * 
	 	* @param imCategory the requested Im category.
	 	* @param value a Im address provided by user.
	 */
	public void set_Item(InstantMessengerCategory imCategory, String value)
	{
		InstantMessengerAddress prefItem = new InstantMessengerAddress();
		prefItem.setCategory(imCategory);
		prefItem.setAddress(value);
		prefItem.setPrefered(true);
		add(prefItem);
	}
	
	/**
	 * Adds an item to the <see cref="IList"/>.
	 */
	public int add(Object value)
	{
		InstantMessengerAddress mess = (InstantMessengerAddress)value;
		if (mess.getPrefered())
		{
			for (InstantMessengerAddress item : addresses)
			{
				if (InstantMessengerCategory.op_Equality(item.getCategory(), mess.getCategory()))
				{
					item.setPrefered(false);
				}
			}
		}
		return ((IList)addresses).addItem(mess);
	}

	/**
	 * Adds an item to the designated list.
	 */
	public void add(InstantMessengerAddress value)
	{
		this.addItem(value);
	}

	public void insert(int index, Object value)
	{
		insert(index, (InstantMessengerAddress)value);
	}

	/**
	 * Inserts an item to the designated list.
	 * 
	 	* @param index the specified index of the designated list.
	 	* @param value the object to be added to the designated list.
	 */
	public void insert(int index, InstantMessengerAddress value)
	{
		if (value.getPrefered())
		{
			for (InstantMessengerAddress item : addresses)
			{
				if (InstantMessengerCategory.op_Equality(item.getCategory(), value.getCategory()))
				{
					item.setPrefered(false);
				}
			}
		}
		addresses.insertItem(index, value);
	}

	@Override
	public void set_Item(int index, Object value)
	{
		InstantMessengerAddress mess = (InstantMessengerAddress)value;
		if (mess.getPrefered())
		{
			for (InstantMessengerAddress item : addresses)
			{
				if (InstantMessengerCategory.op_Equality(item.getCategory(), mess.getCategory()))
				{
					item.setPrefered(false);
				}
			}
		}
		addresses.set_Item(index, mess);
	}

	/**
	 * Gets the object of type {@code InstantMessengerAddress} at the specified index.
	 */
	@Override
	public InstantMessengerAddress get_Item(int index)
	{
		return addresses.get_Item(index);
	}

	/**
	 * Sets the object of type {@code InstantMessengerAddress} at the specified index.
	 * 
	 	* @param index the zero-based index of the property to get or set.
	 	* @param value the {@code InstantMessengerAddress} object.
	 */
	public void set_Item(int index, InstantMessengerAddress value)
	{
		if (value.getPrefered())
		{
			for (InstantMessengerAddress item : addresses)
			{
				if (InstantMessengerCategory.op_Equality(item.getCategory(), value.getCategory()))
				{
					item.setPrefered(false);
				}
			}
		}
		addresses.set_Item(index, value);
	}

	@Override
	public boolean contains(Object value)
	{
		return addresses.containsItem((InstantMessengerAddress)value);
	}

	/**
	 * Determines whether the designated list contains the specified property.
	 * 
	 	* @param value the specified {@code InstantMessengerAddress} object.
	 * @return will be <code>true</code> if it's in the designated list; otherwise, <code>false</code>.
	 */
	public boolean contains(InstantMessengerAddress value)
	{
		return addresses.containsItem(value);
	}

	public void clear()
	{
		addresses.clear();
	}

	@Override
	public int indexOf(Object value)
	{
		return this.indexOf((InstantMessengerAddress)value);
	}

	/**
	 * Determines the index of a property in a designated list.
	 * 
	 	* @param value the specified {@code InstantMessengerAddress} object.
	 * @return will be -1 if it's not in the list.
	 */
	public int indexOf(InstantMessengerAddress value)
	{
		return addresses.indexOf(value);
	}

	public void remove(Object value)
	{
		this.remove((InstantMessengerAddress)value);
	}

	/**
	 * Removes the property at a specified position from a designated list.
	 * 
	 	* @param value the object to remove from the designated list.
	 */
	public void remove(InstantMessengerAddress value)
	{
		addresses.removeItem(value);
	}

	public void removeAt(int index)
	{
		addresses.removeAt(index);
	}

	public boolean isReadOnly()
	{
		return ((IList)addresses).isReadOnly();
	}

	public boolean isFixedSize()
	{
		return ((IList)addresses).isFixedSize();
	}

	@Override
	public void copyTo(Array array, int index)
	{
		((IList)addresses).copyTo(array, index);
	}

	/**
	 * Copies the elements of the list to an {@code Array}, starting at a particular index.
	 * 
	 	* @param array the one-dimensional {@code Array} that is the destination of the elements copied
	 	* from {@code List}. The {@code Array}  must have zero-based indexing.
	 	* @param index the zero-based index in {@code array} at which copying begins.
	 */
	public void copyTo(InstantMessengerAddress[] array, int index)
	{
		addresses.copyToTArray(array, index);
	}

	/**
	 * Gets the number of elements contained in the {@code List}. Read-only.
	 */
	@Override
	public int size()
	{
		return addresses.size();
	}

	public Object getSyncRoot()
	{
		return ((IList)addresses).getSyncRoot();
	}

	public boolean isSynchronized()
	{
		return ((IList)addresses).isSynchronized();
	}

	/**
	 * Gets an {@code IEnumerator<T>} object used to iterate the collection. 
	 */
	public IEnumerator iterator()
	{
		return ArrayList.fromJava(addresses).iterator();
	}

	@Override
	public int addItem(Object item)
	{
		addresses.add((InstantMessengerAddress) item);
		return addresses.indexOf(item);
	}
	
	@Override
	public void removeItem(Object item)
	{
		addresses.remove(item);
	}

	@Override
	public void insertItem(int index, Object item)
	{
		addresses.insertItem(index, (InstantMessengerAddress) item);
	}
}
