package com.aspose.email;

import com.aspose.email.internal.core.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;

/**
 * This class contains the logic to detect the appropriate extractor class for the type of attachment being extracted.
 */
class AttachmentTypeDetector
{
    private static AttachmentTypeDetector instance;

    // predefined constants
    public static final String acrobatClass = ResourceDecoder.decodeString(new byte [] {});
    public static final String excelWorksheetClass = ResourceDecoder.decodeString(new byte [] {});
    public static final String powerPointClass = ResourceDecoder.decodeString(new byte [] {});
    public static final String storageEntryClass = ResourceDecoder.decodeString(new byte [] {});
    public static final String additionalClass = ResourceDecoder.decodeString(new byte [] {});
    public static final String photoEditorClass = ResourceDecoder.decodeString(new byte [] {});
    public static final String pictureMetafileClass = ResourceDecoder.decodeString(new byte [] {});
	
	/**
	 * Create a new AttachmentTypeDetector
	 */
	private AttachmentTypeDetector()
	{
	}
	
	/**
	 * Get an instance of AttachmentTypeDetector
	 * @return The shared instance
	 */
	public static AttachmentTypeDetector getInstance()
	{
		if (instance == null)
			instance = new AttachmentTypeDetector();
		return instance;
	}

	/**
	 * Checks whether the message contains either of the properties 1703966 or 1703967.
	 * 
	 * @param store The message to check
	 * @return True if either property is present
	 */
	
	public static boolean hasLegacyProperties(MapiMessage2 store)
	{
		boolean result = false;
		
		MapiProperty messageClassValue = TypeCasts.as(store.getMyProperties().get_Item(1703966L), MapiProperty.class);
		
		if (messageClassValue != null)
			result = true;
		
		messageClassValue = TypeCasts.as(store.getMyProperties().get_Item(1703967L), MapiProperty.class);
		
		if (messageClassValue != null)
			result = true;
		
		return result;
	}
	
	/**
	 * This is the primary driver for the detector class.
	 * This method looks at the various properties available to determine the message class
	 * and then create the appropriate extractor that can extract the raw data.
	 * 
	 * @param store The message entry that is being extracted
	 * @param attachmentEntry The entry for the attachment contents
	 * @param rootEntries A collection of all of the property entries for the storage object
	 * @param rootStorage The storage object that contains the attachment data
	 * @return An extractor that can be used to extract the raw data
	 */
	public IDataExtractor createExtractor(MapiMessage2 store, PropertyEntry attachmentEntry, EntryList rootEntries, PropertyStorage rootStorage)
	{
		IDataExtractor extractor = null;
		
		// read the class string from the primary property, falling back to the secondary one
		MapiProperty messageClassValue = TypeCasts.as(store.getMyProperties().get_Item(805371934L), MapiProperty.class);
		
		if (messageClassValue == null)
			messageClassValue = TypeCasts.as(store.getMyProperties().get_Item(805371935L), MapiProperty.class);
		// test for null
		if (messageClassValue != null)
		{
			String messageClass = messageClassValue.getString();
			
			if (messageClass != null && messageClass.length() > 0)
			{
				switch (Character.toUpperCase(messageClass.charAt(0)))
				{
					case 'A':
						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, acrobatClass, 0, acrobatClass.length(), true) == 0)
						{
							extractor = new AcrobatOleExtractor();
							return extractor;
						}
						break;
					case 'M':
						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, excelWorksheetClass, 0, excelWorksheetClass.length(), true) == 0)
						{
							extractor = new ExcelWorksheetFormatProvider();
							return extractor;
						}
						
						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, storageEntryClass, 0, storageEntryClass.length(), true) == 0)
						{
							extractor = new MicrosoftWordFormatProvider();
							return extractor;
						}
						
						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, powerPointClass, 0, powerPointClass.length(), true) == 0)
						{
							extractor = new PowerPointFormatSelector();
							return extractor;
						}

						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, photoEditorClass, 0, photoEditorClass.length(), true) == 0)
						{
							extractor = new MicrosoftPhotoEditorFormatProvider();
							return extractor;
						}

						break;
					case 'P':
						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, ResourceDecoder.decodeString(new byte [] {}), 0, ResourceDecoder.decodeString(new byte [] {}).length(), true) == 0)
						{
							extractor = new EmbeddedObjectExtractor();
							return extractor;
						}
						
						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, ResourceDecoder.decodeString(new byte [] {}), 0, ResourceDecoder.decodeString(new byte [] {}).length(), true) == 0)
						{
							extractor = new PaintbrushFormat();
							return extractor;
						}
						
						if (StringUtil.compareRangeIgnoreCase(messageClass, 0, pictureMetafileClass, 0, pictureMetafileClass.length(), true) == 0)
						{
							extractor = new PictureMetafileFormatProvider();
							return extractor;
						}
						
						break;
					default:

						if (hasLegacyProperties(store))
						{
							extractor = new OutlookMessageExtractor();
							return extractor;
						}
						
						break;
				}
			}
		}
		
		
		// a storage with a class id gets a generic extractor bound to that class id
		if ( Guid.notEquals(rootStorage.getOptions(), Guid.EMPTY) )
			extractor = new AttachmentDataExtractor(rootStorage.getOptions().copy());
		else if (rootEntries.containsEntry(ESearchOptions$MapiMessageParseException.decrypt("")))
		{
			extractor = new MicrosoftWordFormatProvider();
		}
		else
			extractor = new AttachmentDataExtractor();
		
		return extractor;
	}
}
