package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * Provides data for the message added event.
 */
public class MessageAddedEventArgs extends EventArgs
{
    /**
     * Added message
     */
    private final MapiMessage message;
    /**
     * Added message entryId
     */
    private final String entryId;

    /**
     * Initializes a new instance of the class.
     *
     * @param entryId Entry id.
     * @param message The message.
     */
    public MessageAddedEventArgs(String entryId, MapiMessage message)
    {
        this.entryId = entryId;
        this.message = message;
    }

	/**
	 * Added message
	 * @return the message
	 */
	public MapiMessage getMessage()
	{
		return message;
	}

	/**
	 * Added message entryId
	 * @return entryId
	 */
	public String getEntryId()
	{
		return entryId;
	}
}
