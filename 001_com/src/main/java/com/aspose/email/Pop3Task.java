package com.aspose.email;

/**
 * <p>A parameterless action: subclasses put the work in {@link #run()}; {@link #execute()} invokes it.</p>
 */
abstract class Pop3Task
{
	public abstract void run();

	public void execute()
	{
		run();
	}
}
