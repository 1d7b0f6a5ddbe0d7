/*
 * Wraps one parsed certificate record (CertificateInfo) and exposes its issuer, subject, validity
 * dates, serial number, signature algorithm, extensions and keys. loadFromBytes first lets the
 * base class keep the raw bytes, then parses either a single certificate or a bundle, optionally
 * password-protected, from which it takes the first certificate and the first key. Most accessors
 * throw CryptographicException while no record is loaded, and several cache derived objects in
 * fields that reset clears. getExtensionText scans the issuer or subject DER tree for
 * key-identifier entries and decodes their value, and describe builds a multi-line text from the
 * other accessors.
 */
package com.aspose.email.internal.cipher;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.cms.CertificateBundle;
import com.aspose.email.internal.cms.CertificateInfo;
import com.aspose.email.internal.crypto7.AlgorithmId;
import com.aspose.email.internal.crypto7.AsymmetricAlgorithm;
import com.aspose.email.internal.crypto7.IntegerCodec;
import com.aspose.email.internal.crypto7.RsaAlgorithm;
import com.aspose.email.internal.crypto7.SymmetricAlgorithm2;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.security.RsaManaged;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.util.EnvironmentInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.NullReferenceException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

/**
 * Represents an X.509 certificate.
 * 
 */
public class Certificate extends CertificateBase
{
	/** 
	 Initializes a new instance of the Certificate class.
	*/
	public Certificate()
	{
        
        // Leaves the record unset, so every accessor that checks for a loaded record throws until
        // a load succeeds.
        certificate=null;
	}
    
    private boolean disposed;
    private PublicKey publicKey;
    private String alias = StringHelper.EMPTY;
    private String serialNumberHex;
    private Extensions extensions;
    private DistinguishedName issuer;
    private DistinguishedName subject;
    private AlgorithmId signatureAlgorithm;
    /**
     * Parsed record behind all accessors; null means nothing is loaded. The cached fields above
     * are derived from it and must be cleared with it, as reset does.
     */
    private CertificateInfo certificate;
    /**
     * Built once at class load with an empty argument list and shared by every not-loaded check.
     */
    private static String notInitializedMessage = (StringHelper.format(StringDecoder.decode(""), new Object[]{}));

	public Certificate(byte[] data)
	{
        // No password: a direct parse is tried first and the bundle parse second; if both fail, a
        // CryptographicException is thrown.
        loadFromBytes(data,(String)null,0);
	}
	public Certificate(byte[] data, String password)
	{
        // With a password the bundle parse comes first; if it fails, the direct parse runs and its
        // own exception is not wrapped.
        loadFromBytes(data,password,0);
	}
	
	public Certificate(CertificateBase data)
	{
	    super(data);
	    // Needs the base to already hold raw bytes, since the record is parsed from them rather
	    // than copied.
	    certificate = new CertificateInfo(super.getRawBytes());
	}
		
	public PublicKey getPublicKey()
	{
	    if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        // Built on first use and returned unchanged on later calls until reset drops it.
        if(publicKey == null)
            publicKey = new PublicKey(certificate);
	    
	    return publicKey;
	}
	
	public boolean hasPrivateKey()
	{
	    // False both when there is no key and when getPrivateKey hides a runtime failure, but it
	    // still throws when nothing is loaded.
	    return (getPrivateKey() != null);
	}
	
	public DistinguishedName getIssuer()
	{
	    if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        if(issuer == null)
            issuer = new DistinguishedName(certificate.getIssuerNode().getBytes());
        
        return issuer;
	}
	
