package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/** 
 Holds the validation result. 
*/
public class ValidationResult
{
    private int returnCode = ValidationResponseCode.ValidationSuccess;
    
    /** 
     Gets the return code.
     
     
     @return The return code.
    */
    public int getReturnCode()
    {
        return returnCode;
    }
	/** 
	 Sets the return code.
	 
	 @param value The return code.
	*/
	public void setReturnCode(int value)
	{
		returnCode = value;
	}
	/** 
	 Gets the return message.
	 
	 
	 @return The return message.
	*/
	public String getMessage()
	{
		String message = ResourceDecoder.decodeString(new byte[0]);
		switch (returnCode)
		{
			case ValidationResponseCode.MailServerValidationError:
				message = MailServerErrorMessage;
				break;
				
			case ValidationResponseCode.DomainValidationFailed:
				message = DomainFailedMessage;
				break;
				
			case ValidationResponseCode.SyntaxValidationFailed:
				message = SyntaxFailedMessage;
				break;
				
			case ValidationResponseCode.ValidationSuccess:
				message = SuccessMessage;
				break;
				
			default:
				break;
		}
		
		if (ValidationResponseCode.ValidationSuccess != returnCode &&
			lastException != null)
		{
			message = StringUtil.concat(message, StringUtil.concatAll(new String[]{}));
		}
		
		return message;
	}
	
	/** 
	 Gets the internal exception (if any) which caused this.
	 
	 
	 @return The exception.
	*/
	public RuntimeException getLastException()
	{
		return lastException;
	}
	/** 
	 Sets the exception (if any) which caused this.
	 
	 @param value The exception.
	*/
	public void setLastException(RuntimeException value)
	{
		lastException = value;
	}

    /** 
	 Initializes a new instance of the ValidationResult class.
	 
	*/
    public ValidationResult()
    {
        this(ValidationResponseCode.ValidationSuccess);
    }
    
    /** 
     Initializes a new instance of the ValidationResult class.
     
     @param code Return code.
    */
    public ValidationResult(int code)
    {
        returnCode = code;
    }
    
    /** 
     Initializes a new instance of the ValidationResult class.
     
     @param code Return code.
     @param ex The exception which occurred.
    */
    public ValidationResult(int code, RuntimeException ex)
    {
        this.lastException = ex;
        returnCode = code;
    }
    
    private RuntimeException lastException;
    
    private String SuccessMessage = ResourceDecoder.decodeString(new byte[]{});
    private String SyntaxFailedMessage = ResourceDecoder.decodeString(new byte[]{});
    private String DomainFailedMessage = ResourceDecoder.decodeString(new byte[]{});
    private String MailServerErrorMessage = ResourceDecoder.decodeString(new byte[]{});
}
