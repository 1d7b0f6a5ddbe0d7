/*
 * Keeps a name-keyed sorted list whose entries are MemoryStream objects or nested
 * MessageStreamSource sections, so sections can form a tree. Keys are ordered by
 * LengthThenTextComparator, and each instance carries its own StorageOptions object.
 */
package com.aspose.email;

import com.aspose.email.system.collections.SortedList;
import com.aspose.email.system.io.MemoryStream;

class MessageStreamSource extends SortedList
{
    public MessageStreamSource() {
        this(com.aspose.email.internal.core.StorageOptions.DEFAULT.copy());
    }

    public MessageStreamSource(com.aspose.email.internal.core.StorageOptions options){
        super(new LengthThenTextComparator());
        // The options field initializer has already run when this body executes, so copyTo has a
        // target; the field keeps its own object and never refers to the argument.
        options.copyTo(this.options);
    }

    public void addStream(String name, MemoryStream stream){
        super.addItem(name, stream);
    }

    public void addSection(String name, MessageStreamSource section){
        super.addItem(name, section);
    }

    public MemoryStream getStream(String name){
        return com.aspose.email.internal.types.TypeCasts.as(this.get_Item(name), MemoryStream.class);
    }

    public MessageStreamSource getSection(String name){
        // Unlike getStream, this uses a plain cast, so an item that is not a MessageStreamSource
        // raises ClassCastException.
        return (MessageStreamSource)this.get_Item(name);
    }

    private com.aspose.email.internal.core.StorageOptions options = new com.aspose.email.internal.core.StorageOptions();
    public com.aspose.email.internal.core.StorageOptions getOptions() {
        return options;
    }
}
