package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Defines Versions of VCard format
*/
public final class VCardVersion extends Enum
{
    
    /** 
     VCard 2.1 format
     
    */
    public static final int V21 = 0;
    
   
    
    static
    {
         Enum.register(new SimpleEnum1(VCardVersion.class, Integer.class));
    }
}
