package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.FormatException;

class PlainAuthMechanism extends AuthMethod2
{
    private Hashtable credentialsByOwner = new Hashtable();
    // Initialize states for simple prompt
    private static final HeaderKeyTable stateMatcher = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}));

    /// <summary>
    /// Gets response for given challenge question.
    /// </summary>
    /// <param name="prompt">Challenge question.</param>
    /// <param name="credential">Credential to use.</param>
    /// <param name="owner">Owner of challenge question.</param>
    /// <returns>Response value for the given challenge question.</returns>
    @Override
    public NamedValue getResponse(String prompt, NetworkCredential credential, Object owner)
    {
        synchronized (credentialsByOwner)
        {
            // Retrieve network credential associated with the owner
            NetworkCredential creds = TypeCasts.asType(credentialsByOwner.get_Item(owner), NetworkCredential.class);
            if (creds == null)
            {
                if (credential == null)
                    return null;
                else
                {
                    // Associate credential with the owner
                    credentialsByOwner.set_Item(owner, credential);
                    // Get user name and domain name from network credential
                    String userName = credential.getUserName();
                    String domain = credential.getDomain();
                    if (domain != null && domain.length() > 0)
                        userName = StringUtil.concatAll(new String[] { domain, ResourceDecoder.decodeString(new byte[]{}), userName });
                    return new NamedValue(ValueConverter.encodeBase64(Encoding.getAscii().getBytes(userName)), false);
                }
            }
            // Decode and normalize prompt
            String encodedPrompt = prompt;
            try
            {
                encodedPrompt = StringUtil.isNullOrEmpty(prompt) ? prompt : Encoding.getUtf8().getString(ValueConverter.decodeBase64(prompt));
            }
            catch (FormatException e)
            { }

            String normalizedPrompt = StringUtil.toLowerInvariant(StringUtil.trim(StringUtil.replaceAll(StringUtil.replaceAll(encodedPrompt, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0]))));
            NamedValue response;
            // Define challenge question state
            switch (stateMatcher.indexOf(normalizedPrompt))
            {
                case 0:
                    return new NamedValue(ValueConverter.encodeBase64(Encoding.getAscii().getBytes(creds.getUserName())), true);
                default:
                    // Remove network credential associated with owner
                    credentialsByOwner.removeItem(owner);
                    response = new NamedValue(ValueConverter.encodeBase64(Encoding.getAscii().getBytes(creds.getPassword())), true, Formatter.prefix);
                    break;
            }
            return response;
        }
    }

    /// <summary>
    /// Used to determine whether the plain authentication is allowed.
    /// </summary>
    /// <param name="credential">Network credential to use.</param>
    /// <returns>"Returns true if the plain authentication is allowed to be used for the specified credential.</returns>
    @Override
    public boolean isAllowed(NetworkCredential credential)
    {
        if (!super.isAllowed(credential))
            return false;

        if(TypeCasts.isInstanceOf(credential, OAuthNetworkCredential.class))
        	return false;

        return true;
    }

    /// <summary>
    /// Gets type of the authentication.
    /// </summary>
    @Override
    public String getMechanism()
    {
        return MimeConstants2.mimeDisposition;
    }

}
