/*
 * Models one attachment of a MAPI message as a property container whose values are stored and read
 * back by numeric tag. Each constructor picks a text encoding (ASCII, a code page, or Unicode,
 * which also adds 1 to string tags). It then fills a fixed set of properties for a binary,
 * file-reference or embedded-message attachment, and stores a size property last because the size
 * is derived from what is already stored. getContent lays the properties out as named streams, and
 * writeTo and save emit the payload itself. The setProperty override keeps longFileName in step
 * with the stored long-name tag, and setParentItem must be called before the named-property
 * mapping or embedded-message writing is used.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Identifier;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.FileUtil;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.execution.ActionRunner;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Represents an attachment with a MAPI message item.
 *  Inherits all properties of a {@link MapiPropertyContainer} class.
 */
public class MapiAttachment extends MapiPropertyContainer
{
    /** 
     Initializes a new instance of the MapiAttachment class.
    */
    MapiAttachment()
    {
    }
	
    /** 
     Initializes a new instance of the MapiAttachment class.
     @param itemId Item identifier of the attachment.
     @param name File name.
     @param pr_ATTACH_METHOD Attachment method or kind of source document.
    */
    MapiAttachment(String itemId, String name, byte[] Entryid, int pr_ATTACH_METHOD)
    {
        // Passes a null mime tag, so the chained constructor skips the mime property and only
        // recomputes the size property.
        this(itemId, name, Entryid, null, pr_ATTACH_METHOD);
    }

    /**
     Initializes a new instance of the MapiAttachment class.
     @param itemId Item identifier of the attachment.
     @param name File name.
     @param pr_ATTACH_METHOD Attachment method or kind of source document.
     @param mimeTag mimetype of attachment
     */
    MapiAttachment(String itemId, String name, byte[] Entryid, String mimeTag, int pr_ATTACH_METHOD)
    {
        // The chain passes orFlag 1 and code page 0, so the code-page lookup is skipped and every
        // string is Unicode-encoded with tag offset 1.
        this(name, Entryid, pr_ATTACH_METHOD, 1, false, 0);

        this.itemId = itemId;
        if (!StringUtil.isNullOrEmpty(mimeTag))
        {
            // Uses the tag one above the one getMimeTag reads, which matches the Unicode offset
            // chosen by the chained constructor; the bytes are Unicode-encoded to agree with that
            // tag.
            MapiProperty pr = MapiProperty.fromBytes(923664414L + 1, Encoding.getUnicode().getBytes(mimeTag));
            this.setProperty(pr);
        }

        // Recomputed after the optional mime property so that the size covers it: the collection's
        // total size, plus 4 only when the size tag is not yet present. For example, a total of
        // 200 gives 204 on first insertion and 200 afterwards.
        long longValue = getPropertyStreamSize() + (getProperties().containsKey(236978179L) ? 0 : 4);
        MapiProperty pr = MapiProperty.fromLong(236978179L, longValue);
        this.setProperty(pr);
    }
	
	 /**
     Initializes a new instance of the MapiAttachment class.
     @param name File name.
     @param entryidBytes Byte array containing attachment data.
     @param attachMethod Attachment method or kind of source document.
    */
    MapiAttachment(String name, byte[] entryidBytes, int attachMethod, int orFlag, boolean saveOriginalRecipientDetails, int codePage)
    {
    	this();
        Encoding encoding = Encoding.getAscii();
        int offset = 0;
        
        // Zero means no code page, so the ASCII default stays. If the lookup throws, the encoding
        // falls back to ASCII, but the codePage field keeps the requested number because it was
        // assigned first.
        if (codePage != 0)
		{
			try
			{
				this.codePage = codePage;
				encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);
			}
			catch (RuntimeException e)
			{
				encoding = Encoding.getAscii();
			}
		}

        // orFlag 1 overrides any code-page encoding with Unicode and sets offset 1, which every
        // init helper adds to its string tags.
        if (orFlag == 1)
        {
            encoding = Encoding.getUnicode();
            offset = 1;
        }

