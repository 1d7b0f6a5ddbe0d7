/*
 * Selects AddressMatch items whose key equals the key of the match given at construction. Keys are
 * compared with StringUtil.equals after invoke casts each item.
 */
package com.aspose.email;

import com.aspose.email.internal.address.AddressMatch;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Predicate;

final class SameKeyPredicate extends Predicate
{
	final AddressMatch key;

	SameKeyPredicate(AddressMatch match)
	{
		key = match;
	}

	public final boolean hasSameKey(AddressMatch addressMatch)
	{
		return StringUtil.equals(addressMatch.getKey(), key.getKey());
	}

	@Override
	public final boolean invoke(Object obj)
	{
		return hasSameKey((AddressMatch)obj);
	}

}
