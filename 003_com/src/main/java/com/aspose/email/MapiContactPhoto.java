/*
 * Converts a contact photo between a MapiMessage, vCard items and the format numbers of
 * MapiContactPhotoImageFormat. fromMessage looks for the photo only when a named boolean flag on
 * the message is true, then takes the first hidden attachment with a fixed display name and
 * extension. saveToMessage sets that same named flag and the hidden-attachment marker, then
 * appends the attachment. fromVCardPhoto and saveToVCard handle only inline vCard photos,
 * translating type numbers through vCardTypeToFormat and formatToVCardType.
 */
package com.aspose.email;

import com.aspose.email.internal.core.IntegerUtils;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.helpers.PropertyKeyIndex;
import com.aspose.email.internal.helpers.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Represents a MAPI contact photo.
 */
public final class MapiContactPhoto extends ContactPhoto {
    /**
     * Besides naming, this string is passed to MapiGuid in saveToMessage as the property set of
     * the photo flag.
     */
    private static final String attachmentName = EncodedStrings.decode(new byte[]{});
    /**
     * getImageFormat indexes this by a lower-cased file extension, and its five positions map in
     * order to Bmp, Gif, Jpeg, Tiff and Wmf.
     */
    private static final PropertyKeyIndex imageFormatKeys = new PropertyKeyIndex(
              EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
                              EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}));

    /**
     * Creates a MAPI contact photo with the specified image data and file format.
     *
     * @param imageData The image data.
     * @param imageFormat The image format.
     */
    public MapiContactPhoto(byte[] imageData, int imageFormat) {
        super(imageData, imageFormat);
    }

    /*package*/static MapiContactPhoto fromMessage(MapiMessage msg) {
        // Attachments are searched only when the named photo flag exists and is true. Without a
        // matching attachment the result is null.
        long id = msg.getNamedPropertyTag(32789);
        if (msg.getNamedProperties().contains(id) && msg.getNamedProperties().get_Item(id).getBoolean()) {
            for (MapiAttachment att : msg.getAttachments()) {
                if (att.getProperties().contains(2147418123L) &&
                    att.getProperties().get_Item(2147418123L).getBoolean() &&
                    EncodedStrings.decode(new byte[]{}).equals(att.getDisplayName()) &&
                    EncodedStrings.decode(new byte[]{}).equals(att.getExtension())) {
                    // The format passed here is always 0 (Jpeg), whatever the bytes hold.
                    return new MapiContactPhoto(TypeCasts.castTo(Array.boxing(att.getBinaryData()).deepClone(), byte[].class), 0);
                }
            }
        }

        return null;
    }

    /*package*/static MapiContactPhoto fromVCardPhoto(VCardPhoto photo) {
        if (photo == null) {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }

        // Only inline data (value location 0) is converted, and any other location returns null.
        // When the vCard type maps to Undefined (-1), the format is detected from the bytes
        // instead.
        if (photo.getValueLocation() == 0) {
            // Inline
            byte[] data = (byte[]) photo.getData().clone();
            int format = vCardTypeToFormat(photo.getPhotoType());
            if (format == -1) {
                format = MailContentHelper.detectFileType(data);
            }

            return new MapiContactPhoto(data, format);
        }
        return null;
    }

    /*package*/void saveToMessage(MapiMessage msg) {
        // Boolean named property marking that the message carries a contact photo.
        msg.setNamedProperty(11, IntegerUtils.toBytes(1L), 32789L, new MapiGuid(attachmentName));

        // Set PR_HASATTACH to true.
        msg.setProperty(MapiProperty.fromLong(236650507L, 1L));

        // MSG_FLAG_HASATTACH
        msg.setMessageFlags(0x10 | msg.getFlags());

        // The attachment is built from a copy of the photo bytes and the message's property
        // context. It is then marked hidden and given a size of data length plus 4, so a 1000-byte
        // image records 1004.
        MapiAttachment oatt = new MapiAttachment(EncodedStrings.decode(new byte[]{}), (byte[]) Array.unboxing((Array) Array.boxing(getData()).deepClone()), msg.getAttachments().size(), 1,
                                                   false, msg.propertyContext);

        // Marks the attachment as hidden.
        oatt.setProperty(MapiProperty.fromLong(2147418123L, 1L));

        // PR_ATTACH_SIZE
        oatt.setProperty(MapiProperty.fromLong(236978179L, oatt.getDataLength() + 4));

        msg.getAttachments().addMapiAttachment(oatt);
    }

    /*package*/void saveToVCard(ContactItemCollection items) {
        VCardPhoto photo = new VCardPhoto();
        // formatToVCardType throws NotSupportedException for Undefined or any unknown format, so a
        // photo without a known format cannot be saved to vCard. The data is stored inline, at
        // location 0.
        photo.setPhotoType(formatToVCardType(getPhotoImageFormat()));
        photo.setValueLocation(0);
        photo.setData((byte[]) Array.unboxing((Array) Array.boxing(getData()).deepClone()));
        items.addItem(photo.toProperty(EncodedStrings.decode(new byte[]{})));
    }

    /*package*/static int getImageFormat(String extension) {
        // A null or empty extension gives -1 (Undefined), as does any extension whose index is not
        // 0 to 4. The match ignores case because the extension is lower-cased first.
        if (StringExtensions.isNullOrEmpty(extension)) {
            return -1;
        }

        switch (imageFormatKeys.indexOf(StringExtensions.toLower(extension))) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 4;
            case 4:
                return 2;
            default:
                return -1;
        }
    }

    /*package*/static String getMimeType(int photoImageFormat) {
        // Undefined and unknown formats both fall back to the octet-stream type.
        if (photoImageFormat == -1) {
            return MediaTypeNames$Application.OCTET;
        }

        switch (photoImageFormat) {
            case 0:
                return MediaTypeNames$Image.JPEG;
            case 1:
                return MediaTypeNames$Image.GIF;
            case 2:
                return MediaTypeNames$Image.WMF;
            case 3:
                return MediaTypeNames$Image.BMP;
            case 4:
                return MediaTypeNames$Image.TIFF;
            default:
                return MediaTypeNames$Application.OCTET;
        }
    }

    /*package*/static int vCardTypeToFormat(int type) {
        // vCard type numbers map one-to-one onto the five formats, and formatToVCardType is the
        // inverse: type 11 gives Jpeg (0), and Jpeg gives 11 back. Any other type gives Undefined,
        // which fromVCardPhoto then resolves by content.
        switch (type) {
            case 0: // GIF
                return MapiContactPhotoImageFormat.Gif;
            case 2: // WMF
                return MapiContactPhotoImageFormat.Wmf;
            case 3: // BMP
                return MapiContactPhotoImageFormat.Bmp;
            case 8: // TIFF
                return MapiContactPhotoImageFormat.Tiff;
            case 11: // JPEG
                return MapiContactPhotoImageFormat.Jpeg;
            default: return MapiContactPhotoImageFormat.Undefined;
        }
    }

    /*package*/static int formatToVCardType(int imageFormat) {
        switch (imageFormat) {
            case MapiContactPhotoImageFormat.Gif:
                return 0;
            case MapiContactPhotoImageFormat.Wmf:
                return 2;
            case MapiContactPhotoImageFormat.Bmp:
                return 3;
            case MapiContactPhotoImageFormat.Tiff:
                return 8;
            case MapiContactPhotoImageFormat.Jpeg:
                return 11;
            default:
                throw new NotSupportedException(StringExtensions.format(EncodedStrings.decode(new byte[]{}),
                        new Object[]{EnumExtensions.toString(MapiContactPhotoImageFormat.class, imageFormat)}));
        }
    }
}
