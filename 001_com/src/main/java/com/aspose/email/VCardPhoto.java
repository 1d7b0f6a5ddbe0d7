/*
 * Holds a vCard image either as inline bytes or as a URI, together with its declared format. The
 * package-private constructor copies the value location and takes bytes or a URI accordingly. It
 * then scans the parameters for the first type entry and maps its upper-cased name through a
 * lookup table to a VCardPhotoType value. toPhotoProperty rebuilds a property from the same
 * fields, preferring the mapped type over the raw name.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeHelper;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

//com.aspose.email.VCardPhoto
public final class VCardPhoto
{
    //Photo type.
    private int photoType = -1;
    
    //The photo data.
    private byte[] data;
    
    //Photo location in vCard property.
    private int valueLocation;
    
    //URI of photo.
    private String uri;
    
    //Photo type raw name.
    private String photoTypeName;

    //Maps photo type names to photo type values.
    private static final HeaderKeyTable photoTypeNames = new HeaderKeyTable(
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}));
    
    /**
     * Initializes a new instance of the VCardPhoto class.
     */
    public VCardPhoto()
    {
    }

    //Parses photo from vCard property.
    //property - vCard property value. 
    VCardPhoto(VCardPropertyValue property)
    {
        if (property == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        this.valueLocation = property.getValueLocation();
        // Location 0 is read as inline binary content; every other location is taken as a URI held
        // in the decoded value.
        if (property.getValueLocation() == 0)
        {
            this.data = property.encodeToBytes();
        }
        else
        {
            this.uri = property.getDecodedValue();
        }
        
        // Without parameters the type stays at its default of -1 and photoTypeName stays null.
        if (property.getParameters() == null)
        {
            return;
        }
        
        for(String param : property.getParameters())
        {
            if (StringUtil.startsWith(param, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
            {
                // Only the text after the first '=' is kept; if '=' sits at index 4, the name
                // starts at index 5. A matching parameter with no '=' is passed over and the scan
                // continues.
                int eq= StringUtil.indexOf(param, '=');
                if (eq >= 0)
                {
                    this.photoTypeName = StringUtil.substring(param, eq + 1);
                    // The first usable type parameter wins; later ones are ignored.
                    break;
                }
            }
        }
        
        if (StringUtil.isNullOrEmpty(this.photoTypeName))
        {
            return;
        }
        
        // Table positions match VCardPhotoType values one to one, from position 0 giving GIF (0)
        // to position 15 giving QTIME (15). Any other index falls through and leaves photoType at
        // -1, while the raw name is still kept.
        switch (VCardPhoto.photoTypeNames.indexOf(StringUtil.toUpper(this.photoTypeName)))
        {
            case 0: {this.photoType = VCardPhotoType.GIF; break;}
            case 1: {this.photoType = VCardPhotoType.CGM; break;}
            case 2: {this.photoType = VCardPhotoType.WMF; break;}
            case 3: {this.photoType = VCardPhotoType.BMP; break;}
            case 4: {this.photoType = VCardPhotoType.MET; break;}
            case 5: {this.photoType = VCardPhotoType.PMB; break;}
            case 6: {this.photoType = VCardPhotoType.DIB; break;}
            case 7: {this.photoType = VCardPhotoType.PICT; break;}
            case 8: {this.photoType = VCardPhotoType.TIFF; break;}
            case 9: {this.photoType = VCardPhotoType.PS; break;}
            case 10: {this.photoType = VCardPhotoType.PDF; break;}
            case 11: {this.photoType = VCardPhotoType.JPEG; break;}
            case 12: {this.photoType = VCardPhotoType.MPEG; break;}
            case 13: {this.photoType = VCardPhotoType.MPEG2; break;}
            case 14: {this.photoType = VCardPhotoType.AVI; break;}
            case 15: {this.photoType = VCardPhotoType.QTIME; break;}
        }
    }

    /**
     * Photo type.
     */
    public int getPhotoType()
    {
        return photoType;
    }
    
    /**
     * Accepts any int; toPhotoProperty falls back to the raw name when the value is not a defined
     * VCardPhotoType.
     */
    public void setPhotoType(int value)
    {
        photoType = value;
    }

    /**
     * The photo data. 
     */
    public byte[] getData()
    {
        return data;
    }
    
    public void setData(byte[] value)
    {
        data = value;
    }

    /**
     * URI of photo.
     */
    public String getUri()
    {
        return uri;
    }
    
    public void setUri(String value)
    {
        uri = value;
    }
    
    /**
     * Photo location in vCard property.
     */
    public int getValueLocation()
    {
        return valueLocation;
    }
    
    public void setValueLocation(int value)
    {
        valueLocation = value;
    }

    //Converts photo to vCard property value.
    //Name of the photo property in vCard.
    //Photo property in vCard.
    VCardPropertyValue toPhotoProperty(String propertyName)
    {
        VCardPropertyValue property = new VCardPropertyValue();
        property.setName(propertyName);

        // The enum name is used when photoType is a defined VCardPhotoType value, otherwise the
        // raw parsed name, so an unrecognized type read from input is written back unchanged.
        String typeStr = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
        new Object[]{com.aspose.email.system.Enum.isDefined(TypeHelper.typeOf(VCardPhotoType.class), this.photoType) ? EnumExtensions.toString(VCardPhotoType.class, this.photoType) : this.photoTypeName});
        // An empty formatted string means no type parameter is set on the property.
        if (!StringUtil.isNullOrEmpty(typeStr))
           property.setParameters(new String[]{typeStr});

        property.setValueLocation(this.valueLocation);
        // Mirrors the constructor: location 0 writes the bytes with encoding type 1, and other
        // locations write the URI as the decoded value.
        if (this.valueLocation == 0)
        {
            property.setEncodingType(1);
            property.setBytes(this.data); 
        }
        else
        {
            property.setDecodedValue(this.uri);
        }
        return property;
    }

}
