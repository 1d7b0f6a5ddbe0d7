package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
    Defines policy for email address validation.
*/
public final class ValidationPolicy extends Enum
{
    
    /** 
     The validator verify an email address for syntax only.    
    */
    public static final int SyntaxOnly = 0;
    
    /** 
     The email address will be validated for domain too.
    */
    public static final int SyntaxAndDomain = 1;
    
	/**
	 The email address will be validated by mail server too.
	 
	*/	
    @Deprecated
    public static final int MailServer = 2;
    
    
    static
    {
         Enum.register(new SimpleEnum3Alt(ValidationPolicy.class, Integer.class));
    }
    private ValidationPolicy() {}
}
