package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class TaskHandler extends MulticastDelegate
{
	public abstract void handle(DelegateResult task);
}
