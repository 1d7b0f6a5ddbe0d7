package com.aspose.email.system.security;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/** Called when the provider's key pair has been generated: a provider that persists its key stores the new one. */
class KeyGeneratedHandler extends EventHandler<EventArgs>
{
	private final RSACryptoServiceProvider provider;

	KeyGeneratedHandler(RSACryptoServiceProvider provider)
	{
		this.provider = provider;
	}

	/**
	 * sender and e are ignored; nothing happens unless the provider already persists its key.
	 */
	@Override
	public void invoke(Object sender, EventArgs e)
	{
		// setting the persistence on stores the key (the provider's own key-changed step)
		if (provider.getPersistKeyInCsp())
		{
			provider.setPersistKeyInCsp(true);
		}
	}
}
