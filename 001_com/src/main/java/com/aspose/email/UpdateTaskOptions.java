/*
 * Two int constants, None at 0 and ForceRewrite at 1, registered with Enum when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class UpdateTaskOptions extends Enum
{

	public static final int None = 0;

	public static final int ForceRewrite = 1;
	static
	{
		Enum.register(new UpdateTaskOptionsRegistration(UpdateTaskOptions.class, Integer.class));
	}

	private UpdateTaskOptions()
	{
	}
}
