package ricoh.rxop.rxinst;

import java.io.File;

/**
 * A file extracted from a package for a device.
 */
final class DriverOutput {

    private final File file;

    /**
     * Only wraps the file; the cache marks it for deletion at exit.
     */
    DriverOutput(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }
}
