/*
 * Holds two int constants, 0 and 1, and static initialization registers the class with Enum.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class TokenType extends Enum
{

	public static final int AccessToken = 0;

	public static final int RefreshToken = 1;
	static
	{
		Enum.register(new FlagMode(TokenType.class, Integer.class));
	}

	private TokenType()
	{
	}
}
