/*
 * Builds FormatInfo records for image formats from Image I/O service providers, and leaves two
 * choices to subclasses: how providers are found for a format name and which one is used.
 * buildFormatMap walks ImageCodec's name-to-type dictionary and calls createFormatInfo for each
 * entry. It keeps only the records that received file extensions, each keyed by a copy of its
 * type. createFormatInfo takes the description, extensions, capabilities and version from the
 * chosen provider, and the signature prefixes and suffixes from ImageCodec's shared tables.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.arrays.FormatType;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.crypto3.FormatInfo;
import com.aspose.email.internal.ref.Ref;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.spi.ImageReaderWriterSpi;
import javax.imageio.spi.ImageWriterSpi;

/**
 * 
 * Builds format information from the Image I/O service providers.
 * 
 */
abstract class CodecCatalog
{
    /**
     * Returns the providers for a format name; a RuntimeException thrown here makes
     * createFormatInfo return null, which drops that format from the map.
     */
    protected abstract Iterator getImageSpis(String name);

    /**
     * Picks one provider from the iterator; createFormatInfo calls it only after hasNext has
     * returned true, so the iterator is never empty here.
     */
    protected abstract ImageReaderWriterSpi selectSpi(Iterator iterator);

    /**
     * Returns null when the provider lookup throws; with no providers it returns a record with no
     * description or extensions, which buildFormatMap then leaves out.
     */
    private FormatInfo createFormatInfo(
            FormatType type, Guid formatId, String name)
    {
        FormatInfo info = new FormatInfo();
        type.copyTo(info.getType());
        formatId.copyTo(info.getFormatId());
        info.setName(name);
        Iterator iterator = null;
        try
        {
            iterator = getImageSpis(name);
        }
        catch (RuntimeException e)
        {
            return null;
        }
        if (iterator.hasNext())
        {
            ImageReaderWriterSpi spi = selectSpi(iterator);
            info.setDescription(spi.getDescription(Locale.getDefault()));

            String[] fileSuffixes = spi.getFileSuffixes();
            // Each suffix is appended after the same decoded separator; the first suffix starts
            // the value instead of being appended to a null string.
            for (String suffix : fileSuffixes)
            {
                if (info.getExtensions() != null)
                {
                    info.setExtensions(info.getExtensions()
                            + StringDecryptor.decryptString("") + suffix);
                }
                else
                {
                    info.setExtensions(StringDecryptor.decryptString("") + suffix);
                }
            }
            // Base capability flags; 2 is added for a reader provider and 1 for a writer provider,
            // so a provider that is both gives 65543 and a plain reader gives 65542.
            info.setCapabilities(65540);
            if (spi instanceof ImageReaderSpi)
            {
                info.setCapabilities(info.getCapabilities()
                        | 2);
            }
            if (spi instanceof ImageWriterSpi)
            {
                info.setCapabilities(info.getCapabilities()
                        | 1);
            }
            Ref<byte[][]> prefixes = new Ref<byte[][]>(null);
            Ref<byte[][]> suffixes = new Ref<byte[][]>(null);
            // Signatures come from ImageCodec's static tables, looked up by the format keyword,
            // and are shared array references; an unknown keyword gives empty arrays and a null
            // keyword leaves both null.
            ImageCodec.fillSignatureArrays(
                    ImageCodec.getFormatByType(type), prefixes, suffixes);

            info.setPrefixes(prefixes.value);
            info.setSuffixes(suffixes.value);
            info.setFormatNames(StringUtil.format(
                    StringDecryptor.decryptString(""), spi.getFormatNames()));
            try
            {
                String version = spi.getVersion();
                // The version string is converted to a double and truncated to int, so a value of
                // 2.7 becomes 2; any RuntimeException in this step sets version 1 instead.
                info.setVersion((int) ValueConverter.toDouble(version));
            }
            catch (RuntimeException e)
            {
                info.setVersion(1);
            }
        }
        return info;
    }

    /**
     * Keys are copies of each type; entries without extensions, including those whose provider
     * lookup failed, are left out.
     */
    HashMap buildFormatMap()
    {
        HashMap map = new HashMap(10);
        Iterator i = ImageCodec.mimeTypes.iterator();
        while (i.hasNext())
        {
            KeyValuePair entry = (KeyValuePair) i.next();
            FormatType type = (FormatType) entry.getValue();
            FormatInfo info = createFormatInfo(type, ImageCodec
                    .getFormatByType(type.copy()).getValue(),
                    (String) entry.getKey());
            if (info != null && info.getExtensions() != null)
            {
                map.put(type.copy(), info);
            }
        }
        return map;
    }
}
