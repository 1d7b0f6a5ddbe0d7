/*
 * Builds a cache key for a credential by joining the optional domain and the user name, wrapping
 * that with fixed strings and the password, and Base64-encoding the UTF-8 bytes of the result. The
 * key is built while holding the monitor of the instance's hashtable.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class CredentialCacheKeyProvider extends AuthKeyProvider {

	private Hashtable cache = new Hashtable();

	// Compute cache key for NetworkCredential instance
	@Override
	public CacheKey computeCacheKey(String host, NetworkCredential cred, Object state) {
		CacheKey key;

		synchronized (cache) {
			String computedName = cred.getUserName();

			String domain = cred.getDomain();
			// The domain and its separator are added only when the domain is non-null and
			// non-empty, so credentials without a domain key on the bare user name.
			if (domain != null && domain.length() > 0) {
				computedName = StringHelper.concat(new String[] { domain, ByteArrayStrings.decodeString(new byte[]{-116}),
						computedName });
			}

			computedName = ValueConverter
					.encodeBase64(Encoding.getUtf8()
							.getBytes(StringHelper.concat(new String[] {
									CipherStrings.decrypt(""),
									computedName, CipherStrings.decrypt(""),
									cred.getPassword() })));

			// Same user, domain and password give the same Base64 text, so equal credentials
			// produce equal key names.
			key = new CacheKey(computedName, true);
		}

		return key;
	}

	// Returns name of the provider
	@Override
	public String getProviderName() {
		return AuthMechanismNames.CREDENTIALS_CACHE;
	}
}
