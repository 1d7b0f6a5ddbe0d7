package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.FallbackEncoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.nio.charset.Charset;

/** 
 <p>Represents the e-mail address of an e-mail message sender or recipient.</p> 
 <p>The <strong>MailAddress</strong> class represents the e-mail address of an e-mail message sender or recipient.</p>
*/
public class MailAddress implements IMailAddress 
{
    /** 
     Initializes a new instance of <strong>MailAddress</strong> class. 
     
     @param address The e-mail address.
     @param lenient A bool specifying whether to perform lenient parsing of the <paramref name="address"/> value or not.
    */
    public MailAddress(String address, boolean lenient) 
    {
        this(address, StringUtil.EMPTY, lenient);
        this.originalAddress = address;
        cachedHashCode = null;
    }

    /** 
     Initializes a new instance of <strong>MailAddress</strong> class. 
     
     @param address The e-mail address.
     @param displayName The display name associated with the specified e-mail address.
     @param lenient A bool specifying whether to perform lenient parsing of the <paramref name="address"/> value or not.
    */
    public MailAddress(String address, String displayName, boolean lenient) 
    {
        if (lenient)
        {
            if (address == null)
            {
                address = StringUtil.EMPTY;
            }
            this.encoding = null;
            this.displayName = displayName;
            this.encodedName = null;
            this.address = address;
            splitUserAndHost(this.address);
            encodeDisplayName();
        }
        else
        {
            if (StringUtil.isNullOrEmpty(address))
                throw new ArgumentException(StringUtil.format(ErrorMessages.getMessage(""), new Object[]{}), StringDecoder.decodeString(new byte[]{}));

            encoding = null;
            this.displayName = displayName;
            parseAndSet(address);
        }
        cachedHashCode = null;
    }

