package org.bouncycastle.jcajce.provider.asymmetric;

public class DSA
{
    private static final String PREFIX = DSA$ElGamal.decode("");
}
