package com.aspose.email;

public class TokenAuthMechanism extends AuthMethod2 {

    public TokenAuthMechanism() {
    }

}
