/*
 * Fetches OAuth access tokens over HTTP and caches them, keeping one TokenProvider per distinct
 * endpoint and credential set. getInstance finds or creates the instance in the static sessions
 * table. getAccessToken returns the held token and calls requestAccessToken only when the token is
 * missing, forced or close to expiry. requestAccessToken sends a form built from the credentials
 * and reads name:value pairs from the reply into a new OAuthToken.
 */
package com.aspose.email;

import com.aspose.email.internal.diagnostics.Console;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.net.ConnectionOptions;
import com.aspose.email.internal.dns.Proxy;
import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.internal.net.ProxyResponse;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

public class TokenProvider  implements ITokenProvider
{
	/**
	 * Shared by every thread; all access runs inside synchronized (sessions) in getInstance, and
	 * entries are only ever added.
	 */
	private static final Dictionary<String, TokenProvider> sessions = new Dictionary<String, TokenProvider>();
	/**
	 * Per-instance monitor around accessToken, so concurrent callers of one provider never refresh
	 * at the same time.
	 */
	private Object lock = new Object();
	private OAuthToken accessToken;
	private String requestUrl;
	private String clientId;
	private String refreshToken;
	private String clientSecret;

	private boolean useBasicAuthorization;

	public boolean getUseBasicAuthorization() {
		return useBasicAuthorization;
	}

	public void setUseBasicAuthorization(boolean value) {
		useBasicAuthorization = value;
	}

	private String login;

	public String getLogin() {
		return login;
	}

	public void setLogin(String value) {
		login = value;
	}

