/*
 * Identifies an embedded-document format by a Guid and supplies a display name for it. Equality
 * and hashing use only the Guid, while toString first checks identity against six of the shared
 * static instances and returns a fixed class-name constant from AttachmentTypeDetector for each.
 * Any other instance falls back to a per-instance Guid-to-name table, and failing that to a
 * concatenation of an empty object array. The static instances are built in field order at class
 * load, each from a decrypted Guid string.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.system.collections.generic.Dictionary;

import java.util.UUID;

public final class OleDocumentFormat {

    /**
     * Built afresh in every constructor call with the same two entries, both naming
     * AttachmentTypeDetector.excelWorksheetClass.
     */
    private final Dictionary<Guid, String> namesByGuid;
    private final Guid guid = new Guid();

    OleDocumentFormat(Guid guid) {
        // Fills this instance's own Guid from the argument through copyTo, so the instance does
        // not hold the caller's Guid object.
        guid.copyTo(this.guid);
        namesByGuid = new Dictionary<Guid, String>();
        namesByGuid.addItem(new Guid(DecryptUtility.decrypt(new byte[]{})), AttachmentTypeDetector.excelWorksheetClass);
        namesByGuid.addItem(new Guid(DecryptUtility.decrypt(new byte[]{})), AttachmentTypeDetector.excelWorksheetClass);
    }

    public OleDocumentFormat(UUID uuid) {
        this(Guid.fromUUID(uuid));
    }

    @Override
    public boolean equals(Object obj) {
        com.aspose.email.OleDocumentFormat documentFormat = TypeCasts.as(obj, com.aspose.email.OleDocumentFormat.class);
        if (documentFormat == null) {
            return false;
        }

        // Two distinct objects with the same Guid are equal here even though toString treats them
        // differently.
        return Guid.equalsGuid(guid, documentFormat.guid);
    }

    @Override
    public int hashCode() {
        // Delegates to the Guid so that it stays consistent with equals.
        return guid.hashCode();
    }

    @Override
    public String toString() {
        // These checks use reference identity, so a new instance built with the same Guid as a
        // shared one skips them and goes to the table lookup.
        if (this == microsoftOfficeExcelWorksheet) {
            return AttachmentTypeDetector.excelWorksheetClass;
        } else if (this == microsoftPowerPointPresentation) {
            return AttachmentTypeDetector.powerPointClass;
        } else if (this == microsoftOfficeWordDocument) {
            return AttachmentTypeDetector.storageEntryClass;
        }
        else if (this == microsoftOutlookMessage)
        {
            return AttachmentTypeDetector.additionalClass;
        }

        else if (this == adobeAcrobatDocument)
        {
            return AttachmentTypeDetector.acrobatClass;

        } else if (this == unknownFormat) {
            return DecryptUtility.decrypt(new byte[]{});
        } else if (namesByGuid.containsKey(guid.copy())) {
            return namesByGuid.get_Item(guid.copy());
        } else {
            // The last resort when neither an identity match nor a table entry applies.
            return StringUtil.concatObjects(new Object[]{});
        }
    }

    Guid getGuid() {
        return guid;
    }

    /**
     * Static fields initialize in textual order, so each instance exists before its getter can be
     * called after class load.
     */
    static OleDocumentFormat microsoftOutlookMessage = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getMicrosoftOutlookMessage() {
        return microsoftOutlookMessage;
    }

    static OleDocumentFormat adobeAcrobatDocument = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getAdobeAcrobatDocument() {
        return adobeAcrobatDocument;
    }

    static OleDocumentFormat microsoftOfficeExcelWorksheet = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getMicrosoftOfficeExcelWorksheet() {
        return microsoftOfficeExcelWorksheet;
    }

    static OleDocumentFormat microsoftOfficeWordDocument = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getMicrosoftOfficeWordDocument() {
        return microsoftOfficeWordDocument;
    }

    static OleDocumentFormat microsoftPowerPointPresentation = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getMicrosoftPowerPointPresentation() {
        return microsoftPowerPointPresentation;
    }

    static OleDocumentFormat paintbrush = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getPaintbrush() {
        return paintbrush;
    }

    static OleDocumentFormat microsoftPhotoEditor = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getMicrosoftPhotoEditor() {
        return microsoftPhotoEditor;
    }

    static OleDocumentFormat pictureMetafile = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getPictureMetafile() {
        return pictureMetafile;
    }

    static OleDocumentFormat unknownFormat = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
    public static OleDocumentFormat getUnknown() {
        return unknownFormat;
    }

    /**
     * Has no public getter in this class and is not among the identity checks in toString.
     */
    static OleDocumentFormat genericFormat = new OleDocumentFormat(new Guid(DecryptUtility.decrypt(new byte[]{})));
}
