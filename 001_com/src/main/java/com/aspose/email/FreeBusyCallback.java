/*
 * Completion callback that hands the owning FreeBusyParser and its current result to
 * processResult.
 */
package com.aspose.email;

class FreeBusyCallback extends ValueDelegate<Object>
{
	final FreeBusyParser owner;

	FreeBusyCallback(FreeBusyParser owner)
	{
		this.owner = owner;
	}

	@Override
	public void execute(Object ar)
	{
		FreeBusyParser.processResult(owner, owner.result);
	}
}
