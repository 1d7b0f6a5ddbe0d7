/*
 * Presents a list of PropertyDescriptor objects as a list of strings. Incoming strings become
 * descriptors through PropertyDescriptor.parse and outgoing descriptors become strings through
 * toString, so lookups and removals match by descriptor equality rather than by text. The wrapped
 * list is the one passed in, so a change made through either is seen by both. The untyped
 * IGenericList methods cast their arguments to String and forward to the string methods.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

@Deprecated
class PropertyDescriptorStringList implements IGenericList {
	
	private List<PropertyDescriptor> descriptors;
	
	public PropertyDescriptorStringList(List<PropertyDescriptor> descriptors) {
		this.descriptors = descriptors;
	}
	
	public String getString(int index) { return descriptors.get_Item(index).toString(); }
	
	public void setString(int index, String value) {
		descriptors.set_Item(index, PropertyDescriptor.parse(value));		
	}
	
	/**
	 * The argument is parsed first, so two different strings that parse to equal descriptors find
	 * the same index.
	 */
	public int indexOfString(String item) {
		PropertyDescriptor pd = PropertyDescriptor.parse(item);
		return descriptors.indexOf(pd);
	}
	
	public int indexOfName(String item) { return indexOfString(item); }
	
	public void insertDescriptor(int index, String item) {
		PropertyDescriptor pd = PropertyDescriptor.parse(item);
		descriptors.insertItem(index, pd);
	}
	
	public void insertString(int index, String item) { insertDescriptor(index, item); }
	
	public void removeAt(int index) { descriptors.removeAt(index); }
	
	public int size() { return descriptors.size(); }
	
	public boolean isReadOnly() { return false; }
	
	public void addString(String item) {
		PropertyDescriptor pd = PropertyDescriptor.parse(item);
		descriptors.addItem(pd);
	}
	
	public void appendString(String item) { addString(item); }
	
	public void clear() { descriptors.clear(); }
	
	public boolean containsString(String item) {
		PropertyDescriptor pd = PropertyDescriptor.parse(item);
		return descriptors.containsItem(pd);
	}
	
	public boolean containsName(String item) { return containsString(item); }
	
	/**
	 * Copies through a temporary list holding one string per descriptor, in list order.
	 */
	public void copyToStrings(String[] array, int arrayIndex) {
		IGenericList<String> td = new List<String>();
		for (PropertyDescriptor pd : descriptors) { td.addItem(pd.toString()); }
		td.copyToTArray(array, arrayIndex);
	}
	
	public void copyToNames(String[] array, int arrayIndex) { copyToStrings(array, arrayIndex); }
	
	public boolean removeString(String item) {
		PropertyDescriptor pd = PropertyDescriptor.parse(item);
		return descriptors.removeItem(pd);
	}
	
	public boolean removeName(String item) { return removeString(item); }
	
	/**
	 * Iterates over the strings of the descriptors as they are now, so later changes to the list
	 * are not reflected.
	 */
	public IGenericEnumerator<String> iterator() {
		IGenericList<String> td = new List<String>();
		for (PropertyDescriptor pd : descriptors) { td.addItem(pd.toString()); }
		return td.iterator();
	}

	/**
	 * Each Object overload casts with (String), so a non-null argument that is not a string fails
	 * with ClassCastException.
	 */
	@Override
	public void set_Item(int index, Object value) {
		this.setString(index, (String)value);
		
	}

	@Override
	public Object get_Item(int index) {
		return getString(index);
	}

	@Override
	public void insertItem(int index, Object object) {
		this.insertString(index, (String)object);
		
	}

	@Override
	public int indexOfItem(Object item) {
		return indexOfName((String)item);
	}

	@Override
	public boolean removeItem(Object item) {
		return removeName((String)item);
	}

	/**
	 * The array must be a String[] at run time or the cast fails.
	 */
	@Override
	public void copyToTArray(Object[] array, int arrayIndex) {
		copyToNames((String[])array, arrayIndex);
	}

	@Override
	public boolean containsItem(Object item) {
		return containsName((String)item);
	}

	@Override
	public void addItem(Object item) {
		this.appendString((String)item);
	}
}
