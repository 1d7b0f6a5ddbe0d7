package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class ResolveDelegate extends MulticastDelegate
{
	public abstract Property resolve(ResolverContext outerThis, ResolverKey key);
}
