package com.aspose.email;

import com.aspose.email.system.Enum;

/**
* Specifies file format of outlook data file   
*/
public final class FileFormat extends Enum
{
    /**
    * The Outlook Personal Folder File (.pst) type.
    */
    public static final int Pst = 0;
    /**
    * The Outlook Offline Folder File (.ost) type.
    */
    public static final int Ost = 1;
    static {
        register(new FileFormatEnumInfo(FileFormat.class, Integer.class));
    }
    private FileFormat() {}
}
