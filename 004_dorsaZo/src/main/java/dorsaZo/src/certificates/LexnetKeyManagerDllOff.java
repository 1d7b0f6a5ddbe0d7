/*
 * Chooses, once per JVM, the provider and key store that hold the user's signing certificate, then
 * acts as an X509KeyManager that wraps another one and forces a single client alias. The static
 * block picks by OS: on macOS it tries PKCS#11 libraries for fnmtdnie, bit4id and OpenSC in that
 * order and falls back to the Keychain. On Linux/Unix it configures one PKCS#11 library, and on
 * Windows it uses the SunMSCAPI Windows-MY store. Results go into shared static fields read
 * through getKeyStore and getProvider. When the forced alias is not offered, chooseClientAlias
 * reports the error through SimpleSwingBrowser and throws.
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
import view.SimpleSwingBrowser;

/**
 * KeyManager adaptado para el acceso el certificado de firma del usuario
 * El m&eacute;todo <code>chooseClientAlias</code>
 * modifica el comportamiento predeterminado de la implementaci&oacute;n para permitir
 * que sean estos KeyManager, y no el almac&eacute;n de certificados asociado a la m&aacute;quina,
 * los que se utilicen para el acceso. El <code>alias</code> debe coincidir con el
 * del certificado del usuario.
 *
 */
public class LexnetKeyManagerDllOff implements X509KeyManager {

	private static final Logger logger = LogManager.getLogger(LexnetKeyManagerDllOff.class);

	private static KeyStore keyStore;
	private static Provider provider;
	
	// Constantes
	public static final String CERT_PATTERN = ".*{0}.*";
    private X509KeyManager baseKeyManager; // KeyManager base al que se delega
    /**
     * The alias forced by chooseClientAlias; getCertificateChain also uses it in place of its own
     * argument.
     */
    private String alias;

	// Bloque de inicialización estática
	static {
		logger.debug("Init LexnetKeyManagerDllOff:");
		
		try {
			// os.name picks the branch: a "Mac OS X" prefix, "nix", "nux" or "aix" anywhere in the
			// name, or a "Windows" prefix; anything else throws.
			String osName = System.getProperty("os.name");
			if (osName.startsWith("Mac OS X")) {
				Provider providerAux = null;
				KeyStore keyStoreAux = null;
				// Preferencia Orden : fnmtdnie, bit4ID, OpenSC, Keychain
				if (new File("/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so").exists()&&(providerAux==null)) {
					logger.debug("Path Provider -> /Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so");
					// Each attempt runs only while providerAux is null and resets it to null when
					// loadKeyStore gave no store, so the first library whose store opens stops the
					// chain. A null provider from createProviderFromLibrary also leaves the next
					// library eligible.
					providerAux = createProviderFromLibrary("/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so");
					keyStoreAux = loadKeyStore(providerAux, "PKCS11");
					if (keyStoreAux==null) { providerAux=null;}
				}
				if (new File("/Library/bit4id/pkcs11/libbit4ipki.dylib").exists()&&(providerAux==null)) {
					logger.debug("Path Provider -> /Library/bit4id/pkcs11/libbit4ipki.dylib");
					providerAux = createProviderFromLibrary("/Library/bit4id/pkcs11/libbit4ipki.dylib");
					keyStoreAux = loadKeyStore(providerAux, "PKCS11");
					if (keyStoreAux==null) { providerAux=null;}
				}
				if (new File("/Library/OpenSC/lib/opensc-pkcs11.so").exists()&&(providerAux==null)) {
					logger.debug("Path Provider -> /Library/OpenSC/lib/opensc-pkcs11.so");
					providerAux = createProviderFromLibrary("/Library/OpenSC/lib/opensc-pkcs11.so");
					keyStoreAux = loadKeyStore(providerAux, "PKCS11");
					if (keyStoreAux==null) { providerAux=null;}
				}
				// Reached when no listed library exists or none opened a store; the Keychain
				// provider and its store replace both values.
				if (providerAux == null) {
					// se usa el KeychainStore de Apple para cargar el provider y el keystore
					providerAux = loadKeychainProvider();
					keyStoreAux = loadKeyStore(providerAux, "KeychainStore");
				}

				// The shared fields take the values of the last attempt that ran, and that
				// provider is registered with Security.
				keyStore = keyStoreAux;
				provider = providerAux;
				Security.addProvider(provider);
			}
			else if ((osName.indexOf("nix") >= 0) || (osName.indexOf("nux") >= 0) || (osName.indexOf("aix") >= 0)) {
				// The lib64 fnmtdnie library is preferred, then the lib path; the OpenSC path is
				// the fallback and is not checked for existence.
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
				
				// Callback protection defers the PIN to PinCallbackHandler, which is asked only
				// when the PKCS#11 token needs it.
				KeyStore.CallbackHandlerProtection callbackHandlerProtection = new KeyStore.CallbackHandlerProtection(
						new PinCallbackHandler());
				KeyStore.Builder builder = KeyStore.Builder.newInstance("PKCS11", provider, callbackHandlerProtection);
				keyStore = builder.getKeyStore();
				Security.addProvider(provider);
			} 
			else if (osName.startsWith("Windows")) {				
				String type = "Windows-MY";
				// SunMSCAPI is used whatever the Java version; if it is not registered,
				// getProvider returns null and KeyStore.getInstance throws
				// IllegalArgumentException, which is wrapped below.
				provider = Security.getProvider("SunMSCAPI");
				keyStore = KeyStore.getInstance(type, provider);
			}
			else {
				throw new CertificateRuntimeException("Provider not found for this OS["+System.getProperty("os.name")+"]");
			}
			logger.debug("Provider[" + provider.getName() + "] and KeyStore[" + keyStore.getType() + "] for OS[" + osName + "]");
			// A null stream and password make the provider-backed store read its entries from the
			// token or operating-system store; this runs for every branch.
			keyStore.load(null, null);
		} catch (Exception e) {
			// Thrown from a static initializer, it leaves the class uninitialized, so later
			// constructor calls and static getters fail as well.
			throw new CertificateRuntimeException("Error getting Provider and Keystore", e);
		} 
    }

