/*
 * Turns an EC MQV agreement into a symmetric key. init stores the MQV private parameters,
 * unwrapping ParametersWithRandom first. calculateAgreement takes the superclass's raw secret,
 * pads it to the curve's field byte length, and passes it with the OID and key size to the
 * supplied KDF, returning the output as a non-negative BigInteger. init must run before
 * calculateAgreement, because padSecret reads the stored curve.
 */
package com.aspose.email.internal.agreement;

import com.aspose.email.internal.crypto2.KeySizes;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9IntegerConverter;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DerivationFunction;
import org.bouncycastle.crypto.agreement.ECMQVBasicAgreement;
import org.bouncycastle.crypto.agreement.kdf.DHKDFParameters;
import org.bouncycastle.crypto.params.MQVPrivateParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

/**
 * EC MQV key agreement whose shared secret is passed through a key derivation function
 */
public class CofactorAgreement extends ECMQVBasicAgreement {
    /**
     * A dotted OID string that names the KDF's target algorithm and, through KeySizes, sets the
     * output length.
     */
    private final String algorithmOid;
    private final DerivationFunction kdf;
    /**
     * Set by init and null until init runs.
     */
    private MQVPrivateParameters privateParams;

    /**
     * Creates the agreement.
     *
     * @param kdf
     *         Key Derivation Function
     * @param algorithmOid
     *         algorithm OID
     */
    public CofactorAgreement(String algorithmOid, DerivationFunction kdf) {

        // Both arguments are checked, and each exception message comes from
        // AesTables.decryptString.
        if (algorithmOid == null) {
            throw new ArgumentNullException(com.aspose.email.internal.agreement.AesTables
                    .decryptString(""));
        }

        if (kdf == null) {
            throw new ArgumentNullException(com.aspose.email.internal.agreement.AesTables
                    .decryptString(""));
        }

        this.algorithmOid = algorithmOid;
        this.kdf = kdf;
    }

    /**
     * Initialize agreement.
     *
     * @param params
     *         agreement parameters
     */
    @Override
    public void init(CipherParameters params) {
        // The superclass gets params as passed, and only the local copy is unwrapped. The result
        // must be MQVPrivateParameters, or the cast below throws ClassCastException.
        super.init(params);
        if (com.aspose.email.internal.helpers.ArrayHelper.isInstanceOf(params, ParametersWithRandom.class)) {
            params = ((ParametersWithRandom) params).getParameters();
        }

        privateParams = (MQVPrivateParameters) params;
    }

    /**
     * Calculate agreement.
     *
     * @param pubKey
     *         public key
     * @return agreement
     */
    @Override
    public BigInteger calculateAgreement(CipherParameters pubKey) {
        BigInteger secret = super.calculateAgreement(pubKey);
        // keyLen is in bits, so if KeySizes returns 256, the KDF fills 32 bytes.
        int keyLen = KeySizes.getKeySize(algorithmOid);
        DHKDFParameters params = new DHKDFParameters(new ASN1ObjectIdentifier(algorithmOid), keyLen, padSecret(secret));
        // The KDF is given fresh parameters on every call, built from this call's secret.
        kdf.init(params);
        byte[] keyBytes = new byte[keyLen / 8];
        kdf.generateBytes(keyBytes, 0, keyBytes.length);
        // Signum 1 reads the bytes as unsigned, so a first byte of 0x80 does not make the key
        // negative.
        return new BigInteger(1, keyBytes);
    }

    // Encodes the secret with the byte length of the curve's field elements
    private byte[] padSecret(BigInteger secret) {
        // The length comes from the generator's x coordinate, 32 on a 256-bit curve, so a secret
        // whose top byte is zero still encodes to 32 bytes with a leading zero.
        int len = new X9IntegerConverter().getByteLength(privateParams.getStaticPrivateKey().getParameters().getG()
                .getAffineXCoord());
        return new X9IntegerConverter().integerToBytes(secret, len);
    }
}
