/*
 * Predicate that accepts every TypedNode whose type is not 3; non-TypedNode arguments throw
 * ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

final class NodeNotTypeThreeFilter extends Predicate
{
	// Anything but type three
	public boolean isNotTypeThree(TypedNode node)
	{
		return node.getType() != 3;
	}

	@Override
	public boolean invoke(Object arg)
	{
		return isNotTypeThree((TypedNode)arg);
	}
}