    /* Métodos de facilidad para cargar o encontrar el provider
     */
    
	private static Provider createPkcs11Provider(ByteArrayInputStream configBytes) {
		Class<?> pkcs11Class;
		Constructor<?> c;
		Provider prov = null;
		// Fails fast with null: if there is no loadable SunPKCS11 class or no public no-argument
		// constructor, it stops before configuration is attempted.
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
	 * Only "PKCS11" triggers a class-loading check; any other type string returns true.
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

	private static Provider instantiateProvider(Constructor<?> c, ByteArrayInputStream configBytes) {
		Provider prov = null;
		try {
			// The "--" prefix makes configure read the string as inline configuration rather than
			// a file name. It returns a newly configured provider, or null here after logging a
			// ProviderException or IllegalArgumentException.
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
     * Takes the provider behind the KeychainStore instance of the "Apple" provider; on any failure
     * it logs and returns null.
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
	 * Returns null instead of throwing when the store cannot be built, which is what makes the
	 * macOS branch reset providerAux and try the next library.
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
	 * Wraps the library path in the lines name = SmartCard, library = path and attributes =
	 * compatibility, each ending in CRLF. For the bit4id path the second line reads library =
	 * /Library/bit4id/pkcs11/libbit4ipki.dylib. NullPointerException and ProviderException are
	 * logged, not propagated.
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
	

	/* Fin sección Métodos de facilidad principalmente para cargar y encontrar el provider de certificados */	


	
	// Constructor para inicializar alias y keymanager base.
	public LexnetKeyManagerDllOff(X509KeyManager baseKM, String alias) {
        baseKeyManager = baseKM;
        this.alias=alias;
    }

	/** chooseClientAlias
	 * En este método forzamos el alias que queremos, independientemente de los disponibles.
	 * logger.debug se encarga de hacernos saber si está o no disponible.
	 */
	
	@Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
		logger.debug("Enter chooseClientAlias:");
		
		// Stops at the first key type and alias that match. Example: keyType {"EC","RSA"}, the
		// base gives null for EC and {"x","y"} for RSA, alias "x": EC is skipped and the match is
		// at RSA j=0. With no match, including an empty keyType array, it never returns null.
		boolean aliasFound = false;
		// Para cada tipo de algoritmo inspecciona las CA's validas
        for (int i = 0; i < keyType.length && !aliasFound; i++) {
			// Obtiene todos los certificados cliente disponibles para el Issuer dado y el tipo de algoritmo dado
            logger.debug("CA's validas para " + keyType[i] + " " + CertificateUtils.principalsToString(issuers));
			String[] validAliases = baseKeyManager.getClientAliases(keyType[i], issuers);
            if (validAliases != null) {
                logger.debug("Certificados de usuario validos para " + keyType[i] + " " + String.join(",", validAliases));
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
        else {
        	// The failure is logged and passed to SimpleSwingBrowser.showError before the
        	// exception is thrown, so the user is told as well as the caller.
        	logger.error("El certificado seleccionado no es adecuado para el logado en el servidor.");
        	SimpleSwingBrowser.showError("El certificado seleccionado no es adecuado para el logado en el servidor.");
        	throw new CertificateRuntimeException("Certificate["+alias+"] not found");
        }
    }
	/* Fin sección chooseClientAlias */

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		logger.debug("Enter chooseServerAlias:");
        // Server aliases come straight from the base key manager.
        return baseKeyManager.chooseServerAlias(keyType, issuers, socket);
    }

	@Override
    public X509Certificate[] getCertificateChain(String keyType) {
		logger.debug("Enter getCertificateChain:");
        // The argument is ignored; the chain is always that of the forced alias.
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
		// The parameter shadows the field, so the key is looked up for whatever alias the caller
		// passes.
		return baseKeyManager.getPrivateKey(alias);
	}

	@Override
	public String[] getServerAliases(String keyType, Principal[] issuers) {
		logger.debug("Enter getServerAliases:");
		return baseKeyManager.getServerAliases(keyType, issuers);
	}

	/**
	 * The first call to either getter runs the static block, so the values returned are the ones
	 * it chose.
	 */
	public static final KeyStore getKeyStore() {
		return keyStore;
	}

	public static Provider getProvider() {
		return provider;
	}
}
