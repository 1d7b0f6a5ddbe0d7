package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents contact's personal photo.
*/
public class ContactPhoto
{
	/** 
	 Photo byte data.
	*/
	byte[] data;
	
	/** 
	 Represents an image format.
	*/
	int photoImageFormat = -1;
	
	/** 
	 Identifies the internal object id of message is being processed.
	*/
	private ObjectIdentifier objectId = new ObjectIdentifier();
	
	/** 
	 Initializes a new instance of the ContactPhoto class.
	*/
	ContactPhoto()
	{
	}
	
	/** 
	 Initializes a new instance of the ContactPhoto class.
	 
	 @param data Image data byte array associated with this ContactPhoto object.
	 @param photoImageFormat Represents an image format.
	*/
	public ContactPhoto(byte[] data, int photoImageFormat)
	{
		if (data == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), AssociatedPersonCategory.CategoryMessages.getString(""));
	
		this.data = data;
		this.photoImageFormat = photoImageFormat;
	}
	
	/** 
	 Identifies the internal object id of message is being processed.
	*/
	public ObjectIdentifier getId()
	{
		return this.objectId;
	}
	
	/** 
	 Represents an image format.
	*/
	public int getPhotoImageFormat()
	{
		return this.photoImageFormat;
	}
	void setPhotoImageFormat(int value)
	{
		this.photoImageFormat = value;
	}
	
	/** 
	 Gets image data byte array associated with this ContactPhoto object.
	*/
	public byte[] getData()
	{
		return this.data;
	}
	void setData(byte[] value)
	{
		this.data = value;
	}
}
