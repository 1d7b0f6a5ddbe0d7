/*
 * Resolves a string to the ordinal of the matching LegacyFreeBusyType constant.
 */
package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.types.LegacyFreeBusyType;

final class LegacyFreeBusyTypeMapper extends EnumNameIndexResolver {
	@Override
	int resolveIndex(String source) {
		return LegacyFreeBusyType.fromValue(source).ordinal();
	}
}
