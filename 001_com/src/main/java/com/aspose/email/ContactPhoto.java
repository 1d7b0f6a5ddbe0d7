package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents the photo of the contact
 
*/
public class ContactPhoto
{
	byte[] data;
	
	/**
	 Format of the photo of the contact.
	 
	*/
	int photoImageFormat = -1;
	
	private ObjectIdentifier id = new ObjectIdentifier();
	/**
	 Gets the object identifier of the photo
	 
	*/
	public ObjectIdentifier getId()
	{
		return id;
	}
	ContactPhoto()
	{
		
	}
	
	/**
	 Creates new instance of the <see cref="com.aspose.email.ContactPhoto">com.aspose.email.ContactPhoto</see>
	 
	 @param bytes Photo contents in binary form.
	 @param format Photo image format.
	*/
	public ContactPhoto(byte[] bytes, int format)
	{
		if (bytes == null) 
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}) , ResourceStrings.S(""));
		}
		
		this.data = bytes;
		this.photoImageFormat = format;	
	}
	
	/**
	 Format of the photo of the contact.
	 
	*/
	public int getPhotoImageFormat()
	{
		return photoImageFormat;
	}
	
	void setPhotoImageFormat(int value)
	{
		photoImageFormat = value;
	}
	/**
	 Gets the photo contents in binary form.
	 
	*/
	public byte[] getData()
	{
		return data;
	}
	
	void setData(byte[] value)
	{
		data = value;
	}
}
