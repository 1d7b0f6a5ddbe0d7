package com.aspose.email;

import com.aspose.email.system.Enum;

/**
* Specifies the file format types
*/
public final class FileFormatType extends Enum
{
    /**
    * The unknown file type.
    */
    public static final int Unknown = 0;
    /**
    * The MSG file type.
    */
    public static final int Msg = 1;
    /**
    * The Email file type.
    */
    public static final int Eml = 2;
    /**
    * The Emlx file type.
    */
    public static final int Emlx = 3;
    /**
    * The Ics file type.
    */
    public static final int Ics = 4;
    /**
    * The Vcf file type.
    */
    public static final int Vcf = 5;
    /**
    * The Ost file type.
    */
    public static final int Ost = 6;
    /**
    * The PST file type.
    */
    public static final int Pst = 7;
    /**
    * The TNEF file type.
    */
    public static final int Tnef = 8;
    /**
    * The Mbox file type.
    */
    public static final int Mbox = 9;
    /**
    * The Oft file type.
    */
    public static final int Oft = 10;
    static {
        register(new FileFormatTypeEnumInfo(FileFormatType.class, Integer.class));
    }
    private FileFormatType() {}
}
