/*
 * IV algorithm parameters for Skipjack; engineToString returns the string from
 * CAST6$CAST6$ECB.decryptString.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class Skipjack$AlgParams
        extends IvAlgorithmParameters {

    @Override
    protected String engineToString() {
        return CAST6$CAST6$ECB.decryptString("");
    }

}
