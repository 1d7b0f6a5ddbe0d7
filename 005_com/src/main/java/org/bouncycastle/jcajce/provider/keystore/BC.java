package org.bouncycastle.jcajce.provider.keystore;

public class BC
{
    private static final String PREFIX = BC$PKCS12.decrypt("");
}
