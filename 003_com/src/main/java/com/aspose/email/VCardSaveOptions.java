package com.aspose.email;

import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 Specifies version and property values to be incorporated in the vCard file

*/
public final class VCardSaveOptions extends ContactSaveOptions
{
	/** 
	 Instantiate VCardSaveOptions with default values

	*/
	public VCardSaveOptions()
	{
		super(0);
	}

	/** 
	 Instantiate VCardSaveOptions with specified values

	 @param version     The vCard version that contacts will be stored as.
	 @param useExtensions     Indicates whether or not extensions should be used.
	*/
	public VCardSaveOptions(int version, boolean useExtensions)
	{
		this();

		setVersion(version);
		setUseExtensions(useExtensions);
	}

	/** 
	 Instantiate VCardSaveOptions with specified values

	 @param version     The vCard version that contacts will be stored as.
	*/
	public VCardSaveOptions(int version)
	{
		this(version, true);
	}

	private int privateVersion;
	public int getVersion()
	{
		return privateVersion;
	}
	public void setVersion(int value)
	{
		if (!Enum.isDefined(ObjectConverter.typeOf(VCardVersion.class), value))
		{
			throw new ArgumentException(StringResources.get(new byte[]{}), StringResources.get(new byte[]{}));
		}
		this.privateVersion = value;
	}

	/** 
	 Specifies whether or not extensions are used; true by default.

	*/
	private boolean privateUseExtensions = true;
	public boolean getUseExtensions()
	{
		return privateUseExtensions;
	}
	public void setUseExtensions(boolean value)
	{
		privateUseExtensions = value;
	}

	/** 
	 Gets default save options for saving operations.

	*/
	public static VCardSaveOptions getDefault()
	{
		return new VCardSaveOptions(VCardVersion.V21, true);
	}
}
