package com.aspose.email;

import com.aspose.email.internal.globalization.Culture;
import com.aspose.email.system.DateTime;

/** 
 Contains requested constants and metadata of the current distribution. */
public final class BuildVersionInfo
{
    /** 
     The major product version. */
    public static final int PRODUCT_MAJOR = 17;
    /** 
     The minor product version. */
    public static final int PRODUCT_MINOR = 3;
    /** 
     The file version. */
    public static final String FILE_VERSION = FieldConstants.VERSION;
    /** 
     The assembly version of product. */
    public static final String ASSEMBLY_VERSION = FieldConstants.VERSION;
    /** 
     The product release date. */
    public static final DateTime RELEASE_DATE = DateTime.parse(FieldConstants.RELEASE_DATE,
            Culture.get(StringExtensions.decode(new byte[]{}))).Clone();
    /** 
     The product name. */
    public static final String PRODUCT = FieldConstants.PRODUCT_NAME;

    private BuildVersionInfo()
    {
    }
}
