/*
 * Holds two shared MapiGuid constants, each created once when the class loads, from a decoded
 * string.
 */
package com.aspose.email;

import com.aspose.email.internal.system.MapiGuid;

public class MapiGuidConstants
{
	public static final MapiGuid PS_MAPI = new MapiGuid(HiddenStringDecoder.decode(new byte[]{}));
	public static final MapiGuid PS_PUBLIC_STRINGS = new MapiGuid(HiddenStringDecoder.decode(new byte[]{}));
}
