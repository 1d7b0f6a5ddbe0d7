/*
 * Called once per property name: reads the next string from the shared reader and stores it on the
 * AclScope in slot 0 of scopes, which is created on first use. A name at index 1 of the rights
 * descriptor sets the value, one at index 0 sets the type, and any other name's string is read and
 * dropped.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class AclScopePredicate extends Predicate
{
	final AclScope[] scopes;
	final StreamReader reader;
	final AclReader owner;

	AclScopePredicate(AclReader owner, AclScope[] scopes, StreamReader reader)
	{
		super();
		this.owner = owner;
		this.scopes = scopes;
		this.reader = reader;
	}

	public boolean test(String obj)
	{
		String[] v = new String[]{null};
		if (scopes[0] == null)
		{
			scopes[0] = new AclScope();
		}

		owner.readString(reader, v);
		switch (AclReader.rightsDescriptor.indexOf(obj)) {

			case 1:
			{
				scopes[0].setValue(v[0]);
				break;
			}

			case 0:
			{
				// A null, empty or prefixed string gives type 0; any other string must parse as an
				// AclScopeType name.
				scopes[0].setType((com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(v[0]) || com.aspose.email.internal.arrays.StringUtil.startsWith(v[0],StringDecoder.decodeString(new byte[]{}), (short)1)) ? 0 : (int)com.aspose.email.system.Enum.parse(AclScopeType.class, v[0]));
				break;
			}
		}
		return true;
	}

	@Override
	public boolean invoke(Object obj)
	{
		return this.test((String)obj);
	}
}
