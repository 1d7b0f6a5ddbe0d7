/*
 * Predicate that accepts only TypedNode objects of type 4, casting each argument first.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

final class NodeTypeFourFilter extends Predicate
{
	public boolean isTypeFour(TypedNode node)
	{
		return node.getType() == 4;
	}

	@Override
	public boolean invoke(Object arg)
	{
		return isTypeFour((TypedNode)arg);
	}
}
