/*
 * Wraps a CMS SignedData message: load parses encoded bytes into the content, the embedded
 * certificates and one SignerInfo per signer; sign adds a signer through the generator,
 * regenerates the SignedData and records a SignerInfo for the new signature; verify checks each
 * signer against a matching certificate and can also build a PKIX chain; getEncoded returns the
 * current structure's encoding. The parser field holds the current SignedData and is replaced on
 * every sign, while certificates, signerInfos, contentInfo and detached carry state between calls.
 * sign needs content, from the two-argument constructor or from load, and getEncoded needs a prior
 * load or sign.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.agreement.CmsConverter;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.asn1.Asn1Element;
import com.aspose.email.internal.asn1x509.X509CertificateStructure;
import com.aspose.email.internal.asn1x509.X509Extension;
import com.aspose.email.internal.certificates.CertificateHolder;
import com.aspose.email.internal.cmsdata.ProcessableByteArray;
import com.aspose.email.internal.cmsdata.SignedData;
import com.aspose.email.internal.cmsdata.SignedDataGenerator;
import com.aspose.email.internal.cmsdata.SignerId;
import com.aspose.email.internal.cmsdata.SignerInformation;
import com.aspose.email.internal.cryptography.CryptoConfig;
import com.aspose.email.internal.cryptography.HashProvider;
import com.aspose.email.internal.cryptography.Oid;
import org.bouncycastle.util.encoders.Hex;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.identity.X509IssuerSerial;
import com.aspose.email.internal.net.ConnectionStream;
import com.aspose.email.internal.objects.Operators;
import com.aspose.email.internal.stores.X509CollectionStore;
import com.aspose.email.internal.stores.X509CollectionStoreParameters;
import com.aspose.email.internal.stores.X509Store;
import com.aspose.email.internal.resource.ResourceResolver;
import com.aspose.email.internal.x509.X509Certificate;
import com.aspose.email.internal.x509.X509CertificateCollection;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.math.BigInteger;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/** 
 <para>Represents a SignedCms type content informations.</para>
*/
public final class CmsSignature
{
	/** 
	 <para>Gets the certificates object.</para>
	*/
	public X509CertificateCollection getCertificates()
	{
		// Returns the field itself, not a copy, so sign's addition of the signing certificate is
		// visible to callers holding this collection.
		return certificates;
	}

	/** 
	 <para>Gets the content info in this SignedCms object.</para>
	*/
	public ContentInfo getContentInfo()
	{
		// If no content was specified, fall back to an empty content of the default type.
		if (contentInfo == null)
		{
			// The created default is stored in the field, so later calls return this same instance
			// instead of building a new one.
			Oid contentType = new Oid(ExceptionMessages.get(""));
			contentInfo = new ContentInfo(contentType, new byte[]{});
		}

		return contentInfo;
	}

	/** 
	 <para>Verifies signatures for all SignerInfo objects in a signed message.</para>
	*/
	public void verify(boolean verifySignatureOnly)
	{
		// A null extra collection means only the certificates embedded in the message are
		// candidates.
		verifyWith(null, verifySignatureOnly);
	}

	/** 
	 <para>Verifies signatures for all SignerInfo objects in a signed message.</para>
	*/
	public void verifyWith(X509CertificateCollection certificates, boolean verifySignatureOnly)
	{
		verifySigners(certificates, verifySignatureOnly);
	}

