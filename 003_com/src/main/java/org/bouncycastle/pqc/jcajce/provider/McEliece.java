/*
 * Holds one prefix string, decoded when the class initializes.
 */
package org.bouncycastle.pqc.jcajce.provider;

public class McEliece
{
    private static final String PREFIX = ProviderStringTables.decrypt("");
}
