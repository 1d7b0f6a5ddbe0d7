/*
 * IV-holding algorithm parameters whose only change is the text that toString returns.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class GOST28147$AlgParams
    extends IvAlgorithmParameters
{
    @Override
    protected String engineToString()
    {
        return ARC4$Mappings$0.m("");
    }
}
