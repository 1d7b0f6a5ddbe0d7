/*
 * Holds the seven components of a delivery address and a bit set of address-type flags. The
 * package-private constructor fills the components by position from a property's decoded value and
 * ORs in flags for each recognised type token in the property's parameters. toProperty reverses
 * this, joining the components in the same order and adding a type parameter when the flags fall
 * in range. VCardContact's constructor builds one instance per matching property and its
 * buildDocument calls toProperty twice per address, once with false and once with true.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Contains the components of the address of an object.
*/
public final class VCardDeliveryAddress
{
    private String poBox;
    private String extendedAddress;
    private String street;
    private String locality;
    private String region;
    private String postalCode;
    private String countryName;
    /**
     * Bit set of VCardDeliveryAddressType flags; 0 (None) until a recognised type token is read or
     * a value is set.
     */
    private int addressType;
    /**
     * Seven entries whose positions 0 to 6 map, through the switch in the constructor, to PREF,
     * WORK, HOME, POSTAL, DOM, INTL and PARCEL, so reordering entries changes which flag each
     * token sets.
     */
    private static final com.aspose.email.internal.types.HeaderKeyTable addressTypeLookup = new com.aspose.email.internal.types.HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

    /** 
     Initializes a new instance of the VCardDeliveryAddress class.
    */
    public VCardDeliveryAddress()
    {
    }

