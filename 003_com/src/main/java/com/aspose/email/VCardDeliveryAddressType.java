package com.aspose.email;

/** 
 Indicates the kind of address.

 Possible values of the VCardDeliveryAddress.AddressType field.
*/
public final class VCardDeliveryAddressType extends com.aspose.email.system.Enum
{
	/** 
	 no type
	*/
	public static final int None = 0;
	/** 
	 a postal address
	*/
	public static final int POSTAL = 0x0001;
	/** 
	 a preferred address
	*/
	public static final int PREF = 0x0002;
	/** 
	 a domestic address
	*/
	public static final int DOM = 0x0004;
	/**
	 a parcel address 
	*/
	public static final int PARCEL = 0x0008;
	/** 
	 a home address
	*/
	public static final int HOME = 0x0010;
	/** 
	 a work address
	*/
	public static final int WORK = 0x0020;
	/** 
	 an international address
	*/
	public static final int INTL = 0x0040;

	static
	{
		com.aspose.email.system.Enum.register(new VCardTypeFlags(VCardDeliveryAddressType.class, Integer.class));
	}
}
