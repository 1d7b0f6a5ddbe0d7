package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/**
 * The LOGIN mechanism as a token authenticator: the server prompts for the user name, then for the
 * password; each answer is built by the prompt-driven LOGIN exchange of PlainAuthMechanism, keyed by the
 * credential being used.
 */
class LoginAuthenticator extends AuthenticatorBase
{
	private final PlainAuthMechanism exchange = new PlainAuthMechanism();

	@Override
	public NamedValue createAuthToken(String serverName, NetworkCredential credential, Object challenge)
	{
		// A null challenge becomes a null prompt. Any other challenge is used by its text form.
		String prompt = challenge == null ? null : challenge.toString();
		return exchange.getResponse(prompt, credential, credential);
	}

	@Override
	public String getMechanism()
	{
		return exchange.getMechanism();
	}
}
