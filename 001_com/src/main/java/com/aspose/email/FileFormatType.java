package com.aspose.email;

/**
 * Enumerates the supported file formats.
 */
public final class FileFormatType extends com.aspose.email.system.Enum
{
    /**
     * Unknown format.
     */
    public static final int Unknown = 0;

    /**
     * MSG file format.
     */
    public static final int Msg = 1;

    /**
     * EML file format.
     */
    public static final int Eml = 2;

    /**
     * Emlx file format.
     */
    public static final int Emlx = 3;

    /**
     * iCalendar file format.
     */
    public static final int Ics = 4;

    /**
     * vCard file format.
     */
    public static final int Vcf = 5;

    /**
     * OST file format.
     */
    public static final int Ost = 6;

    /**
     * PST file format.
     */
    public static final int Pst = 7;

    /**
     * TNEF file format.
     */
    public static final int Tnef = 8;

    /**
     * MBOX file format.
     */
    public static final int Mbox = 9;

    /**
     * OFT file format.
     */
    public static final int Oft = 10;

    static
    {
        com.aspose.email.system.Enum.register(new ContentKind(FileFormatType.class, Integer.class));
    }

    private FileFormatType()
    {
    }
}
