package com.aspose.email;

/// <summary>
/// Stores a context.
/// </summary>
class ContextHolder
{
	/// <summary>
	/// The stored context.
	/// </summary>
	public void setContext(com.aspose.email.internal.net.ConnectionContext value)
	{
		this.context = value;
	}

	public com.aspose.email.internal.net.ConnectionContext getContext()
	{
		return this.context;
	}

	private com.aspose.email.internal.net.ConnectionContext context;
}