        initBinaryAttachment(name, entryidBytes, attachMethod, offset, encoding, saveOriginalRecipientDetails);
    }

    /**
     Initializes a new instance of the MapiAttachment class
     */
	 MapiAttachment(String name, String name2, byte[] entryidBytes, int attachMethod, int orFlag, boolean saveOriginalRecipientDetails)
    {
    	this();
        Encoding encoding = Encoding.getAscii();
        int offset = 0;
		if (orFlag == 1)
		{
			encoding = Encoding.getUnicode();
			offset = 1;
		}
        initFileAttachment(name, name2, entryidBytes, attachMethod, offset, encoding, saveOriginalRecipientDetails);
    }
	
    /**
     * Builds an embedded-message attachment. attachedEmailMessage must not be null, because its
     * codePage is read before anything else.
     */
    MapiAttachment(String displayFilePath, MapiMessage attachedEmailMessage, int attachMethod, int orFlag, boolean saveOriginalRecipientDetails)
    {
    	this();
        // Assigned here because initMessageAttachment never writes the long-name tag, so the
        // setProperty override would not otherwise set this field.
        this.longFileName = displayFilePath;
        Encoding encoding = Encoding.getAscii();
        int offset = 0;

        if(attachedEmailMessage.codePage != 0)
		{
			try
			{
				codePage = attachedEmailMessage.codePage;
				encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(attachedEmailMessage.codePage);
			}
			catch (RuntimeException e)
			{
				encoding = Encoding.getAscii();
			}
		}
		if (orFlag == 1)
		{
			encoding = Encoding.getUnicode();
			offset = 1;
		}

        initMessageAttachment(displayFilePath, attachedEmailMessage, attachMethod, offset, encoding, saveOriginalRecipientDetails);
    }

    /**
     Gets the extension of the attachment.
    */
    public String getExtension()
    {
        return tryGetPropertyString(922943518L);
    }
	
	/**
     Gets the MAPI property stream.
     {@link MapiPropertyStream} MapiPropertyStream.
    */
    public MapiPropertyStream getPropertyStream()
    {
        return new MapiAttachmentPropertyStream(this.getProperties());
    }

    
    /**
     Returns the sub storages of the attachment.
     {@link MapiPropertyCollection}
    */
    public MapiPropertyCollection getSubStorages()
    {
        return getFilteredProperties();
    }

    /**
     * The filename (no path portion) of the file represented by the attachment.
     * @return string value
     */
    public String getFileName()
    {
        return tryGetPropertyString(923009054L);
    }

    /**
     * The long filename of the file represented by the attachment.
     * @return string value
     */
    public String getLongFileName()
    {
        return this.longFileName;
    }


    /**
     * Gets the display name of the attachment.
     * @return string value
     */
    public String getDisplayName()
    {
        return tryGetPropertyString(805371934L);
    }

    /**
     * Gets the mime tag of the attachment.
     * @return string value
     */
    public String getMimeTag()
    {
        return tryGetPropertyString(923664414L);
    }

    /**
     * Gets the item identifier of the attachment.
     * @return string value
     */
    public String getItemId()
    {
        return this.itemId;
    }

    /**
     * The data of the file represented by the attachment.
     */
    public byte[] getBinaryData()
    {
        return getPropertyBytes(922812674L);
    }

    /**
     * The data of the file represented by the attachment.
     * @param value
     */
    public void setBinaryData(byte[] value)
    {
    	// An empty array is accepted; only null is rejected, before anything is stored.
    	if (value == null)
    		throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}));

       setProperty(new MapiProperty(922812674L, value));
    }

    /**
     Gets the Storage object for this attachment.
     @return Object storage with the attachment streams.
    */
    public Object getContent()
    {
        PropertyStorage storage = new PropertyStorage();
        MemoryStream multiValueBodyStream = null;
        // Only properties flagged as stored as streams become storage streams; each stream is
        // named by formatting the property's tag.
        for (MapiProperty property : (IGenericCollection<MapiProperty>) this.getProperties().getValues())
        {
            if (!property.isStoredAsStream())
                continue;

            String name = StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[] {Long.valueOf(property.getTag())});
            // The low 16 bits of the tag select the layout. 0x1102 splits the value into one
            // stream per entry, and every other type is copied whole from getData.
            switch ((int)(property.getTag() & 0xFFFF))
            {
                case 0x1102:
                    multiValueBodyStream = new MemoryStream();
                    try {
                    	int count = 0;
                    	for (Object value : property.getMVEntries())
                        {
                    		byte[] bytes = TypeCasts.castAs(value, byte[].class);
                        	// Entries that are not byte arrays are skipped without advancing
                        	// count, so the indexed stream names stay consecutive over the entries
                        	// that are kept.
                        	if (bytes == null) continue;
                        	
                        	// Write length into memory stream
                        	byte[] length = new byte[8];
                            // Each record is 8 bytes: the entry length as a 4-byte Int32 followed
                            // by 4 zero bytes. Three entries therefore give a 24-byte length
                            // stream.
                            ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(bytes.length)), 0, Array.boxing(length), 0, 4);
                            multiValueBodyStream.write(length, 0, length.length);
                            storage.addStream(StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[] {name, Integer.valueOf(count++)}), new MemoryStream(bytes));
                        }
                       	// The length stream is added under the bare name after all the indexed
                       	// entry streams. It is copied out with toArray before the finally block
                       	// disposes the buffer.
                       	storage.addStream(name, new MemoryStream(multiValueBodyStream.toArray()));
					} finally {
						if (multiValueBodyStream != null) multiValueBodyStream.dispose();
					}
                    break;

                default:
                    storage.addStream(name, new MemoryStream(property.getData()));
                    break;
            }
        }
        // Add property stream at the end
        MapiPropertyStream propertyStream = new MapiAttachmentPropertyStream(this.getProperties());
        // Added after every value stream, so the property stream reflects the full collection.
        storage.addItem(propertyStream.getName(), propertyStream.getContent());
        return storage;
    }

    /**
     Resolves and caches the name taken from the property, the long file name or a generated value.
    */
    String resolveDisplayName()
    {
        // The cache is tested with isNullOrEmpty, so an empty cached value is computed again on
        // each call. The fallback order is the tag read here, then a string transform of the long
        // file name, then a generated identifier.
        if (StringUtil.isNullOrEmpty(cachedDisplayName))
        {
            cachedDisplayName = this.tryGetPropertyString(923926558L);
            if (StringUtil.isNullOrEmpty(cachedDisplayName) && !StringUtil.isNullOrEmpty(this.getLongFileName()))
                cachedDisplayName = StringUtil.replaceAll(this.getLongFileName(), EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}));

            if(StringUtil.isNullOrEmpty(cachedDisplayName))
            	cachedDisplayName = StringUtil.concatAll(new String[] {EncodedStrings.decode(new byte[]{}), Identifier.generate().format(EncodedStrings.decode(new byte[]{}))});
        }

        return cachedDisplayName;
    }
    
    /**
    Gets the MAPI properties for attached object.
    {@link MapiObjectProperty} object or null.
    */
    public MapiObjectProperty getObjectData()
    {
        // castAs yields null both when the tag is absent and when the stored property is not a
        // MapiObjectProperty.
        MapiObjectProperty obj = TypeCasts.castAs(this.properties.get_Item(922812429L), MapiObjectProperty.class);
        if (obj == null)
        {
            return null;
        }
        else
        {
            return obj;
        }
    }

    /**
     Gest a named properties of the attachment.
     {@link MapiPropertyCollection} MAPIProperty collection.
    */
    public MapiPropertyCollection getNamedProperties()
    {
        // Without a parent there is no mapping to apply, so a new empty collection is returned.
        // Call setParentItem first to get mapped named properties.
        return parentItem != null ? this.properties.mapNamedProperties(parentItem.getNamedPropertyMapping()) : new MapiPropertyCollection();
    }

    /**
     Gets the boolean flag property, or false when it is missing.
    */
    boolean getFlagProperty()
    {
        // A missing property reads as false rather than throwing.
        MapiProperty property = this.properties.get_Item(2147352587L);
        if (property == null)
        {
            return false;
        }
        else
        {
            return property.getBoolean();
        }
    }

    /**
     Saves the attachment to the specified file.
     @param fileName Pathname used to save this document.
    */
    public void save(String fileName)
    {
        // The null check comes before the file is created, so no empty file is left behind. The
        // stream is disposed in finally even when writeTo throws.
        if (fileName == null)
        	throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        FileStream fileStream = FileUtil.create(fileName);
        try
        {
            this.writeTo(fileStream);
        }
        finally
        {
            if (fileStream != null)
                fileStream.dispose();
        }
    }

    /**
     Save the object data into the specified stream.
     @param dstStream The stream used to save this object data.
    */
    void writeTo(Stream dstStream)
    {
    	if (dstStream == null)
    		throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

        // The payload source is chosen in priority order: binary data, then object data, otherwise
        // an InvalidOperationException.
        if (this.getBinaryData() != null)
        {
            // When a MacBinary header is detected, the first 128 bytes are skipped. A 1128-byte
            // array, for example, writes 1000 bytes.
            if (MessageCodec.isMacBinaryHeader(this.getBinaryData()))
            {
                dstStream.write(this.getBinaryData(), 128, getBinaryData().length - 128);
            }
            else
            {
                dstStream.write(this.getBinaryData(), 0, getBinaryData().length);
            }
        }
        else if (this.getObjectData() != null && this.getObjectData().getData() != null)
        {
        	// Object subproperties 3 and 5 are used only when their names match the expected
        	// strings. They are checked before the Outlook-message case, so a match wins over
        	// re-serialization.
        	if ((this.getObjectData().getProperties().containsKey(3L))
        			&& (EncodedStrings.decode(new byte[]{}).equals(this.getObjectData().getProperties().get_Item(3L).getName())))
            {
                dstStream.write(this.getObjectData().getProperties().get_Item(3L).getData(), 0, this.getObjectData().getProperties().get_Item(3L).getData().length);
            }
        	else if ((this.getObjectData().getProperties().containsKey(5L))
        			&& (EncodedStrings.decode(new byte[]{}).equals(this.getObjectData().getProperties().get_Item(5L).getName())))
            {
                dstStream.write(this.getObjectData().getProperties().get_Item(5L).getData(), 0, this.getObjectData().getProperties().get_Item(5L).getData().length);
            }
            else
            {
                // Outlook messages are written through writeEmbeddedMessage, which reads the
                // parent's named-property mapping, so parentItem must be set. Other object data is
                // written raw.
                if (this.getObjectData().isOutlookMessage())
                    writeEmbeddedMessage(parentItem, dstStream);
                else
                    dstStream.write(this.getObjectData().getData(), 0, this.getObjectData().getData().length);
            }
        }
        else
            throw new InvalidOperationException(EncodedStrings.decode(new byte[]{}));
    }

    /**
     * Writing is delegated to a MapiAttachmentStreamWriter run through ActionRunner, not to
     * writeTo directly.
     */
    public void save(OutputStream outputStream)
    {
        MapiAttachmentStreamWriter streamWriter = new MapiAttachmentStreamWriter(this, outputStream);
        ActionRunner.run(streamWriter);
    }

    /**
     * After storing, a write to either long-name tag (the ASCII tag or its Unicode +1 variant)
     * refreshes longFileName from the base tag.
     */
    @Override
    public void setProperty(MapiProperty value)
    {
        super.setProperty(value);
        if (value.getTag() == 923205662L || value.getTag() == 923205663L)
            longFileName = this.tryGetPropertyString(923205662L);
    }

    /**
     * Removes the entry straight from the collection, bypassing setProperty, so longFileName and
     * cachedDisplayName keep their old values.
     */
    public void removeProperty(long tag)
    {
        this.getProperties().remove(tag);
    }
	
	/**
     Create object of class derived from the {@link MapiNode} class.
     Input values:className - The class name of the derived class;
     Out values:MapiNode - The new {@link MapiNode} descendant object;
     Uses the MapiNode factory.
    */
    @Override
    public MapiNode createMapiNode(String className)
    {
        // Node creation is delegated to the shared NodeFactoryBase instance.
        return NodeFactoryBase.getInstance().createMapiNode(className);
    }


    /**
     * This overload is not supported for attachments; any call throws NotSupportedException.
     */
    @Override
    public void setProperty(MapiAttachment obj, long entryId, long attachMethod)
    {
        throw new NotSupportedException();
    }

    /**
     * Also unsupported; it always throws NotSupportedException.
     */
    @Override
    public void setProperty(MapiRecipient obj, long entryId, long attachMethod)
    {
        throw new NotSupportedException();
    }

    void setParentItem(MapiMessageItemBase parentItem)
    {
        // Required before getNamedProperties can map names and before an embedded Outlook message
        // can be written.
        this.parentItem = parentItem;
    }

    private void writeEmbeddedMessage(MapiMessageItemBase parentItem, Stream dstStream)
    {
        // Rebuilds a MapiMessage from the object data and gives it the parent's named-property
        // mapping before saving. The Unicode save options are used when the message reports
        // isStoreUnicodeOk.
        MapiMessage attachedEmailMessage = this.getObjectData().toMapiMessage();
        attachedEmailMessage.setNamedPropertyMapping(parentItem.getNamedPropertyMapping());
        attachedEmailMessage.saveToStream(dstStream, attachedEmailMessage.isStoreUnicodeOk() ? SaveOptions.getDefaultMsgUnicode() : SaveOptions.getDefaultMsg());
    }

    private void initBinaryAttachment(String pathToFile, byte[] binaryData, int attachMethod, int offset, Encoding encoding, boolean saveOriginalRecipientDetails)
    {
        // Order matters here: the common properties and file names come first, then two fixed
        // values and the data, and the size last, because the size is computed from everything
        // already stored.
        initCommonProperties(pathToFile, attachMethod, offset, encoding, saveOriginalRecipientDetails);
        setFileNameProperties(pathToFile, attachMethod, offset,encoding);

        MapiProperty pr = MapiProperty.fromLong(268304387L, 7L);
        this.setProperty(pr);

        pr = MapiProperty.fromLong(923074563L, 1L);
        this.setProperty(pr);

        // binaryData is stored as given; unlike setBinaryData, no null check is made here.
        MapiProperty propertyAttachData = MapiProperty.fromBytes(922812674L, binaryData);
        this.setProperty(propertyAttachData);

        long longValue = getPropertyStreamSize() + (this.getProperties().containsKey(236978179L) ? 0 : 4);

        pr = MapiProperty.fromLong(236978179L, longValue);
        this.setProperty(pr);
        
    }

    /**
     * Mirrors initBinaryAttachment, but initStreamAttachment writes both names itself, and the
     * supplied bytes are stored under the same data tag.
     */
    private void initFileAttachment(String displayFilePath, String displayFileName, byte[] entryidBytes, int attachMethod, int offset, Encoding encoding, boolean saveOriginalRecipientDetails)
    {
        initStreamAttachment(displayFilePath, displayFileName, attachMethod, offset, encoding, saveOriginalRecipientDetails);
        MapiProperty pr = MapiProperty.fromLong(268304387L, 7L);
        this.setProperty(pr);

        pr = MapiProperty.fromLong(923074563L, 1L);
        this.setProperty(pr);

        MapiProperty propertyAttachData = MapiProperty.fromBytes(922812674L, entryidBytes);
        this.setProperty(propertyAttachData);

        long longValue = getPropertyStreamSize() + (this.getProperties().containsKey(236978179L) ? 0 : 4);

        pr = MapiProperty.fromLong(236978179L, longValue);
        this.setProperty(pr);

    }
    
    
    /**
     * The total comes from the collection, so it grows with every property stored before it is
     * read.
     */
    int getPropertyStreamSize()
    {
        //calculate size
        return this.getProperties().getTotalSize();        
    }

    /**
     * Differs from the other paths: the 923074563L value is 5 instead of 1, and the size is the
     * length of the serialized message rather than the property total.
     */
    private void initMessageAttachment(String displayNameBase, MapiMessage attachedMessage, int attachMethod, int offset, Encoding encoding, boolean saveOriginalRecipientDetails)
    {
        initCommonProperties(displayNameBase, attachMethod, offset, encoding, saveOriginalRecipientDetails);
        
        MapiProperty pr = MapiProperty.fromLong(268304387L, 7L);
        this.setProperty(pr);
        
        pr = MapiProperty.fromLong(923074563L, 5L);
        this.setProperty(pr);
        
        if (displayNameBase != null)
        {
            String displayname = displayNameBase;
            // When the name ends with the compared suffix, its last four characters are dropped
            // before the name is used as both display name and file name.
            if (StringUtil.endsWithCurrent(displayname, EncodedStrings.decode(new byte[]{})))
            {
            	displayname = StringUtil.substringLength(displayname, 0, (displayname.length() - 4));
            }
            setProperty(MapiProperty.fromBytes(805371934L + offset, encoding.getBytes(displayname)));
            setProperty(MapiProperty.fromBytes(923009054L + offset, encoding.getBytes(displayname)));
        }
        MemoryStream ms = new MemoryStream();
        // Serializes the whole message into memory once; the bytes feed both the size property and
        // the object data.
        attachedMessage.saveToStream(ms, attachedMessage.isStoreUnicodeOk() ? SaveOptions.getDefaultMsgUnicode() : SaveOptions.getDefaultMsg());

        MapiProperty propertyAttachmentSize = MapiProperty.fromLong(236978179L, ms.getLength());
        this.setProperty(propertyAttachmentSize);
        
        //Add attach object data
        MapiObjectProperty obj = new MapiObjectProperty(922812429L);

        //store the serialized message
        obj.setData(ms.toArray());
        for (MapiProperty property : (IGenericCollection<MapiProperty>) attachedMessage.getProperties().getValues())
        {
            // Named properties are copied only when the message's named-property map contains
            // their tag; unnamed properties are always copied.
            if (property.isNamed() && !attachedMessage.getNamedProperties().containsKey(property.getTag()))
                continue;

            obj.getProperties().add(property.getTag(), property);
        }
        // Marks the object as an Outlook message, which is the case writeTo re-serializes through
        // writeEmbeddedMessage.
        obj.setOleDocumentFormat(OleDocumentFormat.getMicrosoftOutlookMessage());

        //add attachment object
        this.setProperty(obj);
    }

    /**
     * Sets the same leading properties as initCommonProperties, and adds the empty data property,
     * both names and the long name. Because the display name is written unconditionally,
     * displayFilePath must not be null.
     */
    private void initStreamAttachment(String displayFilePath, String displayFileName, int attachMethod, int offset, Encoding encoding, boolean saveOriginalRecipientDetails)
    {
        MapiProperty pr = MapiProperty.fromLong(237043715L, attachMethod);
        this.setProperty(pr);
    
        
        pr = MapiProperty.fromLong(267649027L, 2L);
        this.setProperty(pr);
     
        pr = MapiProperty.fromLong(267845635L, 0L);
        this.setProperty(pr);
   
        pr = MapiProperty.fromLong(923467779L, 0xFFFFFFFFL);
        this.setProperty(pr);
        
        // 924057603L is written twice in this method, first with the pair (0, 6) and again below
        // with (4, 0).
        pr = MapiProperty.fromLongPair(924057603L, 0L, 6L);
        this.setProperty(pr);

        pr = MapiProperty.fromLongPair(2147090435L, 0L, 0L);
        this.setProperty(pr);
        
        pr = MapiProperty.fromLongPair(2147287043L, 0L, 0L);
        this.setProperty(pr);
        
        pr = MapiProperty.fromBytes(267976962L, MapiPropertyWriter.toBytes32(attachMethod));
        this.setProperty(pr);
        
        pr = MapiProperty.fromBytes(805371934L + offset,  encoding.getBytes(displayFilePath));
        this.setProperty(pr);

        pr = MapiProperty.fromBytes(922878210L, new byte[0]);
        this.setProperty(pr);


        // The four date properties are stamped with the current time only when the original
        // details are not being kept.
        if (!saveOriginalRecipientDetails)
        {
            pr = MapiProperty.fromDateTime(805765184L, DateTime.getNow().Clone());
            this.setProperty(pr);

            pr = MapiProperty.fromDateTime(805830720L, DateTime.getNow().Clone());
            this.setProperty(pr);

            pr = MapiProperty.fromDateTime(2147156032L, DateTime.getNow().Clone());
            this.setProperty(pr);

            pr = MapiProperty.fromDateTime(2147221568L, DateTime.getNow().Clone());
            this.setProperty(pr);    
        }
        
        // The value depends only on offset, so Unicode and non-Unicode attachments get different
        // constants.
        pr = MapiProperty.fromLong(873267203L, (offset == 1) ? 265849L : 134777L);
        this.setProperty(pr);

       
        pr = MapiProperty.fromBytes(923926558L + offset, encoding.getBytes(displayFileName));
        this.setProperty(pr);

        pr = MapiProperty.fromLongPair(924057603L, 4L, 0L);
        this.setProperty(pr);

        // The long name is stored only for a non-empty path. Through the setProperty override,
        // that also updates longFileName.
        if (!StringUtil.isNullOrEmpty(displayFilePath))
        {
            pr = MapiProperty.fromBytes(923205662L + offset, encoding.getBytes(displayFilePath));
            this.setProperty(pr);
        }
    }

     /**
      * Shared by the binary and message paths. It writes the display name only when the path is
      * non-null, and stamps dates as initStreamAttachment does.
      */
     private void initCommonProperties(String newDisplayFilePath, int attachMethod, int offset, Encoding encoding, boolean saveOriginalRecipientDetails)
    {
    	
    	MapiProperty pr = MapiProperty.fromLong(237043715L, attachMethod);
        this.setProperty(pr);
    
        pr = MapiProperty.fromLong(267649027L, 2L);         
        this.setProperty(pr);
        
        pr = MapiProperty.fromLong(267845635L, 0L);
        this.setProperty(pr);
        
        pr = MapiProperty.fromLong(923467779L, 0xFFFFFFFFL);
        this.setProperty(pr);
        
        pr = MapiProperty.fromLongPair(924057603L, 0L, 6L);
        this.setProperty(pr);
        
        pr = MapiProperty.fromLongPair(2147090435L, 0L, 0L);
        this.setProperty(pr);
        
        pr = MapiProperty.fromLongPair(2147287043L, 0L, 0L);
        this.setProperty(pr);
        
        pr = MapiProperty.fromBytes(267976962L, MapiPropertyWriter.toBytes32(attachMethod));
        this.setProperty(pr);

        if (newDisplayFilePath != null)
        {
            pr = MapiProperty.fromBytes(805371934L + offset, encoding.getBytes(newDisplayFilePath));
            this.setProperty(pr);
        
        }

        if (!saveOriginalRecipientDetails)
        {
        	pr = MapiProperty.fromDateTime(805765184L, DateTime.getNow().Clone());
            this.setProperty(pr);

        	pr = MapiProperty.fromDateTime(805830720L, DateTime.getNow().Clone());
            this.setProperty(pr);
            
            pr = MapiProperty.fromDateTime(2147156032L, DateTime.getNow().Clone());
            this.setProperty(pr);
            
            pr = MapiProperty.fromDateTime(2147221568L, DateTime.getNow().Clone());
            this.setProperty(pr);
            
        }
        pr = MapiProperty.fromLong(873267203L, (offset == 1) ? 265849L : 134777L);
        this.setProperty(pr);

    }

    private void setFileNameProperties(String sFileName, int attachMethod, int offset, Encoding encoding)
    {
        //set PR_Attach_Filename

        String pr_ATTACH_FILENAME = "";
        // A null name is replaced by a generated one built from attachMethod + 1, and that
        // generated name also becomes longFileName.
        if (sFileName != null)
        {
            pr_ATTACH_FILENAME = sFileName;
        }
        else
        {
            sFileName = StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[] {Integer.valueOf(attachMethod + 1)});
            pr_ATTACH_FILENAME = sFileName;
        }

        String[] nameParts = StringUtil.splitChars(pr_ATTACH_FILENAME, new char[]{});

        String fileExtension = nameParts[nameParts.length - 1];
        // Names longer than 12 characters are shortened while keeping the extension. For example,
        // a 20-character name with a 3-character extension keeps its first 12 - 3 - 1 = 8
        // characters, then a separator, then the extension. An empty extension, or one of 12 or
        // more characters, means a plain cut to 12.
        if (pr_ATTACH_FILENAME.length() > 12)
        {
            if (fileExtension.length() > 0 && fileExtension.length() < 12)
            {
            	pr_ATTACH_FILENAME = StringUtil.substringLength(pr_ATTACH_FILENAME, 0, 12 - fileExtension.length() - 1);
            	pr_ATTACH_FILENAME = StringUtil.concatAll(new String[] {pr_ATTACH_FILENAME, EncodedStrings.decode(new byte[]{}), fileExtension});
            }
            else
            	pr_ATTACH_FILENAME = StringUtil.substringLength(pr_ATTACH_FILENAME, 0, 12);
        }

        // Set before the long-name property is stored. The setProperty call two steps later then
        // reloads it from the stored tag.
        this.longFileName = sFileName;
        MapiProperty pr;
        pr = MapiProperty.fromBytes(923009054L + offset, encoding.getBytes(pr_ATTACH_FILENAME));

        this.setProperty(pr);

        pr = MapiProperty.fromBytes(923205662L + offset, encoding.getBytes(this.longFileName));
        this.setProperty(pr);
 
        // The extension property is written only when the split produced more than one part and
        // the last part is non-empty.
        if (nameParts.length > 1 && fileExtension.length() > 0)
        {
            pr = MapiProperty.fromBytes(922943518L + offset, encoding.getBytes(StringUtil.concatAll(new String[] {EncodedStrings.decode(new byte[]{}), fileExtension})));
            this.setProperty(pr);
        
        }
    }

    /**
     * Package-visible. It is written by setFileNameProperties, the message constructor, the
     * setProperty override and copy.
     */
    String longFileName;

    /**
     * Assigned only through setParentItem; read by getNamedProperties and writeEmbeddedMessage.
     */
    private MapiMessageItemBase parentItem;

    /**
     * Written only by resolveDisplayName, so once it holds a value, later changes to the name
     * properties are not reflected.
     */
    private String cachedDisplayName;

    /**
     * Set only by the mime-tag constructor; every other constructor leaves it null.
     */
    private String itemId;

    MapiAttachment copy()
    {
        // The no-argument constructor adds no default properties, so the copy holds exactly the
        // copied ones. itemId, parentItem, cachedDisplayName and codePage are not carried over.
        MapiAttachment value = new MapiAttachment();
        value.longFileName = this.longFileName;
        for (MapiProperty property : (IGenericCollection<MapiProperty>) this.getProperties().getValues())
        {
        	// Each property is duplicated through its own copy method, so later edits to the
        	// copy's collection do not change this attachment's collection.
        	value.getProperties().add(property.getTag(), property.copy());
        }
        return value;
    }
}
