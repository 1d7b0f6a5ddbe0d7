/*
 * Keeps postal addresses in an internal generic list and exposes them through IList, with lookups
 * by category. A category lookup walks the list in order and returns the first address whose
 * category matches and whose preferred flag is set, or null when none does. The category setters
 * stamp the category and the preferred flag on the given address before adding it. Storing a
 * preferred address through add(Object), insert or set_Item by index first clears the preferred
 * flag of every stored address of the same category, so the newest one wins later lookups.
 */
package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.List;

/**
 * Represents list of postal addresses.
 * @see PostalAddressList
 * */
public class PostalAddressList implements IList
{
  /**
   * Backing store that each list member reads or changes.
   */
  private List<PostalAddress> addresses = new List<PostalAddress>();


  public PostalAddressList()
  {
  }

  /**
   * Gets and sets Work address of list.
   * @see PostalAddressList#getWorkAddress()
   * @see PostalAddressList#setWorkAddress(PostalAddress)
   * 
   */
  public PostalAddress getWorkAddress()
  {
    // Categories compare by display name through op_Equality, so an address with a null category
    // never matches, and a non-preferred Work address is passed over even when it is the only Work
    // address.
    for (PostalAddress address : (Iterable<PostalAddress>) this)
    {
      if (PostalAddressCategory.op_Equality(address.getCategory(), PostalAddressCategory.getWork()) && address.getPrefered())
      {
        return address;
      }
    }
    return null;
  }

  /**
   * A null value throws NullPointerException here; the given object itself gets the Work category
   * and the preferred flag.
   */
  public void setWorkAddress(PostalAddress value)
  {
    {
      value.setCategory(PostalAddressCategory.getWork());
    }
    {
      value.setPrefered(true);
    }
    // Resolves to add(PostalAddress), which appends through this class's addItem.
    this.add(value);
  }

  /**
   * Gets and Sets Other address of list.
   * @see PostalAddressList#getOtherAddress()
   * @see PostalAddressList#setOtherAddress(PostalAddress)
   * 
   */
  public PostalAddress getOtherAddress()
  {
    for (PostalAddress address : (Iterable<PostalAddress>) this)
    {
      if (PostalAddressCategory.op_Equality(address.getCategory(), PostalAddressCategory.getCustom()) && address.getPrefered())
      {
        return address;
      }
    }
    return null;
  }

  public void setOtherAddress(PostalAddress value)
  {
    {
      value.setCategory(PostalAddressCategory.getCustom());
    }
    {
      value.setPrefered(true);
    }
    this.add(value);
  }

  /**
   * Gets and sets Home address of list.
   * @see PostalAddressList#getHomeAddress()
   * @see PostalAddressList#setHomeAddress(PostalAddress)
   * 
   */
  public PostalAddress getHomeAddress()
  {
    for (PostalAddress address : (Iterable<PostalAddress>) this)
    {
      if (PostalAddressCategory.op_Equality(address.getCategory(), PostalAddressCategory.getHome()) && address.getPrefered())
      {
        return address;
      }
    }
    return null;
  }

  public void setHomeAddress(PostalAddress value)
  {
    {
      value.setCategory(PostalAddressCategory.getHome());
    }
    {
      value.setPrefered(true);
    }
    this.add(value);
  }

  /**
   * Indexer of postal address list by Postal Address category.
   * 
   */
  public PostalAddress get_Item(PostalAddressCategory category)
  {
    for (PostalAddress address : (Iterable<PostalAddress>) this)
    {
      // Matching compares category display names, so the passed category need not be one of the
      // shared Home, Work or Custom instances.
      if (PostalAddressCategory.op_Equality(address.getCategory(), category) && address.getPrefered())
      {
        return address;
      }
    }
    return null;
  }

  public void set_Item(PostalAddressCategory category, PostalAddress value)
  {
    {
      value.setCategory(category);
    }
    {
      value.setPrefered(true);
    }
    this.add(value);
  }

  public int add(Object obj)
  {
    PostalAddress value = (PostalAddress) obj;

    // With a preferred Home at index 0, adding another preferred Home leaves index 0 non-preferred
    // and stores the new one at index 1.
    if (value.getPrefered())
    {
      for (PostalAddress address : this.addresses)
      {
        if (PostalAddressCategory.op_Equality(address.getCategory(), value.getCategory()))
        {
          address.setPrefered(false);
        }
      }
    }
    return ((IList)this.addresses).addItem(value);
  }

