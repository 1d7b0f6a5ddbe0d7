/*
 * Per-element callback for an error array. Each call reads one error object and appends its text
 * to the calling predicate's shared builder; the Integer argument is not used.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class GoogleErrorItemAction extends Action
{
	GoogleErrorItemAction(GoogleResponseBodyPredicate caller)
	{
		this.caller = caller;
	}

	final GoogleResponseBodyPredicate caller;

	public void emitBuilder( Integer params)
	{
		this.caller.parser.readErrorMessage(this.caller.reader,this.caller.builders[0]);
	}
	@Override
	public void invoke(Object obj)
	{
		emitBuilder((Integer)obj);
	}
}
