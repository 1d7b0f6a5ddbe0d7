/*
 * Holds a signer set-up in two parts: a map of general string parameters and a list of per-store
 * maps, one map for each certificate store to search. Each factory method builds a fresh instance
 * through create, which copies the given general parameters and adds exactly one store map built
 * from key/value pairs. createMultipleParams merges several such set-ups into one. The key
 * constants name the entries of the store maps, and the static provider helpers act on the JVM's
 * security providers, not on any instance.
 */
package com.quarenia.asf.websigner64.services.util;

import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Vector;

/**
 * Set-up of the signer: the general parameters, and one entry of initialization info for each
 * certificate store it is to search (store type and where to find it).
 */
public class CoreParameters {

	/**
	 * These are the keys of a store map. STORE_TYPE is set in every map a factory builds, as
	 * MOZILLA, WINDOWS, MACOS, PKCS11, MOZILLA_PKCS11, JKS or PKCS12.
	 */
	public static final String STORE_TYPE = "STORE_TYPE";
	public static final String PROVIDER_NAME = "PROVIDER_NAME";
	public static final String TOKEN_NAME = "TOKEN_NAME";
	public static final String KEYSTORE_PATH = "KEYSTORE_PATH";
	public static final String KEYSTORE_PASSWORD = "KEYSTORE_PASSWORD";
	public static final String PROFILE_PATH = "PROFILE_PATH";
	public static final String LIB_DIR = "LIB_DIR";

	/**
	 * A set-up from a single factory holds one map here; a merged set-up holds one per store of
	 * its parts, in argument order.
	 */
	private Vector<HashMap<String, String>> initializationInfo = new Vector<HashMap<String, String>>();

	/**
	 * One map for the whole set-up, not one per store.
	 */
	private HashMap<String, String> parameters = new HashMap<String, String>();

	/**
	 * Returns the live Vector, so a caller that changes it changes this set-up.
	 */
	public Vector<HashMap<String, String>> getInitializationInfo() {
		return initializationInfo;
	}

	/**
	 * Keeps the given reference as it is, so later changes to the caller's Vector show here.
	 */
	public void setInitializationInfo(Vector<HashMap<String, String>> initializationInfo) {
		this.initializationInfo = initializationInfo;
	}

	public HashMap<String, String> getParameters() {
		return parameters;
	}

	/**
	 * Must not be given null, since getParameter and setParameter read this field directly.
	 */
	public void setParameters(HashMap<String, String> parameters) {
		this.parameters = parameters;
	}

	/**
	 * HashMap.get gives null both for an absent key and for a key mapped to null, so def is
	 * returned in both cases; for example, getParameter("X", "d") on an empty map gives "d".
	 */
	public String getParameter(String key, String def) {
		String v = parameters.get(key);
		return v != null ? v : def;
	}

	public void setParameter(String key, String value) {
		parameters.put(key, value);
	}

	/**
	 * Reads store as key/value pairs, with index i as a key and i+1 as its value. A pair whose
	 * value is null is skipped, and an odd trailing element is ignored. For example, (STORE_TYPE,
	 * "PKCS11", PROVIDER_NAME, null, TOKEN_NAME, "t") gives {STORE_TYPE=PKCS11, TOKEN_NAME=t}.
	 */
	private static CoreParameters create(HashMap<String, String> parameters, String... store) {
		CoreParameters p = new CoreParameters();
		// A null map adds no general parameters; otherwise the entries are copied, so the caller's
		// map stays separate.
		if (parameters != null) {
			p.parameters.putAll(parameters);
		}
		HashMap<String, String> info = new HashMap<String, String>();
		for (int i = 0; i + 1 < store.length; i += 2) {
			if (store[i + 1] != null) {
				info.put(store[i], store[i + 1]);
			}
		}
		p.initializationInfo.add(info);
		return p;
	}

	public static CoreParameters createMozillaParams(HashMap<String, String> parameters) {
		return create(parameters, STORE_TYPE, "MOZILLA");
	}

	/**
	 * The no-argument overloads pass null, giving a set-up with no general parameters.
	 */
	public static CoreParameters createMozillaParams() {
		return createMozillaParams(null);
	}

	public static CoreParameters createWindowsParams() {
		return createWindowsParams(null);
	}

	public static CoreParameters createWindowsParams(HashMap<String, String> parameters) {
		return create(parameters, STORE_TYPE, "WINDOWS");
	}

	public static CoreParameters createMacOSParams() {
		return createMacOSParams(null);
	}

	public static CoreParameters createMacOSParams(HashMap<String, String> parameters) {
		return create(parameters, STORE_TYPE, "MACOS");
	}

	public static CoreParameters createPKCS11Params(String providerName, String tokenName) {
		return createPKCS11Params(null, providerName, tokenName);
	}

	/**
	 * Optional arguments passed as null add no key, because create drops null values.
	 */
	public static CoreParameters createPKCS11Params(HashMap<String, String> parameters, String providerName, String tokenName) {
		return create(parameters, STORE_TYPE, "PKCS11", PROVIDER_NAME, providerName, TOKEN_NAME, tokenName);
	}

	public static CoreParameters createPKCS11ParamsWithDefaultPassword(String providerName, String tokenName, String keyStorePassword) {
		return createPKCS11ParamsWithDefaultPassword(null, providerName, tokenName, keyStorePassword);
	}