  public void add(PostalAddress value)
  {
    // Goes to this class's addItem, which appends without touching the preferred flags of other
    // addresses.
    this.addItem(value);
  }

  public void insert(int index, Object value)
  {
    this.insert(index, (PostalAddress) value);
  }

  public void insert(int index, PostalAddress value)
  {
    if (value.getPrefered())
    {
      for (PostalAddress address : this.addresses)
      {
        if (PostalAddressCategory.op_Equality(address.getCategory(), value.getCategory()))
        {
          address.setPrefered(false);
        }
      }
    }
    // The flags are cleared before the insert, so if the insert throws, the other addresses have
    // already lost their preferred flag.
    this.addresses.insertItem(index, value);
  }

  @Override
  public void set_Item(int index, Object value)
  {
    PostalAddress val = (PostalAddress) value;

    if (val.getPrefered())
    {
      for (PostalAddress address : this.addresses)
      {
        if (PostalAddressCategory.op_Equality(address.getCategory(), val.getCategory()))
        {
          address.setPrefered(false);
        }
      }
    }
    this.addresses.set_Item(index, val);
  }

  @Override
  public PostalAddress get_Item(int index)
  {
    return this.addresses.get_Item(index);
  }

  public void set_Item(int index, PostalAddress value)
  {
    if (value.getPrefered())
    {
      for (PostalAddress address : this.addresses)
      {
        if (PostalAddressCategory.op_Equality(address.getCategory(), value.getCategory()))
        {
          address.setPrefered(false);
        }
      }
    }
    this.addresses.set_Item(index, value);
  }

  @Override
  public boolean contains(Object value)
  {
    // A non-null value of another type throws ClassCastException at the cast.
    return this.addresses.containsItem((PostalAddress) value);
  }

  public boolean contains(PostalAddress value)
  {
    return this.addresses.containsItem(value);
  }

  @Override
  public void clear()
  {
    this.addresses.clear();
  }

  @Override
  public int indexOf(Object value)
  {
    return this.addresses.indexOf((PostalAddress) value);
  }

  public int indexOf(PostalAddress value)
  {
    return this.addresses.indexOf(value);
  }

  public void remove(Object value)
  {
    this.addresses.removeItem((PostalAddress) value);
  }

  public void remove(PostalAddress value)
  {
    this.addresses.removeItem(value);
  }

  @Override
  public void removeAt(int index)
  {
    this.addresses.removeAt(index);
  }

  @Override
  public boolean isReadOnly()
  {
    return ((IList)this.addresses).isReadOnly();
  }

  @Override
  public boolean isFixedSize()
  {
    return ((IList)this.addresses).isFixedSize();
  }

  @Override
  public void copyTo(Array array, int index)
  {
    ((IList)this.addresses).copyTo(array, index);
  }

  public void copyTo(PostalAddress[] array, int index)
  {
    this.addresses.copyToTArray(array, index);
  }

  @Override
  public int size()
  {
    return this.addresses.size();
  }

  @Override
  public Object getSyncRoot()
  {
    return ((IList)this.addresses).getSyncRoot();
  }

  @Override
  public boolean isSynchronized()
  {
    return ((IList)this.addresses).isSynchronized();
  }

  @Override
  public IEnumerator iterator()
  {
    // The for-each loops of the category lookups reach this method through their Iterable cast.
    return ArrayList.fromJava(this.addresses).iterator();
  }


  @Override
  public int addItem(Object item)
  {
    // Appends at the end without clearing any preferred flag.
    this.addresses.add((PostalAddress) item);
    // The index comes from indexOf, so when an equal address is already stored, its earlier
    // position is returned instead of the appended one.
    return this.addresses.indexOf(item);
  }

  @Override
  public void removeItem(Object value)
  {
    this.addresses.remove(value);
  }

  @Override
  public void insertItem(int index, Object item)
  {
    // Inserts without clearing preferred flags, unlike insert(int, PostalAddress).
    this.addresses.insertItem(index, (PostalAddress) item);
  }

}
