/*
 * Loads one attachment from a collection of MAPI properties and fills in file-name properties when
 * the attachment holds an embedded message. readNodes creates a MapiAttachment and passes each
 * property to the node the attachment creates for that property's name. It then calls
 * applyNameProperties and stores the attachment on the parent under getTagId, but only if the
 * attachment gained properties. applyNameProperties takes a name from the embedded message's
 * subject, or else from the attachment's display name. buildAttachmentName shortens that name to
 * an uppercase name of at most eight characters plus an extension of at most four.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
class MapiAttachmentNodeHandler extends MapiNodeLoader
{
    public MapiAttachmentNodeHandler()
    {
    }

    @Override
    protected void readNodes(BinaryWriter binaryWriter, MapiProperty2 node, MapiPropertyCollection2 container, MessageStreamSource provider)
    {
        // A null or empty container creates no attachment and leaves the parent unchanged.
        if (container != null && container.size() > 0)
        {
            MapiAttachment attachment = new MapiAttachment();
            // The writer must also be a MapiPropertyContainer, or this cast throws
            // ClassCastException.
            attachment.codePage = ((MapiPropertyContainer) binaryWriter).getCodePage();
            for (MapiProperty2 property : (Iterable<MapiProperty2>) container)
            {
                MapiNode handler = attachment.createMapiNode(property.getName());
                // Loader handlers get this handler's properties field, so nested loading works
                // against the same set.
                if (TypeCasts.isInstance(handler, MapiNodeLoader.class))
                    TypeCasts.tryCast(handler, MapiNodeLoader.class).properties = properties;
                handler.read(attachment, property, provider);
            }
            MapiAttachmentNodeHandler.applyNameProperties(attachment);
            // An attachment with no properties is dropped rather than stored.
            if (attachment.getProperties().size() > 0)
                binaryWriter.setProperty(attachment, MapiProperty.signedKind, getTagId());
        }
    }

    @Override
    public MapiNode createNode()
    {
        return new MapiAttachmentNodeHandler();
    }

    @Override
    public long getTagId()
    {
        return 9223372036854774805L;
    }

    // Sets the long file name, short file name and extension properties of an embedded message attachment
    static void applyNameProperties(MapiAttachment attachment)
    {
        // Only attachments whose object data is an Outlook message get names; any other attachment
        // is left unchanged.
        if (attachment.getObjectData() != null && attachment.getObjectData().isOutlookMessage())
        {
            boolean isUnicode = false;
            String extension = StringDecoder.decodeString(new byte[]{});
            // Subject of the embedded message, first as an 8-bit string, then as a Unicode string
            MapiProperty objectTag = TypeCasts.tryCast(attachment.getObjectData().getProperties().get_Item(3604510L), MapiProperty.class);
            if (objectTag == null)
            {
                objectTag = TypeCasts.tryCast(attachment.getObjectData().getProperties().get_Item(3604511L), MapiProperty.class);
                isUnicode = true;
            }

            // Long file name, file name and extension tags, 8-bit string variants
            Encoding encoding = Encoding.getDefault();
            long longFileNameTag = 923205662L;
            long shortFileNameTag = 923009054L;
            long extensionTag = 922943518L;
            // A Unicode subject switches to the Unicode encoding and to tags that are each one
            // higher than the 8-bit ones.
            if (isUnicode)
            {
                encoding = Encoding.getUnicode();
                longFileNameTag = 923205663L;
                shortFileNameTag = 923009055L;
                extensionTag = 922943519L;
            }

            if (objectTag != null && !StringUtil.isNullOrEmpty(objectTag.getString()))
            {
                // Get code page for attachment
                if (!(!attachment.getObjectData().getProperties().contains(1071513603L)) && !(attachment.codePage != 0))
                    attachment.codePage = attachment.getObjectData().getProperties().get_Item(1071513603L).getInt32();

                String longFileName = objectTag.getString(attachment.codePage);
                longFileName = StringUtil.trim(longFileName);
                // After one string is removed, the characters / * ? " < > | each become a space,
                // so the name can serve as a file name.
                String attachLongFileName = StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(longFileName, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY), '/', ' '), '*', ' '), '?', ' '), '"', ' '), '<', ' '), '>', ' '), '|', ' ');
                String attachLongPathFileName = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {attachLongFileName, extension});
                String attachShortFileName = buildAttachmentName(attachLongFileName, extension);

                // A short name already present is kept, while the long name and extension are
                // always overwritten.
                if (!attachment.getProperties().contains(shortFileNameTag))
                    attachment.setProperty(new MapiProperty(shortFileNameTag, encoding.getBytes(attachShortFileName)), MapiProperty.signedKind, shortFileNameTag);

                attachment.setProperty(new MapiProperty(longFileNameTag, encoding.getBytes(attachLongPathFileName)), MapiProperty.signedKind, longFileNameTag);
                attachment.setProperty(new MapiProperty(extensionTag, encoding.getBytes(extension)), MapiProperty.signedKind, extensionTag);
            }
            else
            {
                // num adds one to the display-name tag to pick its Unicode variant, so 805371934
                // becomes 805371935. The extension is set even when no display name exists.
                int num = isUnicode ? 1 : 0;
                attachment.setProperty(new MapiProperty(extensionTag, encoding.getBytes(extension)), MapiProperty.signedKind, extensionTag);

                // Fall back to the attachment's display name
                if (attachment.getProperties().contains(805371934L + num))
                {
                    String displayName = attachment.getProperties().get_Item(805371934L + num).getString();
                    String attachLongPathFileName = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {displayName, extension});
                    // A null display name leaves both name properties unset.
                    if (displayName != null)
                    {
                        String attachShortFileName = buildAttachmentName(displayName, extension);
                        attachment.setProperty(new MapiProperty(longFileNameTag, encoding.getBytes(attachLongPathFileName)), MapiProperty.signedKind, longFileNameTag);

                        if (!attachment.getProperties().contains(shortFileNameTag))
                            attachment.setProperty(new MapiProperty(shortFileNameTag, encoding.getBytes(attachShortFileName)), MapiProperty.signedKind, shortFileNameTag);

                    }
                }
            }
        }
    }

    // Builds a short file name from a long name and an extension
    private static String buildAttachmentName(String attachName, String attachExtension)
    {
        String name = StringUtil.EMPTY;
        TextBuilder encode = new TextBuilder();
        for (int i = 0; i < (attachName).length(); i++)
        {
            // Each character above 0x7F becomes 'X', so the short name holds only 7-bit
            // characters.
            if ((attachName).charAt(i) > 0x7F)
                encode.append('X');
            else
                encode.append((attachName).charAt(i));
        }

        attachName = encode.toString();
        attachExtension = StringUtil.toUpper(attachExtension);
        attachName = StringUtil.toUpper(attachName);
        // The extension is cut to its first four characters.
        if ((attachExtension).length() > 4)
            attachExtension = StringUtil.substringLength(attachExtension, 0, 4);

        String[] rchar = new String[] {
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{})
         };

        // Every occurrence of each of the eight strings is removed from the uppercase name.
        for (String chr : rchar)
            attachName = StringUtil.replaceAll(attachName, chr, StringUtil.EMPTY);

        name = StringUtil.replaceAll(attachName, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        // An empty name returns an empty string with no extension. A name of up to eight
        // characters is followed directly by the extension. A longer name, such as the
        // nine-character "QUARTERLY", keeps its first six characters "QUARTE", then a fixed
        // string, then the extension.
        if (StringUtil.equals(name, StringUtil.EMPTY))
            return StringUtil.EMPTY;
        else if ((name).length() <= 8)
            return StringUtil.concatAll(new String[] { name, attachExtension });
        else
            return StringUtil.concatAll(new String[] { StringUtil.substringLength(name, 0, 6), StringDecoder.decodeString(new byte[]{}),  attachExtension});
    }
}
