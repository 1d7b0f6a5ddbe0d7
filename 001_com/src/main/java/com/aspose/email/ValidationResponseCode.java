package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Defines what is going on with our validation.
*/
public final class ValidationResponseCode extends Enum
{
    
    /** 
     Validation Success.
    */
    public static final int ValidationSuccess = 0;
    
    /** 
     Error in Validating the Syntax.
    */
    public static final int SyntaxValidationFailed = -1;
    
    /** 
     Error in Validating the Domain.
    */
    public static final int DomainValidationFailed = -2;
    
    /** 
     Error in Validating the Mail servers.
    */
    public static final int MailServerValidationError = -3;
    
    
    static
    {
         Enum.register(new NegativeEnum(ValidationResponseCode.class, Integer.class));
    }
    private ValidationResponseCode() {}
    
}
