/*
 * Holds one vCard e-mail address together with a bit set of VCardEmailType flags, and converts
 * between that pair and a VCardPropertyValue. The package-private constructor takes the decoded
 * value as the address and maps each type parameter through the static lookup table to a flag,
 * OR-ing the flags together. toProperty goes the other way: it writes the address and, for some
 * flag values, a single formatted type parameter. The public setters let callers build an instance
 * directly, which toProperty can then serialize.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lookup.HeaderKeyTable;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Represents an e-mail address with type metadata.
 */
public final class VCardEmail {

    private String emailAddress;
    /**
     * Bit set of VCardEmailType constants, where 0 means no type; flags accumulate with OR, so
     * INTERNET plus PREF gives 3.
     */
    private int emailType;
    /**
     * Upper-cased parameter names are looked up in this table, and the position of a match selects
     * the switch case in the constructor, so reordering entries changes which flag each name sets.
     */
    private final static HeaderKeyTable typeLookup = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
    ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
    ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
    ResourceDecoder.decodeString(new byte[] {}),
    ResourceDecoder.decodeString(new byte[] {}),
    ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
    ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
    ResourceDecoder.decodeString(new byte[] {}));

    /**
     * Initializes a new instance of the {@link VCardEmail} class.
     */
    public VCardEmail() {
    }

    VCardEmail(VCardPropertyValue property) {
        // A null property throws instead of producing an instance with no address.
        if (property == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        setEmailAddress(property.getDecodedValue());
        ArrayList list = new ArrayList();
        // First pass flattens the parameters into one list. An entry starting with a decoded
        // prefix contributes each comma-separated piece found after the first occurrence of a
        // decoded marker. Any other non-empty entry is kept whole, and null or empty entries are
        // skipped.
        for (String p : property.getParameters()) {
            if (StringUtil.isNullOrEmpty(p))
                continue;
            if (StringUtil.startsWith(p, ResourceDecoder.decodeString(new byte[] {}), (short)5))
                list.addRange(Array.boxing(StringUtil.split(StringUtil.substring(p, StringUtil.indexOfOrdinal(p, ResourceDecoder.decodeString(new byte[] {})) + 1), ',')));
            else
                list.addItem(p);
        }
        // Second pass ORs in one flag per recognized name. Duplicate names are harmless because
        // OR-ing the same bit twice changes nothing. Names not found in the table fall to default
        // and are ignored.
        for (String param : (Iterable<String>)list) {
            switch (typeLookup.indexOf(StringUtil.toUpper(param))) {
            case 0:
                emailType |= VCardEmailType.INTERNET;
                continue;
            case 1:
                emailType |= VCardEmailType.PREF;
                continue;
            case 2:
                emailType |= VCardEmailType.AOL;
                continue;
            case 3:
                emailType |= VCardEmailType.APPLELINK;
                continue;
            case 4:
                emailType |= VCardEmailType.ATTMAIL;
                continue;
            case 5:
                emailType |= VCardEmailType.CIS;
                continue;
            case 6:
                emailType |= VCardEmailType.EWORLD;
                continue;
            case 7:
                emailType |= VCardEmailType.IBMMAIL;
                continue;
            case 8:
                emailType |= VCardEmailType.MCIMAIL;
                continue;
            case 9:
                emailType |= VCardEmailType.POWERSHARE;
                continue;
            case 10:
                emailType |= VCardEmailType.PRODIGY;
                continue;
            // Two different table entries both map to the TLX flag.
            case 11:
            case 12:
                emailType |= VCardEmailType.TLX;
                continue;
            case 13:
                emailType |= VCardEmailType.X400;
                continue;
            case 14:
                emailType |= VCardEmailType.IM;
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Gets the e-mail address.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the e-mail address.
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Gets the type of the e-mail address.
     */
    public int getEmailType() {
        return emailType;
    }

    /**
     * Sets the type of the e-mail address.
     */
    public void setEmailType(int value) {
        this.emailType = value;
    }

    VCardPropertyValue toProperty() {
        VCardPropertyValue property = new VCardPropertyValue();
        property.setName(ResourceDecoder.decodeString(new byte[] {}));
        property.setDecodedValue(emailAddress);
        // A parameter is written only for type values from 1 to 0x2000 (APPLELINK). For example,
        // INTERNET|PREF = 3 gets a parameter, while 0 or APPLELINK|INTERNET = 0x2001 produce a
        // property with no parameters. The enum text of the value has a decoded substring removed
        // before it is formatted into the parameter.
        if (emailType > 0 && emailType  <= VCardEmailType.APPLELINK)
            property.setParameters(new String[] { StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { StringUtil.replaceAll((EnumExtensions.toString(VCardEmailType.class, emailType)), ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY) }) });
        return property;
    }

}
