/*
 * Holds a mechanism's answer: value is sent to the server, logText is logged instead.
 */
package com.aspose.email;

public class AuthenticationResponse {

    protected String logText;

    protected Object value;

    public String getLogText() {
        return logText;
    }

    public Object getValue() {
        return value;
    }

}