    /** 
     Initializes a new instance of <strong>MailAddress</strong> class. 
     
     @param address The e-mail address.
     @param displayName The display name associated with the specified e-mail address.
     @param encoding The encoding of the display name.
    */
    MailAddress(String address, String displayName, Encoding encoding) 
    {
        if (address == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (StringUtil.equals(address, StringUtil.EMPTY))
            throw new ArgumentException(StringUtil.format(ErrorTextDecoder.getText(""), new Object[]{}), StringDecoder.decodeString(new byte[]{}));

        this.encoding = encoding;
        this.displayName = displayName;
        parseAndSet(address);
        cachedHashCode = null;
    }

    /** 
     Initializes a new instance of <strong>MailAddress</strong> class. 
     
     @param address The e-mail address.
     @param displayName The display name associated with the specified e-mail address.
     @param encoding The charset of the display name.
    */
    public MailAddress(String address, String displayName, Charset encoding) 
    {
        this(address, displayName, Encoding.getEncoding(encoding));
        cachedHashCode = null;
    }

    /** 
     Initializes a new instance of <strong>MailAddress</strong> class. 
     
     @param address The e-mail address.
     @param displayName The display name associated with the specified e-mail address.
     @param encoding The encoding of the display name.
     @param lenient A bool specifying whether to perform lenient parsing of the <paramref name="address"/> value or not.
    */
    MailAddress(String address, String displayName, Encoding encoding, boolean lenient) 
    {
        this.encoding = encoding;
        this.displayName = displayName;
        if (lenient)
        {
            if (address == null)
            {
                address = StringUtil.EMPTY;
            }
            this.address = address;
            splitUserAndHost(this.address);
            encodeDisplayName();
        }
        else
        {
            if (StringUtil.isNullOrEmpty(address))
                throw new ArgumentException(StringUtil.format(ErrorMessages.getMessage(""), new Object[]{}), StringDecoder.decodeString(new byte[]{}));

            parseAndSet(address);
        }
        cachedHashCode = null;

    }

    /** 
     Initializes a new instance of <strong>MailAddress</strong> class. 
     
     @param address The e-mail address.
     @param displayName The display name associated with the specified e-mail address.
     @param encoding The charset of the display name.
     @param lenient A bool specifying whether to perform lenient parsing of the <paramref name="address"/> value or not.
    */
    public MailAddress(String address, String displayName, Charset encoding, boolean lenient) 
    {
        this(address, displayName, Encoding.getEncoding(encoding), lenient);
        cachedHashCode = null;
    }

    /** 
     Initializes a new instance of <strong>MailAddress</strong> class.
     
     @param address The e-mail address.
    */
    public MailAddress(String address) 
    {
        this(address, null, (Encoding) null);
        originalAddress = address;
        cachedHashCode = null;
    }

    /** 
     Initializes a new instance of <strong>MailAddress</strong> class. 
     
     @param address The e-mail address.
     @param displayName The display name associated with the specified e-mail address.
    */
    public MailAddress(String address, String displayName) 
    {
        this(address, displayName, (Encoding) null);
        cachedHashCode = null;
    }

    MailAddress(String address, String displayName, long dummy) 
    {
        if (EncodingHelper.getEncodingOfWord(address) == null)
        {
            this.address = address;
        }
        else
        {
            this.address = EncodingHelper.decodeHeader(address);
        }
        encodedName = displayName;
        encoding = EncodingHelper.getEncodingOfWord(encodedName);
        this.displayName = EncodingHelper.decodeHeader(encodedName);
        splitUserAndHost(this.address);
        cachedHashCode = null;
    }

    MailAddress() 
    {
    }

    /** 
     Gets the display name associated with this e-mail address.
     
     @return A <strong>String</strong> value giving the display name associated with this e-mail 
     address; or an empty <strong>String</strong> (""), if no display name was specified.
    */
    @Override
    public String getDisplayName() 
    {
        if (displayName == null)
            displayName = StringUtil.isNullOrEmpty(encodedName) ? StringUtil.EMPTY : EncodingHelper.decodeHeader(encodedName);
        return displayName;
    }

    /** 
     Sets the display name associated with this e-mail address.
     
     @param value A <strong>String</strong> value giving the display name for this e-mail address.
    */
    @Override
    public void setDisplayName(String value) 
    {
        encodedName = null;
        displayName = value;
        encodeDisplayName();
        originalAddress = null;
        cachedHashCode = null;
    }

    /** 
     Gets the user information from the address.
     
     @return A <strong>String</strong> holding the user information.
    */
    public String getUser() 
    {
        return user;
    }

    /** 
     Gets the host portion of this e-mail address.
     
     @return A <strong>String</strong> holding the host portion of this e-mail address.
    */
    public String getHost() 
    {
        return host;
    }

    /** 
     Gets the e-mail address.
     
     @return A <strong>String</strong> encapsulating the e-mail address.
    */
    @Override
    public String getAddress() 
    {
        if (address == null)
        {
            composeAddress();
        }
        return address;
    }

    /** 
     Sets the e-mail address.
     
     @param value A <strong>String</strong> holding a string that represents the e-mail address.
    */
    @Override
    public void setAddress(String value) 
    {
        host = null;
        user = null;
        parseAndSet(value);
        originalAddress = null;
        cachedHashCode = null;
    }

    /** 
     Gets the email address as it was set in constructor.
     
     @return A <strong>String</strong> holding a string that represents the e-mail address.
    */
    public String getOriginalAddressString() 
    {
        if (originalAddress == null)
        {
            return getAddress();
        }
        return originalAddress;
    }

    void setOriginalAddress(String value) 
    {
        originalAddress = value;
        cachedHashCode = null;
    }

    /** 
     Gets the count of items in the collection (always returns 1 for mailAddress).
     
     @return An int value giving the count of items in the collection.
    */
    public int getCount() 
    {
        return 1;
    }

    String getAngleAddress() 
    {
        TextBuilder retval = new TextBuilder();
        retval.append('<');
        retval.append(getAddress());
        retval.append('>');
        return retval.toString();
    }

    /** 
     Returns current mailaddress (always this for mailaddress).
     
     @param index The index of item.
     @return A mailaddress of specified index.
    */
    public MailAddress get_Item(int index) 
    {
        return this;
    }

    FieldCollection getState() 
    {
        return state;
    }

    /** 
     Gets the object identifier of this address.
     
     @return An object identifier of this address.
    */
    public ObjectIdentifier getId() 
    {
        return identifier;
    }

    boolean isEnabled() 
    {
        return enabled;
    }

    void setEnabled(boolean value) 
    {
        enabled = value;
    }

    /** 
     Parse string and returns <see cref="MailAddress"/> object.
     
     @param mailAddress A string representing the mail addresses.
     @return A <see cref="MailAddress"/> object.
    */
    public static MailAddress to_MailAddress(String mailAddress) 
    {
        if (StringUtil.isNullOrEmpty(mailAddress))
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        return new MailAddress(mailAddress);
    }

    /** 
     Parse <see cref="MailAddressCollection"/> and returns <see cref="MailAddress"/> object.
     
     @param mailAddresses A collection representing the mail addresses.
     @return A <see cref="com.aspose.email.MailAddress"/> object representing first address from the collection.
    */
    public static MailAddress to_MailAddress(MailAddressCollection mailAddresses) 
    {
        if (mailAddresses == null || mailAddresses.size() < 1)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        return mailAddresses.get_Item(0).copy();
    }

    /** 
     Composes address in a given format.
     
     @return String representing formated mail address 
    */
    String formatAddress(String quotes) 
    {
        if (!StringUtil.isNullOrEmpty(encodedName))
        {
            TextBuilder sb = new TextBuilder();
            sb.append(quotes);
            sb.append(getDisplayName());
            sb.append(quotes);
            if (!StringUtil.isNullOrEmpty(getAddress()))
            {
                sb.append(StringDecoder.decodeString(new byte[]{}));
                sb.append(getAddress());
                sb.append('>');
            }
            return sb.toString();
        }
        return getAddress();
    }

    /** 
     Returns a <strong>String</strong> representation of this instance.
     
     @return A <strong>String</strong> representation of this instance, containing the display name 
     and the <strong>Address</strong> information.
    */
    @Override
    public String toString() 
    {
        return formatAddress(StringDecoder.decodeString(new byte[]{}));
    }

    /** 
     Determines whether the specified <strong>Object</strong> is equal to the current <strong>Object</strong>.
     
     @param value The <strong>Object</strong> to compare with current <strong>Object</strong>.
     @return <strong>true</strong> if the specified <strong>Object</strong> is equal to the current <strong>Object</strong>; 
     otherwise, <strong>false</strong>.
    */
    @Override
    public boolean equals(Object value) 
    {
        if (value == null)
            return false;
        if (ObjectUtils.refEquals(this, value))
            return true;

        return hashCode() == value.hashCode();
    }

    /** 
     Serves as a hash function for a particular type. 
     <strong>GetHashCode</strong> is suitable for use in hashing algorithms and data
     structures like a hash table. 
     
     @return A hash code for the current <strong>Object</strong>.
    */
    @Override
    public int hashCode() 
    {
        if (cachedHashCode == null)
            cachedHashCode = toString().toLowerCase().hashCode();
        return cachedHashCode.intValue();
    }

    static MailAddress tryParse(String value, String displayName, boolean lenient) 
    {
        if (StringUtil.isNullOrEmpty(value))
        {
            value = StringUtil.EMPTY;
        }

        MailAddress retval = new MailAddress();

        retval.encoding = null;
        retval.displayName = displayName;

        if (value.length() > 0)
        {
            try
            {
                retval.parseAndSet(value);
            }
            catch (RuntimeException ex)
            {
                retval.address = value;
                retval.splitUserAndHost(value);
                retval.encodeDisplayName();
            }
        }
        else
        {
            retval.address = value;
            retval.splitUserAndHost(value);
            retval.encodeDisplayName();
        }
        return retval;
    }

    static MailAddress parseAddress(String value) 
    {
        return parseWithEncoding(value, null, null);
    }

    static MailAddress parseWithDisplayName(String value, String displayName) 
    {
        return parseWithEncoding(value, displayName, null);
    }

    static MailAddress parseWithEncoding(String value, String displayName, Encoding encoding) 
    {
        if (StringUtil.isNullOrEmpty(value))
        {
            value = StringUtil.EMPTY;
        }

        MailAddress retval = new MailAddress();

        retval.encoding = encoding;
        retval.displayName = displayName;

        if (value.length() > 0)
        {
            try
            {
                retval.parseAndSet(value);
            }
            catch (RuntimeException ex)
            {
                retval.address = value;
                retval.splitUserAndHost(value);
                retval.encodeDisplayName();
            }
        }
        else
        {
            retval.address = value;
            retval.splitUserAndHost(value);
            retval.encodeDisplayName();
        }
        return retval;
    }

    MailAddress copy() 
    {
        MailAddress clone = new MailAddress();
        clone.displayName = displayName;
        clone.encoding = encoding;
        clone.encodedName = encodedName;
        clone.address = this.address;
        clone.user = user;
        clone.host = host;
        clone.setEnabled(isEnabled());
        return clone;
    }

    void setEncoding(Encoding value) 
    {
        if (this.displayName != null)
        {
            if (!EncodingHelper.isAsciiHeaderText(displayName, false))
            {
                try
                {
                    this.encoding = value;
                    encodeDisplayName();
                    if (this.encoding == null)
                    {
                        this.encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(EncodingHelper.DEFAULT_ENCODING_NAME);
                    }
                }
                catch (RuntimeException ex)
                {
                    this.encoding = new FallbackEncoding();
                }
            }
        }
        cachedHashCode = null;
    }

    String toEncodedString() 
    {
        String retval = null;
        if (!StringUtil.isNullOrEmpty(encodedName))
        {
            TextBuilder sb = new TextBuilder();
            boolean ok = false;
            try
            {
                MailAddressParser2.quotePhrase(this.encodedName, sb);
                ok = true;
            }
            catch (RuntimeException ex)
            {
            }
            if (!ok)
            {
                // the stored encoded name could not be appended, so encode the display name again
                sb = new TextBuilder();
                encodedName = EncodingHelper.encodeHeaderValue(this.displayName, this.encoding, EncodingHelper.isUtfEncoding(this.encoding));
                MailAddressParser2.quotePhrase(this.encodedName, sb);
            }
            sb.append(StringDecoder.decodeString(new byte[]{}));
            sb.append(StringDecoder.decodeString(new byte[]{}));
            if (!StringUtil.isNullOrEmpty(this.address))
            {
                sb.append(StringDecoder.decodeString(new byte[]{}));
                sb.append(getAddress());
                sb.append('>');
            }
            retval = sb.toString();
        }
        else
        {
            retval = getAddress();
        }

        if (!StringUtil.isNullOrEmpty(address))
        {
            if (containsNonAscii(this.address))
            {
                TextBuilder sb = new TextBuilder();
                String dn = StringUtil.isNullOrEmpty(getDisplayName()) ? getAddress() : StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{getDisplayName(), getAddress()});
                MailAddressParser2.quotePhrase(EncodingHelper.encodeHeaderValue(dn, this.encoding, EncodingHelper.isUtfEncoding(this.encoding)), sb);
                retval = sb.toString();
            }
        }

        return retval;
    }

