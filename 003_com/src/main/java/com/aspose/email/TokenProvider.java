/*
 * Obtains access tokens from a token endpoint by sending the refresh token and client credentials,
 * and caches at two levels. getInstance hands out one provider per argument set from a static map,
 * guarded by synchronizing on that map. getAccessToken reuses the provider's held token until it
 * is missing, forced, or within five seconds of expiry, and refreshes it under a per-instance
 * lock. requestToken builds and sends the request body, reads the whole reply as text, splits it
 * into key and value pairs, and builds an OAuthToken from the access token and the computed
 * expiry.
 */
package com.aspose.email;

import com.aspose.email.internal.diagnostics.DebugLogger;
import com.aspose.email.internal.lang.Convert;
import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.net.RequestOptions;
import com.aspose.email.internal.net.WebRequest;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.util.ObjectExtensions;
import com.aspose.email.internal.util.PropertyKeyIndex;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

public class TokenProvider implements ITokenProvider {
    /**
     * Static map from the lowercased key text to a provider, shared by all callers and guarded by
     * synchronizing on the map itself; the shown code only ever adds entries.
     */
    private static final Dictionary<String, TokenProvider> cache = new Dictionary<>();
    /**
     * Per-instance monitor, so two threads using the same provider through getAccessToken cannot
     * check and refresh the held token at the same time.
     */
    private Object lock = new Object();
    /**
     * Last token produced by requestToken; null until the first getAccessToken call.
     */
    private OAuthToken accessToken;
    private String requestUrl;
    private String clientId;
    private String clientSecret;
    private String refreshToken;
    private boolean useBasicAuthorization;
    private String login;
    private String password;
    private KeyValuePair<String, String>[] extraParameters;
    private static final PropertyKeyIndex tokenTypeLookup;

