/*
 * An AuthMethod2 subtype that stores a target host, which subclasses can read.
 */
package com.aspose.email;

public class HostAwareAuthMechanism extends AuthMethod2 {

    protected String targetHost;

    public HostAwareAuthMechanism() {
    }

    public void setTargetHost(String value) {
        this.targetHost = value;
    }

}
