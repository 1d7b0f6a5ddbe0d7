/*
 * Maps a string to the ordinal of the LegacyFreeBusyType constant that fromValue returns for it.
 */
package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.types.LegacyFreeBusyType;

final class LegacyFreeBusyTypeParser extends FreeBusyTypeParser
{
	@Override
	int parse(String value)
	{
		return LegacyFreeBusyType.fromValue(value).ordinal();
	}
}
