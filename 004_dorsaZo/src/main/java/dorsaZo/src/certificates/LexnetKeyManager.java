/*
 * Selects, once per JVM, the security provider and key store that hold the user's signing
 * certificate, chosen by operating system: PKCS#11 smart-card libraries on macOS with the Keychain
 * as fallback, one PKCS#11 library on Linux/Unix, and the Windows-MY store on Windows. The static
 * block fills the shared keyStore and provider fields the first time the class is used, and wraps
 * any failure in CertificateRuntimeException. Each instance wraps another X509KeyManager and
 * forwards most calls to it. Its chooseClientAlias returns only the alias given to its
 * constructor.
 */
package dorsaZo.src.certificates;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificate.JavaVersion;

/**
 * KeyManager adaptado para el acceso el certificado de firma del usuario
 * El m&eacute;todo <code>chooseClientAlias</code>
 * modifica el comportamiento predeterminado de la implementaci&oacute;n para permitir
 * que sean estos KeyManager, y no el almac&eacute;n de certificados asociado a la m&aacute;quina,
 * los que se utilicen para el acceso. El <code>alias</code> debe coincidir con el
 * del certificado del usuario.
 *
 */
public class LexnetKeyManager implements X509KeyManager {

	private static final Logger logger = LogManager.getLogger(LexnetKeyManager.class);

	// Campos estáticos
	private static KeyStore keyStore;
	private static Provider provider;
	
	// Constantes
	public static final String CERT_PATTERN = ".*{0}.*";

    private X509KeyManager baseKeyManager;
    /**
     * The only alias chooseClientAlias will return; getCertificateChain also answers for this
     * alias whatever its argument.
     */
    private String alias;

