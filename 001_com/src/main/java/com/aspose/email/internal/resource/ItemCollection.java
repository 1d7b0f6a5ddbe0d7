/*
 * Holds resource items as a list made from a given collection at construction, and returns them as
 * a collection on request. PathResolver casts its container to this type to read the items.
 */
package com.aspose.email.internal.resource;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 *
 * Collection of resource items.
 */
public class ItemCollection implements ResourceContainer {
    private final IList items;

    /**
     *
     * Creates a new instance.
     * @param collection A collection of items.
     */
    public ItemCollection(final ICollection collection) {
        // A null collection is rejected, so items is set on every successful construction.
        if (collection == null) {
            throw new ArgumentNullException(StringDecryptor.decrypt(""));
        }
        this.items = com.aspose.email.internal.collections.CollectionUtil.toList(collection);
    }

    /**
     * Gets the items.
     */
    public ICollection getItems() {
        // Each call passes the stored list through CollectionUtil.toCollection again.
        return com.aspose.email.internal.collections.CollectionUtil.toCollection(this.items);
    }

    /**
     *
     * A string that represents the current object.
     */
    @Override
    public String toString() {
        final AccessControlTarget builder
                = new AccessControlTarget();
        // The text is decoded literal pieces placed around the list's own string form.
        builder.append(StringDecryptor.decrypt(""));
        builder.append(StringUtil.concatObjects(new Object[] { StringDecryptor.decrypt(""), this.items,
                StringDecryptor.decrypt("") }));
        builder.append(StringDecryptor.decrypt(""));
        return builder.toString();
    }
}
