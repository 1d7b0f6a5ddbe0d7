package com.aspose.email;

import com.aspose.email.system.Enum;

/// <summary>
/// Variation of email address location
/// </summary>
public final class VCardEmailType extends Enum
{
	/// <summary>
	/// The variation of email address isn't specified.
	/// </summary>
	public static final int None = 0;
	/// <summary>
	/// The email address follow the Domain Name System.
	/// </summary>
	public static final int INTERNET = 1;
	/// <summary>
	/// The email address is preferred.
	/// </summary>
	public static final int PREF = 2;
	/// <summary>
	/// The email address uses services from Quantum Link.
	/// </summary>
	public static final int AOL = 4;
	/// <summary>
	/// The email address uses services from AT&amp;T.
	/// </summary>
	public static final int ATTMAIL = 8;
	/// <summary>
	/// The email address uses services from CompuServe.
	/// </summary>
	public static final int CIS = 16;
	/// <summary>
	/// The email address uses services from eWorld.
	/// </summary>
	public static final int EWORLD = 32;
	/// <summary>
	/// The email address uses services from IBM Mail services.
	/// </summary>
	public static final int IBMMAIL = 64;
	/// <summary>
	/// The email address uses services from MCI Mail.
	/// </summary>
	public static final int MCIMAIL = 128;
	/// <summary>
	/// The email address uses services from Powershare.
	/// </summary>
	public static final int POWERSHARE = 256;
	/// <summary>
	/// The email address uses services from Prodigy.
	/// </summary>
	public static final int PRODIGY = 512;
	/// <summary>
	/// The email address uses services from telex.
	/// </summary>
	public static final int TLX = 1024;
	/// <summary>
	/// The email address follow X.400 address format.
	/// </summary>
	public static final int X400 = 2048;

	/// <summary>
	/// The email address uses real-time voice/video communications services.
	/// </summary>
	public static final int IM = 4096;

	/// <summary>
	/// The email address uses Apple proprietary email service.
	/// </summary>
	public static final int APPLELINK = 8192;

	static
	{
		Enum.register(new VCardExtendedFlags(VCardEmailType.class, Integer.class));
	}
}