	/** 
	 <para>Verifies the digital signatures on all SignerInfo objects in the SignedCms object using the X509Certificate2Collection
	 to be used for chain building.</para>
	 @param extraStore The X509Certificate2Collection object used to resolve the signing certificate.
	 @param verifySignatureOnly When false, each signing certificate's chain is validated as well.
	*/
	private void verifySigners(X509CertificateCollection extraStore, boolean verifySignatureOnly)
	{
		try
		{
			// Candidate certificates start as those embedded in the parsed message.
			X509Store signers = parser.getCertificates(Strings.decode(""));
			// With extra certificates, a new store is built holding the extra ones first, then the
			// embedded ones, and it replaces the embedded store for both lookup and chain
			// building.
			if (extraStore != null && extraStore.size() > 0)
			{
				List collection = new ArrayList();
				for (X509Certificate tempCert : extraStore)
				{
					collection.add(CmsConverter.toCertificateHolder(tempCert));
				}
				for (CertificateHolder tempCertEncoded : (ICollection<CertificateHolder>) signers.getMatches(null))
				{
					collection.add(tempCertEncoded);
				}
				signers = new X509CollectionStore(com.aspose.email.system.collections.ArrayList.fromJava(collection));
			}
			// Signers are checked in order, and the first failure throws, so later signers are not
			// examined.
			for (SignerInformation si : (ICollection<SignerInformation>) parser.getSignerInfos().getSigners())
			{
				ICollection certsToTry;
				// A signer named by subject key identifier is matched by comparing the hex of
				// encodeCertificate's result for each candidate with the identifier value; other
				// signers use the store's own selector on the signer id.
				if (si.getSignerId().getSubjectKeyIdentifier() != null)
				{
					CertificateId certifId = CmsConverter.toCertificateId(si.getSignerId());
					List matches = new ArrayList();
					for (CertificateHolder certEnc : (ICollection<CertificateHolder>) signers.getMatches(null))
					{
						// toHex is called with reverse false, so bytes keep their original order
						// in the compared string.
						if (StringUtil.equals(toHex(encodeCertificate(new X509CertificateStructure(certEnc.getEncoded())), false), (java.lang.String)certifId.getValue()))
						{
							matches.add(certEnc);
						}
					}
					certsToTry = com.aspose.email.system.collections.ArrayList.fromJava(matches);
				}
				else
				{
					certsToTry = signers.getMatches(si.getSignerId());
				}
				// Only the first candidate from the iterator is tried against the signature; any
				// further matches are not consulted.
				IEnumerator ee = certsToTry.iterator();
				ee.hasNext();
				CertificateHolder signerCertificate = (CertificateHolder) ee.next();
				if (!si.verify(signerCertificate))
				{
					throw new CryptographicException(Strings.decode(""));
				}
				// Chain validation runs only after the signature itself has verified, and only
				// when verifySignatureOnly is false.
				if (!verifySignatureOnly)
				{
					validateChain(signerCertificate, signers);
				}
			}
		}
		catch (Exception e)
		{
			// Every exception, including the signature failure thrown above and PKIX path-building
			// errors, is rethrown as a CryptographicException that keeps only the message text.
			throw new CryptographicException(e.getMessage());
		}
	}

