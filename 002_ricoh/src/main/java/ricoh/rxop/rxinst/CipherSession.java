package ricoh.rxop.rxinst;

import java.io.File;

/**
 * A file made for the device by {@link CipherFactory}; released (deleted) once used.
 */
final class CipherSession {

    private final File file;

    CipherSession(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }

    /**
     * The delete result is not checked; a file already gone raises nothing.
     */
    void release() {
        file.delete();
    }
}
