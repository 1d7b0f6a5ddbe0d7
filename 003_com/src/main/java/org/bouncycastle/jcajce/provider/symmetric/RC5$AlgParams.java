/*
 * IV-based algorithm parameters whose string form comes from the string decoder in
 * RC5$GOST28147$KeyGen.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class RC5$AlgParams
    extends IvAlgorithmParameters
{
    protected String engineToString()
    {
        return RC5$GOST28147$KeyGen.decryptString("");
    }
}
