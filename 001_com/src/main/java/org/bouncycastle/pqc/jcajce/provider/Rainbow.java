/*
 * Holds a single name that RainbowStrings decodes when the class initializes.
 */
package org.bouncycastle.pqc.jcajce.provider;

public class Rainbow
{
    private static final String PREFIX = RainbowStrings.decodeString("");

    public Rainbow()
    {
    }
}
