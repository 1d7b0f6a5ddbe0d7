/*
 * Builds algorithm parameters that hold a fresh random 8-byte IV. engineInit always throws, so
 * parameters come only from engineGenerateParameters, which fills the IV from the inherited random
 * source. The parameters instance is created under the name returned by GOST28147$Shacal2$CBC.R.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.jcajce.provider.symmetric.util.BaseAlgorithmParameterGenerator;

public class RC5$AlgParamGen
    extends BaseAlgorithmParameterGenerator
{
    protected void engineInit(
        AlgorithmParameterSpec genParamSpec,
        SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        // Every call is rejected, whatever spec or random is given, so a caller cannot pick the
        // IV.
        throw new InvalidAlgorithmParameterException(org.bouncycastle.jcajce.provider.symmetric.DES$PBEWithMD2$0.T(""));
    }

    protected AlgorithmParameters engineGenerateParameters()
    {
        // Eight bytes is the length of the IV passed to IvParameterSpec below.
        byte[]  iv = new byte[8];

        // If no random source was set on the inherited field, a new SecureRandom is created and
        // stored there, so later calls reuse it.
        if (random == null)
        {
            random = new SecureRandom();
        }

        random.nextBytes(iv);

        AlgorithmParameters params;

        try
        {
            params = createParametersInstance(org.bouncycastle.jcajce.provider.symmetric.GOST28147$Shacal2$CBC.R(""));
            params.init(new IvParameterSpec(iv));
        }
        catch (Exception e)
        {
            // Only the message is passed on, so the cause and its stack trace are lost.
            throw new RuntimeException(e.getMessage());
        }

        return params;
    }
}
