/*
 * Reads and writes the security key and access classification of a vCard. The package-private
 * constructor takes each of the two values from the property collection and removes the consumed
 * entry. writeProperties emits the key as a property with encoding type 1 when it is non-empty.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentNullException;

//com.aspose.email.VCardSecurity

public final class VCardSecurity
{
    /**
     * Security key.
     */
    private String key;
    /**
     * Access classification.
     */
    private String accessClass;

    public VCardSecurity()
    {
    }

    //Parses VCard security information from properties collection.
    //  properties - vCard property values collection.
    VCardSecurity(ItemCollection properties)
    {
        // Checked before any lookup, so a null collection fails without side effects.
        if (properties == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
           this.key = properties.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue();
           // Removing the entry leaves only unhandled properties in the caller's collection.
           properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
           this.accessClass = properties.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue();
           // The access class entry is consumed the same way, independent of whether a key was
           // present.
           properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }
    }
    
    public String getKey()
    {
        return key;
    }
    public void setKey(String value)
    {
        key = value;
    }

    public String getAccessClass()
    {
        return accessClass;
    }
    public void setAccessClass(String value)
    {
        accessClass = value;
    }

    //Writes vCard security data to vCard property values collection.
    //  properties - vCard property values collection.
    void writeProperties(ItemCollection properties)
    {
        if (properties == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        // Null and empty keys are both treated as absent and produce no property.
        if (!StringUtil.isNullOrEmpty(this.key))
        {
            VCardPropertyValue v = new VCardPropertyValue();
            v.setName(ResourceDecoder.decodeString(new byte[]{}));
            // The property is given encoding type 1, the same type used for inline photo and sound
            // bytes.
            v.setEncodingType(1);
            v.setDecodedValue(this.key);
            properties.set(ResourceDecoder.decodeString(new byte[]{}), v);
        } 
    }
}