	// Bloque de inicialización estática
	static {
		logger.debug("Init LexnetKeyManager:");
		try {
			// The branch follows os.name: starting with "Mac OS X", containing "nix", "nux" or
			// "aix" (as "Linux" does), or starting with "Windows"; any other value throws.
			String osName = System.getProperty("os.name");
			if (osName.startsWith("Mac OS X")) {
				Provider providerAux = null;
				KeyStore keyStoreAux = null;
				// Preferencia Orden : bit4ID, fnmtdnie, OpenSC, Keychain
				if (new File("/Library/bit4id/pkcs11/libbit4ipki.dylib").exists()) {
					logger.debug("Path Provider -> /Library/bit4id/pkcs11/libbit4ipki.dylib");
					// An attempt builds a PKCS#11 provider for the library and opens its key
					// store; loadKeyStore gives null rather than throwing when the token cannot be
					// read, which lets the next library be tried.
					providerAux = createProviderFromLibrary("/Library/bit4id/pkcs11/libbit4ipki.dylib");
					keyStoreAux = loadKeyStore(providerAux, "PKCS11");
				}
				// The keyStoreAux==null test keeps the first library that opened a keystore, so
				// bit4id wins over fnmtdnie, and fnmtdnie over OpenSC.
				if (new File("/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so").exists()&&(keyStoreAux==null)) {
					logger.debug("Path Provider -> /Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so");
					providerAux = createProviderFromLibrary("/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so");
					keyStoreAux = loadKeyStore(providerAux, "PKCS11");
				}

				if (new File("/Library/OpenSC/lib/opensc-pkcs11.so").exists()&&(keyStoreAux==null)) {
					logger.debug("Path Provider -> /Library/OpenSC/lib/opensc-pkcs11.so");
					providerAux = createProviderFromLibrary("/Library/OpenSC/lib/opensc-pkcs11.so");
					keyStoreAux = loadKeyStore(providerAux, "PKCS11");
				}
				// Reached when no PKCS#11 library file exists or every attempt left keyStoreAux
				// null; the Keychain is then tried in place of the PKCS#11 provider.
				if (keyStoreAux == null) {
					// se usa el KeychainStore de Apple para cargar el provider y el keystore
					providerAux = loadKeychainProvider();
					keyStoreAux = loadKeyStore(providerAux, "KeychainStore");
				}

				// Provider and store are reassigned together in every attempt, so the pair
				// published here comes from the last attempt that ran, and that provider is
				// registered with Security.
				keyStore = keyStoreAux;
				provider = providerAux;
				Security.addProvider(provider);
			}
			else if ((osName.indexOf("nix") >= 0) || (osName.indexOf("nux") >= 0) || (osName.indexOf("aix") >= 0)) {
				// Prefers the lib64 fnmtdnie library, then the lib one, and otherwise configures
				// the OpenSC path without checking that the file exists.
				if (new File("/usr/lib64/libpkcs11-fnmtdnie.so").exists()) {
					logger.debug("Path Provider -> /usr/lib64/libpkcs11-fnmtdnie.so");
					provider = createPkcs11Provider(new ByteArrayInputStream(("name = SmartCard\r\n"
							+ "library = /usr/lib64/libpkcs11-fnmtdnie.so\r\n" + "attributes = compatibility\r\n")
									.getBytes()));
				} 
				else if (new File("/usr/lib/libpkcs11-fnmtdnie.so").exists()) {
					logger.debug("Path Provider -> /usr/lib/libpkcs11-fnmtdnie.so");
					provider = createPkcs11Provider(new ByteArrayInputStream(("name = SmartCard\r\n"
							+ "library = /usr/lib/libpkcs11-fnmtdnie.so\r\n" + "attributes = compatibility\r\n")
									.getBytes()));
				}
				else {
					logger.debug("Path Provider -> /usr/lib/opensc-pkcs11.so");
					provider = createPkcs11Provider(new ByteArrayInputStream(("name = SmartCard\r\n"
							+ "library = /usr/lib/opensc-pkcs11.so\r\n" + "attributes = compatibility\r\n")
									.getBytes()));
				}
				
				// Opening the store through a Builder with callback protection lets the PIN be
				// requested from PinCallbackHandler when the token asks for it, instead of being
				// passed here.
				KeyStore.CallbackHandlerProtection callbackHandlerProtection = new KeyStore.CallbackHandlerProtection(
						new PinCallbackHandler());
				KeyStore.Builder builder = KeyStore.Builder.newInstance("PKCS11", provider, callbackHandlerProtection);
				keyStore = builder.getKeyStore();
				Security.addProvider(provider);
			} 
			else if (osName.startsWith("Windows")) {
				// Obtenemos la version de java
				JavaVersion javaVersion = JavaVersion.fromVersion(System.getProperty("java.version"));
				// Si es la version 7 o 8, cargamos el proveedor LexnetMSCAPI, sino, cargamos
				// SunMSSCPatchCAPI
				boolean java7 = javaVersion.ordinal() == JavaVersion.JVM_7.ordinal()
						|| javaVersion.ordinal() == JavaVersion.JVM_8.ordinal();
				// java7 is true only for JVM_7 or JVM_8, which select LexnetMSCAPI; every other
				// JavaVersion selects SunMSSCPatchCAPI.
				if (java7) {
					// Security.getProvider returns null when no provider of that name is
					// registered; KeyStore.getInstance then throws IllegalArgumentException, which
					// the catch below wraps.
					provider = Security.getProvider("LexnetMSCAPI");
				} 
				else {
					provider = Security.getProvider("SunMSSCPatchCAPI");
				}
				String type = "Windows-MY";
				keyStore = KeyStore.getInstance(type, provider);
			}
			else throw new CertificateRuntimeException("Provider not found for this OS[" + System.getProperty("os.name") + "]");
			logger.debug("Provider[" + provider.getName() + "] and KeyStore[" + keyStore.getType() + "] for OS[" + osName + "]");
			// Runs for every OS branch; a null stream and password make a provider-backed store
			// such as PKCS#11, Keychain or Windows-MY read its entries from the token or system
			// store.
			keyStore.load(null, null);
		} 
		catch (Exception e) {
			// Thrown from a static initializer, this makes class initialization fail, so
			// constructing the class or calling its static getters fails as well.
			throw new CertificateRuntimeException("Error getting Provider and Keystore", e);
		} 
    }

