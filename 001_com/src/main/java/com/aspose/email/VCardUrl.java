/*
 * Holds a vCard URL with a type code and an optional free-form type label. The package constructor
 * fills these from a parsed property: the decoded value becomes the URL, and the parameters are
 * scanned for a home or work type. toProperty builds a property back from the URL and the type.
 * The public no-argument constructor leaves the type at -1, which toProperty treats as no type
 * unless a label is set.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Enum;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Contains information about a Vcard url.
*/
public final class VCardUrl
{
    /**
     * -1 marks a type never set; only the parsing constructor replaces it.
     */
    private int urlType = -1;
    

    /** 
     gets the type of the Vcard URL.
     
    */
    public int getUrlType()
    {
        return this.urlType;
    }
	/** 
	 sets the type of the Vcard URL.
	 
	*/
	public void setUrlType(int value)
	{
		this.urlType = value;
	}

    /** 
     Gets the URL.
     
    */
    public String getUrl()
    {
        return this.url;
    }
	/** 
	 Sets the URL.
	 
	*/
	public void setUrl(String value)
	{
		this.url = value;
	}

    private String url;
    private String typeLabel;
    
    VCardUrl(VCardPropertyValue prop)
    {
        if (prop == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        this.url = prop.getDecodedValue();
        String[] parameters = prop.getParameters();
        // Without parameters, urlType stays -1 and the label stays null.
        if (parameters == null)
            return;
        for (String parameter : parameters) {
            if (parameter == null)
                continue;
            String typeValue = StringUtil.EMPTY;
            // A parameter with this prefix yields the text after its first '=', which is also kept
            // as the label; a prefixed parameter with no '=' gives an empty value. Other
            // parameters are looked up whole.
            if (StringUtil.startsWith(parameter, ResourceDecoder.decodeString(new byte[]{}), (short)5)) {
                int pivot;
                if ((pivot = StringUtil.indexOf(parameter, '=')) >= 0)
                    typeValue = this.typeLabel = StringUtil.substring(parameter, pivot + 1);
            }
            else
                typeValue = parameter;
            // Index 0 or 1 sets HOME or WORK, clears the label and stops the scan; any other index
            // moves on to the next parameter.
            switch (urlTypeLookup.indexOf(StringUtil.toLowerInvariant(typeValue)))
            {
                case 0:
                    this.urlType = VCardUrlType.HOME;
                    this.typeLabel = null;
                    return;
                case 1:
                    this.urlType = VCardUrlType.WORK;
                    this.typeLabel = null;
                    return;
                default:
                    break;
            }
        }
        // Reached only when no parameter matched. A kept label leaves urlType at -1; otherwise it
        // becomes None.
        if (StringUtil.isNullOrEmpty(this.typeLabel))
            this.urlType = VCardUrlType.None;
    }
    /** 
     Initializes a new instance of the VCardUrl class.
    
    */
    public VCardUrl()
    {
    }
    
    private static final HeaderKeyTable urlTypeLookup = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
    
    VCardPropertyValue toProperty()
    {
        VCardPropertyValue property = new VCardPropertyValue();
        property.setName(ResourceDecoder.decodeString(new byte[]{}));
        // A type parameter is written for a defined, non-None code or a non-empty label, and a
        // defined code wins: WORK with a label set writes the WORK name.
        if ((Enum.isDefined(TypeCasts.typeOf(VCardUrlType.class), this.urlType) && this.urlType != VCardUrlType.None) || !StringUtil.isNullOrEmpty(this.typeLabel))
        {
            String typeName =
				Enum.isDefined(TypeCasts.typeOf(VCardUrlType.class), this.urlType) && this.urlType != VCardUrlType.None ? EnumExtensions.toString(VCardUrlType.class, this.urlType) : this.typeLabel;
            property.setParameters(new String[]{StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{typeName})});
        }
        property.setDecodedValue(this.getUrl());
        return property;
    }
}
