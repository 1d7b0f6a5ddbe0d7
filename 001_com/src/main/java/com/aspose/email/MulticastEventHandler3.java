/*
 * Relays each call to every handler in the owning event's invocation list, in iteration order,
 * with the same sender and args; the loop's update clause makes the calls.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

class MulticastEventHandler3 extends EventHandler
{
	final CredentialsByHostEvent owner;
	
	MulticastEventHandler3(CredentialsByHostEvent self)
	{
		super();
		this.owner = self;
	}
	
	@Override
	public void invoke(Object oSender, EventArgs args)
	{
		for (Iterator enumerator = (this.owner.invocationList).iterator(); enumerator.hasNext(); ((EventHandler)enumerator.next()).invoke(oSender, args))
			;
	}
}
