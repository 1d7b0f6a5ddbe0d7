/*
 * Keeps a host name, set through setHost, in a protected field for subclasses.
 */
package com.aspose.email;

public class CredentialNormalizingAuthenticator extends AuthMethod2 {

    protected String host;

    public CredentialNormalizingAuthenticator() {
    }

    public void setHost(String value) {
        this.host = value;
    }

}