	/** 
	 <para>Builds and validates (PKIX, without revocation checks) the certificate's chain up to a trust anchor of the
	 Java runtime's default trust store, taking intermediate certificates from the store; throws when there is none.</para>
	*/
	private static void validateChain(CertificateHolder certificate, X509Store store) throws java.security.GeneralSecurityException
	{
		// Trust anchors are the issuers accepted by the platform's trust manager, each with no
		// name constraints.
		Set<TrustAnchor> anchors = new HashSet<TrustAnchor>();
		for (java.security.cert.X509Certificate issuer : ConnectionStream.platformTrustManager().getAcceptedIssuers())
		{
			anchors.add(new TrustAnchor(issuer, null));
		}
		List intermediates = new ArrayList();
		// Every certificate in the store, the signer's own included, is offered to the path
		// builder as a possible intermediate.
		for (CertificateHolder cert : (ICollection<CertificateHolder>) store.getMatches(null))
		{
			intermediates.add(new X509Certificate(cert.getEncoded()).toJava());
		}
		X509CertSelector target = new X509CertSelector();
		target.setCertificate(new X509Certificate(certificate.getEncoded()).toJava());
		PKIXBuilderParameters parameters = new PKIXBuilderParameters(anchors, target);
		// With revocation disabled, no CRL or OCSP lookups happen, so a revoked certificate can
		// still yield a path.
		parameters.setRevocationEnabled(false);
		parameters.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(intermediates)));
		// The built path is discarded; the method's only outcome is returning normally or throwing
		// when no path to an anchor exists.
		CertPathBuilder.getInstance("PKIX").build(parameters);
	}

	/** 
	 <para>Computes a signature for a SignedCms object using the specified CmsSigner
	 object.</para>
	 @param signer The CmsSigner object that contains the signing information.
	*/
	public void sign(SigningParameters signer)
	{
		// Content must exist before signing, and the signer must carry a certificate, whose
		// private key is used below.
		if (contentInfo == null)
		{
			throw new CryptographicException(ExceptionMessages.get(""));
		}
		if (signer.getCertificate() == null)
		{
			throw new CryptographicException(ExceptionMessages.get(""));
		}
		try
		{
			// Once a message exists, a fresh generator is seeded with its signers and
			// certificates, so regeneration keeps the earlier signatures alongside the new one.
			if (parser != null)
			{
				generator = new SignedDataGenerator();
				generator.addSigners(parser.getSignerInfos());
				generator.addCertificates(parser.getCertificates(ExceptionMessages.get("")));

			}
			X509Certificate signingCertificate = signer.getCertificate();
			CertificateHolder certEnc = CmsConverter.toCertificateHolder(signingCertificate);
			AsymmetricKeyParameter privateKey = CmsConverter.toKeyPair(signingCertificate.getPrivateKey()).getPrivate();
			generator.addSigner(privateKey, certEnc, signer.getDigestAlgorithm().getValue(), CmsConverter.toAttributeTable(signer.getSignedAttributes()), CmsConverter.toAttributeTable(signer.getUnsignedAttributes()));
			// Keeps the public certificate collection in step with the message, adding the signing
			// certificate only once.
			if (!getCertificates().contains(signingCertificate))
			{
				getCertificates().add(signingCertificate);
			}
			IList tmpCerts = new com.aspose.email.system.collections.ArrayList();
			tmpCerts.addItem(certEnc);
			if (signer.getCertificates() != null)
			{
				for (X509Certificate cert : signer.getCertificates())
				{
					tmpCerts.addItem(CmsConverter.toCertificateHolder(cert));
				}
			}
			if (parser != null)
			{
				for (CertificateHolder oldCert : (ICollection<CertificateHolder>) parser.getCertificates(ExceptionMessages.get("")).getMatches(null))
				{
					// Certificates already in the old message were added to the generator at the
					// seeding step, so they are dropped here to avoid adding them twice.
					if (tmpCerts.contains(oldCert))
					{
						tmpCerts.removeItem(oldCert);
					}
				}
			}

			X509Store crtStore = ResourceResolver.resolve(ExceptionMessages.get(""), new X509CollectionStoreParameters(tmpCerts));
			generator.addCertificates(crtStore);
			// return with embedded signatures
			parser = generator.generate(new ProcessableByteArray(contentInfo.getContent()),!detached);
			SignerInformation si = null;
			CertificateId certif = null;
			X509Certificate signingCertificate2 = signer.getCertificate();
			// The new structure holds old and new signers, so the new signer is found by matching
			// it against the signing certificate.
			for (SignerInformation tempSi : (ICollection<SignerInformation>) parser.getSignerInfos().getSigners())
			{
				SignerId signerIdentifier = tempSi.getSignerId();
				// Issuer names are compared as X500Name values, and serials as uppercase hex of
				// the BigInteger's two's-complement bytes; for example serial 128 gives bytes 00
				// 80 and so the string "0080".
				if (signerIdentifier.getIssuer() != null && signingCertificate2.getIssuer() != null)
				{
					X500Name issuer = X500Name.getInstance(signerIdentifier.getIssuer());
					X500Name issuer2 = X500Name.getInstance(signingCertificate2.getCertificateStructure().getIssuer().toAsn1Object());
					if (issuer.equals(issuer2) && signerIdentifier.getSerialNumber() != null && signingCertificate2.getSerialNumber() != null)
					{
						BigInteger serial = signerIdentifier.getSerialNumber();
						java.lang.String id = Hex.toHexString(serial.toByteArray()).toUpperCase();
						if (id.equals(signingCertificate2.getSerialNumber().toUpperCase()))
						{
							si = tempSi;
							X509IssuerSerial issuerSerial = new X509IssuerSerial(signingCertificate2.getIssuer(), signingCertificate2.getSerialNumber());
							certif = new CertificateId(1, issuerSerial);
							break;
						}

					}
				}
				// Otherwise match by the computed key identifier.
				if (signerIdentifier.getSerialNumber() == null)
				{
					continue;
				}
				// In this branch the signer's serial number, as uppercase hex, is compared with
				// the uppercase hex of encodeCertificate's result for the signing certificate.
				byte[] data = encodeCertificate(signingCertificate2.getCertificateStructure());
				certif = new CertificateId(2, Hex.toHexString(data).toUpperCase());
				BigInteger subjectCertificateId = signerIdentifier.getSerialNumber();
				java.lang.String certificateHexString = Hex.toHexString(subjectCertificateId.toByteArray()).toUpperCase();
				java.lang.String computedHexId = Hex.toHexString(data).toUpperCase();
				if (certificateHexString.equals(computedHexId))
				{
					si = tempSi;
					certif = new CertificateId(2, Hex.toHexString(data).toUpperCase());
					break;
				}
			}
			// If no signer in the regenerated message matches the signing certificate, signing
			// fails even though parser has already been replaced.
			if (si == null)
			{
				throw new CryptographicException(ExceptionMessages.get(""));
			}
			// The record takes the signature bytes from the regenerated message and starts with an
			// empty collection of child signers.
			SignerInfo newSigner = new SignerInfo(certif, signingCertificate2, signer.getDigestAlgorithm(), new SignerInfoCollection(), signer.getSignedAttributes(), signer.getUnsignedAttributes(), si.getSignature(), si);
			// Appended after any SignerInfo objects created by load, so the collection grows by
			// one per successful sign.
			signerInfos.add(newSigner);
		}
		catch (Exception e)
		{
			// All failures, including the precondition-style throws inside this block, surface as
			// CryptographicException carrying only the message.
			throw new CryptographicException(e.getMessage());
		}
	}

	/** 
	 <para>Returns the value of the certificate extension, or a hash of the encoded public key
	 information when the extension is missing.</para>
	*/
	private static byte[] encodeCertificate(X509CertificateStructure bcCertificate)
	{
		// When the looked-up extension exists, its octets are parsed as ASN.1 and the inner value
		// is returned without hashing.
		X509Extension extension = bcCertificate.getExtensions().getExtension(Strings.decode(""));
		if (extension != null)
		{
			return new Asn1Element(extension.getValue().getOctets()).getValue();
		}
		// Fallback to SPKI hash method.

		Asn1Element seq = new Asn1Element((byte)0x30);
		Asn1Element ths = seq.add(new Asn1Element((byte)0x30));
		ths.add(new Asn1Element(CryptoConfig.encodeOid(bcCertificate.getPublicKeyAlgorithm())));
		ths.add(new Asn1Element(bcCertificate.getPublicKeyParameters()));
		byte[] tmp = bcCertificate.getPublicKey();
		// Add padding.

		byte[] bits = new byte[tmp.length + 1];
		Array.copy(Array.boxing(tmp), 0, Array.boxing(bits), 1, tmp.length);
		seq.add(new Asn1Element((byte)0x03, bits));
		return HashProvider.create().computeHash(seq.getBytes());
	}
	/** 
	 <para>Decodes SignedCms message represented by a byte array.</para>
	*/
	public void load(byte[] encodedMessage)
	{
		// A null message is rejected before any parsing or state change.
		if (encodedMessage == null)
		{
			throw new ArgumentNullException(ExceptionMessages.get(""));
		}
		try
		{
			parser = new SignedData(encodedMessage);

			Hashtable bcToAsposeCerts = new Hashtable();

			// With no embedded content the message counts as detached, keeping only the content
			// type with an empty body; a later sign then generates without content as well.
			detached = parser.getSignedContent() == null;
			if (detached)
			{
				contentInfo = new ContentInfo(new Oid(parser.getContentInfo().getContentType().getId()), new byte[]{});
			}
			else
			{
				contentInfo = new ContentInfo(new Oid(parser.getSignedContentType().getId()), (byte[])parser.getSignedContent().getContent());
			}
			version = parser.getVersion();
			ICollection<CertificateHolder> certs = parser.getCertificates(ExceptionMessages.get("")).getMatches(null);
			X509CertificateCollection resCerts = new X509CertificateCollection();
			for (CertificateHolder cert : certs)
			{
				X509Certificate tmpCert = new X509Certificate(cert.getEncoded());
				// Maps each wrapper certificate to its parsed structure so findSigner can compute
				// key identifiers for subject-key-identifier signers.
				bcToAsposeCerts.addItem(tmpCert, new X509CertificateStructure(cert.getEncoded()));
				resCerts.add(tmpCert);
			}
			certificates = resCerts;

			signerInfos = new SignerInfoCollection();
			// The first embedded certificate is the starting fallback; because the variable is
			// reassigned each pass, a later unmatched signer falls back to the certificate chosen
			// for the previous signer.
			X509Certificate signingCertificate = resCerts.get(0);
			for (SignerInformation currentSignerInformation : (ICollection<SignerInformation>) parser.getSignerInfos().getSigners())
			{
				CertificateId certId = CmsConverter.toCertificateId(currentSignerInformation.getSignerId());
				signingCertificate = findSigner(bcToAsposeCerts, resCerts, certId, signingCertificate);
				// A null result aborts loading; the fields set earlier in this method keep their
				// new values.
				if (signingCertificate == null)
				{
					throw new CryptographicException(ExceptionMessages.get(""));
				}
				SignerInfoCollection childSigners = new SignerInfoCollection();
				SignerInfo tmpSigner = new SignerInfo(certId, signingCertificate, new Oid(currentSignerInformation.toAsn1Structure().getDigestAlgorithm().getObjectId().getId()), childSigners, CmsConverter.toAttributeCollection(currentSignerInformation.getSignedAttributes()), CmsConverter.toAttributeCollection(currentSignerInformation.getUnsignedAttributes()), currentSignerInformation.getSignature(), currentSignerInformation);
				signerInfos.add(tmpSigner);
			}
		}
		catch (Exception e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/** 
	 <para>Finds a corresponding signer for a ICmsCertificateIdentifier from a range of given
	 certificates or a default certificate.</para>
	*/
	private X509Certificate findSigner(Iterable<DictionaryEntry> bcToAsposeCerts, Iterable<X509Certificate> certs, CertificateId certId, X509Certificate defaultCertificate)
	{
		X509Certificate signingCertificate = defaultCertificate;
		// Type 1 ids are matched by issuer name and serial number strings, and type 2 by the hex
		// of encodeCertificate's result; any other type returns the default unchanged.
		if (certId.getType() == 1)
		{
			for (X509Certificate cert : certs)
			{
				if (StringUtil.equals(cert.getIssuerName().getName(), Operators.as(certId.getValue(), X509IssuerSerial.class).getIssuerName()) && StringUtil.equals(cert.getSerialNumber(), Operators.as(certId.getValue(), X509IssuerSerial.class).getSerialNumber()))
				{
					signingCertificate = cert;
					break;
				}
			}
		}
		else if (certId.getType() == 2)
		{
			for (DictionaryEntry de : bcToAsposeCerts)
			{
				if (StringUtil.equals(toHex(encodeCertificate((X509CertificateStructure)de.getValue()), false), (java.lang.String)certId.getValue()))
				{
					signingCertificate = (X509Certificate)de.getKey();
					break;
				}
			}
		}
		return signingCertificate;
	}

	/** 
	 <para>Convert byte array to hex string</para>
	*/
	public static java.lang.String toHex(byte[] bytes, boolean reverse)
	{
		// Each byte is formatted separately and appended; with reverse true the input {0x01, 0x02}
		// yields the formatted 0x02 first, then 0x01.
		AccessControlTarget str = new AccessControlTarget();
		if (reverse)
		{
			for (int i = bytes.length - 1; i >= 0; i--)
			{
				str.append(NumberParser.format(bytes[i], Strings.decode("")));
			}
		}
		else
		{
			for (int i = 0; i < bytes.length; i++)
			{
				str.append(NumberParser.format(bytes[i], Strings.decode("")));
			}
		}
		return str.toString();
	}

	/** 
	 <para>Returns the DER encoded representation of a SignedCms object.</para>
	*/
	public byte[] getEncoded()
	{
		// There is nothing to encode until load or sign has set the parsed structure.
		if (parser == null)
		{
			throw new NullReferenceException();
		}
		try
		{
			return parser.getEncoded();
		}
		catch (RuntimeException ex)
		{
			// Only runtime exceptions are rewrapped; a checked exception cannot arise from this
			// call as it is declared.
			throw new CryptographicException(ex.getMessage());
		}
	}

	/**
	 * Set by the constructor or by load; when true, sign generates messages without embedded
	 * content.
	 */
	private boolean detached;
	private X509CertificateCollection certificates = new X509CertificateCollection();
	/**
	 * The default-constructed generator serves only the first sign on a new object; later signs
	 * and signs after load replace it.
	 */
	private SignedDataGenerator generator;
	private int version;
	/**
	 * Current SignedData, set by load and replaced on each successful generation in sign.
	 */
	private SignedData parser;
	/**
	 * One record per signer, filled by load and extended by each sign.
	 */
	private SignerInfoCollection signerInfos;
	private ContentInfo contentInfo;

	/**
	 * Without content, sign throws until load supplies it, and getContentInfo returns the lazily
	 * created default.
	 */
	public CmsSignature()
	{
		signerInfos = new SignerInfoCollection();
		generator = new SignedDataGenerator();
	}

	/**
	 * The default constructor runs first so the collections and generator exist; a null content is
	 * then rejected.
	 */
	public CmsSignature(ContentInfo contentInfo, boolean detached)
	{
		this();
		if (contentInfo == null)
		{
			throw new ArgumentNullException(ExceptionMessages.get(""));
		}
		this.contentInfo = contentInfo;
		this.detached = detached;
	}
}
