package com.aspose.email;

/**  
* Indicates the action performed, or result of the action when an e-mail message has been delivered to the email server and the action has
* been changed.
* 
* 
*/

public final class DSNAction extends com.aspose.email.system.Enum
{
	/**	 
	 * Additional fields not present with "Action" field
	*/
	public final static int None = 0;
	/**	 
	 * The message has been delayed but it has not yet reached the destination
	*/
	public final static int Delayed = 1;
	/**	 
	 * The message has been successfully delivered
	*/
	public final static int Delivered = 2;
	/**	 
	 * The destination recipient requires multiple handling at different addresses
	*/
	public final static int Expanded = 3;
	/**	 
	 * The message has not been delivered due to permanent failure (due to invalid address or address that no longer exists)
	*/
	public final static int Failed = 4;
	/**	 
	 * The message has been forwarded to destination or ancestor mail exchange (MX)
	*/
	public final static int Relayed = 5;

	static
	{
		com.aspose.email.system.Enum.register(new DsnActionDescriptor(DSNAction.class, Integer.class));
	}

	private DSNAction()
	{
	}
}
