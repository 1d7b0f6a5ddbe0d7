/*
 * Generates algorithm parameters holding a fresh 8-byte random IV. Initialising with a parameter
 * spec is refused, so generation uses only the inherited random source. A new SecureRandom is
 * supplied when none has been set.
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
        // Any spec is rejected, whatever its type.
        throw new InvalidAlgorithmParameterException(RC6$AlgParams$0.e(""));
    }

    protected AlgorithmParameters engineGenerateParameters()
    {
        byte[] iv = new byte[8];

        // The created SecureRandom is kept in the inherited field, so later calls reuse it.
        if (random == null)
        {
            random = new SecureRandom();
        }

        random.nextBytes(iv);
        
        try
        {
            // Any failure here, from lookup or init, is rethrown unchecked with only its message
            // text.
            AlgorithmParameters params = createParametersInstance(RC6$AlgParams$0.e(""));
            params.init(new IvParameterSpec(iv));
            
            return params;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e.getMessage());
        }
    }
}
