/*
 * Supplies one prime-field curve's domain parameters through X9ECParametersHolder's
 * createParameters hook: C returns hex text for p, a, b, the order n and the cofactor h, the curve
 * is built from them and passed through configureCurve, and the base point is decoded from one
 * more C result.
 */
package org.bouncycastle.asn1.teletrust;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.util.encoders.Hex;

final class TeleTrusTNamedCurves$2 extends X9ECParametersHolder
{
    @Override
    protected X9ECParameters createParameters()
    {
        // Each value is parsed base 16; text that is not hex makes the constructor throw
        // NumberFormatException.
        BigInteger p = new BigInteger(TeleTrusTObjectIdentifiers$TeleTrusTObjectIdentifiers.C(""), 16);
        BigInteger a = new BigInteger(TeleTrusTObjectIdentifiers$TeleTrusTObjectIdentifiers.C(""), 16);
        BigInteger b = new BigInteger(TeleTrusTObjectIdentifiers$TeleTrusTObjectIdentifiers.C(""), 16);
        BigInteger n = new BigInteger(TeleTrusTObjectIdentifiers$TeleTrusTObjectIdentifiers.C(""), 16);
        BigInteger h = new BigInteger(TeleTrusTObjectIdentifiers$TeleTrusTObjectIdentifiers.C(""), 16);

        ECCurve curve = TeleTrusTNamedCurves.configureCurve(new ECCurve.Fp(p, a,
            b, n, h));
        return new X9ECParameters(
            curve,
            curve.decodePoint(Hex.decode(TeleTrusTObjectIdentifiers$TeleTrusTObjectIdentifiers.C(""))),
            n, h);
    }
}
