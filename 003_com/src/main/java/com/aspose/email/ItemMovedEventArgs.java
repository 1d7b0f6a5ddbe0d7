/*
 * Carries the details of one moved item to event handlers: the item's entry ID string, its MAPI
 * property collection and the folder it was moved to. Package-private constructors take a message,
 * a folder, or a raw entry ID with properties, each together with a destination. The public
 * constructors pass those same inputs on with a null destination. All three values are final, so
 * each event object keeps what it was built with.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 Provides data for the item moved event.
 
*/
public class ItemMovedEventArgs extends EventArgs
{
	private final com.aspose.email.MapiPropertyCollection itemProperties;

	/**
	 Gets item's properties collection
	 
	*/
	public MapiPropertyCollection getItemProperties()
	{
		return itemProperties;
	}
    private final String entryId;

    /**
     Gets item entry id
     
    */
    public String getEntryId()
    {
        return entryId;
    }

	private final FolderInfo destinationFolder;
	/**
	 Gets destination folder info.
	 
	*/
	public FolderInfo getDestinationFolder()
	{
		return destinationFolder;
	}




    ItemMovedEventArgs(MessageInfo message, FolderInfo destination)
	{
		destinationFolder = destination;

        // The ID string and the property collection are read from the message once, at
        // construction; the event keeps the returned collection reference.
        entryId = message.getEntryIdString();
        itemProperties = message.getProperties();
	}

    /**
     * Same as the message form, but the ID and properties come from a folder, so a moved folder is
     * reported through the same event type.
     */
    ItemMovedEventArgs(FolderInfo folder, FolderInfo destination)
	{
		destinationFolder = destination;

        entryId = folder.getEntryIdString();
        itemProperties = folder.getProperties();
	}

    ItemMovedEventArgs(String entryIdStr, MapiPropertyCollection properties, FolderInfo destination) {
        destinationFolder = destination;
        entryId = entryIdStr;
        itemProperties = properties;
    }

    /**
     * The public forms set no destination, so getDestinationFolder returns null for events built
     * through them.
     */
    public ItemMovedEventArgs(MessageInfo message)
	{
		this(message, null);
	}

    public ItemMovedEventArgs(FolderInfo folder)
	{
		this(folder, null);
	}

    public ItemMovedEventArgs(String entryIdStr, MapiPropertyCollection properties) {
        this(entryIdStr, properties, null);
    }


}
