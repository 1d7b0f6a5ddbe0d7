package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Defines where the value is stored 
*/
public final class VCardValueLocation extends Enum
{
    
    /** 
     Value is in line
    */
    public static final int INLINE = 0;
    
    /** 
     Value is in file referred by URL
    */
    public static final int URL = 1;
    
    /** 
     Value is attached file - referred by CID 
    */
    public static final int CID = 2;
    
    /** 
     Value is referred by URI.
    */
    public static final int URI = 3;
    
    
    static
    {
         Enum.register(new SimpleEnum4(VCardValueLocation.class, Integer.class));
    }
    
}
