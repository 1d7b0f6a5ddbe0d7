/*
 * Collects certificates, existing signers and new signer generators into one BouncyCastle
 * CMSSignedDataGenerator, then signs byte-array content in generate. Signers and certificates must
 * be added before generate, because the generator signs with what it holds at that point.
 * BouncyCastle's checked exceptions are rethrown as CryptographicException with the message only.
 */
package com.aspose.email.internal.cmsdata;

import com.aspose.email.internal.certificates.CertificateHolder;
import com.aspose.email.internal.stores.X509Store;
import com.aspose.email.system.exceptions.CryptographicException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInfoGeneratorBuilder;
import org.bouncycastle.cms.SimpleAttributeTableGenerator;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.bc.BcDigestCalculatorProvider;
import org.bouncycastle.operator.bc.BcECContentSignerBuilder;
import org.bouncycastle.operator.bc.BcRSAContentSignerBuilder;

/**
 * Builds CMS signed-data messages on the served BouncyCastle generator.
 */
public class SignedDataGenerator
{
	private final CMSSignedDataGenerator generator = new CMSSignedDataGenerator();

	public void addCertificates(X509Store store)
	{
		try
		{
			generator.addCertificates(store.toStore());
		}
		catch (CMSException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public void addSigners(SignerInformationStore signers)
	{
		generator.addSigners(signers.getStore());
	}

	/** Adds a signer: its private key (RSA or EC), certificate, digest algorithm OID and attribute tables (either may be null). */
	public void addSigner(AsymmetricKeyParameter privateKey, CertificateHolder certificate, String digestOid,
			AttributeTable signedAttributes, AttributeTable unsignedAttributes)
	{
		try
		{
			boolean ec = privateKey instanceof ECKeyParameters;
			// Maps the digest OID to its name and drops hyphens so it can prefix a signature
			// algorithm name. For example, 2.16.840.1.101.3.4.2.1 gives SHA-256, which becomes
			// SHA256.
			String digestName = new DefaultAlgorithmNameFinder().getAlgorithmName(new ASN1ObjectIdentifier(digestOid)).replace("-", "");
			// The key type picks the suffix. SHA256 with an EC key becomes SHA256WITHECDSA, and
			// any key that is not EC gives SHA256WITHRSA.
			AlgorithmIdentifier signatureAlgorithm = new DefaultSignatureAlgorithmIdentifierFinder().find(digestName + (ec ? "WITHECDSA" : "WITHRSA"));
			// The digest identifier is derived back from the signature algorithm, so the two
			// always agree.
			AlgorithmIdentifier digestAlgorithm = new DefaultDigestAlgorithmIdentifierFinder().find(signatureAlgorithm);
			ContentSigner signer = ec
					? new BcECContentSignerBuilder(signatureAlgorithm, digestAlgorithm).build(privateKey)
					: new BcRSAContentSignerBuilder(signatureAlgorithm, digestAlgorithm).build(privateKey);
			// The digest calculator provider supplies the digest computed over the content for the
			// signer info.
			SignerInfoGeneratorBuilder builder = new SignerInfoGeneratorBuilder(new BcDigestCalculatorProvider());
			if (signedAttributes != null)
			{
				// The default generator starts from the given table and adds the standard signed
				// attributes it lacks. With no table, the builder keeps its own default.
				builder.setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(signedAttributes));
			}
			if (unsignedAttributes != null)
			{
				// Unsigned attributes are passed through as a fixed table.
				builder.setUnsignedAttributeGenerator(new SimpleAttributeTableGenerator(unsignedAttributes));
			}
			// Binding the signer to the certificate holder gives the issuer and serial number that
			// identify it in the message.
			generator.addSignerInfoGenerator(builder.build(signer, certificate.getHolder()));
		}
		catch (OperatorCreationException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/** Signs the content; encapsulate keeps the content inside the message (else the signature is detached). */
	public SignedData generate(ProcessableByteArray content, boolean encapsulate)
	{
		try
		{
			// The cast needs the content object to be a byte array. encapsulate is passed straight
			// to BouncyCastle as its flag to embed the content.
			return new SignedData(generator.generate(new CMSProcessableByteArray((byte[]) content.getContent()), encapsulate));
		}
		catch (CMSException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}
}
