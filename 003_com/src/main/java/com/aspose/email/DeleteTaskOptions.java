/*
 * Int constants for task deletion options, registered with the Enum registry through a descriptor
 * when the class loads; the private constructor stops instances from being created.
 */
package com.aspose.email;

/**  
* Specifies delete options.
* 
* 
*/

public final class DeleteTaskOptions extends com.aspose.email.system.Enum
{
	/**	 
	 * No option.
	*/
	public final static int None = 0;
	/**	 
	 * Delete permanently.
	*/
	public final static int DeletePermanently = 1;

	static
	{
		com.aspose.email.system.Enum.register(new DeleteTaskOptionsDescriptor(DeleteTaskOptions.class, Integer.class));
	}

	private DeleteTaskOptions()
	{
	}
}
