/*
 * Holds a contact photo's bytes with an integer image format, and moves them between MAPI messages
 * and vCard items. Reading from a message needs a named boolean property to be true, then takes
 * the first attachment whose flag property is true and whose display name and extension match
 * fixed strings. Saving to a message sets that named property, a flag property and a message flag,
 * then appends the photo as a new attachment. fromVCardType and toVCardType map the same five
 * codes in opposite directions, and toImageFormat and toMimeType convert to and from text forms.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

/** 
 Represents a contact's photo stored in a MAPI message.
 
*/
public final class MapiContactPhoto extends ContactPhoto
{
	private final static String photoStreamName = ResourceDecoder.decodeString(new byte[] {});
	private static final com.aspose.email.internal.runtime.HeaderKeyTable formatLookup = new com.aspose.email.internal.runtime.HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}) , ResourceDecoder.decodeString(new byte[] {}) , ResourceDecoder.decodeString(new byte[] {}) , ResourceDecoder.decodeString(new byte[] {}) , ResourceDecoder.decodeString(new byte[] {}) );
	
	/** 
	 Initializes a new instance of the MapiContactPhoto class.
	 
	 @param data The contact photo's binary data.
	 @param imageFormat The contact photo's image format.
	*/
	public MapiContactPhoto(byte[] data, int imageFormat)
	{
		super(data, imageFormat);
	}
	
	static MapiContactPhoto fromMessage(MapiMessage message)
	{
		// If the named property is absent or false, no attachment is searched and the result is
		// null.
		long propertyTag = message.findNamedPropertyTagById(32789);
		if (message.getNamedProperties().containsKey(propertyTag) && message.getNamedProperties().get_Item(propertyTag).getBoolean())
		{
			for (MapiAttachment attachment : message.getAttachments())
			{
				if (attachment.getProperties().containsKey(2147418123L) && attachment.getProperties().get_Item(2147418123L).getBoolean() && ResourceDecoder.decodeString(new byte[] {}).equals(attachment.getDisplayName()) && ResourceDecoder.decodeString(new byte[] {}).equals(attachment.getExtension()))
				{
					// The format is fixed at 0 (Jpeg), whatever the attachment data holds.
					return new MapiContactPhoto(com.aspose.email.internal.types.TypeCasts.castTo(Array.boxing(attachment.getBinaryData()).deepClone(), byte[].class), 0);
				}
			}
		}
		
		return null;
	}
	
	static MapiContactPhoto fromVCard(VCardPhoto photo)
	{
		if (photo == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		// Only a value location of 0 is read; any other location returns null below.
		if (photo.getValueLocation() == 0)
		{
			byte[] bytes = photo.getData().clone();
			int imageFormat = fromVCardType(photo.getPhotoType());
			// A vCard type with no matching format gives -1, so the format is then detected from
			// the bytes themselves.
			if (imageFormat == -1)
			{
				imageFormat = MapiPropertyWriter.detectFormatKind(bytes);
			}
			
			return new MapiContactPhoto(bytes, imageFormat);
		}
		
		return null;
	}
	
	void saveToMessage(MapiMessage message)
	{
		message.setNamedPropertyById(11, BitConverter.getBytesInt64(1L), 32789L, new com.aspose.email.internal.arrays.StringBytes(new Guid(photoStreamName)));
		message.setProperty(MapiProperty.fromLong(236650507L, 1));
		// ORs 16 into the current flags, so bits already set are kept.
		message.setMessageFlags(16L | message.getFlags());
		
		// The current attachment count is passed as the new attachment's index, which places it
		// after the existing ones.
		MapiAttachment attachment = new MapiAttachment(ResourceDecoder.decodeString(new byte[] {}), (byte[])Array.unboxing((Array)Array.boxing(getData()).deepClone()), message.getAttachments().size(), 1, false, message.getCodePage());
		attachment.setProperty(MapiProperty.fromLong(2147418123L, 1));
		// The stored value is the attachment's property stream size plus 4, read after the flag
		// property above is set.
		attachment.setProperty(MapiProperty.fromLong(236978179L, attachment.getPropertyStreamSize() + 4));
		message.getAttachments().addMapiAttachment(attachment);
	}
	
	void saveToVCard(ItemCollection items)
	{
		VCardPhoto photo = new VCardPhoto();
		// toVCardType throws NotSupportedException for Undefined (-1) or any unmapped format, so
		// saving needs one of the five defined formats.
		photo.setPhotoType(toVCardType(getPhotoImageFormat()));
		photo.setValueLocation(0);
		photo.setData((byte[])Array.unboxing((Array)Array.boxing(getData()).deepClone()));
		
		items.addItem(photo.toPhotoProperty(ResourceDecoder.decodeString(new byte[] {})));
	}
	
	static int toImageFormat(String imageType)
	{
		if (StringUtil.isNullOrEmpty(imageType))
		{
			return -1;
		}
		
		// The type is lower-cased before lookup; a match index of 0 to 4 is remapped, for example
		// index 2 gives 0 (Jpeg), and no match gives -1.
		switch (formatLookup.lookup(StringUtil.toLower(imageType)))
		{
			case 0:
				return 3;
			case 1:
				return 1;
			case 2:
				return 0;
			case 3:
				return 4;
			case 4:
				return 2;
		}
		
		return -1;
	}
	
	static String toMimeType(int imageFormat)
	{
		// -1 and any value outside 0 to 4 both give the octet-stream type.
		if (imageFormat == -1)
		{
			return MediaTypeNames$Application.OCTET;
		}
		
		switch (imageFormat)
		{
			case 0:
				return MediaTypeNames$Image.JPEG;
			case 1:
				return MediaTypeNames$Image.GIF;
			case 2:
				return MediaTypeNames$Image.WMF;
			case 3:
				return MediaTypeNames$Image.BMP;
			case 4:
				return MediaTypeNames$Image.TIFF;
		}
		
		return MediaTypeNames$Application.OCTET;
	}
	
	static int fromVCardType(int type)
	{
		// For example, vCard type 11 gives Jpeg (0) and 8 gives Tiff (4); toVCardType maps these
		// codes back.
		switch (type)
		{
			case 11:
				return 0;
			case 0:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 8:
				return 4;
		}
		
		return -1;
	}
	
	static int toVCardType(int imageFormat)
	{
		switch (imageFormat)
		{
			case MapiContactPhotoImageFormat.Jpeg:
				return 11;
			case MapiContactPhotoImageFormat.Gif:
				return 0;
			case MapiContactPhotoImageFormat.Wmf:
				return 2;
			case MapiContactPhotoImageFormat.Bmp:
				return 3;
			case MapiContactPhotoImageFormat.Tiff:
				return 8;
		}
		
		throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { EnumExtensions.toString(MapiContactPhotoImageFormat.class, imageFormat) }));
	}
}