    /**
     * Obtains the provider behind a KeychainStore instance from the provider named "Apple"; any
     * failure is logged and gives null.
     */
    private static Provider loadKeychainProvider() {
		logger.debug("Cargamos provider Applet KeychainStore ");
    	Provider providerAux = null;
		try {
			providerAux = KeyStore.getInstance("KeychainStore", "Apple").getProvider();
		} catch (Exception e) {
			logger.error("Dispone de provedor de certificado opensc-pkcs11, pero el token no pertenece al proveedor",e);
		}
		return providerAux;
	}

	/**
	 * Builds a key store of the given type with PIN prompting through PinCallbackHandler; a
	 * KeyStoreException is logged and turned into null, the signal the macOS branch uses to move
	 * on to the next candidate.
	 */
	private static KeyStore loadKeyStore(Provider providerAux, String lexnetKeyManagerTextPkcs11)
	{
		KeyStore keyStoreAux = null;
		KeyStore.CallbackHandlerProtection callbackHandlerProtection = new KeyStore.CallbackHandlerProtection(new PinCallbackHandler());
		KeyStore.Builder builder = KeyStore.Builder.newInstance(lexnetKeyManagerTextPkcs11, providerAux, callbackHandlerProtection);
		try {
			keyStoreAux = builder.getKeyStore();
		} catch (KeyStoreException e) {
			logger.error("Dispone de provedor de certificado libbit4ipki, pero el token no pertenece al proveedor",e);
		}
		return keyStoreAux;
	}
	
	/**
	 * Create PKCS11 Provider
	 *
	 * @param configBytes
	 * @return Provider or null if not available
	 */
	private static Provider createPkcs11Provider(ByteArrayInputStream configBytes) {
		Class<?> pkcs11Class;
		Constructor<?> c;
		Provider prov = null;
		// Returns null at the first step that fails, when the SunPKCS11 class cannot be loaded or
		// has no public no-argument constructor; otherwise it returns what instantiateProvider
		// gives.
		boolean isClassLoaded = isProviderAvailable("PKCS11");
		if (!isClassLoaded) return prov;
		pkcs11Class = loadSunPkcs11Class();
		if (pkcs11Class != null) {
			c = getConfigConstructor(pkcs11Class);
			if (c != null) prov = instantiateProvider(c, configBytes);
		}
		return prov;
	}

	/**
	 * Only the "PKCS11" type is really checked, by loading SunPKCS11; any other type string
	 * returns true.
	 */
	private static boolean isProviderAvailable(String tipoDeProveedor) {
		try {
			if (tipoDeProveedor.equals("PKCS11")) {
				Class.forName("sun.security.pkcs11.SunPKCS11");
			}
			return true;
		} catch (Exception e) {
			logger.info("Exception in isProviderAvaiable() - Clase SunPKCS11 NO se va a cargar.", e);
			return false;
		}
	}

	/**
	 * The "--" prefix tells Provider.configure that the string is inline configuration rather than
	 * a file name, and configure returns a newly configured provider; ProviderException and
	 * IllegalArgumentException are logged and give null.
	 */
	private static Provider instantiateProvider(Constructor<?> c, ByteArrayInputStream configBytes) {
		Provider prov = null;
		try {
			prov = Security.getProvider("SunPKCS11").configure("--" + new String(configBytes.readAllBytes()));
		} catch (ProviderException | IllegalArgumentException e) {
			logger.error("Archivo de configuracion del proveedor no encontrado.",e);
		}
		return prov;
	}

	private static Constructor<?> getConfigConstructor(Class<?> pkcs11Class) {
		Constructor<?> c = null;
		try {
			c = pkcs11Class.getConstructor();
		} catch (NoSuchMethodException | SecurityException e1) {
			logger.error("Exception in getConstructor()",e1);
		}
		return c;
	}

	private static Class<?> loadSunPkcs11Class() {
		Class<?> pkcs11Class = null;
		try {
			pkcs11Class = Class.forName("sun.security.pkcs11.SunPKCS11");
		} catch (ClassNotFoundException e2) {
			logger.error("Exception ClassNotFoundException in Class.forName(\"sun.security.pkcs11.SunPKCS11\")",e2);
		}
		return pkcs11Class;
	}

