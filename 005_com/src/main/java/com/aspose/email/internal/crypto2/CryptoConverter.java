/*
 * Converts between the library's own key and attribute types and Bouncy Castle structures, with no
 * state of its own. RSA and DSA providers are exported with their private values and rebuilt as
 * Bouncy Castle key pairs, and toKeyPair picks the route from the provider's type. Attribute
 * collections become an AttributeTable of DER sets and back again. A certificate selector becomes
 * a recipient entry keyed either by subject key identifier or by issuer and serial number.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.crypto7.AsymmetricAlgorithm;
import com.aspose.email.internal.crypto7.AlgorithmId;
import com.aspose.email.internal.cms2.RecipientEntry;
import com.aspose.email.internal.cryptography.AttributeEntry;
import com.aspose.email.internal.cryptography.AttributeValue;
import com.aspose.email.internal.cryptography.AttributeValueCollection;
import com.aspose.email.internal.cryptography.CertificateStore;
import com.aspose.email.internal.cryptography.DsaKeyValues;
import com.aspose.email.internal.cryptography.DsaProvider;
import com.aspose.email.internal.cryptography.RsaKeyValues;
import com.aspose.email.internal.cryptography.RsaProvider;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.formats.KeyFormat;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.keys.KeyParameter;
import com.aspose.email.internal.keys.KeyParameterFactory;
import com.aspose.email.internal.names.DistinguishedName;
import com.aspose.email.internal.selectors.CertificateSelector;
import com.aspose.email.internal.util.ByteFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;
import org.bouncycastle.crypto.params.DSAPublicKeyParameters;
import org.bouncycastle.crypto.params.DSAValidationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

public final class CryptoConverter
{
    public static KeyParameter convertFormat(KeyFormat keyFormat)
    {
        // How the encoded bytes are read is left entirely to the factory.
        return new KeyParameterFactory().create(keyFormat.getEncoded());
    }

    public static AsymmetricCipherKeyPair toKeyPairFromCspParams(RsaProvider cspParams)
    {
        // The true flag asks for an export that includes private values, which toRsaKeyPair needs
        // for the private exponent and CRT fields.
        return toRsaKeyPair(cspParams.exportRsaParameters(true).copy());
    }

    public static AsymmetricCipherKeyPair toDsaKeyPair(DsaKeyValues dsaParams)
    {
        DSAValidationParameters validationParameters = null;
        // Validation parameters are built only when a seed exists, and the counter is used only
        // together with it.
        if (dsaParams.seed != null)
        {
            validationParameters = new DSAValidationParameters(dsaParams.seed, dsaParams.counter);
        }

        // The signum 1 makes each byte array an unsigned big-endian number, so a leading byte such
        // as 0x80 gives 128 rather than a negative value.
        DSAParameters parameters =
                new DSAParameters(new BigInteger(1, dsaParams.p), new BigInteger(1, dsaParams.q), new BigInteger(1, dsaParams.g), validationParameters);

        // The public and private halves share one DSAParameters instance, so both keys refer to
        // the same domain values.
        DSAPublicKeyParameters publicKeyParameter = new DSAPublicKeyParameters(new BigInteger(1, dsaParams.y), parameters);

        DSAPrivateKeyParameters privateKeyParameter = new DSAPrivateKeyParameters(new BigInteger(1, dsaParams.x), parameters);

        return new AsymmetricCipherKeyPair(publicKeyParameter, privateKeyParameter);
    }

    public static AsymmetricCipherKeyPair toKeyPairFromProvider(DsaProvider provider)
    {
        return toDsaKeyPair(provider.exportParameters(true).copy());
    }

    public static AsymmetricCipherKeyPair toRsaKeyPair(RsaKeyValues rsaParams)
    {
        BigInteger modulus = new BigInteger(1, rsaParams.modulus);
        // Despite its name, p holds the public exponent and is used as the public exponent in both
        // keys. The prime p comes from rsaParams.p below.
        BigInteger p = new BigInteger(1, rsaParams.exponent);
        RSAKeyParameters publicKeyParameter = new RSAKeyParameters(false, modulus, p);

        // Bouncy Castle expects the arguments in the order modulus, public exponent, private
        // exponent, p, q, dP, dQ and qInv.
        RSAPrivateCrtKeyParameters privateKeyParameter =
                new RSAPrivateCrtKeyParameters(modulus, p, new BigInteger(1, rsaParams.privateExponent), new BigInteger(1, rsaParams.p), new BigInteger(1, rsaParams.q),
                        new BigInteger(1, rsaParams.dp), new BigInteger(1, rsaParams.dq), new BigInteger(1, rsaParams.inverseQ));

        return new AsymmetricCipherKeyPair(publicKeyParameter, privateKeyParameter);
    }

    public static AsymmetricCipherKeyPair toKeyPair(AsymmetricAlgorithm keyPair)
    {
        if (ArrayHelper.isInstanceOf(keyPair, RsaProvider.class))
        {
            return toKeyPairFromCspParams((RsaProvider) keyPair);
        }
        else if (ArrayHelper.isInstanceOf(keyPair, DsaProvider.class))
        {
            return toKeyPairFromProvider((DsaProvider) keyPair);
        }
        else
        {
            // Any algorithm that is neither an RSA nor a DSA provider is rejected here.
            throw new ArgumentException(CipherStrings.decryptString(""), CipherStrings.decryptString(""));
        }
    }

    public static AttributeTable toAttributeTable(CertificateStore attributes)
    {
        if (attributes == null)
        {
            // A null input gives null here, while fromAttributeTable turns null into an empty
            // store.
            return null;
        }

        ASN1EncodableVector attrEncodableVector = new ASN1EncodableVector();

        for (AttributeEntry attrEntry : (Iterable<AttributeEntry>) attributes)
        {
            Iterable entryValues = attrEntry.getValues();
            ASN1EncodableVector valueEncodableVector = new ASN1EncodableVector();

            for (AttributeValue entryAttributeValue : (Iterable<AttributeValue>) entryValues)
            {
                try
                {
                    // Each value's raw bytes must hold one ASN.1 object; a parse failure becomes
                    // CryptographicException and abandons the whole table.
                    valueEncodableVector.add(ASN1Primitive.fromByteArray(entryAttributeValue.getRawData()));
                }
                catch (IOException e)
                {
                    throw new CryptographicException(e.getMessage());
                }
            }

            // The entry's identifier string becomes the attribute's OID, and all of its parsed
            // values are wrapped in one DER set.
            attrEncodableVector.add(new Attribute(new ASN1ObjectIdentifier(attrEntry.getAlgorithmId().getValue()), new DERSet(valueEncodableVector)));
        }

        return new AttributeTable(attrEncodableVector);
    }

    public static CertificateStore fromAttributeTable(AttributeTable table) throws IOException, IOException
    {
        if (table == null)
        {
            return new CertificateStore();
        }

        CertificateStore attributes = new CertificateStore();
        // Entries come out in hash table order, so the order in the store need not match the
        // encoded order.
        for (Object tValue : table.toHashtable().entrySet())
        {
            Map.Entry<ASN1ObjectIdentifier, Attribute> entry = (Map.Entry<ASN1ObjectIdentifier, Attribute>) tValue;
            AlgorithmId algo = new AlgorithmId(entry.getKey().getId());
            AttributeValueCollection values = new AttributeValueCollection();
            for (ASN1Encodable value : entry.getValue().getAttrValues().toArray())
            {
                // Each value is re-encoded to bytes, the same raw form that toAttributeTable
                // parses.
                values.add(new AttributeValue(value.toASN1Primitive().getEncoded()));
            }
            attributes.add(new AttributeEntry(algo, values));
        }
        return attributes;
    }

    public static RecipientEntry encodeName(CertificateSelector name)
    {
        // A subject key identifier takes priority even when issuer and serial number are also
        // present.
        if (name.getSubjectKeyIdentifier() != null)
        {
            TextBuilder tb = new TextBuilder();
            // the first two bytes of the key identifier are skipped
            for (int i = 2; i < name.getSubjectKeyIdentifier().length; i++)
            {
                // Each byte is formatted with a pattern from Resources and the pieces are joined.
                // An identifier of two bytes or fewer gives an empty string.
                String str = ByteFormatter.format(name.getSubjectKeyIdentifier()[i], Resources.getString(""));
                tb.append(str);
            }
            // type 2: identified by key identifier
            return new RecipientEntry(2, tb.toString());
        }
        else if(name.getIssuer() != null && name.getSerialNumber() != null)
        {
            TextBuilder tb = new TextBuilder();
            // toByteArray is two's complement, so a serial whose high bit is set gains a leading
            // zero byte; 128 gives {0x00, 0x80}, and that zero byte is formatted too.
            for (int i = 0; i < name.getSerialNumber().toByteArray().length; i++)
            {
                String str = ByteFormatter.format(name.getSerialNumber().toByteArray()[i], Resources.getString(""));
                tb.append(str);
            }
            // type 1: identified by issuer and serial number
            return new RecipientEntry(1, ArrayHelper.box(new DistinguishedName(name.getIssuer().toString(), tb.toString())));
        }

        // A selector with neither a key identifier nor both issuer and serial number cannot be
        // encoded.
        throw new NotImplementedException();
    }
}
