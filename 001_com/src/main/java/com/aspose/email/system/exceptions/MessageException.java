/*
 * Exception type that adds only a no-argument constructor to its base.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;

public class MessageException extends BaseEmailException
{
	public MessageException() {
		super();
	}
}
