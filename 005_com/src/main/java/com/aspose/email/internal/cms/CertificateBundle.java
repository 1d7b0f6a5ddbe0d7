/*
 * Reads PKCS#12 data once, in the constructor, into two lists that the getters hand out directly:
 * X.509 certificates without duplicates, and RSA private keys as crypto service providers. Aliases
 * are visited in the store's enumeration order. Chains of key entries are added at once, while
 * certificates of trusted entries are collected and added only after every alias, so chain
 * certificates come first.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.cryptography.RsaParameters;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * The certificates and private keys of a PKCS#12 (PFX) file, read with the JDK's key store: the certificates of the key
 * entries come first (each followed by the rest of its chain), then the trusted-certificate entries; the RSA private keys
 * in entry order.
 */
public class CertificateBundle
{
	private final java.util.List<CertificateInfo> certificates = new ArrayList<CertificateInfo>();
	private final List<Object> keys = new List<Object>();

	public CertificateBundle(byte[] data)
	{
		this(data, null);
	}

	public CertificateBundle(byte[] data, String password)
	{
		try
		{
			// Without a password an empty PIN is used, both to open the store and to recover each
			// key.
			char[] pin = password == null ? new char[0] : password.toCharArray();
			KeyStore store = KeyStore.getInstance("PKCS12");
			store.load(new ByteArrayInputStream(data), pin);
			java.util.List<java.security.cert.Certificate> trusted = new ArrayList<java.security.cert.Certificate>();
			for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements(); )
			{
				String alias = aliases.nextElement();
				if (store.isKeyEntry(alias))
				{
					java.security.cert.Certificate[] chain = store.getCertificateChain(alias);
					if (chain != null)
					{
						for (java.security.cert.Certificate c : chain)
						{
							add(c);
						}
					}
					java.security.Key key = store.getKey(alias, pin);
					// Only RSA keys in CRT form are kept; keys of other types are skipped without
					// error.
					if (key instanceof RSAPrivateCrtKey)
					{
						RSACryptoServiceProvider rsa = new RSACryptoServiceProvider();
						rsa.importParameters(RsaParameters.fromKey((RSAPrivateCrtKey) key));
						keys.addItem(rsa);
					}
				}
				else if (store.getCertificate(alias) != null)
				{
					trusted.add(store.getCertificate(alias));
				}
			}
			for (java.security.cert.Certificate c : trusted)
			{
				add(c);
			}
		}
		catch (java.security.GeneralSecurityException | java.io.IOException e)
		{
			// Store, key-recovery and I/O failures, such as a wrong password, surface as a
			// CryptographicException carrying the cause's message.
			throw new CryptographicException(e.getMessage());
		}
	}

	private void add(java.security.cert.Certificate certificate)
	{
		if (certificate instanceof java.security.cert.X509Certificate)
		{
			for (CertificateInfo known : certificates)
			{
				// Duplicates are found with the JDK certificate's equals, so a certificate that is
				// in two chains, or in both a chain and a trusted entry, is listed once.
				if (known.toJava().equals(certificate))
				{
					return;
				}
			}
			certificates.add(new CertificateInfo((java.security.cert.X509Certificate) certificate));
		}
	}

	public java.util.List<CertificateInfo> getCertificates()
	{
		return certificates;
	}

	public List<Object> getKeys()
	{
		return keys;
	}
}
