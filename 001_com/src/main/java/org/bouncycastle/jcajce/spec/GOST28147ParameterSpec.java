package org.bouncycastle.jcajce.spec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.util.Arrays;

/**
 * A parameter specification for GOST-28147 algorithms which allows an encryption set to be
 * specified.
 */
public class GOST28147ParameterSpec
    implements AlgorithmParameterSpec
{
    private byte[] iv = null;
    private byte[] sBox = null;

    private static Map oidMappings = new HashMap();

    static
    {
        oidMappings.put(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_A_ParamSet, RepeatedSecretKeySpec$SkeinParameterSpec$Builder.B(""));
        oidMappings.put(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_B_ParamSet, RepeatedSecretKeySpec$SkeinParameterSpec$Builder.B(""));
        oidMappings.put(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_C_ParamSet, RepeatedSecretKeySpec$SkeinParameterSpec$Builder.B(""));
        oidMappings.put(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_D_ParamSet, RepeatedSecretKeySpec$SkeinParameterSpec$Builder.B(""));
    }

    /**
     * Base constructor - S-BOX only.
     * 
     * @param sBox S-Box for algorithm
     */
    public GOST28147ParameterSpec(
        byte[] sBox)
    {
        this.sBox = new byte[sBox.length];

        System.arraycopy(sBox, 0, this.sBox, 0, sBox.length);   // defensive copy
    }

    /**
     * Base constructor - S-BOX and iv.
     * 
     * @param sBox S-Box for algorithm
     * @param iv initialisation vector.
     */
    public GOST28147ParameterSpec(
        byte[] sBox,
        byte[] iv)
    {
        this(sBox);
        
        this.iv = new byte[iv.length];

        System.arraycopy(iv, 0, this.iv, 0, iv.length); // defensive copy
    }

    /**
     * Constructor that builds an S-BOX parameter specification using the
     * name of the S-BOX.
     * 
     * @param sBoxName the name of the S-Box
     */
    public GOST28147ParameterSpec(
        String sBoxName)
    {
        this.sBox = GOST28147Engine.getSBox(sBoxName);
    }

    /**
     * Base constructor - S-BOX and iv.
     *
     * @param sBoxName the name of the S-Box
     * @param iv initialisation vector.
     */
    public GOST28147ParameterSpec(
        String sBoxName,
        byte[] iv)
    {
        this(sBoxName);

        this.iv = new byte[iv.length];

        System.arraycopy(iv, 0, this.iv, 0, iv.length); // defensive copy
    }

    /**
     * Base constructor - S-BOX and iv.
     *
     * @param sBoxID the ObjectIdentifier associated with the SBOX
     * @param iv initialisation vector.
     */
    public GOST28147ParameterSpec(
        ASN1ObjectIdentifier sBoxID,
        byte[] iv)
    {
        this(getName(sBoxID));

        this.iv = Arrays.clone(iv);
    }

    /**
     * Return the S-Box block represented by this spec.
     * 
     * @return the S-Box block.
     */
    public byte[] getSbox()
    {
        return sBox;
    }

    /**
     * Return the initialisation vector/nounce associated with this spec
     * if one is present.
     * 
     * @return the initialisation vector, null if one is not present.
     */
    public byte[] getIV()
    {
        if (iv == null)
        {
            return null;
        }

        byte[] tmp = new byte[iv.length];

        System.arraycopy(iv, 0, tmp, 0, tmp.length); // defensive copy

        return tmp;
    }

    private static String getName(ASN1ObjectIdentifier sBoxID)
    {
        String name = (String) oidMappings.get(sBoxID);

        if (name == null)
        {
            throw new IllegalArgumentException(RepeatedSecretKeySpec$SkeinParameterSpec$Builder.B("")  + sBoxID);
        }

        return name;
    }
}
