/*
 * Holds one disposition header value, split into a disposition type and a parameter dictionary,
 * and turns it back into text. The constructors parse the raw string with HeaderParser and
 * ParameterDictionary. The setters change the type or individual parameters, and toString rebuilds
 * and caches the text only when the dirty flag or the dictionary's own dirty state says it
 * changed. The file name, dates and size are stored as parameter text and converted on every read.
 * Equality and hashing both work on the rendered text.
 */
package com.aspose.email;

import com.aspose.email.internal.globalization.Cultures;
import com.aspose.email.internal.lang.Longs;
import com.aspose.email.internal.lang.Strings;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Date;

/**
 * Provides constructors for creating ContentDisposition instances.
 */
public class ContentDisposition
{
    /**
     * Builds an independent copy: the new instance gets its own dictionary with every key and
     * value pair copied in, and the same flags, so it renders exactly as this one would.
     */
    ContentDisposition copy()
    {
        // The no-argument constructor has already run parseValue, so cd.parameters exists before
        // the loop fills it.
        ContentDisposition cd = new ContentDisposition();
        cd.dispositionType = dispositionType;
        cd.value = value;
        cd.dirty = dirty;
        cd.dirtyParsed = dirtyParsed;

        for (String key : (ICollection<String>) parameters.getKeys())
        {
            cd.parameters.set_Item(key, parameters.get_Item(key));
        }

        return cd;
    }

    /**
     * Initializes new ContentDisposition object.
     */
    public ContentDisposition()
    {
        // Marking the instance dirty makes the first toString rebuild the text from the parsed
        // parts instead of returning the raw input.
        dirty = true;
        value = HiddenStringDecoder.decode(new byte[]{});
        // Splits value into dispositionType and parameters, and throws FormatException when no
        // type token can be read.
        parseValue();
    }

    /**
     * Initializes new ContentDisposition object with the specified disposition type.
     * 
     * @param value Disposition type.
     * @exception ArgumentNullException value is null
     * @exception FormatException Incorrect disposition type format.
     */
    public ContentDisposition(String value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        dirty = true;
        this.value = value;
        parseValue();
    }

    public String getDispositionType()
    {
        return dispositionType;
    }

    /**
     * Rejects null and empty types, because toString writes the type first and parseValue refuses
     * an empty one. The dirty flag forces the next toString to rebuild.
     */
    public void setDispositionType(String value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (Strings.areEqual(value, Strings.EMPTY))
        {
            throw new ArgumentException(afy$pf.h(""), HiddenStringDecoder.decode(new byte[]{}));
        }

        dirty = true;
        dispositionType = value;
    }

    /**
     * Returns parameter dictionary for this instance.
     */
    public StringDictionary getParameters()
    {
        // parseValue normally sets this dictionary already; the null check lets reads and writes
        // go ahead anyway.
        if (parameters == null)
        {
            parameters = new ParameterDictionary();
        }

        return parameters;
    }

