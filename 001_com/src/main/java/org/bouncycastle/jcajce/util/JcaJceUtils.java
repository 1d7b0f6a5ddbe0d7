/*
 * Moves algorithm parameters to and from ASN.1, first trying a named encoding format and then
 * falling back to the default one, and maps digest OIDs to algorithm names. Every name and format
 * string comes from h, which seeds on the class and method that call it, so moving or renaming
 * these methods changes the strings produced.
 */
package org.bouncycastle.jcajce.util;

import java.io.IOException;
import java.security.AlgorithmParameters;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers;

public class JcaJceUtils
{
    private JcaJceUtils()
    {
        super();
    }

    public static ASN1Encodable extractParameters(AlgorithmParameters params)
        throws IOException
    {
        ASN1Primitive baseEnc;
        // Any exception, whether the named format is unsupported or its bytes fail to parse, leads
        // to the default encoding; a failure there goes to the caller.
        try
        {
            baseEnc = ASN1Primitive.fromByteArray(params.getEncoded(JcaJceUtils$BCJcaJceHelper.h("")));
        }
        catch (Exception e)
        {
            baseEnc = ASN1Primitive.fromByteArray(params.getEncoded());
        }

        return baseEnc;
    }

    public static void loadParameters(AlgorithmParameters params, ASN1Encodable sParams)
        throws IOException
    {
        try
        {
            // If init with the named format throws, params is initialised again from the same DER
            // bytes, this time without a format.
            params.init(sParams.toASN1Primitive().getEncoded(), JcaJceUtils$BCJcaJceHelper.h(""));
        }
        catch (Exception e)
        {
            params.init(sParams.toASN1Primitive().getEncoded());
        }
    }

    public static String getDigestAlgName(ASN1ObjectIdentifier digestAlgOID)
    {
        // Known OIDs return names from h; each test calls equals on the constant, so a null OID
        // fails every test and then throws at getId.
        if (PKCSObjectIdentifiers.md5.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (OIWObjectIdentifiers.idSHA1.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (NISTObjectIdentifiers.id_sha224.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (NISTObjectIdentifiers.id_sha256.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (NISTObjectIdentifiers.id_sha384.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (NISTObjectIdentifiers.id_sha512.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (TeleTrusTObjectIdentifiers.ripemd128.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (TeleTrusTObjectIdentifiers.ripemd160.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (TeleTrusTObjectIdentifiers.ripemd256.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }
        else if (CryptoProObjectIdentifiers.gostR3411.equals(digestAlgOID))
        {
            return JcaJceUtils$BCJcaJceHelper.h("");
        }

        return digestAlgOID.getId();
    }
}
