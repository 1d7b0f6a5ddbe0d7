package com.aspose.email;

import com.aspose.email.internal.text.MapiGuid;

/**
 
 Represents MCAPI an object that specifies the format of OLE document objects found in e-mail messages.
 */
public final class OleDocumentFormat
{
    private final MapiGuid classId = new MapiGuid();
    private final com.aspose.email.system.collections.generic.Dictionary<MapiGuid, String> formatNames;
    static OleDocumentFormat defaultFormat = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat excelWorksheet = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat powerPointPresentation = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat wordDocument = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat outlookMessage = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat acrobatDocument = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat paintbrush = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat photoEditor = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat pictureMetafile = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));
    static OleDocumentFormat unknownFormat = new OleDocumentFormat(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})));

    OleDocumentFormat(MapiGuid aClassId)
    {
        aClassId.copyTo(classId);
        formatNames = new com.aspose.email.system.collections.generic.Dictionary<>();
        formatNames.addItem(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})), MessageFormatSelector.formatTagB);
        formatNames.addItem(new MapiGuid(com.aspose.email.StringDecoder.decode(new byte[] {})), MessageFormatSelector.formatTagB);
    }

    public OleDocumentFormat(java.util.UUID classIdGuid)
    {
        this(MapiGuid.fromUUID(classIdGuid));
    }

    /**
    Checks that two instances if the <see cref="T:Aspose.Email.OleDocumentFormat"></see> class or its descendants are equal.
     
    @param obj Object for comparison.
    @return True if objects are equal.
    */
    @Override
    public boolean equals(Object obj)
    {
        OleDocumentFormat that = com.aspose.email.internal.conversion.ObjectConverter.cast(obj, OleDocumentFormat.class);

        if (that == null)
        {
            return false;
        }

        return MapiGuid.areEqual(this.classId, that.classId);
    }

       /**
    Gets hash code for the <see cref="T:Aspose.Email.OleDocumentFormat"></see> instance.
     
    @return hash code.
    */
        
    @Override
    public int hashCode()
    {
        return classId.hashCode();
    }

    /**
    Returns string that represents current OLE document format.
     
    @return Name for this document format.
    */
    @Override
    public String toString()
    {
        if (this == excelWorksheet)
        {
            return MessageFormatSelector.formatTagB;
        }
        else if (this == powerPointPresentation)
        {
            return MessageFormatSelector.formatTagC;
        }
        else if (this == wordDocument)
        {
            return MessageFormatSelector.formatTagD;
        }
        else if (this == outlookMessage)
        {
            return MessageFormatSelector.formatTagE;
        }
        else if (this == acrobatDocument)
        {
            return MessageFormatSelector.formatTagA;
        }
        else if (this == unknownFormat)
        {
            return com.aspose.email.StringDecoder.decode(new byte[] {});
        }
        else if (formatNames.containsKey(classId.getKey()))
        {
            return formatNames.get_Item(classId.getKey());
        }
        else
        {
            return com.aspose.email.internal.text.StringFormatter.concat(new Object[] {});
        }
    }

    MapiGuid getClassId()
    {
        return classId;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.MicrosoftOutlookMessage"></see> OleDocumentFormat object that represents E-Mail files created by Microsoft Outlook.
    */
    public static OleDocumentFormat getMicrosoftOutlookMessage()
    {
        return outlookMessage;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.AdobeAcrobatDocument"></see> OleDocumentFormat object that represents files created by Adobe Acrobat.
    */
    public static OleDocumentFormat getAdobeAcrobatDocument()
    {
        return acrobatDocument;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.MicrosoftOfficeExcelWorksheet"></see> OleDocumentFormat object that represents files created by Microsoft Excel
    */
    public static OleDocumentFormat getMicrosoftOfficeExcelWorksheet()
    {
        return excelWorksheet;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.MicrosoftOfficeWordDocument"></see> OleDocumentFormat object that represents files created by Microsoft Word.
    */
    public static OleDocumentFormat getMicrosoftOfficeWordDocument()
    {
        return wordDocument;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.MicrosoftPowerPointPresentation"></see> OleDocumentFormat object that represents files created by Microsoft PowerPoint.
    */
    public static OleDocumentFormat getMicrosoftPowerPointPresentation()
    {
        return powerPointPresentation;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.Paintbrush"></see> OleDocumentFormat object that represents bitmap files created by Paintbrush.
    */
    public static OleDocumentFormat getPaintbrush()
    {
        return paintbrush;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.MicrosoftPhotoEditor"></see> OleDocumentFormat object that represents raster images created by Microsoft Photo Editor.
    */
    public static OleDocumentFormat getMicrosoftPhotoEditor()
    {
        return photoEditor;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.PictureMetafile"></see> OleDocumentFormat object that represents files created by Microsoft Windows Picture Metafile.
    */
    public static OleDocumentFormat getPictureMetafile()
    {
        return pictureMetafile;
    }

    /**
    Gets an <see cref="P:Aspose.Email.OleDocumentFormat.Unknown"></see> OleDocumentFormat object that represents unknown content type.
    */
    public static OleDocumentFormat getUnknown()
    {
        return unknownFormat;
    }
}
