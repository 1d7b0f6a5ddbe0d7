/*
 * Turns header names and values into typed header objects, and turns those objects back into text.
 * Both factory methods lower-case the header name, look it up in the one shared key table and
 * switch on its position. The same table also holds the known priority and sensitivity values at
 * positions 15 to 24. createHeaderValue works on text that is already decoded.
 * createMessageHeaderValue first decodes an attribute's bytes and may write changed bytes back
 * into that attribute. getHeaderText goes the other way, from a value to header text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.regex.AddressMatch;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.collections.HeaderKeyTable;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Holds only static methods; the one shared state is the key table, which the code here only reads
 * through indexOf.
 */
class MailHeaderFactory
{
    // maps known header names and header values to the case indexes used below
    private static final HeaderKeyTable headerKeyTable = new HeaderKeyTable(
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),

            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),

            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),

            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}));

    /**
     * The header name must be non-empty, or an ArgumentException is thrown. A null or empty value
     * returns null. A name that is not in the table returns the value unchanged as a String.
     */
    static Object createHeaderValue(String headerName, String headerValue)
    {
        if(StringUtil.isNullOrEmpty(headerName))
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));

        if(StringUtil.isNullOrEmpty(headerValue))
            return null;

        // Lower-casing both the name and the table lookup makes the match case-insensitive, so
        // mixed-case spellings reach the same case.
        switch(headerKeyTable.indexOf(StringUtil.toLower(headerName)))
        {
            case 0:
                return new ContentType(headerValue);

            case 1:
                return new ContentDisposition(headerValue);

            case 2:
            case 3:
            {
                int startIndex = 0;
                MailAddress sender = null;
                try {
                    // The one-element array carries the start position into the parser, and the
                    // parser writes the position back through it.
                    int[] index = new int[]{startIndex};
                    sender = MailAddressParser2.parseMailAddress(headerValue, index, false);
                    startIndex = index[0];
                } catch(RuntimeException exc) {
                    // strict parsing failed, fall back to a pattern match on the raw value
                    AddressMatch addr = AddressSplitter.match(headerValue,
                            StringDecoder.decodeString(new byte[]{}));
                    // If the pattern does not match either, sender stays null and null is
                    // returned.
                    if(addr.isSuccess())
                    {
                        // The display name is what remains of the value once the matched address
                        // text is removed, with angle brackets trimmed off.
                        String str2 = StringUtil.replaceAll(headerValue, addr.getValue(), StringUtil.EMPTY);
                        str2 = StringUtil.trimChars(str2, new char[]{'>', '<'});
                        sender = new MailAddress(addr.getValue(), str2);
                    }
                }
                return sender;
            }
            case 4:
            case 5:
            case 6:
            case 7:
                // These headers always yield a collection, even when the value holds a single
                // address.
                MailAddressCollection addresses = new MailAddressCollection();
                addresses.parseAndAdd(headerValue, false);
                return addresses;

            case 8:
                return new EncodedText2(headerValue);

            case 9:
                // Each priority header has its own pair of known values: 15/16 here, 17/18 and
                // 19/20 below. Any other value, including one missing from the table, gives
                // Normal.
                switch(headerKeyTable.indexOf(StringUtil.toLower(headerValue)))
                {
                    case 15: return MailPriority.High;
                    case 16: return MailPriority.Low;
                    default:
                        return MailPriority.Normal;
                }

            case 10:
                switch(headerKeyTable.indexOf(StringUtil.toLower(headerValue)))
                {
                    case 17: return MailPriority.High;
                    case 18: return MailPriority.Low;
                    default:
                        return MailPriority.Normal;
                }

            case 11:
                switch(headerKeyTable.indexOf(StringUtil.toLower(headerValue)))
                {
                    case 19: return MailPriority.High;
                    case 20: return MailPriority.Low;
                    default:
                        return MailPriority.Normal;
                }

            case 12:
                switch(headerKeyTable.indexOf(StringUtil.toLower(headerValue)))
                {
                    // A value that is not in the table gives None, which differs from index 23,
                    // which gives Normal.
                    case 21: return MailSensitivity.CompanyConfidential;
                    case 22: return MailSensitivity.Private;
                    case 23: return MailSensitivity.Normal;
                    case 24: return MailSensitivity.Personal;
                    default:
                        return MailSensitivity.None;

                }
            case 13:
                return new IdHeaderValue(headerValue);

            case 14:
                return new UnstructuredHeaderValue(headerValue);

            default:
                return headerValue;
        }
    }

    /**
     * A null attribute throws ArgumentNullException, and an empty name throws ArgumentException.
     * Missing or zero-length data returns an empty string, not null as createHeaderValue does.
     */
    static Object createMessageHeaderValue(BinaryAttribute headerField, Encoding encoding)
    {
        if(headerField == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if(StringUtil.isNullOrEmpty(headerField.getName()))
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));

        if(headerField.getData() == null || headerField.getData().length < 1)
            return StringUtil.EMPTY;
        String str = StringUtil.EMPTY;
        // The supplied encoding is used only for non-ASCII bytes when one is given; otherwise the
        // MIME default charset decodes the data.
        if(!EncodingHelper.isAsciiBytes(headerField.getData()) && encoding != null)
            str = encoding.getString(headerField.getData());
        else
            str = MimeParser.defaultCharset.getString(headerField.getData());
        // When the text contains the marker and an encoding is given, the marker is replaced by
        // text formatted with the encoding's web name. The caller's attribute data is then
        // overwritten with the new text.
        if(StringUtil.contains(str, StringDecoder.decodeString(new byte[]{})) && encoding != null) {
            str = StringUtil.replaceAll(str, StringDecoder.decodeString(new byte[]{}),
                    StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{encoding.getWebName()}));

            // isAsciiBytes runs on the old data before setData replaces it. ASCII data is
            // re-encoded with the default charset, and other data with the supplied encoding.
            headerField.setData(EncodingHelper.isAsciiBytes(headerField.getData()) ?
                            MimeParser.defaultCharset.getBytes(str) : encoding.getBytes(str));
        }
        // Two substrings are removed. If nothing is left, the check below returns an empty string.
        str = StringUtil.replaceAll(StringUtil.replaceAll(str, StringDecoder.decodeString(new byte[]{}),
                        StringUtil.EMPTY), StringDecoder.decodeString(new byte[]{}),
                        StringUtil.EMPTY);

        if(StringUtil.isNullOrEmpty(str))
            return StringUtil.EMPTY;

        switch(headerKeyTable.indexOf(StringUtil.toLower(headerField.getName())))
        {
            case 0:
                return new ContentType(str);

            case 1:
                return new ContentDisposition(str);

            case 2:
            case 3:
                // Unlike createHeaderValue, there is no fallback here, so any exception from the
                // parser reaches the caller.
                return MailAddressParser2.parseMailAddress(str, new int[]{0} ,false);

            case 4:
            case 5:
            case 6:
            case 7:
            // Position 25 is handled only in this method; createHeaderValue sends that name to its
            // default and returns the raw string.
            case 25:
                MailAddressCollection addresses = new MailAddressCollection();
                addresses.parseAndAdd(str, false);
                return addresses;

            case 8:
                // The encoding is detected from the data as read with the default charset; if none
                // is found, the supplied encoding is used.
                Encoding enc = EncodingHelper.getEncodingOfWord(MimeParser.defaultCharset.getString(headerField.getData()));
                if(enc == null)
                    enc = encoding;

                // Non-ASCII data that contains the marker has its encoded words decoded. The
                // attribute data is then replaced with the value re-encoded through enc, stored as
                // default-encoding bytes.
                if(!EncodingHelper.isAsciiBytes(headerField.getData()) && enc != null)
                {
                    String tmpStr = enc.getString(headerField.getData());
                    if(StringUtil.contains(tmpStr, StringDecoder.decodeString(new byte[]{})))
                    {
                        str = EncodingHelper.decodeEncodedWords(tmpStr);

                        headerField.setData(Encoding.getDefault().getBytes(
                                EncodingHelper.encodeHeaderValue(str, enc, true)));
                    }
                }

                EncodedText2 subjectHeader = new EncodedText2(headerField.getData(), enc);
                if(StringUtil.indexOfAny(subjectHeader.getText(), new char[]{}) >= 0)
                    subjectHeader.setText(StringUtil.replaceAll(StringUtil.replaceAll(subjectHeader.getText(),
                            StringDecoder.decodeString(new byte[]{}),
                            StringUtil.EMPTY), StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY));

                // When enc is not the default encoding and the parsed text differs from enc's
                // reading of the stored bytes, enc's reading replaces the text.
                if(enc != null && !ObjectUtils.areEqual(enc, Encoding.getDefault())
                        && !StringUtil.equalsOptions(subjectHeader.getText(), enc.getString(subjectHeader.getData()), (short)0x4))
                    subjectHeader.setText(enc.getString(subjectHeader.getData()));

                return subjectHeader;

            case 9:
                switch(headerKeyTable.indexOf(StringUtil.toLower(str)))
                {
                    case 15: return MailPriority.High;
                    case 16: return MailPriority.Low;
                    default:
                        return MailPriority.Normal;
                }

            case 10:
                // Here this header comes back as plain text, while createHeaderValue maps the same
                // name to a MailPriority.
                return str;

            case 11:
                switch(headerKeyTable.indexOf(StringUtil.toLower(str)))
                {
                    case 19: return MailPriority.High;
                    case 20: return MailPriority.Low;
                    default:
                        return MailPriority.Normal;
                }

            case 12:
                switch(headerKeyTable.indexOf(StringUtil.toLower(str)))
                {
                    case 21: return MailSensitivity.CompanyConfidential;
                    case 22: return MailSensitivity.Private;
                    case 23: return MailSensitivity.Normal;
                    case 24: return MailSensitivity.Personal;
                    default:
                        return MailSensitivity.None;
                }

            case 13:
                return new IdHeaderValue(str);

            case 14:
                return new UnstructuredHeaderValue(str);

            default:
                return str;
        }
    }

    /**
     * Null gives null. Address values use their encoded form, and every other value falls back to
     * toString.
     */
    static String getHeaderText(Object value)
    {
        if(value == null)
            return null;

        if(value instanceof MailAddressCollection)
        {
            return ((MailAddressCollection)value).toEncodedString();
        }
        else if(value instanceof MailAddress)
        {
            return ((MailAddress)value).toEncodedString();
        }
        else
            return value.toString();
    }
}
