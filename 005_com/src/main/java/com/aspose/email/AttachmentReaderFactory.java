/*
 * Picks the AttachmentSource that will read an attachment from a compound storage. createReader
 * reads one string property from the attachment's property table, trying a second tag when the
 * first is absent. It then branches on the value's first letter and runs case-insensitive prefix
 * tests against the static strings, and the first prefix that matches decides the reader. When no
 * prefix matches, the storage's class id decides: a non-empty id gives an OLE reader for that id.
 * Otherwise the presence of a named entry in the attachment collection chooses between the MIME
 * reader and the plain OLE reader. getInstance creates the one shared factory on its first call.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;

class AttachmentReaderFactory
{
	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static AttachmentReaderFactory instance2 = null;
	public static final String instance = ByteArrayStrings.decodeString(new byte[]{});
	public static final String mimePrefix = ByteArrayStrings.decodeString(new byte[]{});
	public static final String messagePrefix = ByteArrayStrings.decodeString(new byte[]{});
	public static final String mimeMessagePrefix = ByteArrayStrings.decodeString(new byte[]{});
	public static final String contentPrefix = ByteArrayStrings.decodeString(new byte[]{});
	public static final String embeddedPrefix = ByteArrayStrings.decodeString(new byte[]{});
	public static final String postscriptPrefix = ByteArrayStrings.decodeString(new byte[]{});
	private AttachmentReaderFactory()
	{
	}
	public static AttachmentReaderFactory getInstance()
	{
		if (instance2 == null)
		{
			instance2 = new AttachmentReaderFactory();
		}
		return instance2;
	}

	/**
	 * Looks up two property tags and returns false only when both cast lookups give null.
	 * createReader uses this to decide whether a value with an unknown first letter still gets a
	 * default reader.
	 */
	public static boolean hasAttachmentData(PropertyTable tables)
	{
		MapiProperty prop = (MapiProperty)TypeCasts.castAs(tables.getMyProperties().get_Item(1703966L), MapiProperty.class);
		if (prop == null && (MapiProperty)TypeCasts.castAs(tables.getMyProperties().get_Item(1703967L), 
			MapiProperty.class) == null)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public AttachmentSource createReader(PropertyTable propertyTable, AttachmentInfo attachmentInfo, AttachmentCollection attachmentInfoCollection, CompoundStorage storage)
	{
		MapiProperty prop = (MapiProperty)TypeCasts.castAs(propertyTable.getMyProperties().get_Item(805371934L), MapiProperty.class);
		// The second tag is read only when the first tag gives no property.
		if (prop == null)
		{
			prop = (MapiProperty)TypeCasts.castAs(propertyTable.getMyProperties().get_Item(805371935L), MapiProperty.class);
		}
		if (prop != null)
		{
			String propVal = prop.getString();
			if (propVal != null)
			{
				if (propVal.length() > 0)
				{
					// Only the first character picks which group of prefixes is tested, so a value
					// is never tested against prefixes from another group. Every comparison is
					// case-insensitive over the full length of the prefix.
					switch (propVal.charAt(0))
					{
						case 'a':
						case 'A':
						{
							if (StringHelper.compare(propVal, 0, instance, 0, instance.length(), true) == 0)
							{
								return new PlainTextAttachmentReader();
							}
							break;
						}
						case 'm':
						case 'M':
						{
							// The prefixes in this group are tried in the written order and the
							// first match wins. Reordering them changes the chosen reader whenever
							// one prefix is the start of another.
							if (StringHelper.compare(propVal, 0, mimePrefix, 0, mimePrefix.length(), true) == 0)
							{
								return new RfcMessageAttachmentReader();
							}
							else if (StringHelper.compare(propVal, 0, mimeMessagePrefix, 0, mimeMessagePrefix.length(), true) == 0)
							{
								return new MimeAttachmentReader();
							}
							else if (StringHelper.compare(propVal, 0, messagePrefix, 0, messagePrefix.length(), true) == 0)
							{
								return new ContentTypeAttachmentReader();
							}
							else if (StringHelper.compare(propVal, 
								0, embeddedPrefix, 0, embeddedPrefix.length(), true) == 0)
							{
								return new EmbeddedMessageReader();
							}
							break;
						}
						case 'p':
						case 'P':
						{
							if (StringHelper.compare(propVal, 0, ByteArrayStrings.decodeString(new byte[]{}), 0, ByteArrayStrings.decodeString(new byte[]{}).length(), true) == 0)
							{
								return new OleStreamExtractor();
							}
							else if (StringHelper.compare(propVal, 0, ByteArrayStrings.decodeString(new byte[]{}), 0, ByteArrayStrings.decodeString(new byte[]{}).length(), true) == 0)
							{
								return new PdfAttachmentReader();
							}
							else if (StringHelper.compare(propVal, 
								0, postscriptPrefix, 0, postscriptPrefix.length(), true) == 0)
							{
								return new PlainPropertyAttachmentReader();
							}
							break;
						}
						// An unknown first letter does not end the search. A default reader is
						// returned when the attachment data tags are present; otherwise control
						// falls through to the class-id check.
						default:
						{
							if (hasAttachmentData(propertyTable))
							{
								return new DefaultAttachmentReader();
							}
							break;
						}
					}
				}
			}
		}

		// Reached when the property is missing, null or empty, or when no prefix matched.
		OleAttachmentReader reader = null;
		if (Guid.notEquals(storage.getClassId(), Guid.EMPTY))
		{
			reader = new OleAttachmentReader(storage.getClassId().copy());
		}
		else
		{
			if (attachmentInfoCollection.contains(FormatStrings.decode("")))
			{
				reader = new MimeAttachmentReader();
			}
			else
			{
				reader = new OleAttachmentReader();
			}
		}
		return reader;
	}


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String decode(String value) {
            return value;
        }
    }
}
