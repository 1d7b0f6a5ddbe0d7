package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Informs the com class which transport security protocol should be used during communication
 * with the external client.
 */
public final class SecurityOptions extends Enum
{
	static
	{
		Enum.register(new SecurityOptionsEnum(SecurityOptions.class, Short.class));
	}

	/**
	 * The client is only allowed to connect via a non-secure connection. If the client
	 * issues an STLS command an error message is returned.
	 */
	public static final short None = 0;
	/**
	 * The client is allowed to connect only over an explicit form of transport security.
	 * If the client issues an STLS command, an error message is returned if there's no available
	 * security configuration.
	 */
	public static final short SSLExplicit = 1;
	/**
	 * The client is allowed to connect only over an implicit form of transport security.
	 * No STLS command is accepted from the client.
	 */
	public static final short SSLImplicit = 2;
	/**
	 * Automatically select default options
	 */
	public static final short SSLAuto = 4;
	/**
	 * Automatically select the security mode.
	 */
	public static final short Auto = 0x1 << 8;

	/**
	 * Hide utility constructor.
	 */
	private SecurityOptions()
	{
	}
}