    private void parseAndSet(String value) 
    {
        parseAddressString(value);
        encodeDisplayName();
    }

    private void encodeDisplayName() 
    {
        if (!StringUtil.isNullOrEmpty(displayName))
        {
            if (displayName.length() > 1 && displayName.charAt(0) == '\"' && displayName.charAt(displayName.length() - 1) == '\"')
            {
                displayName = StringUtil.substringLength(displayName, 1, displayName.length() - 2);
            }
            displayName = StringUtil.trim(displayName);
        }
        if (!StringUtil.isNullOrEmpty(displayName))
        {
            if (EncodingHelper.isAsciiHeaderText(displayName, false) && encoding == null)
            {
                encodedName = displayName;
            }
            else
            {
                if (this.encoding == null)
                {
                    encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(EncodingHelper.DEFAULT_ENCODING_NAME);
                }
                encodedName = EncodingHelper.encodeHeaderValue(displayName, this.encoding, EncodingHelper.isUtfEncoding(this.encoding));
            }
        }
    }

    private boolean containsNonAscii(String value) 
    {
        for (int i = 0; i < value.length(); i++)
        {
            if (MailAddressParser2.isSpecialChar(value.charAt(i)))
            {
                return true;
            }
        }
        return false;
    }

    private void splitUserAndHost(String value) 
    {
        if (value == null)
        {
            return;
        }
        int i = StringUtil.indexOf(value, '@');
        if (i > -1)
        {
            user = StringUtil.substringLength(value, 0, i);
            host = StringUtil.substring(value, i + 1);
        }
    }

