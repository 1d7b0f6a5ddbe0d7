/*
 * Presents a list of PropertyDescriptor objects as a list of strings. Reads turn descriptors into
 * text with toString; writes and lookups parse the text with PropertyDescriptor.parse and act on
 * the underlying list. The IGenericList methods cast their Object argument to String and forward
 * to the text methods, and each alias method only forwards to its text method.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

@Deprecated
class PropertyDescriptorList implements IGenericList {
    private List<PropertyDescriptor> descriptors;

    /**
     * Keeps the given list itself, so changes made through this wrapper show in the caller's list
     * and the other way round.
     */
    public PropertyDescriptorList(List<PropertyDescriptor> descriptors) {
        this.descriptors = descriptors;
    }

    public String getText(int index) {
        return this.descriptors.get_Item(index).toString();
    }

    public void setText(int index, String text) {
        this.descriptors.set_Item(index, PropertyDescriptor.parse(text));
    }

    /**
     * The parsed descriptor, not the text, is looked up, so whether text matches follows the
     * list's comparison of descriptors.
     */
    public int indexOfText(String text) {
        PropertyDescriptor descriptor = PropertyDescriptor.parse(text);
        return this.descriptors.indexOf(descriptor);
    }

    public int indexOfTextAlias(String text) {
        return this.indexOfText(text);
    }

    public void insertText(int index, String text) {
        PropertyDescriptor descriptor = PropertyDescriptor.parse(text);
        this.descriptors.insertItem(index, descriptor);
    }

    public void insertTextAlias(int index, String text) {
        this.insertText(index, text);
    }

    @Override
    public void removeAt(int index) {
        this.descriptors.removeAt(index);
    }

    @Override
    public int size() {
        return this.descriptors.size();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    public void addText(String text) {
        PropertyDescriptor descriptor = PropertyDescriptor.parse(text);
        this.descriptors.addItem(descriptor);
    }

    public void addTextAlias(String text) {
        this.addText(text);
    }

    @Override
    public void clear() {
        this.descriptors.clear();
    }

    public boolean containsText(String text) {
        PropertyDescriptor descriptor = PropertyDescriptor.parse(text);
        return this.descriptors.containsItem(descriptor);
    }

    public boolean containsTextAlias(String text) {
        return this.containsText(text);
    }

    /**
     * Converts every descriptor to text in a temporary list, then copies that list into array
     * starting at index.
     */
    public void copyTextTo(String[] array, int index) {
        List texts = new List();

        PropertyDescriptor descriptor;
        for(Iterator iterator = this.descriptors.iterator(); iterator.hasNext(); texts.addItem(descriptor.toString())) {
            descriptor = (PropertyDescriptor)iterator.next();
        }

        texts.copyToTArray(array, index);
    }

    public void copyTextToAlias(String[] array, int index) {
        this.copyTextTo(array, index);
    }

    public boolean removeText(String text) {
        PropertyDescriptor descriptor = PropertyDescriptor.parse(text);
        return this.descriptors.removeItem(descriptor);
    }

    public boolean removeTextAlias(String text) {
        return this.removeText(text);
    }

    /**
     * Iterates over a fresh list of texts, so later changes to the descriptors are not seen by it
     * and changes through it do not reach them.
     */
    @Override
    public IGenericEnumerator<String> iterator() {
        List texts = new List();

        PropertyDescriptor descriptor;
        for(Iterator iterator = this.descriptors.iterator(); iterator.hasNext(); texts.addItem(descriptor.toString())) {
            descriptor = (PropertyDescriptor)iterator.next();
        }

        return texts.iterator();
    }

    /**
     * Like the other Object-taking methods, this casts to String, so a value of any other type
     * throws ClassCastException.
     */
    @Override
    public void set_Item(int index, Object value) {
        this.setText(index, (String)value);
    }

    @Override
    public Object get_Item(int index) {
        return this.getText(index);
    }

    @Override
    public void insertItem(int index, Object value) {
        this.insertTextAlias(index, (String)value);
    }

    @Override
    public int indexOfItem(Object value) {
        return this.indexOfTextAlias((String)value);
    }

    @Override
    public boolean removeItem(Object value) {
        return this.removeTextAlias((String)value);
    }

    @Override
    public void copyToTArray(Object[] array, int index) {
        this.copyTextToAlias((String[])array, index);
    }

    @Override
    public boolean containsItem(Object value) {
        return this.containsTextAlias((String)value);
    }

    @Override
    public void addItem(Object value) {
        this.addTextAlias((String)value);
    }
}
