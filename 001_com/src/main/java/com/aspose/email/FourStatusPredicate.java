/*
 * A predicate that accepts a ResponseNode only when its type is 4. invoke casts the object
 * argument first.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

final class FourStatusPredicate extends Predicate
{
	public final boolean isStatusFour(ResponseNode responseNode)
	{
		return (responseNode.getType() == 4);
	}

	@Override
	public final boolean invoke(Object obj)
	{
		return isStatusFour((ResponseNode)obj);
	}

}
