package com.aspose.email;

import com.aspose.email.system.Enum;

/**
*
* Determines the server version being used.
*/
public final class ExchangeVersion extends Enum
{
    /**
    * Enable the Exchange 2007 server version functionality.
    */
    public static final int Exchange2007 = 0;
    /**
    * Enable the Exchange 2007 SP1 server version functionality.
    */
    public static final int Exchange2007_SP1 = 1;
    /**
    * Enable the Exchange 2010 server version functionality.
    */
    public static final int Exchange2010 = 2;
    /**
    * Enable the Exchange 2010 SP1 server version functionality.
    */
    public static final int Exchange2010_SP1 = 3;
    /**
    * Enable the Exchange 2010 SP2 server version functionality.
    */
    public static final int Exchange2010_SP2 = 4;
    /**
    * Enable the Exchange 2013 server version functionality.
    */
    public static final int Exchange2013 = 5;
    /**
    * Enable the Exchange 2013 SP1 server version functionality.
    */
    public static final int Exchange2013_SP1 = 6;
    /**
    * Enable the Exchange 2016 server version functionality.
    */
    public static final int Exchange2016 = 7;
    static {
        register(new ExchangeVersionEnumInfo(ExchangeVersion.class, Integer.class));
    }
    private ExchangeVersion() {}
}
