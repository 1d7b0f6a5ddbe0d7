/*
 * Adds the RSA operations that subclasses must supply, and converts keys to and from the
 * RSAKeyValue XML form on top of exportParameters and importParameters. fromXmlString pulls each
 * named element out by pattern, Base64-decodes it and passes the filled RsaParameters to
 * importParameters. toXmlString exports the parameters and writes the elements back in a fixed
 * order.
 */
package com.aspose.email.internal.cryptography;

import com.aspose.email.internal.crypto7.SymmetricAlgorithm2;
import com.aspose.email.system.exceptions.CryptographicException;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Base of the RSA implementations (an asymmetric algorithm: key size within the legal sizes): parameter import/export and their XML form. */
public abstract class RsaAlgorithm extends SymmetricAlgorithm2
{
	public abstract String getKeyExchangeAlgorithm();

	public abstract String getSignatureAlgorithm();

	public abstract byte[] decryptValue(byte[] rgb);

	public abstract byte[] encryptValue(byte[] rgb);

	public abstract RsaParameters exportParameters(boolean includePrivateParameters);

	public abstract void importParameters(RsaParameters parameters);

	protected abstract void dispose(boolean disposing);

	/** Reads a key from its XML form (RSAKeyValue with Base64 elements). */
	public void fromXmlString(String xml)
	{
		if (xml == null)
		{
			throw new IllegalArgumentException("xml");
		}
		RsaParameters p = new RsaParameters();
		// Each absent element leaves its field null, so XML holding only a public key yields
		// parameters with null private fields.
		p.modulus = element(xml, "Modulus");
		p.exponent = element(xml, "Exponent");
		p.p = element(xml, "P");
		p.q = element(xml, "Q");
		p.dp = element(xml, "DP");
		p.dq = element(xml, "DQ");
		p.inverseQ = element(xml, "InverseQ");
		p.d = element(xml, "D");
		// Modulus and exponent are required; the rest may be missing.
		if (p.modulus == null || p.exponent == null)
		{
			throw new CryptographicException();
		}
		importParameters(p);
	}

	/** The key's XML form (RSAKeyValue); the private numbers only where asked for. */
	public String toXmlString(boolean includePrivateParameters)
	{
		RsaParameters p = exportParameters(includePrivateParameters);
		StringBuilder sb = new StringBuilder("<RSAKeyValue>");
		append(sb, "Modulus", p.modulus);
		append(sb, "Exponent", p.exponent);
		// The private numbers are written only on request, even if the exported parameters hold
		// them.
		if (includePrivateParameters)
		{
			append(sb, "P", p.p);
			append(sb, "Q", p.q);
			append(sb, "DP", p.dp);
			append(sb, "DQ", p.dq);
			append(sb, "InverseQ", p.inverseQ);
			append(sb, "D", p.d);
		}
		return sb.append("</RSAKeyValue>").toString();
	}

	private static void append(StringBuilder sb, String name, byte[] value)
	{
		// A null number writes no element at all, rather than an empty one.
		if (value != null)
		{
			sb.append('<').append(name).append('>').append(Base64.getEncoder().encodeToString(value)).append("</").append(name).append('>');
		}
	}

	private static byte[] element(String xml, String name)
	{
		// The closing bracket is part of the pattern, so "P" does not match inside "<DP>" and "D"
		// does not match inside "<DP>". Only the first occurrence counts, and surrounding
		// whitespace is trimmed. The MIME decoder also tolerates line breaks inside the Base64
		// text.
		Matcher m = Pattern.compile("<" + name + ">\\s*([^<]*?)\\s*</" + name + ">").matcher(xml);
		return m.find() ? Base64.getMimeDecoder().decode(m.group(1)) : null;
	}
}
