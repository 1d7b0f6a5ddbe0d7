/*
 * Exception for a failed web request that carries an integer status and an optional WebResponse;
 * only constructors set them, and the getters read them back.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.net.WebResponse;

/**Serves as the top-level exception for failed requests.
 * */
public class WebException extends InvalidOperationException
{

    /**
     * Stays null unless the four-argument constructor supplies one.
     */
    private WebResponse response;
    /**
     * Constructors that take no status leave it at 16.
     */
    private int status = 16;
    public WebException() {
    	super();  	
    }
    public WebException(String message) {
        super(message);
    }

    public WebException(String message, Exception cause) {
        super(message, cause);
    }

    public WebResponse getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The response stays null in this form.
     */
    public WebException(String message, int status) {
        super(message);
        this.status = status;
    }

    public WebException(String message, Exception cause, int status) {
        super(message, cause);
        this.status = status;
    }

    public WebException(String message, Exception cause, int status, WebResponse response) {
        super(message, cause);
        this.status = status;
        this.response = response;
    }
}
