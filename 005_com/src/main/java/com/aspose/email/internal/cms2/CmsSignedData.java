/*
 * Wraps CMS signed data: sign builds a SignedDataMessage through a SignedDataGenerator from the
 * content held in privateKeyInfo and records a SignerInfo for the new signer. load decodes an
 * encoded message and rebuilds the content, certificates and signer list from it. verify checks
 * each signer's signature against keys resolved from the message, plus an optional extra store.
 * The shared state is signedData: sign or load sets it, and verify, getEncoded and later sign
 * calls read it, so signatures accumulate across repeated sign calls. Failures inside these
 * operations are rethrown as CryptographicException carrying the original message.
 */
package com.aspose.email.internal.cms2;

import com.aspose.email.system.collections.generic.KeyList;
import com.aspose.email.internal.crypto7.AlgorithmId;
import com.aspose.email.internal.crypto4.CertificateCollection;
import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.certs.KeyParameter;
import com.aspose.email.internal.cms.EnvelopeInput;
import com.aspose.email.internal.cms.SignedDataGenerator;
import com.aspose.email.internal.cms.SignedDataMessage;
import com.aspose.email.internal.cms.SignerIdentifier;
import com.aspose.email.internal.cms.SignerInformation;
import com.aspose.email.internal.crypto2.CryptoConverter;
import com.aspose.email.internal.crypto.DerEncoder;
import com.aspose.email.internal.crypto.IntegerCodec;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.lang.Operators;
import com.aspose.email.internal.pkcs.DistinguishedName;
import com.aspose.email.internal.cms.CertificateExtension;
import com.aspose.email.internal.cms.CertificateInfo;
import com.aspose.email.internal.store.KeyResolver;
import com.aspose.email.internal.store.ListKeyResolver;
import com.aspose.email.internal.resource.ResourceResolver;
import com.aspose.email.internal.text.ByteEncoder;
import com.aspose.email.internal.util.ByteFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class CmsSignedData
{
	/**
	 * When true, sign passes !detached to generate, so the content is left out of the message;
	 * load sets it from whether the decoded message carries signed content.
	 */
	private boolean detached;
	private int version;
	/**
	 * Content type and bytes that sign signs; load replaces it with the decoded content, or with
	 * empty bytes for a detached message.
	 */
	private EncryptedContent privateKeyInfo;
	/**
	 * sign adds the signer certificate here once; load replaces the whole collection with the
	 * certificates found in the message.
	 */
	private CertificateCollection certificates = new CertificateCollection();
	/**
	 * Grows by one entry per successful sign; load replaces it with one entry per signer in the
	 * decoded message.
	 */
	private SignerInfoList signerInfos;
	private SignedDataMessage signedData;
	/**
	 * Used as-is by the first sign; later sign calls replace it with a fresh generator seeded from
	 * signedData.
	 */
	private SignedDataGenerator generator;

	/**
	 * Creates an empty instance without content.
	 */
	public CmsSignedData()
	{
		this.signerInfos = new SignerInfoList();

		this.generator = new SignedDataGenerator();
	}

	public CmsSignedData(EncryptedContent privateKeyInfo, boolean detached)
	{
		// Runs the no-argument constructor first, so signerInfos and generator exist even if the
		// null check below throws.
		this();

		if (privateKeyInfo == null)
			throw new ArgumentNullException(StringLookup.get(""));

		this.privateKeyInfo = privateKeyInfo;
		this.detached = detached;
	}

	public CertificateCollection getCertificates()
	{
		return certificates;
	}

	/**
	 * Never returns null: with no content set, it creates empty content, and after that sign no
	 * longer fails its own content check.
	 */
	public EncryptedContent getPrivateKeyInfo()
	{
		if (privateKeyInfo == null)
		{
			AlgorithmId id = new AlgorithmId(StringLookupB.get(""));
			privateKeyInfo = new EncryptedContent(id, new byte[0]);
		}

		return privateKeyInfo;
	}

	/**
	 * Verifies the signatures using the certificates contained in the signed data.
	 */
	public void verify(boolean verifySignatureOnly)
	{
		verify((CertificateCollection)null, verifySignatureOnly);
	}

	/**
	 * Verifies the signatures; the certificates of the extra store are used in addition to the contained ones.
	 * Unless verifySignatureOnly is set, each signer's certificate is also validated.
	 */
	public void verify(CertificateCollection extraStore, boolean verifySignatureOnly)
	{
		verifySignatures(extraStore, verifySignatureOnly);
	}

	/**
	 * Needs signedData from sign or load; without it, the failing resolver call is caught and
	 * rethrown as CryptographicException.
	 */
	private void verifySignatures(CertificateCollection extraStore, boolean verifySignatureOnly)
	{
		try
		{

			KeyResolver resolver = signedData.getResolver(StringLookup.get(""));
			// With a non-empty extra store, a list resolver replaces the message's one, holding
			// the extra keys first and then the contained keys; a null or empty store leaves the
			// message's resolver in use.
			if (extraStore != null && extraStore.size() > 0)
			{
				List<KeyParameter> keys = new ArrayList<KeyParameter>();
				for (Certificate cert : extraStore)
					keys.add(CryptoConverter.toKeyParameter(cert));

				for (KeyParameter keyParameter : (ICollection<KeyParameter>) resolver.getMatches(null))
					keys.add(keyParameter);

				resolver = new ListKeyResolver(com.aspose.email.system.collections.ArrayList.fromJava(keys));
			}

			for (SignerInformation recipientInfo : (ICollection<SignerInformation>) signedData.getSignerInfos().getSigners())
			{
				ICollection<KeyParameter> keys = null;
				// A signer identified by subject key identifier is matched by computing each
				// candidate key's identifier, formatting it with formatBytes, and comparing it
				// with the entry value; otherwise the resolver matches on the signer id directly.
				if (recipientInfo.getSignerId().getSubjectKeyIdentifier() != null)
				{
					RecipientEntry recipientEntry = CryptoConverter.toRecipientEntry(recipientInfo.getSignerId());

					List<KeyParameter> signerKeys = new ArrayList<KeyParameter>();
					for (KeyParameter key : (ICollection<KeyParameter>) resolver.getMatches(null))
					{
						CertificateInfo info = new CertificateInfo(key.getEncoded());
						String value = formatBytes(getKeyIdentifier(info), false);
						if (StringHelper.equalsNullSafe(value, (String)recipientEntry.getValue()))
							signerKeys.add(key);
					}

					keys = com.aspose.email.system.collections.ArrayList.fromJava(signerKeys);
				}
				else
					keys = resolver.getMatches(recipientInfo.getSignerId());

				// only the first matching certificate is checked
				IEnumerator enumerator1 = keys.iterator();
				enumerator1.hasNext();
				KeyParameter signerKey = (KeyParameter) enumerator1.next();
				if (!recipientInfo.verify(signerKey))
					throw new CryptographicException(StringLookup.get(""));
				// Certificate validation runs only after the signature check passes and only when
				// verifySignatureOnly is false.
				if (!verifySignatureOnly && !new Certificate(signerKey.getEncoded()).validate())
					throw new CryptographicException(StringLookup.get(""));
			}
		}
		catch (Exception e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/**
	 * Digitally signs the content using the specified signer parameters.
	 *
	 * @param signerParams The parameters holding the signing certificate, digest algorithm and attributes.
	 */
	public void sign(SignerParameters signerParams)
	{
		// Content must come from the two-argument constructor, load or getPrivateKeyInfo before
		// signing.
		if (privateKeyInfo == null)
			throw new CryptographicException(StringLookupB.get(""));

		if (signerParams.getCertificate() == null)
		{
			throw new CryptographicException(StringLookupB.get(""));
		}

		try
		{
			// Re-signing: existing signers and certificates move into a new generator, so earlier
			// signatures are kept next to the new one.
			if (signedData != null)
			{
				generator = new SignedDataGenerator();
				generator.addSigners(signedData.getSignerInfos());
				generator.addCertificates(signedData.getResolver(StringLookupB.get("")));
			}

			Certificate certificate = signerParams.getCertificate();
			KeyParameter parameter1 = CryptoConverter.toKeyParameter(certificate);

			AsymmetricKeyParameter privateKey = CryptoConverter.toKeyPair(certificate.getPrivateKey()).getPrivate();

			generator.addSigner(privateKey, parameter1, signerParams.getDigestAlgorithm().getValue(),
					CryptoConverter.toAttributeTable(signerParams.getSignedAttributes()),
					CryptoConverter.toAttributeTable(signerParams.getUnsignedAttributes()));

			if (!getCertificates().contains(certificate))
				getCertificates().add(certificate);

			// Collects the signer certificate plus any extra certificates from the parameters;
			// ones already in the message are removed, since the generator received those at the
			// re-signing step.
			IList ch = new com.aspose.email.system.collections.ArrayList();
			ch.addItem(parameter1);
			if (signerParams.getCertificates() != null)
			{
				for (Certificate cert : signerParams.getCertificates())
					ch.addItem(CryptoConverter.toKeyParameter(cert));
			}

			if (signedData != null)
			{
				for (KeyParameter ch0 : (ICollection<KeyParameter>) signedData.getResolver(StringLookupB.get("")).getMatches(null))
				{
					if (ch.contains(ch0))
						ch.removeItem(ch0);
				}
			}

			KeyResolver resolver = ResourceResolver.resolve(
					StringLookupB.get(""), new KeyList(ch));

			generator.addCertificates(resolver);

			// Replaces signedData; the signed content is encapsulated unless detached is set.
			signedData = generator.generate(new EnvelopeInput(privateKeyInfo.getContent()), !this.detached);

			SignerInformation recipientInfo = null;
			RecipientEntry recipient = null;

			Certificate signer = signerParams.getCertificate();
			// Finds the generated entry for this signer: first by equal issuer name plus serial
			// number, compared as upper-cased encoded strings, then by comparing the serial
			// number's encoding with the certificate's key identifier.
			for (SignerInformation info : (ICollection<SignerInformation>) signedData.getSignerInfos().getSigners())
			{
				SignerIdentifier ri = info.getSignerId();
				if (ri.getIssuer() != null &&
						signer.getIssuer() != null)
				{
					X500Name name1 = X500Name.getInstance(ri.getIssuer());
					X500Name name2 = X500Name.getInstance(signer.getCertificateInfo().getIssuer().getEncoded());

					if (name1.equals(name2))
					{
						if (ri.getSerialNumber() != null && signer.getSerialNumber() != null && ByteEncoder.encode(ri.getSerialNumber().toByteArray()).toUpperCase().equals(signer.getSerialNumber().toUpperCase()))
						{
							recipientInfo = info;
							DistinguishedName dn = new DistinguishedName(signer.getIssuer(), signer.getSerialNumber());
							// type 1: issuer and serial number
							recipient = new RecipientEntry(1,
									dn);
							break;
						}
					}
				}
				// Entries without a serial number are skipped before the key-identifier
				// comparison.
				if (ri.getSerialNumber() == null)
					continue;

				byte[] id = getKeyIdentifier(signer.getCertificateInfo());
				// type 2: key identifier
				recipient = new RecipientEntry(
						2,
						ByteEncoder.encode(id).toUpperCase());

				String key = ByteEncoder.encode(ri.getSerialNumber().toByteArray()).toUpperCase();
				String id1 = ByteEncoder.encode(id).toUpperCase();

				if (key.equals(id1))
				{
					recipientInfo = info;
					recipient = new RecipientEntry(
							2,
							ByteEncoder.encode(id).toUpperCase());

					break;
				}
			}

			// Only recipientInfo decides success; recipient may hold a type 2 value from a
			// non-matching entry, but that is unused when this throws.
			if (recipientInfo == null)
				throw new CryptographicException(StringLookupB.get(""));

			// The new entry starts with an empty counter-signer list.
			SignerInfo info1 = new SignerInfo(recipient, signer, signerParams.getDigestAlgorithm(),
					new SignerInfoList(), signerParams.getSignedAttributes(), signerParams.getUnsignedAttributes(),
					recipientInfo.getSignature(), recipientInfo);
			signerInfos.add(info1);
		}
		catch (Exception e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/**
	 * Returns the identifier stored in a certificate extension, or one computed from the public key information.
	 */
	private static byte[] getKeyIdentifier(CertificateInfo info)
	{

		// An identifier extension, when present, wins: its DER value bytes are returned as they
		// are.
		CertificateExtension ext = info.getExtensions().find(StringLookupB.get(""));
		if (ext != null)
		{
			DerNode node = new DerNode(ext.getValue().getRawData());
			return node.getValue();
		}

		// SEQUENCE { SEQUENCE { algorithm, parameters }, BIT STRING key }
		DerNode dstNode = new DerNode((byte) 48);
		DerNode root = dstNode.add(new DerNode((byte) 48));
		root.add(new DerNode(IntegerCodec.encode(info.getKeyAlgorithm())));
		root.add(new DerNode(info.getKeyAlgorithmParameters()));

		// the bit string starts with the count of unused bits
		byte[] tmp = info.getPublicKey();
		// Sized one byte longer than the public key to hold the leading unused-bits byte, so a
		// 65-byte key gives a 66-byte bit string body.
		byte[] key = new byte[tmp.length + 1];
		Array.copy(Array.boxing(tmp), 0, Array.boxing(key), 1, tmp.length);

		dstNode.add(new DerNode((byte) 3, key));
		// The DER result, formatted by formatBytes, is what verify and findSigner compare against
		// type 2 signer identifiers.
		return DerEncoder.getInstance().encode(dstNode.getBytes());
	}

	/**
	 * Decodes a byte array into this object.
	 *
	 * @param encodedSignedCms The encoded signed data.
	 */
	public void load(byte[] encodedSignedCms)
	{
		if (encodedSignedCms == null)
		{
			throw new ArgumentNullException(StringLookup.get(""));
		}

		try
		{
			signedData = new SignedDataMessage(encodedSignedCms);

			// maps certificates to their decoded certificate info
			Hashtable algorithm2Certificate = new Hashtable();
			// A detached message keeps only the outer content type with empty content bytes.
			this.detached = signedData.getSignedContent() == null;
			if (this.detached)
				this.privateKeyInfo = new EncryptedContent(new AlgorithmId(signedData.getContentInfo().getContentType().getId()), new byte[]{});
			else
				this.privateKeyInfo = new EncryptedContent(
						new AlgorithmId(signedData.getSignedContentType().getId()),
						(byte[]) signedData.getSignedContent().getContent());

			version = signedData.getVersion();

			// Each certificate is decoded twice: as a Certificate for the public collection and as
			// a CertificateInfo, keyed by that Certificate in the hashtable, for key-identifier
			// lookups.
			ICollection<KeyParameter> certs = signedData.getResolver(StringLookup.get(""))
					.getMatches(null);
			CertificateCollection certCollection = new CertificateCollection();
			for (KeyParameter keyInfo : certs)
			{
				Certificate cert = new Certificate(keyInfo.getEncoded());
				algorithm2Certificate.addItem(cert, new CertificateInfo(keyInfo.getEncoded()));
				certCollection.add(cert);
			}

			this.certificates = certCollection;

			signerInfos = new SignerInfoList();

			// signer carries over between iterations: findSigner returns the value passed in when
			// nothing matches, so an unmatched entry gets the previous signer's certificate, or
			// the first certificate on the first pass.
			Certificate signer = certCollection.get(0);
			for (SignerInformation info : (ICollection<SignerInformation>) signedData.getSignerInfos().getSigners())
			{
				RecipientEntry identifier = CryptoConverter.toRecipientEntry(info.getSignerId());
				signer = findSigner(algorithm2Certificate, certCollection, identifier, signer);
				if (signer == null)
					throw new CryptographicException(StringLookup.get(""));

				SignerInfoList counterSigner = new SignerInfoList();
				SignerInfo signer1 = new SignerInfo(identifier
						, signer
						, new AlgorithmId(info.getSignerInfo().getDigestAlgorithm().getObjectId().getId())
						, counterSigner
						, CryptoConverter.toAttributeCollection(info.getSignedAttributes())
						, CryptoConverter.toAttributeCollection(info.getUnsignedAttributes())
						, info.getSignature()
						, info);

				signerInfos.add(signer1);
			}
		}
		catch (Exception e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/**
	 * Type 1 matches on both issuer name and serial number string, type 2 on the formatted key
	 * identifier; any other type, or no match, returns the signer argument unchanged.
	 */
	private Certificate findSigner(Iterable<DictionaryEntry> algorithm2Certificate, Iterable<Certificate> certCollection, RecipientEntry identifier, Certificate signer)
	{
		// type 1: issuer and serial number
		if (identifier.getType() == 1)
		{
			for (Certificate cert : certCollection)
			{
				if (StringHelper.equalsNullSafe(cert.getIssuerName().getName(),
						Operators.as(identifier.getValue(), DistinguishedName.class).getIssuerName())
						&& StringHelper.equalsNullSafe(cert.getSerialNumber(),
						Operators.as(identifier.getValue(), DistinguishedName.class).getSerialNumber()))
				{
					return cert;
				}
			}
		}
		// type 2: key identifier
		else if (identifier.getType() == 2)
		{
			for (DictionaryEntry item : algorithm2Certificate)
			{
				CertificateInfo info = (CertificateInfo) item.getValue();
				String value = formatBytes(getKeyIdentifier(info), false);
				if (StringHelper.equalsNullSafe(value, (String) identifier.getValue()))
				{
					return (Certificate) item.getKey();
				}
			}
		}

		return signer;
	}

	/**
	 * Formats each byte with ByteFormatter and concatenates the results; with ignoreNullValues
	 * true the bytes are walked last to first, so {1, 2} yields the text for 2 followed by that
	 * for 1. Both internal callers pass false. An empty array gives an empty string.
	 */
	public static String formatBytes(byte[] input, boolean ignoreNullValues)
	{
		TextBuilder output = new TextBuilder();
		if (ignoreNullValues)
		{
			for (int idx = input.length - 1; idx >= 0; idx--)
			{
				String formatted = ByteFormatter.format(input[idx], StringLookup.get(""));
				output.append(formatted);
			}
		}
		else
		{
			for (int idx = 0; idx < input.length; idx++)
			{
				String formatted = ByteFormatter.format(input[idx], StringLookup.get(""));
				output.append(formatted);
			}
		}

		return output.toString();
	}

	/**
	 * Returns the encoded signed data; it must have been signed or loaded before.
	 */
	public byte[] getEncoded()
	{
		// Needs a prior sign or load; a runtime failure while encoding becomes a
		// CryptographicException.
		if (signedData == null)
		{
			throw new NullReferenceException();
		}

		try
		{
			return signedData.getEncoded();
		}
		catch (RuntimeException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringLookup {
        static String get(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringLookupB {
        static String get(String value) {
            return value;
        }
    }
}