    public static TokenProvider getInstance(String requestUrl, String clientId, String clientSecret, String refreshToken) {
        synchronized (cache) {
            // The key is a format pattern applied to the four arguments and then lowercased, so
            // argument sets whose formatted text differs only in letter case share one provider.
            String hash = StringExtensions.toLower(StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{requestUrl, clientId, clientSecret, refreshToken}));
            // The check and the insert run inside the same lock, so concurrent first calls with
            // equal arguments still create just one provider.
            if (!cache.containsKey(hash)) {
                TokenProvider tokenProvider = new TokenProvider(requestUrl, clientId, clientSecret, refreshToken);
                cache.addItem(hash, tokenProvider);
            }
            return cache.get_Item(hash);
        }
    }

    TokenProvider(String requestUrl, String clientId, String clientSecret, String refreshToken) {
        this.requestUrl = requestUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.refreshToken = refreshToken;
        this.useBasicAuthorization = false;
    }

    public void dispose() {
    }

    public boolean getUseBasicAuthorization() {
        return this.useBasicAuthorization;
    }

    public void setUseBasicAuthorization(boolean set) {
        this.useBasicAuthorization = set;
    }

    public String getLogin() {
        return this.login;
    }

    public void setLogin(String set) {
        this.login = set;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String set) {
        this.password = set;
    }

    public String getRequestUrl() {
        return this.requestUrl;
    }

    public KeyValuePair<String, String>[] getExtraParameters() {
        return this.extraParameters;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getClientSecret() {
        return this.clientSecret;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public OAuthToken getAccessToken() {
        return getAccessToken(false);
    }

    public OAuthToken getAccessToken(boolean forceSkipCache) {
        synchronized (lock) {
            // A refresh happens when it is forced, when no token is held, or when the held expiry
            // is no later than five seconds from now. A token expiring in 3 seconds is refreshed,
            // because now plus 5 seconds is already past it. One expiring in 10 seconds is
            // returned as is.
            if (forceSkipCache || accessToken == null || DateTime.op_LessThanOrEqual(accessToken.getExpirationDate(), DateTime.getNow().addSeconds(5.0))) {
                accessToken = requestToken();
            }

            return accessToken;
        }
    }

    /**
     * Performs one blocking round trip to getRequestUrl(). The expiry stays at DateTime.MaxValue
     * when the reply has no expiry entry, and getAccessToken never judges such a token expired.
     */
    OAuthToken requestToken() {
        String accessToken = null;
        String refreshToken = null;
        int expiresIn = 0;
        // A copy is taken because the expiry branch below writes the computed time into this
        // object with CloneTo instead of reassigning it.
        DateTime expiresAt = DateTime.MaxValue.Clone();
        HttpWebRequest request = (HttpWebRequest) WebRequest.create(getRequestUrl());
        request.setOptions(new RequestOptions());
        request.setMethod(HiddenStringDecoder.decode(new byte[]{}));
        request.setContentType(HiddenStringDecoder.decode(new byte[]{}));
        // The extra header is added only after setUseBasicAuthorization(true); the constructor
        // sets the flag to false.
        if (getUseBasicAuthorization()) {
            String authorizationUserAndPassword = StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{getLogin(), getPassword()});
            String authorizationUserAndPasswordBase64 = Convert.toBase64String(Encoding.getRequestEncoding().getBytes(authorizationUserAndPassword));
            request.getHeaders().add(HiddenStringDecoder.decode(new byte[]{}), StringExtensions.concat(new String[]{}));
        }

        TextBuilder postData = new TextBuilder(HiddenStringDecoder.decode(new byte[]{}));
        // Each credential value passes through HeaderEscaper.escape before being formatted into
        // the body; extra-parameter keys are inserted unescaped.
        postData.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HeaderEscaper.escape(getRefreshToken())});
        postData.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HeaderEscaper.escape(getClientId())});
        postData.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HeaderEscaper.escape(getClientSecret())});
        // Extra parameters follow the three fixed fields in array order; a null array adds
        // nothing.
        if (extraParameters != null) {
            for (KeyValuePair<String, String> extraParameter : extraParameters) {
                postData.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{extraParameter.getKey(), HeaderEscaper.escape((String) extraParameter.getValue())});
            }
        }

        String data = postData.toString();
        byte[] postBytes = Encoding.getRequestEncoding().getBytes(data);
        // The length comes from the encoded byte count, not the character count, and is set before
        // the request stream is opened.
        request.setContentLength((long) postBytes.length);
        // An empty body skips opening the request stream; otherwise the stream is disposed even if
        // the write throws.
        if (postBytes.length > 0) {
            Stream stream = request.getRequestStream();
            try {
                stream.write(postBytes, 0, postBytes.length);
            } finally {
                if (stream != null) {
                    stream.dispose();
                }
            }
        }

        // The reply is read to the end in the response encoding, and the reader is disposed in
        // finally.
        HttpWebResponse response = (HttpWebResponse) request.getResponse();
        String result;
        StreamReader reader = new StreamReader(response.getResponseStream(), Encoding.getResponseEncoding());
        try {
            result = reader.readToEnd();
        } finally {
            if (reader != null) {
                reader.dispose();
            }
        }

        // Five replacements are applied to the reply text before it is split on a separator into
        // entries, and each entry is later split on a colon.
        String[] tokens = StringExtensions.split(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(result,
                HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0])), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0])),
                HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0])), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0])),
                HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0])), new String[]{HiddenStringDecoder.decode(new byte[]{})}, 0);

        for (String current : tokens) {
            // Only the first two colon-separated parts are used. The key is trimmed and lowercased
            // and the value is trimmed and unescaped, so keys match regardless of case.
            String[] pair = StringExtensions.split(current, ':');
            String key = StringExtensions.toLower(StringExtensions.trim(pair[0]));
            String value = HeaderEscaper.unescape(StringExtensions.trim(pair[1]));
            // indexOf gives the key's position in tokenTypeLookup: 0 sets the access token, 1 the
            // refresh token, and 2 the expiry. Any other index leaves the locals unchanged.
            switch (tokenTypeLookup.indexOf(key)) {
                case 0:
                    accessToken = value;
                    break;
                case 1:
                    refreshToken = value;
                    break;
                case 2:
                    // The expiry counts from the moment this entry is parsed; a value of 3600 sets
                    // expiresAt one hour after now.
                    expiresIn = Convert.toInt32(value);
                    DateTime.getNow().addSeconds((double) expiresIn).CloneTo(expiresAt);
            }
        }

        DebugLogger.writeLine(HiddenStringDecoder.decode(new byte[0]));
        DebugLogger.writeLine(HiddenStringDecoder.decode(new byte[]{}));
        DebugLogger.writeLine(HiddenStringDecoder.decode(new byte[]{}));
        DebugLogger.writeLine(HiddenStringDecoder.decode(new byte[]{}));
        // Token values are masked so that they do not end up in the debug output.
        DebugLogger.writeLine(StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{"***"}));
        DebugLogger.writeLine(StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{"***"}));
        // Only the lifetime in seconds is logged in clear; it stays 0 when the reply had no expiry
        // entry.
        DebugLogger.writeLine(StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{ObjectExtensions.toString(Integer.valueOf(expiresIn))}));
        DebugLogger.writeLine(HiddenStringDecoder.decode(new byte[]{}));
        DebugLogger.writeLine(HiddenStringDecoder.decode(new byte[0]));
        // The token receives its own copy of expiresAt rather than the local object.
        return new OAuthToken(accessToken, expiresAt.Clone());
    }

    static {
        // Three keys in fixed order define the indices the switch in requestToken relies on;
        // parsed keys are trimmed and lowercased before this lookup.
        tokenTypeLookup = new PropertyKeyIndex(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
    }
}
