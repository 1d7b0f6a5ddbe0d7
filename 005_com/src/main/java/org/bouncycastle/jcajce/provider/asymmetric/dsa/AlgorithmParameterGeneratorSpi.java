/*
 * Generates DSA domain parameters through the JCA. engineInit checks and records the key size and
 * randomness source. engineGenerateParameters picks the prime and subgroup sizes from that size,
 * runs the Bouncy Castle generator, and wraps p, q and g in an AlgorithmParameters object. Sizes
 * up to 1024 use the generator's default digest; larger sizes use SHA-256.
 */
package org.bouncycastle.jcajce.provider.asymmetric.dsa;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.DSAParametersGenerator;
import org.bouncycastle.crypto.params.DSAParameterGenerationParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.jcajce.provider.asymmetric.util.BaseAlgorithmParameterGeneratorSpi;

public class AlgorithmParameterGeneratorSpi
    extends BaseAlgorithmParameterGeneratorSpi
{
    protected SecureRandom random;
    /**
     * Stays at 1024 if engineInit is never called, and random is then created on first generation.
     */
    protected int strength = 1024;
    protected DSAParameterGenerationParameters   params;

    protected void engineInit(
        int              strength,
        SecureRandom     random)
    {
        // Accepts 512 to 3072 bits. Up to 1024 the size must be a multiple of 64 (960 passes, 1000
        // fails); above that it must be a multiple of 1024, so only 2048 and 3072 pass there.
        if (strength < 512 || strength > 3072)
        {
            throw new InvalidParameterException(DSAUtil$DSASigner$dsa224.x(""));
        }

        if (strength <= 1024 && strength % 64 != 0)
        {
            throw new InvalidParameterException(DSAUtil$DSASigner$dsa224.x(""));
        }
        else if (strength > 1024 && strength % 1024 != 0)
        {
            throw new InvalidParameterException(DSAUtil$DSASigner$dsa224.x(""));
        }

        this.strength = strength;
        this.random = random;
    }

    /**
     * Rejects every parameter spec, so only the size-based init configures this generator.
     */
    protected void engineInit(
        AlgorithmParameterSpec genParamSpec,
        SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        throw new InvalidAlgorithmParameterException(AlgorithmParameterGeneratorSpi$DSASigner$stdDSA.p(""));
    }

    protected AlgorithmParameters engineGenerateParameters()
    {
        DSAParametersGenerator pGen;

        if (strength <= 1024)
        {
            pGen = new DSAParametersGenerator();
        }
        else
        {

            pGen = new DSAParametersGenerator(new SHA256Digest());
        }

        // The created source is stored in the field and reused by later calls.
        if (random == null)
        {
            random = new SecureRandom();
        }

        // 1024 bits uses a 160-bit q and larger sizes a 256-bit q, both with certainty 80 and
        // recorded in params. Smaller sizes use the three-argument init with certainty 20 and
        // leave params unchanged.
        if (strength == 1024)
        {
            params = new DSAParameterGenerationParameters(1024, 160, 80, random);
            pGen.init(params);
        }
        else if (strength > 1024)
        {
            params = new DSAParameterGenerationParameters(strength, 256, 80, random);
            pGen.init(params);
        }
        else
        {
            pGen.init(strength, 20, random);
        }

        DSAParameters p = pGen.generateParameters();

        // This local shadows the params field.
        AlgorithmParameters params;
        try
        {
            params = createParametersInstance(DSAUtil$DSASigner$dsa224.x(""));
            params.init(new DSAParameterSpec(p.getP(), p.getQ(), p.getG()));
        }
        catch (Exception e)
        {
            // Only the failure's message is kept; the caught exception is not attached as the
            // cause.
            throw new RuntimeException(e.getMessage());
        }

        return params;
    }
 
}
