package com.aspose.email;

public class SaslAuthenticatorBase {


}
