package com.aspose.email;

/** 
 Represents the order of enumeration.
*/
@Deprecated
public final class DisplayNameOrdering extends com.aspose.email.system.Enum
{

    /** 
     Prefix, Given Name, Middle Name, Surname, Suffix, Nick Name.
    */
    public static final int PrefixFirstMiddleLastSuffix = 0;

    /** 
     Prefix, Given Name, Middle Name, Surname, Nick Name.
    */
    public static final int PrefixFirstMiddleLast = 1;

    /** 
     Given Name, Middle Name, Surname, Suffix, Nick Name.
    */
    public static final int FirstMiddleLastSuffix = 2;

    /** 
     Given Name, Middle Name, Surname, Nick Name.
    */
    public static final int FirstMiddleLast = 3;

    /** 
     Prefix, Given Name, Surname, Suffix, Nick Name.
    */
    public static final int PrefixFirstLastSuffix = 4;

    /** 
     Prefix, Given Name, Surname, Nick Name.
    */
    public static final int PrefixFirstLast = 5;

    /** 
     Given Name, Surname, Suffix, Nick Name.
    */
    public static final int FirstLastSuffix = 6;

    /** 
     Given Name, Surname, Nick Name.
    */
    public static final int FirstLast = 7;

    /** 
     Prefix, Surname, Given Name, Middle Name, Suffix, Nick Name.
    */
    public static final int PrefixLastFirstMiddleSuffix = 8;

    /** 
     Prefix, Surname, Given Name, Middle Name, Nick Name.
    */
    public static final int PrefixLastFirstMiddle = 9;

    /** 
     Surname, Given Name, Middle Name, Suffix, Nick Name.
    */
    public static final int LastFirstMiddleSuffix = 10;

    /** 
     Surname, Given Name, Middle Name, Nick Name.
    */
    public static final int LastFirstMiddle = 11;

    /** 
     Last Name Prefix, Surname, Given Name, Suffix, Nick Name.
    */
    public static final int PrefixLastFirstSuffix = 12;

    /** 
     Prefix, Surname, Given Name, Nick Name.
    */
    public static final int PrefixLastFirst = 13;

    /** 
     Surname, Given Name, Suffix, Nick Name.
    */
    public static final int LastFirstSuffix = 14;

    /** 
     Surname, Given Name, Nick Name.
    */
    public static final int LastFirst = 15;

    /** 
     Given Name, Nick Name, Surname, Suffix.
    */
    public static final int FirstName = 16;

    /** 
     Surname, Given Name, Suffix, Nick Name.
    */
    public static final int LastName = 17;
    private DisplayNameOrdering() {}

    static
    {
            com.aspose.email.system.Enum.register(new DisplayNameOrderingEnumInfo(DisplayNameOrdering.class, Integer.class));

    }
}
