/*
 * Base for named query fields tied to a MailQueryBuilder. Construction rejects a null or empty
 * name but stores the owner unchecked.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class QueryField {
	protected MailQueryBuilder owner;
	protected final String FieldName;

	protected QueryField(String name, MailQueryBuilder owner) {
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(name))
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

		FieldName = name;
		this.owner = owner;
	}
}
