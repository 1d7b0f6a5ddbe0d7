package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class ResolverDelegate extends MulticastDelegate
{
	public abstract Operand resolve(ResolverContext resolverContext, ResolverKey resolverKey);
}
