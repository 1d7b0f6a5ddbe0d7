/*
 * Holds one contact electronic address as five independent strings: display name, original display
 * name, address type, e-mail address and fax number. Only setEmailAddress checks its input. It
 * tests a non-empty address against patterns chosen by the address type already stored, so the
 * type must be assigned first for the check to apply. isEmpty treats null and blank-after-trimming
 * fields alike. The constructors and to_MapiContactElectronicAddress differ in whether a missing
 * address throws or yields null.
 */
package com.aspose.email;

import com.aspose.email.internal.system.StringExtensions;
import com.aspose.email.internal.text.StringValidator;
import com.aspose.email.system.exceptions.ArgumentException;

/** Represents an electronic address.*/
public final class MapiContactElectronicAddress
{
    private String displayName;

    /** Gets the electronic address display name*/
    public String getDisplayName()
    {        return displayName;
    }

    /** Sets the electronic address display name*/
    public void setDisplayName(String value)
    {
        displayName = value;
    }

    private String originalDisplayName;

    /** Gets the original display name used with this electronic address.*/
    public String getOriginalDisplayName()
    {
        return originalDisplayName;
    }

    /** Sets the original display name used with this electronic address.*/
    public void setOriginalDisplayName(String value)
    {
        originalDisplayName = value;
    }

    private String addressType;

    /** Gets address type.*/
    public String getAddressType()
    {        return addressType;
    }

    /** Sets address type.*/
    public void setAddressType(String value)
    {
        addressType = value;
    }

    private String emailAddress;

    /** Gets e-mail address.*/
    public String getEmailAddress()
    {        return emailAddress;
    }

    /** Sets e-mail address.*/
    public void setEmailAddress(String value)  
    {
        // Null or empty values skip validation and are stored as given, which lets callers clear
        // the address.
        if (!StringExtensions.isNullOrEmpty(value))
        {
            // The stored address type is compared case-insensitively against two decoded type
            // names. Any other type stores the value unchecked, and a throw in either branch
            // leaves the previous address in place.
            if (StringExtensions.compareToIgnoreCase(addressType, StringDecoder.decode(new byte[]{}), true) == 0)
            {
                String emailaddr;
                // Two rounds of trimming produce a copy used only for the pattern test; the
                // untrimmed value is what gets stored.
                emailaddr = StringExtensions.trimMultiple(value, StringDecoder.decode(new byte[]{}), "");
                emailaddr = StringExtensions.trimMultiple(emailaddr, StringDecoder.decode(new byte[]{}), "");
                // Matching either of the two patterns is enough to pass.
                if (!StringValidator.isMatch(emailaddr, StringDecoder.decode(new byte[]{})) && !StringValidator.isMatch(emailaddr, StringDecoder.decode(new byte[]{})))
                {
                    throw new ArgumentException(StringDecoder.decode(new byte[]{}));
                }
            }
            else if (StringExtensions.compareToIgnoreCase(addressType, StringDecoder.decode(new byte[]{}), true) == 0)
            {
                if (!StringValidator.isMatch(value, StringDecoder.decode(new byte[]{})))
                {
                    throw new ArgumentException(StringDecoder.decode(new byte[]{}));
                }
            }
        }
        emailAddress = value;
    }

    private String faxNumber;

    /** Gets fax number.*/
    public String getFaxNumber()
    {        return faxNumber;
    }

    /** Sets fax number.*/
    public void setFaxNumber(String value)
    {
        faxNumber = value;
    }

    /** Gets empty electronic address.*/
    public boolean isEmpty()
    {        return
            StringExtensions.isNullOrEmpty(StringExtensions.trim(displayName == null ? "" : displayName)) && StringExtensions.isNullOrEmpty(StringExtensions.trim(addressType == null ? "" : addressType)) && StringExtensions.isNullOrEmpty(StringExtensions.trim(emailAddress == null ? "" : emailAddress)) && StringExtensions.isNullOrEmpty(StringExtensions.trim(faxNumber == null ? "" : faxNumber)) && StringExtensions.isNullOrEmpty(StringExtensions.trim(originalDisplayName == null ? "" : originalDisplayName));
    }

        /**
         * Leaves every field null, so isEmpty reports true until something is set.
         */
        public MapiContactElectronicAddress()
        {
            
        }

    /** Initializes a new instance of the MapiContactElectronicAddress class.*/
    public MapiContactElectronicAddress(String email)
    {
        // Delegates with the given address as the second argument, so a null or empty address
        // throws ArgumentException from that constructor.
        this(StringDecoder.decode(new byte[0]), email);
    }

    /**
     * Assigns the fields directly, bypassing setEmailAddress, so the address is not
     * pattern-checked here; the second argument becomes the address type.
     */
    public MapiContactElectronicAddress(String displayName, String discard, String email)
    {
        if (StringExtensions.isNullOrEmpty(email))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        this.displayName = displayName;
        this.emailAddress = email;
        this.addressType = discard;

    }

    /** Initializes a new instance of the MapiContactElectronicAddress class.*/
    public MapiContactElectronicAddress(String faxNum, String discard)
    {
        // The second argument is required and becomes the e-mail address, and the first becomes
        // the fax number. Display name and address type remain null.
        if (StringExtensions.isNullOrEmpty(discard))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        faxNumber = faxNum;
        emailAddress = discard;
    }

    public static MapiContactElectronicAddress to_MapiContactElectronicAddress(String email)
    {
        // Unlike the constructors, a null or empty input yields null instead of an exception.
        if (StringExtensions.isNullOrEmpty(email))
        {
            return null;
        }

        return new MapiContactElectronicAddress(email);
    }
}