	public DateTime getNotBefore()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        return certificate.getNotBefore().toLocalTime();
	}
	
    public DateTime getNotAfter()
    {
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        return certificate.getNotAfter().toLocalTime();
    }
	
	public SymmetricAlgorithm2 getPrivateKey()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        try
        {
            // The RSA slot is checked before the general asymmetric slot, so a key in the RSA slot
            // hides one in the other.
            if (certificate.getRsaKey() != null)
            {
                RSACryptoServiceProvider wr = TypeCasts.tryCast(certificate.getRsaKey(), RSACryptoServiceProvider.class);
                // Known RSA types report a public-only key directly, and such a key counts as no
                // private key.
                if (wr != null)
                    return wr.getPublicOnly() ? null : wr;
                RsaManaged wr2 = TypeCasts.tryCast(certificate.getRsaKey(), RsaManaged.class);
                if (wr2 != null)
                    return wr2.isPublicOnly() ? null : wr2;
                // For other RSA types the export with private parameters serves as a probe: if it
                // throws, the catch below returns null; otherwise the key is returned.
                certificate.getRsaKey().exportParameters(true);
            return certificate.getRsaKey();
            }
            if (certificate.getAsymmetricKey() == null)
                return null;
            RsaAlgorithm wr1 = TypeCasts.tryCast(certificate.getAsymmetricKey(), RsaAlgorithm.class);
            if (wr1 != null)
                return wr1.isKeyAvailable()?null:wr1;
            certificate.getAsymmetricKey().exportKey(true);
            return certificate.getAsymmetricKey();
        }
        catch (RuntimeException ex)
        {
            // Any runtime failure from the probes is reported as the absence of a private key, not
            // as an error.
            return null;
        }
	}
	
	public void setPrivateKey(SymmetricAlgorithm2 value)
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        // Null clears both key slots. A non-null value is tested for RSA first, so it lands in the
        // RSA slot when that test passes; types matching neither test are rejected.
        if (value == null)
        {
            certificate.setRsaKey((com.aspose.email.internal.cryptography.RsaAlgorithm) null);
            certificate.setAsymmetricKey((AsymmetricAlgorithm) null);
        }
        else if (TypeCasts.isInstanceOf(value, com.aspose.email.internal.cryptography.RsaAlgorithm.class))
            certificate.setRsaKey((com.aspose.email.internal.cryptography.RsaAlgorithm) value);
        else if (TypeCasts.<AsymmetricAlgorithm> isInstanceOf(value, AsymmetricAlgorithm.class))
            certificate.setAsymmetricKey((AsymmetricAlgorithm) value);
        else
            throw new NotSupportedException();
	}
	
	public Extensions getExtensions()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        // Created lazily. If creation fails the field stays null, so the next call tries again and
        // throws again.
        if (extensions == null)
        {
            try
            {
                extensions = new Extensions(certificate);
            }
            catch (RuntimeException wr)
            {
                // The parse error is kept as the cause of the CryptographicException.
                throw new CryptographicException(StringHelper.format(ConstantNames.decryptString(""), new Object[] {}), 
                    wr);
            }
        }
        
        return extensions;
	}
	
	public byte[] getRawData()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        // Returns the bytes kept by the base during loading, not a re-encoding of the parsed
        // record.
        return super.getRawBytes();
	}
	
	public String getSerialNumber()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        if (serialNumberHex == null)
        {
            TextBuilder sw = new TextBuilder();

            byte[] sn = certificate.getSerialNumber();

            // Bytes are visited from last to first, so stored bytes [b0, b1, b2] are appended as
            // b2, b1, b0, each formatted by NumberParser.format. The result is cached after the
            // first call.
            for (int i = sn.length-1; i>=0; i--)
            {
                sw.appendString(NumberParser.format(sn[i], AesStringDecoder.decode("")));
            }

            serialNumberHex = sw.toString();
        }
        
        return serialNumberHex;
	}
	
	public AlgorithmId getSignatureAlgorithm()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        if (signatureAlgorithm == null)
            signatureAlgorithm = new AlgorithmId(certificate.getSignatureAlgorithm());
        
        return signatureAlgorithm;
	}
	
	public DistinguishedName getSubject()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        if (subject == null)
            subject = new DistinguishedName(certificate.getSubjectNode().getBytes());
        
        return subject;
	}
	
	public String getIdentifier()
	{
	    return super.getIdentifierString();
	}
	
	public int getVersion()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        return certificate.getVersion();
	}

	public String getExtensionText(int extension, boolean useIssuer)
	{
	    // Selector 0 finds the subject key identifier with a fallback, 1 the authority key
	    // identifier, 3 the subject key identifier without fallback; 2, 4 and 5 give empty text
	    // and any other value throws ArgumentException. useIssuer picks the issuer tree instead of
	    // the subject tree.
	    switch(extension)
	    {
            case 2:
                return "";
                
            case 1:
            {
                DerNode seq = findOidNode(authorityKeyIdOid, useIssuer ? certificate.getIssuerNode() : certificate.getSubjectNode());
                if (seq != null)
                    return decodeNodeText(seq);

                return StringHelper.EMPTY;
            }
            case 3:
            {
                if (certificate == null)
                    throw new NullReferenceException();

                DerNode seq = findOidNode(subjectKeyIdOid, useIssuer ? certificate.getIssuerNode() : certificate.getSubjectNode());
                if (seq != null)
                    return decodeNodeText(seq);

                return StringHelper.EMPTY;
            }
            case 4:
                return "";
                
            case 5:
                return "";
             
            case 0:
            {
                if (certificate == null)
                    throw new CryptographicException(notInitializedMessage);

                DerNode root = useIssuer ? certificate.getIssuerNode() : certificate.getSubjectNode();

                DerNode seq = findOidNode(subjectKeyIdOid, root);
                if (seq != null)
                    return decodeNodeText(seq);

                if (root.getCount() == 0) return StringHelper.EMPTY;

                // Si no ha encontrado el OID intentamos obtener la extension
                // en el ultimo item de extensiones
                DerNode extensionSeq = root.getItem(root.getCount() - 1);
                // An empty last item gives empty text rather than an index error.
                if (extensionSeq.getCount() == 0) return StringHelper.EMPTY;

                // decodeNodeText needs exactly two children, so a last item whose first child has
                // another count also yields empty text.
                return decodeNodeText(extensionSeq.getItem(0));
            }
	    }
	    
	    throw new ArgumentException(AesStringDecoder.decode(""));
	} 

    private DerNode findOidNode(byte[] oidBytes, DerNode node)
    {
        // Two-level scan: each child of node, then each of its children that has exactly two items
        // and whose first item's value equals oidBytes. The first match in document order wins; no
        // match returns null.
        if (node.getCount() == 0) return null;
        for (int i = 0; i < node.getCount(); i++)
        {
            DerNode extensions = node.getItem(i);
            for (int j = 0; j < extensions.getCount(); j++)
            {
                DerNode seq = extensions.getItem(j);
                
                // select the oid
                if (seq.getCount() != 2) continue;
                DerNode oid = seq.getItem(0);
                if (oid != null)
                {
                    if (oid.valueEquals(oidBytes)) return seq;
                }
            }
        }

        return null;
    }

    private String decodeNodeText(DerNode node)
    {
        // The second child holds the value; any other child count yields empty text.
        if (node.getCount() != 2) return StringHelper.EMPTY;

        DerNode extensionValues = node.getItem(1);

        // Si el DerNode valor de la extension esta vacio
        if (extensionValues.getValue() == null || extensionValues.getValue().length == 0) return StringHelper.EMPTY;

        // Si el contenido esta en Unicode
        if (TypeCasts.castTo(Byte.valueOf(extensionValues.getTag()), 6) == (byte)30)
        {
            TextBuilder extension = new TextBuilder();
            // When the tag reads as 30 (the ASN.1 BMPString tag), only odd-index bytes are kept,
            // which is the low byte of each big-endian 16-bit unit: bytes 00 41 00 42 give "AB".
            // High bytes are dropped.
            for (int i = 1; i < extensionValues.getValue().length; i += 2)
            {
                extension.appendChar(TypeCasts.toChar(Byte.valueOf(extensionValues.getValue()[i]), 6));
            }

            return extension.toString();
        }
        else // En otro caso se lee la extension como UTF8
        {
            // Every other tag is read as UTF-8 over the whole value.
            return Encoding.getUtf8().getString(extensionValues.getValue());
        }
    }
	
	private void loadFromCollection(byte[] data, String password)
	{
        CertificateBundle collection = password == null ? new CertificateBundle(data) : 
                                          new CertificateBundle(data,password);
        
        // Only the first certificate of the bundle is kept; an empty bundle leaves the record
        // null.
        if (collection.getCertificates().size()>0)
            certificate = collection.getCertificates().get(0);
        else
            certificate = null;
        
        if (collection.getKeys().size()>0)
        {
            // The first key is offered to both slots; tryCast gives null for a slot whose type it
            // does not match, so only the matching slot is filled.
            certificate.setRsaKey(TypeCasts.tryCast(collection.getKeys().get_Item(0), com.aspose.email.internal.cryptography.RsaAlgorithm.class));
            certificate.setAsymmetricKey(TypeCasts.tryCast(collection.getKeys().get_Item(0), AsymmetricAlgorithm.class));
        }
	}
	
	/** 
	 Loads the specified raw data.
	 
	 @param data The data to load in the certificate.
	 @param password The certificate password.
	 @param attributes The certificate attributes.
	*/
	@Override
	public void loadFromBytes(byte[] data, String password, int attributes)
	{
	    // The base stores the bytes first, so getRawData returns the input even when parsing falls
	    // back to the bundle path.
	    super.loadFromBytes(data,password,attributes);
	    
	    if(password == null)
	    {
            try{
                certificate = new CertificateInfo(data);
            }
            catch(RuntimeException ex)
            {
                try
                {
                    loadFromCollection(data,null);
                }
                catch(RuntimeException wr)
                {
                    // The bundle failure, not the earlier direct-parse failure, becomes the cause.
                    throw new CryptographicException(StringHelper.format(ConstantNames.decryptString(""), new Object[]{}), 
                            wr) ;
                }
            }
	    }
        else
        {
            try
            {
                loadFromCollection(data,password);
            }
            catch(RuntimeException ex)
            {
                certificate = new CertificateInfo(data);
            }
        }
	}
	
	@Override
	public void reset()
	{
	    // Clears the record and every cached value so a later load cannot return issuer, subject
	    // or keys from the previous certificate; the base is reset last.
	    certificate = null;
	    disposed = false;
	    publicKey = null;
	    alias = StringHelper.EMPTY;
        serialNumberHex = null;
        extensions = null;
        issuer = null;
        subject = null;
        signatureAlgorithm = null;
        
        super.reset();
	}
	
	@Override
	public String toString()
	{
        if(certificate == null)
            return AesStringDecoder.decode("");
        
        // Uses the base class's detailed description, not the override below.
        return super.describe(true);
	}
	
	/** 
	 Describes the certificate.
	 
	@param detailed True to show a detailed certificate description.
	 @return Informational message.
	*/
	@Override
	public String describe(boolean detailed)
	{
        if(certificate == null)
            return AesStringDecoder.decode("");
        
        // A non-detailed request is answered with the base class's detailed text.
        if(detailed == false)
            return super.describe(true);
        
        // This value is passed as the first format argument to each line below and appended at the
        // end as the line break.
        String newLine = EnvironmentInfo.getAgentName();
        TextBuilder sb = new TextBuilder();
		sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine,
                                TypeCasts.box(Integer.valueOf(this.getVersion()))});

		sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine,
                                getSubjectName()});
		
        sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine,
                                getIssuerName()});
        
        sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine,
                                getSerialNumberString()});
        
        sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine,
                                TypeCasts.box(this.getNotAfter())});

        sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine,
                                TypeCasts.box(this.getNotBefore())});
        
        sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine,
                                getIdentifier() });
        
        sb.appendFormat(AesStringDecoder.decode(""), new Object[] {
                                newLine, 
                                getSignatureAlgorithm().getOid(),
                                getSignatureAlgorithm().getName()});
        
        // The key type picks a fixed label below; keys that are neither RSA nor asymmetric are
        // shown with their own toString.
        SymmetricAlgorithm2 key = getExtensions().getKey();
        
        sb.appendFormat(AesStringDecoder.decode(""), 
                        new Object[]{newLine});
        
        if(TypeCasts.isInstanceOf(key,com.aspose.email.internal.cryptography.RsaAlgorithm.class))
            sb.appendString(AesStringDecoder.decode(""));
        else if(TypeCasts.isInstanceOf(key,AsymmetricAlgorithm.class))
            sb.appendString(AesStringDecoder.decode(""));
        else
            sb.appendString(key.toString());
        
        sb.appendFormat(AesStringDecoder.decode(""), 
                                    new Object[]{newLine, 
                                                    TypeCasts.box(Integer.valueOf(key.getKeySize()))});
        // The encoded key value bytes and then the encoded parameter bytes are written through
        // appendHex.
        appendHex(sb, getExtensions().getEncodedKeyValue().getBytes());        
        
        sb.appendFormat(AesStringDecoder.decode(""), 
                new Object[]{newLine}); 
        appendHex(sb, getExtensions().getEncodedParameters().getBytes());
        sb.appendString(newLine);
        
        return sb.toString();
	}

    private static void appendHex(TextBuilder sb, byte[] array)
    {
        // A null array writes nothing; otherwise a separator goes between bytes but not after the
        // last, so three bytes give b0, sep, b1, sep, b2.
        if (array == null) return;
        for(int i = 0;i<array.length;i++)
        {
                sb.appendString(NumberParser.format(array[i], ConstantNames.decryptString("")));
            if (i < (array.length - 1))
                sb.appendString(ConstantNames.decryptString(""));
        }
    }
    /**
     * Byte patterns that findOidNode compares against the value of a pair's first child.
     */
    static byte[] subjectKeyIdOid = new byte[] {};
    static byte[] authorityKeyIdOid = new byte[] {};
    private static byte[] reservedOid = new byte[] {};
	
	public boolean validate()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);
        
        // The validator is created by name; an object of another type causes a ClassCastException
        // at this cast.
        Validator validator = ((Validator) IntegerCodec.createFromName(StringDecoder.decode(""))); 
        
        if(!validator.check(this))
            return false;
        
        return true;
	}
	
	public CertificateInfo getCertificate()
	{
	    // Unlike the other accessors this does no check and may return null; callers get the
	    // shared record itself.
	    return certificate;
	}

	/** The certificate's issuer, extensions and public key, as the CMS envelope code reads them. */
	public com.aspose.email.internal.pki.CertificateInfo getCertificateInfo()
	{
        if(certificate == null)
            throw new CryptographicException(notInitializedMessage);

	    // A new wrapper is built on every call from the record's toJava conversion.
	    return new com.aspose.email.internal.pki.CertificateInfo(certificate.toJava());
	}
}