    VCardDeliveryAddress(VCardPropertyValue value)
    {
        if (value == null)
        {
            // A null property value is rejected with ArgumentNullException before any field is
            // touched.
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // Parts are taken strictly by position: three parts set PoBox, ExtendedAddress and Street
        // and leave the later fields null, and parts beyond the seventh are ignored.
        String[] addressValues = VCardPropertyValue.splitParameters(value.getDecodedValue());
        if (addressValues.length > 0)
        {
            this.setPoBox(addressValues[0]);
            if (addressValues.length > 1)
            {
                this.setExtendedAddress(addressValues[1]);
                if (addressValues.length > 2)
                {
                    this.setStreet(addressValues[2]);
                    if (addressValues.length > 3)
                    {
                        this.setLocality(addressValues[3]);
                        if (addressValues.length > 4)
                        {
                            this.setRegion(addressValues[4]);
                            if (addressValues.length > 5)
                            {
                                this.setPostalCode(addressValues[5]);
                                if (addressValues.length > 6)
                                {
                                    this.setCountryName(addressValues[6]);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Without parameters the address type stays None.
        if (value.getParameters() != null)
        {
            for (String parameter : value.getParameters())
            {
                // Null or empty entries carry no type and are skipped.
                if (StringUtil.isNullOrEmpty(parameter))
                {
                    continue;
                }

                String[] typeValues;
                // A parameter with the matching prefix contributes the comma-separated list after
                // the first marker; if the marker is absent, indexOfOrdinal gives -1, so the
                // substring starts at 0 and the whole parameter is split.
                if (StringUtil.startsWith(parameter, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
                {
                    String value1 = StringUtil.substring(parameter, StringUtil.indexOfOrdinal(parameter, ResourceDecoder.decodeString(new byte[]{})) + 1);
                    typeValues = StringUtil.split(value1, ',');
                }
                else
                {
                    // Any other parameter is treated as a single bare type token.
                    typeValues = new String[] {parameter};
                }

                for (String type : typeValues)
                {
                    // Tokens are upper-cased before lookup, so case does not matter; unknown
                    // tokens fall to the default and are ignored.
                    switch (addressTypeLookup.indexOf(StringUtil.toUpper(type)))
                    {
                        case 0:
                            // Flags are ORed, so repeated tokens are harmless; tokens at lookup
                            // positions 1 and 2 give WORK | HOME = 0x20 | 0x10 = 0x30.
                            this.setAddressType(this.getAddressType() | VCardDeliveryAddressType.PREF);
                            break;
                        case 1:
                            this.setAddressType(this.getAddressType() | VCardDeliveryAddressType.WORK);
                            break;
                        case 2:
                            this.setAddressType(this.getAddressType() | VCardDeliveryAddressType.HOME);
                            break;
                        case 3:
                            this.setAddressType(this.getAddressType() | VCardDeliveryAddressType.POSTAL);
                            break;
                        case 4:
                            this.setAddressType(this.getAddressType() | VCardDeliveryAddressType.DOM);
                            break;
                        case 5:
                            this.setAddressType(this.getAddressType() | VCardDeliveryAddressType.INTL);
                            break;
                        case 6:
                            this.setAddressType(this.getAddressType() | VCardDeliveryAddressType.PARCEL);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /** 
     Gets the post office box of an object.
    */
    public String getPoBox()
    {
        return poBox;
    }

    /** 
     Sets the post office box of an object.
     
     @param value The value.
    */
    public void setPoBox(String value)
    {
        this.poBox = value;
    }

    /** 
     Gets extended address data.
    */
    public String getExtendedAddress()
    {
        return extendedAddress;
    }

    /** 
     Sets extended address data.
     
     @param value The value.
    */
    public void setExtendedAddress(String value)
    {
        this.extendedAddress = value;
    }

    /** 
     Gets the street of an object.
    */
    public String getStreet()
    {
        return street;
    }

    /** 
     Sets the street of an object.
     
     @param value The value.
    */
    public void setStreet(String value)
    {
        this.street = value;
    }

    /** 
     Gets the locality of an object.
    */
    public String getLocality()
    {
        return locality;
    }

    /** 
     Sets the locality of an object.
     
     @param value The value.
    */
    public void setLocality(String value)
    {
        this.locality = value;
    }

    /** 
     Gets the region of an object.
    */
    public String getRegion()
    {
        return region;
    }

    /** 
     Sets the region of an object.
     
     @param value The value.
    */
    public void setRegion(String value)
    {
        this.region = value;
    }

    /** 
     Gets the postal code of an object.
    */
    public String getPostalCode()
    {
        return postalCode;
    }

    /** 
     Sets the postal code of an object.
     
     @param value The value.
    */
    public void setPostalCode(String value)
    {
        this.postalCode = value;
    }

    /** 
     Gets the name of the country.
    */
    public String getCountryName()
    {
        return countryName;
    }

    /** 
     Sets the name of the country.
     
     @param value The value.
    */
    public void setCountryName(String value)
    {
        this.countryName = value;
    }

    /** 
     Gets the address type.
    */
    public int getAddressType()
    {
        return addressType;
    }

    /** 
     Sets the type of the address.
     
     @param value The value.
    */
    public void setAddressType(int value)
    {
        this.addressType = value;
    }

    /**
     * The flag picks which of two property names is written; only the preferred form also has its
     * encoding type reset to 0.
     */
    VCardPropertyValue toProperty(boolean isPreferred)
    {
        VCardPropertyValue value = new VCardPropertyValue();
        if (isPreferred)
        {
            value.setName(ResourceDecoder.decodeString(new byte[]{}));
            value.setEncodingType(0);
        }
        else
        {
            value.setName(ResourceDecoder.decodeString(new byte[]{}));
        }

        // Components are joined in the same order the constructor reads them, so a write followed
        // by a read puts each part back in the same field; null components are passed through to
        // joinValues as they are.
        value.setDecodedValue(VCardPropertyValue.joinValues(new String[]{getPoBox(), getExtendedAddress(), getStreet(), getLocality(), getRegion(), getPostalCode(), getCountryName()}));
        // The type parameter is written only when the flags are above 0 and at most 0x40: WORK |
        // HOME = 0x30 is written, while INTL | POSTAL = 0x41 gives no parameter.
        if (this.getAddressType() > VCardDeliveryAddressType.None && this.getAddressType() <= VCardDeliveryAddressType.INTL)
        {
            // The parameter text wraps the flag names from EnumExtensions.toString with one
            // substring removed, so its form depends on how that call renders combined flags.
            value.setParameters(new String[]{StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{StringUtil.replaceAll(com.aspose.email.system.EnumExtensions.toString(VCardDeliveryAddressType.class, this.getAddressType()), ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.StringUtil.EMPTY)})});
        }

        return value;
    }
}
