package com.aspose.email;

/** Creates the MAPI node (message, attachment, recipient, storage) a storage entry of the given name holds. */
interface MapiNodeFactory
{
	/**
	 * The name is the storage entry's name, as PropertyEntry.getName returns it.
	 */
	MapiNode createMapiNode(String entryName);
}
