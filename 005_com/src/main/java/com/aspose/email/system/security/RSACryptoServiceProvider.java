/*
 * Wraps a ManagedRsa key in a provider that adds padding modes, PKCS#1 signing and verification,
 * key export and import, and optional storage of the key in a key container. Every constructor
 * goes through initialize. It sets the legal key sizes, creates the key, registers a key-generated
 * handler and sets up the container. When CspParameters are given, it loads the container and
 * imports any stored XML key. onKeyChanged writes the key to the container as XML once persistence
 * is on, and dispose removes a container key that was loaded or saved but is not meant to persist.
 */
package com.aspose.email.system.security;

import com.aspose.email.internal.crypto.ManagedRsa;
import com.aspose.email.internal.crypto.CspBlobConverter;
import com.aspose.email.internal.crypto.KeyContainerStore;
import com.aspose.email.internal.crypto.Pkcs1Signature;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.cryptography.HashAlgorithm;
import com.aspose.email.internal.cryptography.KeySizes;
import com.aspose.email.internal.cryptography.RsaAlgorithm;
import com.aspose.email.internal.cryptography.RsaOaepKeyExchangeDeformatter;
import com.aspose.email.internal.cryptography.RsaOaepKeyExchangeFormatter;
import com.aspose.email.internal.cryptography.RsaPkcs1KeyExchangeDeformatter;
import com.aspose.email.internal.cryptography.RsaPkcs1KeyExchangeFormatter;
import com.aspose.email.internal.cryptography.RsaParameters;
import com.aspose.email.internal.cryptography.CspKeyContainerInfo;
import com.aspose.email.internal.cryptography.CspParameters;
import com.aspose.email.internal.cryptography.KeyExchangeDeformatter;
import com.aspose.email.internal.cryptography.KeyExchangeFormatter;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.io.Stream;

