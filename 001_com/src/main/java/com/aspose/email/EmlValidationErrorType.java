package com.aspose.email;

/**
  
  List of types for EML validation errors.
*/
public final class EmlValidationErrorType extends com.aspose.email.system.Enum
{
    static {
        com.aspose.email.system.Enum.register(new EmlValidationErrorTypeEnum(EmlValidationErrorType.class, Integer.class));
    }
    
    private EmlValidationErrorType() {}
    
    /**
      Message structure has errors.
    */
    public static final int MessageStructureError = 0;
    /**
      Email address has errors.
    */
    public static final int EmailAddressError = 1;
    /**
      Transfer encoding has errors.
    */
    public static final int TransferEncodingError = 2;
}
