/*
 * Holds a vCard sound clip as inline bytes or as a URI, along with its declared audio format.
 * Parsing copies the value location and picks bytes or a URI from it. It then finds the first type
 * parameter and maps its upper-cased name to a VCardSoundType value. toSoundProperty rebuilds a
 * property under a fixed name from the same fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeHelper;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

//com.aspose.email.VCardSound
public final class VCardSound
{
    //Sound type.
    private int soundType = -1;

    //The sound data.
    private byte[] data;

    //Sound location in vCard property.
    private int valueLocation;

    //URI of sound.
    private String uri;

    //Sound type raw name.
    private String soundTypeName;

    //Maps sound type names to sound type values.
    private static final HeaderKeyTable soundTypeNames = new HeaderKeyTable(
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}),
        ResourceDecoder.decodeString(new byte[]{}));

    /**
     * Initializes a new instance of the VCardSound class.
     */
    public VCardSound()
    {
    }

    //Parses sound from vCard property.
    //  property - vCard property value.
    VCardSound(VCardPropertyValue property)
    {
        if (property == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.valueLocation = property.getValueLocation();

        // Location 0 means the bytes are decoded from the property value; any other location
        // stores the decoded text as a URI.
        if (property.getValueLocation() == 0)
        {
            this.data = property.encodeToBytes();
        }
        else
        {
            this.uri = property.getDecodedValue();
        }

        // With no parameters the sound type stays -1 and no raw name is recorded.
        if (property.getParameters() == null)
        {
            return;
        }

        for(String param : property.getParameters())
        {
            if (StringUtil.startsWith(param, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
            {
                // Takes the text after the first '='. A matching parameter lacking '=' is skipped,
                // so a later one can still supply the name.
                int eq= StringUtil.indexOf(param, '=');
                if (eq >= 0)
                {
                    this.soundTypeName= StringUtil.substring(param, eq + 1);
                    break;
                }
            }
        }

        if (StringUtil.isNullOrEmpty(this.soundTypeName))
        {
            return;
        }

        // Table positions do not follow VCardSoundType numbering: position 1 yields WMA (7) and
        // position 3 yields PCM (2), so a new entry needs a matching table slot and case here.
        // Indexes outside 0 to 7 leave the type at -1.
        switch (VCardSound.soundTypeNames.indexOf(StringUtil.toUpper(this.soundTypeName)))
        {
            case 0: {this.soundType = VCardSoundType.BASIC; break;}
            case 1: {this.soundType = VCardSoundType.WMA; break;}
            case 2: {this.soundType = VCardSoundType.WAVE; break;}
            case 3: {this.soundType = VCardSoundType.PCM; break;}
            case 4: {this.soundType = VCardSoundType.OGG; break;}
            case 5: {this.soundType = VCardSoundType.MPEG; break;}
            case 6: {this.soundType = VCardSoundType.MP4; break;}
            case 7: {this.soundType = VCardSoundType.AIFF; break;}
        }
    }

    /**
     * Sound type.
     */
    public int getSoundType()
    {
        return soundType;
    }
    /**
     * Any int is accepted; a value outside VCardSoundType makes toSoundProperty use the raw name
     * instead.
     */
    public void setSoundType(int value)
    {
        soundType = value;
    }

    /**
     * The sound data. 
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
     * URI of sound.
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
     * Sound location in vCard property.
     */
    public int getValueLocation()
    {
        return valueLocation;
    }
    public void setValueLocation(int value)
    {
        valueLocation = value;
    }

    //Converts sound to vCard property value.
    //Sound property in vCard.
    VCardPropertyValue toSoundProperty()
    {
        VCardPropertyValue property = new VCardPropertyValue();
        property.setName(ResourceDecoder.decodeString(new byte[]{}));

        // A defined soundType takes precedence. Otherwise the raw name captured during parsing is
        // formatted, which keeps unknown types intact on output.
        String typeStr = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
            new Object[]{com.aspose.email.system.Enum.isDefined(TypeHelper.typeOf(VCardSoundType.class), this.soundType) ? EnumExtensions.toString(VCardSoundType.class, this.soundType) : this.soundTypeName});
        // The type parameter is attached only when the formatted text is non-empty.
        if (!StringUtil.isNullOrEmpty(typeStr))
           property.setParameters(new String[]{typeStr});

        property.setValueLocation(this.valueLocation);
        // Location 0 writes the byte array with encoding type 1; other locations write the URI
        // text.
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