    private void parseAddressString(String value) 
    {
        int idx1 = StringUtil.indexOf(value, '<');
        String angleAddress = value;
        String displayName0 = null;
        if (idx1 >= 0)
        {
            // display name
            if (idx1 > 0)
            {
                displayName0 = StringUtil.substringLength(value, 0, idx1 - 1);
            }
            angleAddress = StringUtil.substring(value, idx1);
        }
        else
        {
            if (StringUtil.startsWith(value, StringDecoder.decodeString(new byte[]{})))
            {
                // quoted display name followed by a space and the address
                int idx2 = StringUtil.indexOfFrom(value, '"', 1);
                if (idx2 < value.length() - 1 && value.charAt(idx2 + 1) == ' ')
                {
                    displayName0 = StringUtil.substringLength(value, 1, idx2 - 1);
                    angleAddress = StringUtil.substring(value, idx2 + 2);
                }
            }
        }
        if (displayName == null)
        {
            displayName = displayName0;
        }
        validateQuotes(displayName);
        if (!StringUtil.startsWith(angleAddress, StringDecoder.decodeString(new byte[]{})) &&
            !StringUtil.endsWithCurrent(angleAddress, StringDecoder.decodeString(new byte[]{})) &&
            !StringUtil.contains(angleAddress, StringDecoder.decodeString(new byte[]{})) &&
            StringUtil.contains(angleAddress, StringDecoder.decodeString(new byte[]{})) &&
            !StringUtil.contains(angleAddress, StringDecoder.decodeString(new byte[]{})))
        {
            int[] position = {0};
            String[] str = {encodedName};
            this.address = MailAddressParser2.parseNameAndAddress(angleAddress, position, str);
            
            int tmp = position[0];
            this.encodedName = str[0];
            
            splitUserAndHost(this.address);
        }
        else
        {
            throw new FormatException(KeyedTextDecoder.decode(""));
        }
    }

