package ricoh.rxop.rxinst;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the files extracted from packages, by package, entry and language, so that a package is
 * extracted once per session. Stored files are removed when the program ends.
 */
final class PackCache {

    private static final PackCache INSTANCE = new PackCache();

    private boolean enabled = false;
    /**
     * Keyed by package object, entry and language; see key().
     */
    private final Map<String, DriverOutput[]> outputs = new HashMap<String, DriverOutput[]>();

    private PackCache() {
    }

    static PackCache getInstance() {
        return INSTANCE;
    }

    synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling drops every entry, so enabling again starts empty; files already marked stay
        // marked for deletion.
        if (!enabled) {
            outputs.clear();
        }
    }

    synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * @return the files extracted before, or null
     */
    synchronized DriverOutput[] get(CvmZipPackage pack, String entry, String language) {
        return outputs.get(key(pack, entry, language));
    }

    synchronized void put(CvmZipPackage pack, String entry, String language, DriverOutput[] files) {
        outputs.put(key(pack, entry, language), files);
        // Marks the stored files for deletion at exit; a null array is stored but marks nothing.
        store(files);
    }

    /**
     * Marks the files to be removed when the program ends.
     */
    synchronized void store(DriverOutput[] files) {
        if (files != null) {
            for (DriverOutput f : files) {
                f.getFile().deleteOnExit();
            }
        }
    }

    private static String key(CvmZipPackage pack, String entry, String language) {
        // Uses the package object's identity, not its file, so two objects for the same file are
        // cached apart; a null entry or language shows as "null".
        return System.identityHashCode(pack) + "|" + entry + "|" + language;
    }
}