public final class RSACryptoServiceProvider
    extends
    RsaAlgorithm
{
    /**
     * Holds the key itself; every encrypt, decrypt, export and import goes through it, and PKCS#1
     * signing reaches it through getManagedRsa.
     */
    private ManagedRsa rsa;
    private KeyContainerStore keyContainer;
    /**
     * Starts true and is not changed anywhere in this class, so exportParameters never refuses
     * private export here.
     */
    private boolean exportable = true;
    private boolean persistKeyInCsp;
    /**
     * True once the key was read from or written to the container; it stops onKeyChanged from
     * saving a second time and makes dispose remove the container entry.
     */
    private boolean keyFromXml;
    private boolean disposed;
    private static final HeaderKeyTable algorithmLookup = new HeaderKeyTable(StringDecoder
        .decodeString(""), StringDecoder.decodeString(""), StringDecoder
            .decodeString(""), StringDecoder.decodeString(""),
            StringDecoder.decodeString(""));

    public RSACryptoServiceProvider()
    {
        // With no size given, the key is 1024 bits.
        initialize(1024, null);
    }

    public RSACryptoServiceProvider(CspParameters parameters)
    {
        initialize(1024, parameters);
    }

    public RSACryptoServiceProvider(int keySize)
    {
        initialize(keySize, null);
    }

    public RSACryptoServiceProvider(int keySize, CspParameters parameters)
    {
        initialize(keySize, parameters);
    }

    private void initialize(int keySize, CspParameters parameters)
    {
        // The legal sizes (384 to 16384 bits in steps of 8) are filled in before the base setter
        // is called with the requested size.
        this.LegalKeySizesValue = new KeySizes[] { new KeySizes(384, 16384, 8) };
        super.setKeySize(keySize);
        // rsa is still null here, so getKeySize returns the base KeySizeValue just set, and the
        // key is created at that size.
        this.rsa = new ManagedRsa(this.getKeySize());
        this.rsa.keyGenerated.add(new KeyGeneratedHandler(this));
        // Persistence starts on only when the caller supplied parameters.
        this.persistKeyInCsp = parameters != null;
        if (parameters == null) {
            // Without caller parameters the container is built but never loaded, so no stored key
            // is read.
            CspParameters _parameters = new CspParameters(1);
            this.keyContainer = new KeyContainerStore(_parameters);
            return;
        }
        this.keyContainer = new KeyContainerStore(parameters);
        boolean kc_key_exists = this.keyContainer.load();
        // If bit value 8 of the flags is set, a container with no stored key is an error instead
        // of a reason to start with a fresh key.
        if ((parameters.getFlags() & 8) != 0 && !kc_key_exists) {
            throw new CryptographicException(StringDecoder.decodeString(""));
        }
        if (this.keyContainer.getKeyValue() != null) {
            // Set before the import so that onKeyChanged, if the import reaches it, does not write
            // the same key back.
            this.keyFromXml = true;
            this.fromXmlString(this.keyContainer.getKeyValue());
        }
    }

    @Override
    public String getKeyExchangeAlgorithm()
    {
        return StringDecoder.decodeString("");
    }

    @Override
    public int getKeySize()
    {
        // Falls back to the base field while rsa is still null, which is the case during
        // initialize.
        if (rsa == null)
            return this.KeySizeValue;
        else
            return rsa.getKeySize();
    }

    public boolean getPersistKeyInCsp()
    {
        return this.persistKeyInCsp;
    }

    public void setPersistKeyInCsp(boolean value)
    {
        this.persistKeyInCsp = value;
        // Turning persistence on saves the current key at once by calling onKeyChanged directly;
        // turning it off leaves the stored key in place.
        if (this.persistKeyInCsp == true) {
            this.onKeyChanged(this.rsa, null);
        }
    }

    /** The key and its raw RSA operations (for the PKCS#1 signatures). */
    public ManagedRsa getManagedRsa()
    {
        return this.rsa;
    }

    public boolean getPublicOnly()
    {
        return this.rsa.isPublicOnly();
    }

    @Override
    public String getSignatureAlgorithm()
    {
        return StringDecoder.decodeString("");
    }

    /**
     * Both branches wrap the same key; fOAEP only picks OAEP or PKCS#1 v1.5 padding for the key
     * exchange.
     */
    public byte[] decrypt(byte[] rgb, boolean fOAEP)
    {
        KeyExchangeDeformatter expr = null;
        if (fOAEP) {
            expr = new RsaOaepKeyExchangeDeformatter(this.rsa);
        }
        else {
            expr = new RsaPkcs1KeyExchangeDeformatter(this.rsa);
        }
        return expr.decryptKeyExchange(rgb);
    }

    @Override
    public byte[] decryptValue(byte[] rgb)
    {
        // Raw decryption is refused with CryptographicException whenever the key reports it cannot
        // decrypt.
        if (this.rsa.canDecryptValue()) {
            return this.rsa.decryptValue(rgb);
        }
        throw new CryptographicException(StringDecoder.decodeString(""));
    }

    public byte[] encrypt(byte[] rgb, boolean fOAEP)
    {
        KeyExchangeFormatter expr = null;
        if (fOAEP) {
            expr = new RsaOaepKeyExchangeFormatter(this.rsa);
        }
        else {
            expr = new RsaPkcs1KeyExchangeFormatter(this.rsa);
        }
        return expr.createKeyExchange(rgb);
    }

    @Override
    public byte[] encryptValue(byte[] rgb)
    {
        return this.rsa.encryptValue(rgb);
    }

    @Override
    public RsaParameters exportParameters(boolean includePrivateParameters)
    {
        if (includePrivateParameters) {
            if (!this.exportable) {
                throw new CryptographicException(StringDecoder.decodeString(""));
            }
        }
        return this.rsa.exportParameters(includePrivateParameters);
    }

    @Override
    public void importParameters(RsaParameters parameters)
    {
        this.rsa.importParameters(parameters.copy());
    }

    /**
     * A hash can be named by string, passed as an instance, or passed as a Class. A Class is
     * instantiated through its no-argument constructor, and any failure is rethrown wrapped in
     * RuntimeException. Null raises ArgumentNullException and any other type raises
     * ArgumentException.
     */
    private HashAlgorithm resolveHashAlgorithm(Object obj)
    {
        if (obj == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        }
        HashAlgorithm hash = null;
        if (obj instanceof String) {
            hash = HashAlgorithm.create((String) obj);
        }
        else if (obj instanceof HashAlgorithm) {
            hash = (HashAlgorithm) obj;
        }
        else if (obj instanceof Class) {
            try {
                hash = (HashAlgorithm) ((Class) obj).newInstance();
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        else {
            throw new ArgumentException(StringDecoder.decodeString(""));
        }
        return hash;
    }

    public byte[] signData(byte[] buffer, Object halg)
    {
        if (buffer == null)
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        // Signs the whole buffer by handing offset 0 and the full length to the ranged overload.
        return this.signData(buffer, 0, buffer.length, halg);
    }

    public byte[] signData(Stream inputStream, Object halg)
    {
        HashAlgorithm hash = this.resolveHashAlgorithm(halg);
        // The stream is hashed first, and only the digest and the hash object go to
        // Pkcs1Signature.sign.
        return Pkcs1Signature.sign(this, hash, hash.computeHash(inputStream));
    }

    public byte[] signData(byte[] buffer, int offset, int count, Object halg)
    {
        HashAlgorithm hash = this.resolveHashAlgorithm(halg);
        return Pkcs1Signature.sign(this, hash, hash.computeHash(buffer, offset, count));
    }

    /**
     * Finds algName among the five names in algorithmLookup and returns the name paired with its
     * index. Any other index, a miss included, throws CryptographicException with algName at the
     * start of the message.
     */
    private String mapAlgorithmName(String algName)
    {
        String str;

        switch (algorithmLookup.indexOf(algName)) {
            case 0:
                str = StringDecoder.decodeString("");
                break;
            case 1:
                str = StringDecoder.decodeString("");
                break;
            case 2:
                str = StringDecoder.decodeString("");
                break;
            case 3:
                str = StringDecoder.decodeString("");
                break;
            case 4:
                str = StringDecoder.decodeString("");
                break;
            default:
                throw new CryptographicException(algName +
                    StringDecoder.decodeString(""));
        }
        return str;
    }

    public byte[] signHash(byte[] rgbHash, String algName)
    {
        if (rgbHash == null)
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        // A null algName skips the lookup and signs with a fixed default hash name.
        String str = algName == null ? StringDecoder.decodeString("") :
            this.mapAlgorithmName(algName);
        return Pkcs1Signature.sign(this, HashAlgorithm.create(str), rgbHash);
    }

    public boolean verifyData(byte[] buffer, Object halg, byte[] signature)
    {
        if (buffer == null)
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        if (signature == null)
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        HashAlgorithm hash = this.resolveHashAlgorithm(halg);
        // Hashes the whole buffer, then checks the signature against that digest with the same
        // hash.
        return Pkcs1Signature.verify(this, hash, hash.computeHash(buffer), signature);
    }

    public boolean verifyHash(byte[] rgbHash, String algName, byte[] signature)
    {
        if (rgbHash == null)
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        if (signature == null)
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        String str = algName == null ? StringDecoder.decodeString("") :
            this.mapAlgorithmName(algName);
        return Pkcs1Signature.verify(this, HashAlgorithm.create(str), rgbHash, signature);
    }

    @Override
    protected void dispose(boolean disposing)
    {
        // The disposed flag makes a second dispose do nothing; the disposing argument is not used.
        if (!this.disposed) {
            // The container entry is removed only when it holds this key and persistence is off.
            if ((this.keyFromXml) && (!this.persistKeyInCsp)) {
                this.keyContainer.remove();
            }
            if (this.rsa != null) {
                rsa.clear();
            }
            disposed = true;
        }
    }

    private void onKeyChanged(Object sender, EventArgs e)
    {
        // Saves the private part too unless the key is public-only. Setting keyFromXml afterwards
        // means only the first change is written.
        if ((this.persistKeyInCsp) && (!this.keyFromXml)) {
            this.keyContainer.setKeyValue(this.toXmlString(!this.rsa.isPublicOnly()));
            this.keyContainer.save();
            this.keyFromXml = true;
        }
    }

    public CspKeyContainerInfo getCspKeyContainerInfo()
    {
        // Builds a new info object from the container's parameters on each call.
        return new CspKeyContainerInfo(this.keyContainer.getParameters());
    }

    public byte[] exportCspBlob(boolean includePrivateParameters)
    {
        byte[] blob = null;
        if (includePrivateParameters) {
            // The converter reads the key from this provider, so the private blob needs a key that
            // has its private part.
            blob = CspBlobConverter.toPrivateKeyBlob(this);
        }
        else {
            blob = CspBlobConverter.toPublicKeyBlob(this);
        }
        // key algorithm id: RSA key exchange
        blob[5] = -92;
        return blob;
    }

    public void importCspBlob(byte[] keyBlob)
    {
        if (keyBlob == null)
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        // The blob is parsed into a separate provider, and its parameters are copied into this
        // one.
        RsaAlgorithm keyService = CspBlobConverter.fromKeyBlob(keyBlob);
        if (keyService instanceof RSACryptoServiceProvider) {
            // When the parsed key is this class, private parameters are exported only if it has
            // them.
            boolean needPrivate = !((RSACryptoServiceProvider)keyService).
                getPublicOnly();
            this.importParameters(keyService.exportParameters(needPrivate).copy().copy());
        }
        else {
            try {
                // For any other type, private export is tried first; any exception drops to a
                // public-only import.
                this.importParameters(keyService.exportParameters(true).copy().copy
                    ());
            }
            catch (Exception ex) {
                this.importParameters(keyService.exportParameters(false).copy().
                    copy());
            }
        }
    }
}
