package com.aspose.email;

public class Pop3Exception extends AsposeException {
    private int errorCode = 2;
    
    static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 2:
                return ByteArrayStrings.decodeString(new byte[] {});
            default:
                return ByteArrayStrings.decodeString(new byte[] {});
        }
    }
    
    Pop3Exception(int errorCode) {
        super(getErrorMessage(errorCode));
        this.errorCode = errorCode;
    }
    
    /**
* Intializes a new instance of objects
*/
    public Pop3Exception() {
        this(2);
    }
    
    /**
* Initializes a new instance of objects with the specified message
*/
    public Pop3Exception(String message) {
        super(message);
    }
    
    public Pop3Exception(String format , Object ... args) {
        this(com.aspose.email.internal.util.StringHelper.format(format, args));
    }
    
    /**
* Initializes a new instance of objects with the specified message and inner exception
*/
    public Pop3Exception(String message, RuntimeException innerException) {
        super(message, innerException);
    }
    
    Pop3Exception(String error, String details) {
        super(com.aspose.email.internal.util.StringHelper.concat(new String[] {error, ByteArrayStrings.decodeString(new byte[] {}),
            com.aspose.email.internal.util.StringHelper.format(StringTable.get(""), new Object[] {details})}));
    }
}
