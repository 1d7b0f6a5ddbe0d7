package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.arrays.ValueConverter;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

public class RsaKeyUtil
{
    public static boolean isWindows()
    {
        return System.getProperty(StringDecoder.decodeString("")).toUpperCase().indexOf(StringDecoder.decodeString("")) >= 0;
    }

    // URL of the class file with the class's own resource path cut off
    private static String getClassRootUrl(Class clazz)
    {
        String resourceName = StringDecoder.decodeString("") + clazz.getName().replace('.', '/') + StringDecoder.decodeString("");
        String url = clazz.getResource(resourceName).toString();
        String decoded = url;
        try
        {
            decoded = URLDecoder.decode(url, StringDecoder.decodeString(""));
        }
        catch (UnsupportedEncodingException uee)
        {
            throw new RuntimeException(uee);
        }
        return decoded.substring(0, decoded.length() - resourceName.length());
    }

    public static String getClassRootPath(Class clazz)
    {
        String location = getClassRootUrl(clazz);
        int start = location.indexOf('/');
        // on Windows the path starts one character after the first slash
        if (isWindows())
        {
            ++start;
        }
        int end = location.length();
        if ((location.startsWith(StringDecoder.decodeString(""))) || location.startsWith(StringDecoder.decodeString("")) || location.startsWith(StringDecoder.decodeString("")))
        {
            end = location.lastIndexOf('/');
        }
        return location.substring(start, end);
    }

    /** 
     * create RSA public key instance from modulus and exponent.
     * @param strModulus BASE64-encoded string including modulus
     * @param strExponent BASE64-encoded string including exponent
     * @return RSA public key instance created with BASE64 encoded string
     * @throws Exception
     */
    public static PublicKey createPublicKey(String strModulus, String strExponent) throws Exception
    {
        // with BASE64 encoding of modulus and exponent, RSA public key can be
        // created
        // #1 decode modulus (this key itself is Big Endian Octet String)
        byte[] decB64Mod = ValueConverter.decodeBase64(strModulus);
        // #2 decode exponent
        byte[] decB64Exp = ValueConverter.decodeBase64(strExponent);
        // #3 to convert this octet string to Java big number, it needs to be
        // handled as 'positive' integer
        byte[] decB64ModI = stripLeadingZeros(decB64Mod);
        byte[] decB64ExpI = stripLeadingZeros(decB64Exp);
        // BigInteger(int signum, byte[] magnitude) with signum 1 reads the
        // bytes as a 'positive' integer.
        BigInteger m = new BigInteger(1, decB64ModI);
        BigInteger e = new BigInteger(1, decB64ExpI);
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(m, e);
        KeyFactory factory = KeyFactory.getInstance(StringDecoder.decodeString(""));
        PublicKey publicKey = factory.generatePublic(keySpec);
        return publicKey;
    }

    private static byte[] stripLeadingZeros(byte[] octetString)
    {
        // leading 0x00 bytes are stripped
        int indexOfLSZeros = -1;
        for (int i=0; (i < octetString.length) && (octetString[i] == 0x00); i++)
        {
            indexOfLSZeros = i;
        }
        // if leading ZERO bytes are found, strip them.
        // in other words, ignoring them.
        byte[] bytesLs = octetString;
        if ((++indexOfLSZeros) > 0)
        {
            bytesLs = new byte[octetString.length - indexOfLSZeros];
            System.arraycopy(octetString, indexOfLSZeros, bytesLs, 0, bytesLs.length);
        }
        return bytesLs;
    }
}