	private String password;

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		password = value;
	}

	public String getRequestUrl()
	{
		return requestUrl;
	}

	/**
	 * Optional extra form fields, appended after the three credentials when non-null; keys go in
	 * as given, values through IdFormatter.encodeId.
	 */
	private KeyValuePair<String, String>[] extraParameters;

	public KeyValuePair<String, String>[] getExtraParameters()
	{
		return extraParameters;
	}

	public String getClientId()
	{
		return clientId;
	}

	public String getClientSecret()
	{
		return clientSecret;
	}

	public String getRefreshToken()
	{
		return refreshToken;
	}

	/**
	 * Package-private, so outside callers go through getInstance and equal arguments share one
	 * provider and its token.
	 */
	TokenProvider(String requestUrl, String clientId, String clientSecret, String refreshToken)
	{
		this.requestUrl = requestUrl;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		this.refreshToken = refreshToken;
		useBasicAuthorization = false;
	}

	/**
	 * The key is the four arguments formatted into one string and lowercased, so calls that differ
	 * only in letter case get the instance the first of them created, with that call's values.
	 * Lookup and insert share one lock, so a key never gets two providers.
	 */
	public static TokenProvider getInstance(String requestUrl, String clientId, String clientSecret, String refreshToken)
	{
		synchronized (sessions)
		{
			String instanceId = StringUtil.toLower(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { requestUrl, clientId, clientSecret, refreshToken }));
			if (!sessions.containsKey(instanceId))
			{
				TokenProvider session = new TokenProvider(requestUrl, clientId, clientSecret, refreshToken);
				sessions.addItem(instanceId, session);
			}
			return sessions.get_Item(instanceId);
		}
	}

	public void dispose()
	{
	}

	public OAuthToken getAccessToken()
	{
		return this.getAccessToken(false);
	}

	/**
	 * Refetches when forced, when no token is held, or when the held token expires within five
	 * seconds of now. A token with 4 s left is replaced, and one with 6 s left is returned as is.
	 */
	public OAuthToken getAccessToken(boolean forceRefresh)
	{
		synchronized (lock)
		{
			if (forceRefresh || accessToken == null || DateTime.op_LessThanOrEqual(accessToken.getExpirationTime(), DateTime.getNow().addSeconds(5.0)))
				accessToken = requestAccessToken();
			return accessToken;
		}
	}

	OAuthToken requestAccessToken()
	{
		String accessToken = null;
		String refreshToken = null;
		int expire = 0;
		// validTo stays DateTime.MaxValue unless the reply has an entry at index 2, so a token
		// without a lifetime is reused until forceRefresh is passed.
		DateTime validTo = DateTime.MaxValue.Clone();
		ProxyConnection connection = Proxy.create(getRequestUrl());
		connection.setOptions(new ConnectionOptions());
		connection.setMethod(ResourceDecoder.decodeString(new byte[] {}));
		connection.setContentType(ResourceDecoder.decodeString(new byte[] {}));
		if (this.getUseBasicAuthorization())
		{
			String credencials = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { getLogin(), getPassword() });
			String base64 = ValueConverter.encodeBase64(Encoding.getAscii().getBytes(credencials));
			connection.getHeaders().add(ResourceDecoder.decodeString(new byte[] {}), StringUtil.concatAll(new String[] { }));
		}
		// Form fields go in a fixed order, refresh token, client id, client secret, and each
		// passes through IdFormatter.encodeId first.
		AccessControlTarget form = new AccessControlTarget(ResourceDecoder.decodeString(new byte[] {}));
		form.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] { IdFormatter.encodeId(getRefreshToken()) });
		form.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] { IdFormatter.encodeId(getClientId()) });
		form.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] { IdFormatter.encodeId(getClientSecret()) });
		if (extraParameters != null)
		{
			for (KeyValuePair<String, String> parameter : extraParameters)
			{
				form.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] { parameter.getKey(), IdFormatter.encodeId(parameter.getValue()) });
			}
		}
		String content = form.toString();
		byte[] requestBody = Encoding.getAscii().getBytes(content);
		// The length comes from the ASCII byte count and is set before the stream is opened; an
		// empty body never opens it.
		connection.setContentLength(requestBody.length);
		if (requestBody.length > 0)
		{
			Stream requestStream = connection.getRequestStream();
			try
			{
				requestStream.write(requestBody, 0, requestBody.length);
			}
			finally
			{
				if (requestStream != null)
					requestStream.dispose();
			}
		}
		com.aspose.email.internal.dns.HttpResponse response = connection.getResponse();
		// The whole reply is read as UTF-8, and the reader is disposed in finally even when
		// reading throws.
		StreamReader streamReader = new StreamReader(response.getResponseStream(), Encoding.getUtf8());
		String responseContent;
		try
		{
			responseContent = streamReader.readToEnd();
		}
		finally
		{
			if (streamReader != null)
				streamReader.dispose();
		}
		// Five replacements tidy the raw body, then one separator splits it into pieces that must
		// each read name:value.
		String[] pattern = StringUtil.splitLimit(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(responseContent, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[0])), new String[] { ResourceDecoder.decodeString(new byte[] {}) }, 0);
		for (String line : pattern)
		{
			// A piece with no colon leaves lineArray with one element, so lineArray[1] throws and
			// the whole fetch fails.
			String[] lineArray = StringUtil.split(line, ':');
			String name = StringUtil.toLower(StringUtil.trim(lineArray[0]));
			String value = IdFormatter.decode(StringUtil.trim(lineArray[1]));
			// Index 0 sets the access token, 1 the refresh token, 2 the lifetime; any other result
			// from tokenKeyMap changes nothing.
			switch (tokenKeyMap.indexOf(name))
			{
				case 0:
					accessToken = value;
					break;
				case 1:
					refreshToken = value;
					break;
				case 2:
					expire = ValueConverter.toInt32(value);
					// validTo becomes now plus the lifetime. With expire 3600, getAccessToken
					// starts refreshing once 3595 seconds have passed.
					DateTime.getNow().addSeconds(expire).CloneTo(validTo);
					break;
			}
		}
		// Every fetch writes a block of lines to the console, one carrying expire, which is 0 when
		// the reply had no lifetime.
		Console.writeLine(ResourceDecoder.decodeString(new byte[0]));
		Console.writeLine(ResourceDecoder.decodeString(new byte[] {}));
		Console.writeLine(ResourceDecoder.decodeString(new byte[] {}));
		Console.writeLine(ResourceDecoder.decodeString(new byte[] {}));
		Console.writeLine(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { TypeCasts.box(expire) }));
		Console.writeLine(ResourceDecoder.decodeString(new byte[] {}));
		Console.writeLine(ResourceDecoder.decodeString(new byte[0]));
		return new OAuthToken(accessToken, validTo.Clone());
	}

	/**
	 * The order of the three names sets each one's index, and the switch in requestAccessToken
	 * depends on it.
	 */
	private static final HeaderKeyTable tokenKeyMap = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

}
