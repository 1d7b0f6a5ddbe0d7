/*
 * Writes one access-control entry for a given right into a shared text target through the owning
 * AclWriter. It is passed around as an Action, so invoke unboxes the Integer argument and forwards
 * it to writeEntry.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;
import com.aspose.email.system.EnumExtensions;

class AclScopeWriter extends Action
{
	AclScopeWriter(AclWriter parent, AclScope aclScope, AccessControlTarget builder)
	{
		this.owner = parent;
		this.scope = aclScope;
		this.builder = builder;
	}

	final AclScope scope;
	final AccessControlTarget builder;
	final AclWriter owner;
	
	public void writeEntry(Integer right)
	{
		// A scope type of 0 puts a fixed resource string in the type field instead of the enum
		// name, and the scope value is not written at all.
		boolean valid = scope.getType() != 0;

		owner.writeEscapedValueWithFlag(builder, right.intValue(), false, ResourceDecoder.decodeString(new byte[] {} ), (valid ? EnumExtensions.toString(AclScopeType.class,scope.getType()) : ResourceDecoder.decodeString(new byte[] {} )));

		if (valid)
		{
			owner.writeEscapedValueWithFlag(builder, right.intValue(), true, ResourceDecoder.decodeString(new byte[] {} ), scope.getValue());
		}
	}
	
	@Override
	public void invoke(Object obj){
		this.writeEntry((Integer)obj);
	}
}
