package com.aspose.email.internal.x509.extensions;

import com.aspose.email.internal.asn1.Asn1Element;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.platform.ByteFormat;
import com.aspose.email.internal.x509.X509Extension;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Represents the X.509v3 extension SubjectKeyIdentifier.
 */
public class SubjectKeyIdentifier extends X509Extension
{
	private byte[] keyIdentifier;
	
	/**
	 * Initializes a new instance of the SubjectKeyIdentifier class.
	 */
	public SubjectKeyIdentifier()
	{
		oid = StringDecoder.decode("");
	}

	/**
	 * Initializes a new instance of the SubjectKeyIdentifier class using the
	 * specified X509Extension instance.
	 *
	 * @param extension The X.509v3 extension.
	 */
	public SubjectKeyIdentifier(X509Extension extension)
	{
		super(extension);
	}

	@Override
	protected void parse()
	{
		Asn1Element atn = new Asn1Element(extensionValue.getValue());
		if (atn.getTag() != 4)
		{
			throw new ArgumentException(StringDecoder.decode(""));
		}

		keyIdentifier = atn.getValue();
	}

	/**
	 * Gets the value of the Subject Key Identifier of the extension.
	 */
	public byte[] getKeyIdentifier()
	{
		if (keyIdentifier == null)
		{
			return null;
		}
		return keyIdentifier.clone();
	}

	/**
	 * Returns the bytes of the Subject Key Identifier as a formatted string,
	 * with a separator after every second byte.
	 *
	 * @return The string representation of the Subject Key Identifier.
	 */
	@Override
	public String toString()
	{
		if (keyIdentifier == null)
		{
			return null;
		}

		AccessControlTarget sb = new AccessControlTarget();
		for (int i = 0; i < keyIdentifier.length; i++)
		{
			sb.append(ByteFormat.format(keyIdentifier[i],
					StringDecoder.decode(""), CultureInfo.getInvariant()));
			if ((i % 2) == 1)
			{
				sb.append(StringDecoder.decode(""));
			}
		}

		return sb.toString();
	}
}
