/*
 * Builds attachment metadata (name, URI and size) from a message record whose containers carry
 * typed properties. populate returns its result through a one-element array and returns false,
 * with a null entry, when the record has no containers. Otherwise it takes the URI from the
 * record, scans the containers whose name matches a fixed string, and routes each property by its
 * lower-cased type through typeLookup. If no name is found, the file-name part of the URI is
 * decoded into one.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.runtime.HeaderKeyTable;

public final class ExchangeAttachmentInfo
{
	String name;

	public String getName()
	{
		return name;
	}

	String attachmentUri;

	public String getAttachmentUri()
	{
		return attachmentUri;
	}

	int size;

	public int getSize()
	{
		return size;
	}

	/**
	 * result must have at least one element; result[0] is overwritten on every path.
	 */
	static boolean populate(MessageRecord messageRecord, ExchangeAttachmentInfo[] result)
	{
		if (messageRecord == null || messageRecord.getContainers() == null || messageRecord.getContainers().length < 1)
		{
			result[0] = null;
			return false;
		}

		result[0] = new ExchangeAttachmentInfo();
		result[0].attachmentUri = messageRecord.getUri();


		for (PoContainerInfo container : messageRecord.getContainers())
		{
			if (container == null)
				continue;
			if (StringUtil.equalsOptions(container.getName(), ResourceDecoder.decodeString(new byte[]{}), (short) 5))
			{
				// Name and size are read from the properties of the matching container.
				if (container.getContainer() == null || container.getContainer().getProperties() == null || container.getContainer().getProperties().length <= 0)
				{
					continue;
				}

				for (PropertyValue2 propertyValue : container.getContainer().getProperties())
				{
					if (StringUtil.isNullOrEmpty(propertyValue.getName()) || StringUtil.isNullOrEmpty(propertyValue.getType()))
					{
						continue;
					}

					// A type that is not in the lookup matches no case, so the property is
					// ignored.
					switch (typeLookup.indexOf(StringUtil.toLowerInvariant(propertyValue.getType())))
					{
						case 0:
							if (StringUtil.startsWith(propertyValue.getName(), ResourceDecoder.decodeString(new byte[]{}), (short) 5))
							{
								result[0].name = IdFormatter.format(propertyValue.getValue());
							}
							break;
						case 1:
							if (StringUtil.startsWith(propertyValue.getName(), ResourceDecoder.decodeString(new byte[]{}), (short) 5))
							{
								// This kind only fills an empty name, while the first kind always
								// overwrites it, so the first kind wins whatever order the
								// properties arrive in.
								if (StringUtil.isNullOrEmpty(result[0].name))
								{
									result[0].name = IdFormatter.format(propertyValue.getValue());
								}
							}
							break;
						case 2:
							if (StringUtil.startsWith(StringUtil.substringLength(propertyValue.getName(), 1, 4), ResourceDecoder.decodeString(new byte[]{}), (short) 5))
							{
								// The parsed value comes back through a one-element array, seeded
								// with the current size, and is then copied into size.
								int[] parsedSize = {result[0].size};
								Int32Parser.tryParse(IdFormatter.format(propertyValue.getValue()), parsedSize);
								result[0].size = parsedSize[0];
							}
							break;
					}
				}
			}
		}

		// This fallback runs only when no property supplied a name and the record has a URI.
		if (StringUtil.isNullOrEmpty(result[0].name) && !StringUtil.isNullOrEmpty(result[0].attachmentUri))
		{
			result[0].name = IdFormatter.decode(PathUtil.getFileName(result[0].attachmentUri));
		}

		return true;
	}

	private static final HeaderKeyTable typeLookup = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
}
