/*
 * Builds format catalogue entries from the ImageIO service providers found for each MIME type in
 * ImageCodec's registry. Subclasses decide how providers are looked up and which one is chosen;
 * getInfos then builds one ImageType per registered type and keeps only those that got a file
 * extension. ImageCodec merges the result under its own entries.
 */
package com.aspose.email.internal.formats;

import com.aspose.email.internal.crypto5.ImageType;
import com.aspose.email.internal.crypto5.Token;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.spi.ImageReaderWriterSpi;
import javax.imageio.spi.ImageWriterSpi;

abstract class SpiScanner
{
    /**
     * Returns the providers for a MIME type; a RuntimeException thrown here makes buildInfo give
     * up on that type.
     */
    protected abstract Iterator openIterator(String str);

    protected abstract ImageReaderWriterSpi selectSpi(Iterator iterator);

    /**
     * Copies both identifiers into the new item; when no provider is found the item keeps no
     * extension and getInfos drops it.
     */
    private ImageType buildInfo(Guid fmtGuid, Guid formatInfoGuid, String mimeType) {
        ImageType item = new ImageType();
        fmtGuid.copyTo(item.getClsid());
        formatInfoGuid.copyTo(item.getFormatId());
        item.setMimeType(mimeType);
        Iterator iterator = null;

        try {
            iterator = openIterator(mimeType);
        } catch (RuntimeException excp) {
            return null;
        }

        if (iterator.hasNext()) {
            ImageReaderWriterSpi spi = selectSpi(iterator);
            item.setCodecName(spi.getDescription(Locale.getDefault()));
            // Extension building follows the same prefix and separator rule as
            // ImageCodec.buildFormatInfo.
            for (String suffix : spi.getFileSuffixes()) {
                if (item.getFilenameExtension() != null) {
                    item.setFilenameExtension(item.getFilenameExtension() + StringDecoder.decode("") + suffix);
                } else {
                    item.setFilenameExtension(StringDecoder.decode("") + suffix);
                }
            }

            // A provider implementing both service interfaces would get both direction bits.
            item.setFlags(65540);
            // 2 marks a reading codec, 1 a writing codec
            if (spi instanceof ImageReaderSpi) {
                item.setFlags(item.getFlags() | 2);
            }

            if (spi instanceof ImageWriterSpi) {
                item.setFlags(item.getFlags() | 1);
            }

            com.aspose.email.internal.ref.Ref<byte[][]> headerBytes = new com.aspose.email.internal.ref.Ref<byte[][]>(null);
            com.aspose.email.internal.ref.Ref<byte[][]> footerBytes = new com.aspose.email.internal.ref.Ref<byte[][]>(null);

            ImageCodec.fillDataTables(ImageCodec.formatOf(fmtGuid), headerBytes, footerBytes);
            item.setSignaturePatterns(headerBytes.value);
            item.setSignatureMasks(footerBytes.value);
            item.setFormatDescription(StringHelper.join(StringDecoder.decode(""), spi.getFormatNames()));

            try {
                // The version string is parsed as a number and truncated, e.g. 2.7 becomes 2; a
                // parse failure records version 1.
                item.setVersion((int)Convert.toDouble(spi.getVersion()));
            } catch (RuntimeException ee) {
                item.setVersion(1);
            }
        }

        return item;
    }

    /**
     * Uses only the MIME types and identifiers from ImageCodec.typeNames, so providers for other
     * formats are never listed.
     */
    HashMap getInfos() {
        HashMap map = new HashMap<Guid, ImageType>(10);
        Iterator iterator = ImageCodec.typeNames.iterator();
        while (iterator.hasNext()) {
            KeyValuePair pair = (KeyValuePair)iterator.next();
            Guid fmtGuid = (Guid)pair.getValue();
            Token tk = ImageCodec.formatOf(fmtGuid.copy());
            ImageType info = buildInfo(fmtGuid, tk.getValue(), (String)pair.getKey());
            if ((info != null) && (info.getFilenameExtension() != null)) {
                map.put(fmtGuid.copy(), info);
            }
        }
        return map;
    }
}