    private void validateQuotes(String displayName) 
    {
        if (StringUtil.isNullOrEmpty(displayName))
        {
            return;
        }
        String name = StringUtil.trim(displayName);
        for (int i = 0; i < name.length(); i++)
        {
            if (name.charAt(i) == '\\')
            {
                ++i;
                // an escaped backslash or quote is skipped together with its escape character
                if (name.charAt(i) == '\\' || name.charAt(i) == '"')
                {
                    continue;
                }
            }
            if ((name.charAt(i) == '\\' || name.charAt(i) == '"') && i > 0 && i < name.length() - 1)
            {
                throw new FormatException(ErrorMessages.getMessage(""));
            }
        }
    }

    private void composeAddress() 
    {
        if (user == null || host == null)
        {
            return;
        }
        TextBuilder sb = new TextBuilder();

        MailAddressParser2.quoteLocalPart(getUser(), sb);

        sb.append('@');
        MailAddressParser2.quoteDomainLiteral(getHost(), sb);
        address = sb.toString();
    }

    private ObjectIdentifier identifier = new ObjectIdentifier();
    private boolean enabled = true;
    private String displayName;
    private Encoding encoding;
    private String encodedName;
    private String address;
    private String user;
    private String host;
    private String originalAddress;
    private Integer cachedHashCode;
    private final FieldCollection state = new FieldCollection();
}
