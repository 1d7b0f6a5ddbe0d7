package com.aspose.email.internal.x509;

import com.aspose.email.internal.asn1.Asn1Element;

import org.bouncycastle.asn1.x500.X500Name;

/**
 * X.501 distinguished names.
 */
public class X501
{
	/** The distinguished name held by a Name element (RDNs in encoding order, "type=value" joined by commas). */
	public static String toString(Asn1Element name)
	{
		// Parses the element's encoded bytes afresh with X500Name.getInstance.
		return X500Name.getInstance(name.getBytes()).toString();
	}
}
