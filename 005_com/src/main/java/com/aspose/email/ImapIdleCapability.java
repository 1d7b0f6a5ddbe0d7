/*
 * Answers the PLAIN mechanism in a single final step: the user name, prefixed by the domain when
 * one is set, is joined with the password and two decoded strings into one string, then UTF-8
 * encoded and Base64 encoded. The challenge buffer and the state are not used.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class ImapIdleCapability extends AuthenticationMechanism
{
	private Hashtable lock = new Hashtable();
	
	@Override
	public AuthenticationResponse authenticate(String buffer, NetworkCredential credentials, Object state)
	{
		AuthenticationResponse result;
		// The map serves only as a monitor, so concurrent calls on one instance build their tokens
		// one at a time.
		synchronized (this.lock)
		{
			String login = credentials.getUserName();
			String domain = credentials.getDomain();
			if (domain != null && domain.length() > 0)
			{
				login = StringHelper.concat(new String[] {domain, ByteArrayStrings.decodeString(new byte[]{-116}), login});
			}
			String token = ValueConverter.encodeBase64(Encoding.getUtf8().getBytes(StringHelper.concat(new String[] {StringTable.decode(""), login, StringTable.decode(""), credentials.getPassword()})));
			result = new AuthenticationResponse(token, true);
		}
		return result;
	}
	
	@Override
	public String getMechanism()
	{
		return ImapAuthMechanisms.PLAIN;
	}
}
