/*
 * Mutable holder for an array of property values; the array is stored and returned as given, not
 * copied.
 */
package com.aspose.email;

class ItemList {
    private PropertyValue[] items;

    PropertyValue[] getItems() {
        return items;
    }

    void setItems(PropertyValue[] items) {
        this.items = items;
    }
}
