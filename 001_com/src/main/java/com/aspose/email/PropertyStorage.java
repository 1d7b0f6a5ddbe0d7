package com.aspose.email;

import com.aspose.email.internal.util.Operators;
import com.aspose.email.system.collections.SortedList;
import com.aspose.email.system.io.MemoryStream;

class PropertyStorage extends SortedList
{
    private com.aspose.email.internal.arrays.Settings options;

    /**
         * Initializes a new instance of the PropertyStorage class with default options.
    */
    public PropertyStorage()
    {
        this(com.aspose.email.internal.arrays.Settings.DEFAULT.copy());
    }

    /**
         * Initializes a new instance of the PropertyStorage class
     * @param settings options copied into this storage
    */
    public PropertyStorage(com.aspose.email.internal.arrays.Settings settings)
    {
        super(new LengthThenOrdinalComparator());
        options = new com.aspose.email.internal.arrays.Settings();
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

    public com.aspose.email.internal.arrays.Settings getOptions()
    {
        return options;
    }
    
}
