package com.aspose.email.internal.x509.extensions;

import com.aspose.email.internal.asn1.Asn1Convert;
import com.aspose.email.internal.asn1.Asn1Element;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.platform.Environment;
import com.aspose.email.internal.platform.Int32Format;
import com.aspose.email.internal.x509.X509Extension;
import com.aspose.email.system.exceptions.ArgumentException;

/// <summary>
/// Represents the X.509v3 extension BasicConstraints.
/// </summary>
/// <remarks>
/// <para>BasicConstraints is used to indicate if the owner of the certificate is a certificate authority or not.
///  It can also be used to indicate the depth of certificate paths.</para>
/// </remarks>
public class BasicConstraints extends X509Extension {
	private boolean critical;
	private int pathLength;

	/**
	 * Initializes a new instance of the BasicConstraints class.
	 */
	public BasicConstraints() {
		oid = StringDecoder.decode("");
		pathLength = -1;
	}

	/**
	 * Initializes a new instance of the BasicConstraints class using the
	 * specified X509Extension instance.
	 */
	public BasicConstraints(X509Extension extension) {
		super(extension);
	}

	@Override
	protected void parse() {
		critical = false;
		pathLength = -1;

		Asn1Element atn = new Asn1Element(extensionValue.getValue());
		if (atn.getTag() != 48) {
			throw new ArgumentException(StringDecoder.decode(""));
		}

		int index = 0;
		Asn1Element extn = atn.getElement(index++);
		if (extn != null && extn.getTag() == 1) {
			critical = (extn.getValue())[0] == -1;
			extn = atn.getElement(index++);
		}

		if (extn != null && extn.getTag() == 2) {
			pathLength = Asn1Convert.toInt(extn);
		}
	}

	@Override
	protected void encode() {
		Asn1Element atn = new Asn1Element((byte) 48);
		if (critical) {
			atn.add(new Asn1Element((byte) 1, new byte[] { (byte) -1 }));
		}
		if (critical && pathLength >= 0) {
			atn.add(Asn1Convert.fromInt(pathLength));
		}

		extensionValue = new Asn1Element((byte) 4);
		extensionValue.add(atn);
	}

	/**
	 * Gets the boolean flag read from the encoded constraints.
	 * 
	 * @return <c>true</c> if the flag is set; otherwise, <c>false</c>.
	 */
	public boolean isCritical() {
		return critical;
	}

	@Override
	public String toString() {
		AccessControlTarget sb = new AccessControlTarget();
		sb.append(StringDecoder.decode(""));
		sb.append(critical ? StringDecoder.decode("") : StringDecoder.decode(""));
		sb.append(Environment.version);
		sb.append(StringDecoder.decode(""));
		if (pathLength == -1) {
			sb.append(StringDecoder.decode(""));
		} else {
			sb.append(Int32Format.format(pathLength, CultureInfo.getInvariant()));
		}
		sb.append(Environment.version);
		return sb.toString();
	}
}