    /**
     * Gets or sets suggested file name for a content.
     */
    public String getFileName()
    {
        // A missing parameter reads as an empty string. The encoded-word form is checked before
        // the extended-parameter form, and a value matching neither is returned as stored.
        String str = getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{}));
        if (str == null)
        {
            str = Strings.EMPTY;
        }

        String str2 = str;
        if (MimeHeaderEncoding.isEncodedWord(str2))
        {
            return MimeHeaderEncoding.decodeEncodedWord(str2);
        }

        if (MimeHeaderEncoding.isExtendedParameter(str2))
        {
            return MimeHeaderEncoding.decodeExtendedParameter(str2);
        }

        return str2;
    }

    public void setFileName(String value)
    {
        // Null or empty removes the parameter. ASCII text is stored unchanged. Anything else is
        // encoded with the default charset, in the mode that charset's encoding calls for.
        if (Strings.isNullOrEmpty(value))
        {
            getParameters().remove(HiddenStringDecoder.decode(new byte[]{}));
        }
        else if (Strings.isNullOrEmpty(value) || MimeHeaderEncoding.isAscii(value, true))
        {
            getParameters().set_Item(HiddenStringDecoder.decode(new byte[]{}), value);
        }
        else
        {
            Encoding encoding = Encoding.getEncoding(MimeHeaderEncoding.DEFAULT_CHARSET);
            getParameters().set_Item(HiddenStringDecoder.decode(new byte[]{}), MimeHeaderEncoding.encode(value, encoding, MimeHeaderEncoding.getEncodingMode(encoding)));
        }
    }

    /**
     * Tries to extract creation date from the disposition header.
     * Returns MinValue if this is impossible.
     */
    DateTime parseCreationDate()
    {
        // Reading goes in three steps: a missing parameter gives MinValue, then DateTime.tryParse
        // is tried on the trimmed text and converted to UTC, then HeaderParser.parseDate is tried
        // from offset 0, and MinValue is returned if that throws.
        String dt = getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{}));
        if (dt == null)
        {
            return DateTime.MinValue.Clone();
        }
        else
        {
            DateTime result = new DateTime();
            // The one-element array acts as an out parameter, and CloneTo copies the parsed value
            // back into result.
            DateTime[] refresult = {result};
            boolean success = DateTime.tryParse(Strings.trim(dt, new char[] { }), refresult);
	refresult[0].CloneTo(result);
            if (success)
            {
                return result.toUniversalTime();
            }

            try
            {
                return HeaderParser.parseDate(dt, new int[] {0});
            }
            catch (RuntimeException ex)
            {
                return DateTime.MinValue.Clone();
            }
        }
    }

    /**
     * Gets or sets content creation date.
     */
    public java.util.Date getCreationDate()
    {
        return DateTime.toJava(parseCreationDate());
    }

    void storeCreationDate(DateTime dt)
    {
        // Stored as text from HeaderParser.formatDate, which parseCreationDate later reads back
        // through the same fallback chain.
        getParameters().set_Item(HiddenStringDecoder.decode(new byte[]{}), HeaderParser.formatDate(dt.Clone(), null));
    }

    public void setCreationDate(java.util.Date value)
    {
        storeCreationDate(DateTime.fromJava(value));
    }

    /**
     * Tries to extract modification date from the disposition header.
     * Returns MinValue if this is impossible.
     */
    DateTime parseModificationDate()
    {
        // Same three-step parse as the creation date, applied to the modification-date parameter.
        String dt = getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{}));
        if (dt == null)
        {
            return DateTime.MinValue.Clone();
        }
        else
        {
        	DateTime result = new DateTime();
            DateTime[] refresult = {result};
            boolean success = DateTime.tryParse(Strings.trim(dt, new char[] { }), refresult);
	refresult[0].CloneTo(result);
            if (success)
            {
                return result.toUniversalTime();
            }

            try
            {
                return HeaderParser.parseDate(dt, new int[] {0});
            }
            catch (RuntimeException ex)
            {
                return DateTime.MinValue.Clone();
            }
        }
    }

    /**
     * Gets or sets content modification date.
     */
    public java.util.Date getModificationDate()
    {
        return DateTime.toJava(parseModificationDate());
    }

    void storeModificationDate(DateTime dt)
    {
        getParameters().set_Item(HiddenStringDecoder.decode(new byte[]{}), HeaderParser.formatDate(dt.Clone(), null));
    }

    public void setModificationDate(java.util.Date value)
    {
        storeModificationDate(DateTime.fromJava(value));
    }

    /**
     * Gets or sets a value for an "Inline" disposition type indicating whether to display attachment as inline.
     */
    public boolean getInline()
    {
        // True only when the type equals INLINE, so attachment and any custom type both read as
        // false.
        return DispositionTypeNames.INLINE.equals(dispositionType);
    }

    public void setInline(boolean value)
    {
        dirty = true;
        // Passing false always selects ATTACHMENT and replaces whatever custom type was set
        // before.
        dispositionType = (value) ? DispositionTypeNames.INLINE : DispositionTypeNames.ATTACHMENT;
    }

    /**
     * Tries to extract read date from the disposition header.
     * Returns MinValue if this is impossible.
     */
    DateTime parseReadDate()
    {
        // Same three-step parse as the creation date, applied to the read-date parameter.
        String dt = getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{}));
        if (dt == null)
        {
            return DateTime.MinValue.Clone();
        }
        else
        {
        	DateTime result = new DateTime();
            DateTime[] refresult = {result};
            boolean success = DateTime.tryParse(Strings.trim(dt, new char[] { }), refresult);
	refresult[0].CloneTo(result);
            if (success)
            {
                return result.toUniversalTime();
            }

            try
            {
                return HeaderParser.parseDate(dt, new int[] {0});
            }
            catch (RuntimeException ex)
            {
                return DateTime.MinValue.Clone();
            }
        }
    }

    /**
     * Gets or sets content read date.
     */
    public java.util.Date getReadDate()
    {
        return DateTime.toJava(parseReadDate());
    }

    void storeReadDate(DateTime dt)
    {
        getParameters().set_Item(HiddenStringDecoder.decode(new byte[]{}), HeaderParser.formatDate(dt.Clone(), null));
    }

    public void setReadDate(java.util.Date value)
    {
        storeReadDate(DateTime.fromJava(value));
    }

    /**
     * Returns or sets approximate size of the file in bytes, or -1 when it is not set.
     */
    public long getSize()
    {
        // An absent parameter gives -1. Otherwise the text is parsed with the invariant culture,
        // so stored text "1024" reads back as 1024.
        String sz = getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{}));
        return (sz == null) ? -1 : Longs.parse(sz, Cultures.getInvariantCulture());
    }

    public void setSize(long value)
    {
        // Formatting with the invariant culture keeps the stored text readable by getSize no
        // matter what the default locale is.
        getParameters().set_Item(HiddenStringDecoder.decode(new byte[]{}), Longs.format(value, Cultures.getInvariantCulture()));
    }

    /**
     * Rebuilds the header value when it or its parameters have changed.
     */
    @Override
    public String toString()
    {
        // A rebuild happens only when there is no cached text, the type or flags changed, or the
        // dictionary reports changes. An unmodified parsed header therefore comes back exactly as
        // it was given.
        if ((value == null) || dirty || (parameters != null && parameters.isDirty()))
        {
            TextBuilder builder = new TextBuilder();
            builder.append(dispositionType);
            // Each parameter is written after a separator as key=value. ASCII values go through
            // appendQuoted, and other values are written unquoted.
            for (String key : (Iterable<String>) getParameters())
            {
                builder.append(HiddenStringDecoder.decode(new byte[]{}));
                builder.append(key);
                builder.append('=');

                String val = parameters.get_Item(key);

                if (MimeHeaderEncoding.isAscii(val, true))
                {
                    HeaderParser.appendQuoted(val, builder);
                }
                else
                {
                    builder.append(val);
                }
            }

            // Caching the text and clearing both dirty states means later calls return this string
            // until something changes again.
            value = builder.toString();
            dirty = false;
            parameters.setDirty(false);

            dirtyParsed = false;
        }

        return value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        // Compares rendered text against the other object's toString using comparison mode 5, so
        // any object whose text matches can compare equal.
        return Strings.compare(toString(), obj.toString(), (short)5) == 0;
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    private void parseValue()
    {
        // The one-element array is a shared cursor: readToken moves it past the type, and the
        // parameters are parsed from that position.
        int[] offset = { 0 };
        // Each parse starts with a fresh dictionary, so no parameters are left over from an
        // earlier value.
        parameters = new ParameterDictionary();
        FormatException error = null;
        try
        {
            dispositionType = HeaderParser.readToken(value, offset, null);
            if (Strings.isNullOrEmpty(dispositionType))
            {
                error = new FormatException(afy$pf.h(""));
            }

            if (error == null)
            {
                parameters.parse(value, offset[0]);
                // Freshly parsed parameters are not changes, so they must not force toString to
                // rebuild.
                parameters.setDirty(false);
            }
        }
        catch (FormatException ex)
        {
            // Any FormatException from reading the token or the parameters is replaced by a new
            // one carrying a fixed message.
            throw new FormatException(afy$pf.h(""));
        }

        // The empty-type error is thrown here, after the try block, so the catch above does not
        // replace it.
        if (error != null)
        {
            throw error;
        }
    }

    private String dispositionType;
    private ParameterDictionary parameters;
    private String value;
    private boolean dirty;
    private boolean dirtyParsed;

}
