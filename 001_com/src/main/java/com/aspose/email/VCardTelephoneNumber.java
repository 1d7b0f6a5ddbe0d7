/*
 * Represents a vCard telephone entry as a number plus a set of VCardTelephoneType flags. The
 * package-private constructor takes the decoded value as the number and gathers type tokens from
 * the parameters. It ORs in the flag for each token found in a lookup table. toTelephoneProperty
 * writes the number back and, for flag values from 1 up to MSG, adds a single type parameter built
 * from the flags' text form.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;

//com.aspose.email.VCardTelephoneNumber
public final class VCardTelephoneNumber
{
    //Represents the telephone number.
    private String telephoneNumber;
    
    //Represents the type of the telephone number.
    private int telephoneType;
    
    //Maps telephone type names to telephone type flags.
    private static final HeaderKeyTable telephoneTypeNames = new HeaderKeyTable(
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
    public VCardTelephoneNumber()
    {
    }

    //Parses telephone number from vCard property.
    //  property - vCard property value.
    VCardTelephoneNumber(VCardPropertyValue property)
    {
        if (property == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        // The decoded value becomes the number before any parameter is examined, so it is set even
        // if type parsing yields no flags.
        setTelephoneNumber(property.getDecodedValue());
        ArrayList sourceList= new ArrayList();

        for (String param : property.getParameters())
        {
            // Empty parameters are skipped, so they add no tokens.
            if (StringUtil.isNullOrEmpty(param))
            {
                continue;
            }
            // A prefixed parameter contributes every comma-separated piece after the separator
            // found by indexOfOrdinal. Any other parameter is kept whole as a single token.
            if (StringUtil.startsWith(param, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
            {
                // comma-separated list of types after the separator
                sourceList.addRange(Array.boxing(StringUtil.split(StringUtil.substring(param, StringUtil.indexOfOrdinal(param, ResourceDecoder.decodeString(new byte[]{})) + 1), ',')));
            }
            else
            {
                sourceList.addItem(param);
            }
        }

        // Each token is upper-cased and looked up; unknown tokens are ignored, and repeated tokens
        // are harmless because OR sets the same bit again. Tokens at positions 0 and 2 give VOICE
        // | WORK = 1 | 4 = 5.
        for ( String p : (Iterable<String>)sourceList)
        {
            switch (VCardTelephoneNumber.telephoneTypeNames.indexOf(StringUtil.toUpper(p)))
            {
                // Position is not the bit number: position 5 maps to MSG (1 << 13), while position
                // 6 maps to CELL (1 << 5).
                case 0: {this.telephoneType |= VCardTelephoneType.VOICE; break;}
                case 1: {this.telephoneType |= VCardTelephoneType.PREF; break;}
                case 2: {this.telephoneType |= VCardTelephoneType.WORK; break;}
                case 3: {this.telephoneType |= VCardTelephoneType.HOME; break;}
                case 4: {this.telephoneType |= VCardTelephoneType.FAX; break;}
                case 5: {this.telephoneType |= VCardTelephoneType.MSG; break;}
                case 6: {this.telephoneType |= VCardTelephoneType.CELL; break;}
                case 7: {this.telephoneType |= VCardTelephoneType.PAGER; break;}
                case 8: {this.telephoneType |= VCardTelephoneType.BBS; break;}
                case 9: {this.telephoneType |= VCardTelephoneType.MODEM; break;}
                case 10: {this.telephoneType |= VCardTelephoneType.CAR; break;}
                case 11: {this.telephoneType |= VCardTelephoneType.ISDN; break;}
                case 12: {this.telephoneType |= VCardTelephoneType.VIDEO; break;}
                case 13: {this.telephoneType |= VCardTelephoneType.PCS; break;}
            }
        }
    }
    
    /**
     * Represents the telephone number. 
     */
    public String getTelephoneNumber()
    {
        return telephoneNumber;
    }
    public void setTelephoneNumber(String value)
    {
        telephoneNumber = value;
    }

    /**
     * Represents the type of the telephone number. 
     */
    public int getTelephoneType()
    {
        return telephoneType;
    }
    /**
     * Takes any int; toTelephoneProperty decides from the value whether a type parameter is
     * written.
     */
    public void setTelephoneType(int value)
    {
        telephoneType = value;
    }

    //Converts telephone number to vCard property value.
    //Telephone number property in vCard.
    VCardPropertyValue toTelephoneProperty()
    {
        VCardPropertyValue property = new VCardPropertyValue();
        property.setName(ResourceDecoder.decodeString(new byte[]{}));
        property.setDecodedValue(this.telephoneNumber);
        // Zero, meaning no types, writes only the number. The upper bound is MSG, 8192, the
        // largest single flag.
        if (this.telephoneType > 0 && this.telephoneType <= VCardTelephoneType.MSG)
        {
            // The flag set's text form from EnumExtensions has a fixed substring removed and is
            // then formatted into one parameter string.
            property.setParameters(new String[] {
                StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                new Object[]{StringUtil.replaceAll(EnumExtensions.toString(VCardTelephoneType.class, this.telephoneType), ResourceDecoder.decodeString(new byte[]{}), StringUtil.EMPTY)})
            });
        }
        return property;
    }
}
