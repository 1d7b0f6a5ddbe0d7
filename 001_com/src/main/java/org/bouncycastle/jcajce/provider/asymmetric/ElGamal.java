/*
 * Holds a PREFIX constant whose value comes from DSTU4145$DH.j.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class ElGamal
{
    private static final String PREFIX = DSTU4145$DH.j("");
}
