package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents non read-only mime headers.
*/
public class MimeHeader
{
	/** 
	 The raw content.
	*/
	private String rawContent;
	/** 
	 The name.
	*/
	private String name;

	/** 
	 Initializes a new instance of the <see cref="MimeHeader" /> class.
	 
	 @param name The name.
	 @param rawContent The raw content.
	*/
	public MimeHeader(String name, String rawContent)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]
				{
				}));
		}
		if (rawContent == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]
				{
				}));
		}

		this.name = name;
		this.rawContent = rawContent;
	}

	/** 
	 Gets the name.
	 
	 @return The name.
	*/
	public String getName()
	{
		return this.name;
	}

	/** 
	 Gets the raw content.
	 
	 @return The raw content.
	*/
	public String getRawContent()
	{
		return this.rawContent;
	}

	/** 
	 Creates a deep copy of this header.
	 
	 @return The mime header
	*/
	public MimeHeader deepClone()
	{
		return new MimeHeader(this.name, this.rawContent);
	}

	/** 
	 Returns a <see cref="System.String" /> that represents this instance.
	 
	 @return A <see cref="System.String" /> that
	 represents this instance.
	*/
	@Override
	public String toString()
	{
		return com.aspose.email.internal.core.StringHelper.concat(new String[]
		{
			this.name, StringDecoder.decodeString(new byte[]
				{
				}), this.rawContent
		});
	}
}
