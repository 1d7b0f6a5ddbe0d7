package com.aspose.email.internal.x509;

import com.aspose.email.internal.asn1.Asn1Element;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * An X.509v3 certificate extension: its object identifier, critical flag and value (an OCTET STRING element holding the
 * extension's own encoding). Subclasses read the value in parse() and write it in encode().
 */
public class X509Extension
{
	protected String oid;
	protected boolean critical;
	protected Asn1Element extensionValue;

	protected X509Extension()
	{
	}

	/** Takes over another extension's identifier, flag and value, and parses the value. */
	public X509Extension(X509Extension extension)
	{
		if (extension == null)
		{
			throw new ArgumentNullException("extension");
		}
		this.oid = extension.oid;
		this.critical = extension.critical;
		// getValue() encodes the source's fields when it has no value yet, so a source built from
		// fields hands over its encoding.
		this.extensionValue = extension.getValue();
		// This call is virtual: a subclass's parse() fills its own fields from the value just
		// taken over.
		parse();
	}

	/** Reads the extension's fields from extensionValue. */
	protected void parse()
	{
	}

	/** Writes the extension's fields into extensionValue. */
	protected void encode()
	{
	}

	public String getOid()
	{
		return oid;
	}

	public boolean getCritical()
	{
		return critical;
	}

	/** The value element (encoded from the fields first when there is none yet). */
	public Asn1Element getValue()
	{
		// Encoding happens only while there is no value; a value once present is returned as it
		// is, even if fields change later.
		if (extensionValue == null)
		{
			encode();
		}
		return extensionValue;
	}
}