	/**
	 * With a null password this gives the same store map as createPKCS11Params.
	 */
	public static CoreParameters createPKCS11ParamsWithDefaultPassword(HashMap<String, String> parameters, String providerName, String tokenName, String keyStorePassword) {
		return create(parameters, STORE_TYPE, "PKCS11", PROVIDER_NAME, providerName, TOKEN_NAME, tokenName, KEYSTORE_PASSWORD, keyStorePassword);
	}

	public static CoreParameters createMozillaPKCS11Params(String ffProfilePath, String ffLibDir) {
		return createMozillaPKCS11Params(null, ffProfilePath, ffLibDir);
	}

	/**
	 * Puts the profile path and library directory into the store map under PROFILE_PATH and
	 * LIB_DIR.
	 */
	public static CoreParameters createMozillaPKCS11Params(HashMap<String, String> parameters, String ffProfilePath, String ffLibDir) {
		return create(parameters, STORE_TYPE, "MOZILLA_PKCS11", PROFILE_PATH, ffProfilePath, LIB_DIR, ffLibDir);
	}

	public static CoreParameters createMozillaPKCS11ParamsWithDefaultPassword(String tokenPassword, String ffProfilePath, String ffLibDir) {
		return createMozillaPKCS11ParamsWithDefaultPassword(null, tokenPassword, ffProfilePath, ffLibDir);
	}

	public static CoreParameters createMozillaPKCS11ParamsWithDefaultPassword(HashMap<String, String> parameters, String tokenPassword, String ffProfilePath, String ffLibDir) {
		return create(parameters, STORE_TYPE, "MOZILLA_PKCS11", PROFILE_PATH, ffProfilePath, LIB_DIR, ffLibDir, KEYSTORE_PASSWORD, tokenPassword);
	}

	public static CoreParameters createJKSParams(String tokenName, String providerName, String keyStoreSourcePath) {
		return createJKSParams(null, tokenName, providerName, keyStoreSourcePath);
	}

	/**
	 * The argument order here is token name before provider name, the reverse of
	 * createPKCS11Params.
	 */
	public static CoreParameters createJKSParams(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath) {
		return create(parameters, STORE_TYPE, "JKS", TOKEN_NAME, tokenName, PROVIDER_NAME, providerName, KEYSTORE_PATH, keyStoreSourcePath);
	}

	public static CoreParameters createJKSParamsWithDefaultPassword(String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
		return createJKSParamsWithDefaultPassword(null, tokenName, providerName, keyStoreSourcePath, keyStorePassword);
	}

	public static CoreParameters createJKSParamsWithDefaultPassword(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
		return create(parameters, STORE_TYPE, "JKS", TOKEN_NAME, tokenName, PROVIDER_NAME, providerName, KEYSTORE_PATH, keyStoreSourcePath, KEYSTORE_PASSWORD, keyStorePassword);
	}

	public static CoreParameters createP12Params(String tokenName, String providerName, String keyStoreSourcePath) {
		return createP12Params(null, tokenName, providerName, keyStoreSourcePath);
	}

	/**
	 * Builds the same shape of map as createJKSParams; only the STORE_TYPE value differs.
	 */
	public static CoreParameters createP12Params(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath) {
		return create(parameters, STORE_TYPE, "PKCS12", TOKEN_NAME, tokenName, PROVIDER_NAME, providerName, KEYSTORE_PATH, keyStoreSourcePath);
	}

	public static CoreParameters createP12ParamsWithDefaultPassword(String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
		return createP12ParamsWithDefaultPassword(null, tokenName, providerName, keyStoreSourcePath, keyStorePassword);
	}

	public static CoreParameters createP12ParamsWithDefaultPassword(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
		return create(parameters, STORE_TYPE, "PKCS12", TOKEN_NAME, tokenName, PROVIDER_NAME, providerName, KEYSTORE_PATH, keyStoreSourcePath, KEYSTORE_PASSWORD, keyStorePassword);
	}

	/**
	 * One set-up searching every store of the given ones; the general parameters of later ones win.
	 */
	public static CoreParameters createMultipleParams(CoreParameters... params) {
		// Calls putAll in argument order, so for a key found in several parts the last part's
		// value stays. The store maps are added by reference, so the merged set-up shares them
		// with its parts. Called with no arguments, it gives a set-up with no store.
		CoreParameters p = new CoreParameters();
		for (CoreParameters c : params) {
			p.parameters.putAll(c.parameters);
			p.initializationInfo.addAll(c.initializationInfo);
		}
		return p;
	}

	/**
	 * Adds a PKCS#11 provider built from its configuration file and gives its name.
	 */
	public static String addPKCS11Provider(String pathOfConfigFile) {
		// Provider.configure returns a new provider built from the file, so the base SunPKCS11
		// provider must be registered for the lookup to return a value.
		Provider provider = Security.getProvider("SunPKCS11").configure(pathOfConfigFile);
		// Security.addProvider adds nothing and returns -1 when a provider of that name is already
		// present; the name is returned either way.
		Security.addProvider(provider);
		return provider.getName();
	}

	/**
	 * Name of the Windows certificate store provider, or null where the system has none.
	 */
	public static String addCAPIStoreProvider() {
		// Only looks up SunMSCAPI; no provider is registered here.
		Provider provider = Security.getProvider("SunMSCAPI");
		return provider != null ? provider.getName() : null;
	}
}
