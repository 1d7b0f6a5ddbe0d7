/*
 * Multicast delegate type whose implementations map a SpanText and a ReaderBase key to an Operand.
 */
package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class ResolveDelegate extends MulticastDelegate
{
	public abstract Operand resolve(SpanText outerThis, ReaderBase key);
}
