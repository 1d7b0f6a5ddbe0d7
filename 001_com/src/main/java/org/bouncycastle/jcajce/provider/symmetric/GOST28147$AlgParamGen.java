/*
 * Provides GOST28147 parameter generation that refuses every initialization spec. Each generate
 * call returns parameters holding a fresh random 16-byte IV, wrapped in an AlgorithmParameters
 * object obtained from the base class.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.jcajce.provider.symmetric.util.BaseAlgorithmParameterGenerator;

public class GOST28147$AlgParamGen
    extends BaseAlgorithmParameterGenerator
{

    @Override
    protected void engineInit(
               AlgorithmParameterSpec paramSpec,
               SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        // Every call throws, whatever spec or random is passed, so spec-based initialization is
        // never possible here.
        throw new InvalidAlgorithmParameterException(
            DES$PBEWithMD2$0.T(""));
    }

    @Override
    protected AlgorithmParameters engineGenerateParameters()
    {
        byte[] iv = new byte[16];

        // Falls back to a new SecureRandom when none was set, and stores it in the inherited field
        // so later calls reuse it.
        if (random == null)
        {
            random = new SecureRandom();
        }

        random.nextBytes(iv);

        try
        {
            AlgorithmParameters params = createParametersInstance(RC5$Skipjack$ECB.d(""));
            params.init(new IvParameterSpec(iv));

            return params;
        }
        catch (Exception e)
        {
            // Only the message is kept; the original exception's type and stack trace are not
            // chained.
            throw new RuntimeException(e.getMessage());
        }
    }
}
