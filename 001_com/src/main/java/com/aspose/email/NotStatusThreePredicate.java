/*
 * A predicate that accepts every ResponseNode whose type is anything but 3. invoke casts the
 * object argument to ResponseNode first.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

final class NotStatusThreePredicate extends Predicate
{
	public final boolean isNotStatusThree(ResponseNode responseNode)
	{
		return (responseNode.getType() != 3);
	}

	@Override
	public final boolean invoke(Object obj)
	{
		return isNotStatusThree((ResponseNode)obj);
	}

}
