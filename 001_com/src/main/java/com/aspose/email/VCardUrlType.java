package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Defines VCard URL type.
*/
public final class VCardUrlType extends Enum
{
    
    /** 
     No type information.
     
    */
    public static final int None = 0;
    
    /** 
     Home
     
    */
    public static final int HOME = 1;
    
    /** 
     Work
     
    */
    public static final int WORK = 2;
    
    
    static
    {
         Enum.register(new SimpleEnum3(VCardUrlType.class, Integer.class));
    }
}