	/**
	 * Builds a three-line SmartCard configuration for any library path. For
	 * /Library/OpenSC/lib/opensc-pkcs11.so the lines are name = SmartCard, library =
	 * /Library/OpenSC/lib/opensc-pkcs11.so and attributes = compatibility, each ending in CRLF.
	 * NullPointerException and ProviderException are logged, not propagated.
	 */
	private static Provider createProviderFromLibrary(String path2DllFile) {
		Provider providerAux = null;
		try {
			providerAux = Security.getProvider("SunPKCS11");
			providerAux = createPkcs11Provider(new ByteArrayInputStream(("name = SmartCard\r\n" + "library = " + path2DllFile + "\r\n"
						      + "attributes = compatibility" + "\r\n").getBytes()));
		} catch (NullPointerException e) {
			logger.error("Archivo de configuracion del proveedor no encontrado.",e);
		} 
		catch (ProviderException e) {
			logger.error("El driver de configuracion del proveedor no encontrado.",e);
		} 
		return providerAux;
	}

	// Constructor para inicializar alias y keymanager base.
	public LexnetKeyManager(X509KeyManager baseKM, String alias) {
        this.baseKeyManager = baseKM;
        this.alias=alias;
    }

	/*
	 * En este método forzamos el alias que queremos, independientemente de los disponibles.
	 * logger.debug se encarga de hacernos saber si está o no disponible.
	 * 
	 */
	@Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
		logger.debug("Enter chooseClientAlias:");
		
		// Both loops stop at the first match. Example: keyType {"RSA","EC"}, the base lists
		// {"a","b"} for RSA and alias is "b": the match is at j=1 and EC is never queried. Key
		// types whose alias list is null are skipped; if none lists the alias, including when
		// keyType is empty, the method throws rather than returning null.
		boolean aliasFound = false;
		// Para cada tipo de algoritmo inspecciona las CA's validas
        for (int i = 0; i < keyType.length && !aliasFound; i++) {
			// Obtiene todos los certificados cliente disponibles para el Issuer dado y el tipo de algoritmo dado
            logger.info("CA's validas para " + keyType[i] + " " + CertificateUtils.principalsToString(issuers));
			String[] validAliases = baseKeyManager.getClientAliases(keyType[i], issuers);
            if (validAliases != null) {
                logger.info("Certificados de usuario validos para " + keyType[i] + " " + String.join(",", validAliases));
                // Para cada certificado disponible
                for (int j = 0; j < validAliases.length && !aliasFound; j++)
                {
					// Si existe el alias buscado
                    if (validAliases[j].equals(alias))
                        aliasFound = true;
                }
            }
        }
        logger.debug("Search of Certificate[" + alias + "] in store is "+aliasFound);
        if (aliasFound)
            return alias;
        else
        	throw new CertificateRuntimeException("Certificate["+alias+"] not found");
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		logger.debug("Enter chooseServerAlias:");
        // Server-side selection is left wholly to the base key manager; the forced alias plays no
        // part.
        return baseKeyManager.chooseServerAlias(keyType, issuers, socket);
    }

	@Override
    public X509Certificate[] getCertificateChain(String keyType) {
		logger.debug("Enter getCertificateChain:");
        // The argument is ignored, so the chain is always that of the constructor's alias, the
        // same one chooseClientAlias returns.
        return baseKeyManager.getCertificateChain(alias);
    }

	@Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
		logger.debug("Enter getClientAliases");
        return baseKeyManager.getClientAliases(keyType, issuers);
    }

	@Override
	public PrivateKey getPrivateKey(String alias) {
		
		logger.debug("Enter getPrivateKey:");
		// Uses the parameter, which shadows the field; in a client handshake it is the alias
		// chooseClientAlias returned.
		return baseKeyManager.getPrivateKey(alias);
	}

	@Override
	public String[] getServerAliases(String keyType, Principal[] issuers) {
		logger.debug("Enter getServerAliases:");
		return baseKeyManager.getServerAliases(keyType, issuers);
	}

	/**
	 * Calling either static getter triggers the static block on first use, so they return the
	 * store and provider it chose.
	 */
	public static final KeyStore getKeyStore() {
		return keyStore;
	}

	public static Provider getProvider() {
		return provider;
	}
}
