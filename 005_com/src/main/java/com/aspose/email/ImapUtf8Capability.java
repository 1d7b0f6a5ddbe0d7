/*
 * Answers a LOGIN exchange one step per call, sending the user name, prefixed by the domain when
 * set, and then the password, each UTF-8 and Base64 encoded. A non-empty server challenge,
 * stripped of a leading '+', is Base64 decoded and matched against known prompts to decide which
 * value to send. Without a challenge the step is tracked per state object in the credentials map,
 * so the password goes only on the second call for that state.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class ImapUtf8Capability extends AuthenticationMechanism
{
	/**
	 * Keyed by the caller's state object; an entry lives from the user-name step until the
	 * password step removes it, and the map doubles as the lock.
	 */
	private Hashtable credentials = new Hashtable();
	
	private static final StringSwitchMap schemes = new StringSwitchMap(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
	
	@Override
	public AuthenticationResponse authenticate(String buffer, NetworkCredential credentials, Object state)
	{
		String target = null;
		if (buffer != null && buffer.length() > 0)
		{
			if (buffer.charAt(0) == '+')
			{
				buffer = StringHelper.trim(StringHelper.removeRange(buffer, 0, 1));
			}
			byte[] bytes = ValueConverter.decodeBase64(buffer);
			target = Encoding.getUtf8().getString(bytes);
		}
		synchronized (this.credentials)
		{
			if (StringHelper.isNullOrEmpty(target))
			{
				// Without a server prompt the user name is sent first and the password on the next call for the same state
				NetworkCredential credential = TypeCasts.safeCast(this.credentials.get_Item(state), NetworkCredential.class);
				if (credential != null)
				{
					this.credentials.removeItem(state);
					return new AuthenticationResponse(ValueConverter.encodeBase64(Encoding.getUtf8().getBytes(credential.getPassword())), true);
				}
				// With no stored entry and no credentials there is nothing to send, so null is
				// returned.
				if (credentials == null)
				{
					return null;
				}
				this.credentials.set_Item(state, credentials);
				String login = credentials.getUserName();
				String domain = credentials.getDomain();
				if(domain != null && domain.length() > 0)
					login = StringHelper.concat(new String[] {domain, ByteArrayStrings.decodeString(new byte[]{}), login});
				return new AuthenticationResponse(ValueConverter.encodeBase64(Encoding.getUtf8().getBytes(login)), false);
			}
			else
			{
				AuthenticationResponse result;
				// The decoded prompt has two substrings removed and is trimmed and lowercased
				// before lookup; indices 0 to 3 ask for the user name, 4 and 5 for the password,
				// and anything else throws.
				switch (schemes.indexOf(StringHelper.toLowerInvariant(StringHelper.trim(StringHelper.replace(StringHelper.replace(target, ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[0])), ExceptionMessages.decode(""), ByteArrayStrings.decodeString(new byte[0]))))))
				{
					case 0:
					case 1:
					case 2:
					case 3:
					{
						String login = credentials.getUserName();
						String domain = credentials.getDomain();
						if (domain != null && domain.length() > 0)
						{
							login = StringHelper.concat(new String[] {domain, ByteArrayStrings.decodeString(new byte[]{}), login});
						}
						return new AuthenticationResponse(ValueConverter.encodeBase64(Encoding.getUtf8().getBytes(login)), false);
					}
					
					case 4:
					case 5:
					{
						// Only the password step is marked final.
						result = new AuthenticationResponse(ValueConverter.encodeBase64(Encoding.getUtf8().getBytes(credentials.getPassword())), true);
						break;
					}
					
					default:
					{
						throw new ImapException(ByteArrayStrings.decodeString(new byte[]{}));
					}
					
				}
				return result;
			}
		}
	}
	
	@Override
	public String getMechanism()
	{
		return ImapAuthMechanisms.LOGIN;
	}
}
