/*
 * A delegate type that decides whether a tag with a sequence number matches.
 */
package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class TagFilter extends MulticastDelegate
{
	public abstract boolean matches(String tag, int sequenceNumber);
}
