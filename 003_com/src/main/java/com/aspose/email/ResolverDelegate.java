/*
 * Delegate whose subclasses resolve an Operand from a SpanText and a ReaderBase.
 */
package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class ResolverDelegate extends MulticastDelegate
{
	public abstract Operand resolve(SpanText resolverContext, ReaderBase resolverKey);
}
