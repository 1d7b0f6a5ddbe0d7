/*
 * Wraps an embedded object as a MAPI property: the raw bytes live in the inherited data and the
 * object's own properties live in a separate nested collection. The check for whether the object
 * is an Outlook message looks only at that nested collection. Converting to a MapiMessage parses
 * the raw data, and the lazy format lookup reuses the same check. Of the MapiMessage2 setters,
 * only setProperty(MapiProperty) writes anything; the rest do nothing.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;

public  class MapiObjectProperty extends MapiProperty implements MapiMessage2
{
	private OleDocumentFormat oleDocumentFormat;
	private String documentName;
	private MapiPropertyCollection properties;

	/**
	 * Initializes a new instance of the MapiObjectProperty class.

	 */
	MapiObjectProperty(long tag)
	{
		// The data starts as null, so toMapiMessage returns null until setData supplies bytes.
		super(tag, (byte[]) null);
		properties = new MapiPropertyCollection();
	}

	/**
	 * Gets a value indicating whether the object is the Microsoft Outlook message.

	 */
	public boolean isOutlookMessage()
	{
		// 1703966 and 1703967 are 0x001A001E and 0x001A001F, the same tags MapiNote uses to write
		// the message class. A property under either tag counts as a message.
		MapiProperty property = TypeCasts.castOrNull(this.properties.get_Item(1703966L), MapiProperty.class);
		if (property != null)
		{
			return true;
		}

		property = TypeCasts.castOrNull(this.properties.get_Item(1703967L), MapiProperty.class);
		if (property != null)
		{
			return true;
		}

		// The third test only needs the key to be present, so whatever value is stored there is
		// not examined.
		if (this.properties.containsKey(0x10090102L))
		{
			return true;
		}

		return false;
	}

	/**
	 * Converts an object to Outlook MapiMessage. Returns Null if not Microsoft Outlook message.

	 * @return object
	 */
	public MapiMessage toMapiMessage()
	{
		// The empty-data case is checked before the Outlook test, so an empty object returns null
		// instead of throwing.
		if (this.getData() == null || this.getData().length == 0)
		{
			return null;
		}

		if (isOutlookMessage() == false)
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
		}

		MapiMessageReader reader = new MapiMessageReader(new MemoryStream(this.getData()));
		try
		{
			// The finally block disposes the reader even when readMessage throws.
			return reader.readMessage();
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
	}

	/**
	 * Sets the format, in which embedded OLE document is saved.
	 * @param value OleDocumentFormat value.
	 */
	void setOleDocumentFormat(OleDocumentFormat value)
	{
		oleDocumentFormat = value;
	}

	/**
	 * Sets the name of the document.
	 */
	void setDocumentName(String value)
	{
		documentName = value;
	}

	MapiPropertyCollection getSerializableProperties()
	{
		if (this.properties == null)
		{
			return null;
		}

		MapiPropertyCollection list = new MapiPropertyCollection();

		for (MapiProperty property : (IGenericCollection<MapiProperty>)this.properties.getValues())
		{
			// Properties with a zero identifier are always skipped, and only stream-stored ones
			// are kept.
			if (property.getIdentifier() == 0)
			{
				continue;
			}

			if (property.isStoredAsStream())
			{
				list.add(property.getTag(), property);
			}
		}

		return list;
	}

	MemoryStream getMessageStream(MapiMessage msg)
	{
		MapiPropertyStream propertyStream = msg.getPropertyStream();
		if (propertyStream == null)
		{
			return null;
		}

		// If the content is not a MemoryStream, castOrNull yields null, and that null is returned
		// unchanged.
		MemoryStream bytes = TypeCasts.castOrNull(propertyStream.getContent(), MemoryStream.class);
		if (bytes != null)
		{
			byte[] data = bytes.toArray();
			// For example, 100 bytes of data give 92 bytes: bytes 0–23 are kept, 24–31 are
			// dropped, and 32–99 move to 24–91.
			byte[] result = new byte[data.length - 8];

			// Drop the 8 bytes at offset 24 of the property stream header
			ArrayCopy.copyElements(Array.boxing(data), 0, Array.boxing(result), 0, 24);
			ArrayCopy.copyElements(Array.boxing(data), 32, Array.boxing(result), 24, data.length - 32);
			bytes = new MemoryStream(result);
		}

		return bytes;
	}

	/**
	 * Gets the OLE document format.
	 *
	 * @return OleDocumentFormat value.
	 */
	public OleDocumentFormat getOleDocumentFormat()
	{
		// A null or unknown format is replaced only when the object is an Outlook message;
		// otherwise it is returned as it is.
		if (this.oleDocumentFormat == null || this.oleDocumentFormat == OleDocumentFormat.getUnknown())
		{
			if (this.isOutlookMessage())
			{
				this.oleDocumentFormat = OleDocumentFormat.getMicrosoftOutlookMessage();
			}
		}

		return this.oleDocumentFormat;

	}

	/** 
	 Gets name of a document.
	 
	 
	*/
	public String getDocumentName()
	{
		return documentName;
	}

	MapiNode createNode(String identifier)
	{
		return NodeFactoryBase.getInstance().createMapiNode(identifier);
	}

	/** 
	 Gets the embedded object properties.
	 
	 
	*/
	public MapiPropertyCollection getProperties()
	{
		return properties;
	}

	@Override
	MapiProperty copy()
	{
		MapiObjectProperty property = new MapiObjectProperty(getTag());
		// The nested properties are each copied through p.copy(), but the document name is not
		// carried over to the copy.
		property.setData(this.getData());
		if (properties != null)
		{
			for (MapiProperty p: (IGenericCollection<MapiProperty>)this.properties.getValues())
			{
				property.getProperties().add(p.getTag(), p.copy());
			}

		}

		// The format is read through the getter, so the copy may receive the lazily resolved
		// Outlook format.
		property.setOleDocumentFormat(this.getOleDocumentFormat());
		return property;
	}

	/**
	 * Sets the property. If exists in collection it replaces the old one.

	 */
	@Override
	public void setProperty(MapiProperty property)
	{
		// set_Item keys the entry by tag, so a property with the same tag replaces the old one.
		this.properties.set_Item(property.getTag(), property);
	}

	/**
	 * This override and the three after it have empty bodies, so calls to them change nothing.
	 */
	@Override
	public void setProperty(MapiAttachment mapiAttachment, long mapiPropertyTag, long value)
	{
	}

	@Override
	public void setProperty(MapiRecipient mapiRecipient, long mapiPropertyTag, long value)
	{
	}

	@Override
	public void setProperty(long mapiPropertyTag, long value, long value2)
	{
	}

	@Override
	public void setNamedPropertyMapping(MapiNamedPropertyMappingStorage mapiNamedPropertyMappingStorage)
	{
	}

	@Override
	public MapiNode createMapiNode(String longFileName)
	{
		return NodeFactoryBase.getInstance().createMapiNode(longFileName);

	}

	@Override
	public MapiPropertyCollection getMyProperties()
	{
		// This returns the same collection as getProperties.
		return properties;
	}
}
