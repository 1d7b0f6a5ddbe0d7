package com.aspose.email;

/**
 * Receives the parts of a MAPI message as its storage is read: attachments, recipients, fixed-size properties,
 * stream properties, the property stream and sub-storages.
 */
interface IMapiMessageVisitor
{
	void setProperty(MapiAttachment value, long key, long stream);

	void setProperty(MapiRecipient value, long key, long stream);

	void setProperty(long value, long key, long stream);

	/**
	 * Named apart from setProperty because setProperty(MapiProperty, long, long) already has
	 * exactly these parameter types.
	 */
	void setPropertySet(MapiProperty value, long key, long stream);

	void setProperty(MapiPropertyStream value, long key, long stream);

	void setProperty(MapiProperty value, long key, long stream);
}
