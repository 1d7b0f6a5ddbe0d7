/*
 * An AsposeException subtype whose constructors forward nothing, a message, or a message with its
 * cause to the base class.
 */
package com.aspose.email;

public class ReadLinesTimeoutException extends AsposeException {
	private static final long serialVersionUID = 1L;
		
    public ReadLinesTimeoutException(){
    	
    }

    public ReadLinesTimeoutException(String s) {
        super(s);

    }


    public ReadLinesTimeoutException(String s, Throwable throwable) {
        super(s, throwable);

    }
}
