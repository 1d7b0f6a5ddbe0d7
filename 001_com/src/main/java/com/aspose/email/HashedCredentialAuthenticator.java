/*
 * An AuthMethod2 subtype that adds nothing but a no-argument constructor.
 */
package com.aspose.email;

public class HashedCredentialAuthenticator extends AuthMethod2 {

    public HashedCredentialAuthenticator() {
    }

}
