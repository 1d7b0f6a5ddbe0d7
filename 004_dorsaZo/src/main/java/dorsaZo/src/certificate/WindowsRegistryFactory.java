package dorsaZo.src.certificate;

import java.security.AccessController;
import java.security.PrivilegedAction;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dorsaZo.src.exceptions.WindowsRegistryException;

// Loads the native windows registry library once and hands out registry instances.

public class WindowsRegistryFactory {
    private static boolean		libraryLoaded	= false;
    private static final Logger	LOG             = LogManager.getLogger(WindowsRegistryFactory.class);

    /**
     * Loads the native library on the first successful call and returns a new NativeCodes on every
     * call. If loading fails, the flag stays false, so the next call retries the load.
     */
    public static final NativeCodes getInstance() throws WindowsRegistryException {
        if (!WindowsRegistryFactory.libraryLoaded) {
            // Exceptions of type Exception and UnsatisfiedLinkError are caught here, so a missing
            // native library makes this lambda return false.
            Boolean loaded = AccessController.doPrivileged((PrivilegedAction<Boolean>) () -> {
            	try {
                    System.loadLibrary("windowsregistry");
                    libraryLoaded = true;
                    return true;
                } catch (Exception | UnsatisfiedLinkError e) {
                	LOG.error("Exception type Exception in util.WindowRegistryFactory.getInstance()", e);
                    return false;
                }
            });
            // Unboxing is safe here because the lambda always returns true or false, never null.
            if (loaded) {
                return new NativeCodes();
            }
        } else {
            return new NativeCodes();
        }
        // Reached only when this call's load attempt failed.
        throw new WindowsRegistryException("Error getting instance of WindowsRegistry: library not loaded properly");
    }

    /**
     * Throws, so that even a reflective call cannot create an instance.
     */
    private WindowsRegistryFactory() {
    	/*
    	 * Se evita la creación de una nueva instancia WindowsRegistryFactory
    	 */
		throw new IllegalStateException("WindowsRegistryFactory.class");
	}
}
