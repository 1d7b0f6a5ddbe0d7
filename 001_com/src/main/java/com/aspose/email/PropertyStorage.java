package com.aspose.email;

import com.aspose.email.internal.util.Operators;
import com.aspose.email.system.collections.SortedList;
import com.aspose.email.system.io.MemoryStream;

class PropertyStorage extends SortedList
{
    private com.aspose.email.internal.arrays.Guid options;

    /**
         * Initializes a new instance of the PropertyStorage class with default options.
    */
    public PropertyStorage()
    {
        this(com.aspose.email.internal.arrays.Guid.EMPTY.copy());
    }

    /**
         * Initializes a new instance of the PropertyStorage class
     * @param settings options copied into this storage
    */
    public PropertyStorage(com.aspose.email.internal.arrays.Guid settings)
    {
        super(new LengthThenOrdinalComparator());
        options = new com.aspose.email.internal.arrays.Guid();
        settings.copyTo(options);
    }

    public void addStream(String name, MemoryStream stream)
    {
        super.addItem(name, stream);
    }

    public void addStorage(String name, PropertyStorage storage)
    {
        super.addItem(name, storage);
    }

    public MemoryStream getStream(String name)
    {
        return Operators.as(super.get_Item(name), MemoryStream.class);
    }

    public PropertyStorage getStorage(String name)
    {
        return (PropertyStorage)super.get_Item(name);
    }

    public com.aspose.email.internal.arrays.Guid getOptions()
    {
        return options;
    }
    

    /** The name of the child at that position (children are kept in name order). */
    public Object getKey(int index)
    {
        return itemAt(getKeys(), index);
    }

    /** The child (storage or stream) at that position. */
    public Object getByIndex(int index)
    {
        return itemAt(getValues(), index);
    }

    private static Object itemAt(com.aspose.email.system.collections.ICollection items, int index)
    {
        if (index < 0 || index >= items.size())
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();
        com.aspose.email.system.collections.IEnumerator e = items.iterator();
        for (int i = 0; i < index; i++)
            e.next();
        return e.next();
    }
}
