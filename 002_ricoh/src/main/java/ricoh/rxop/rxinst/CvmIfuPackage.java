/*
 * Represents an IFU package file and finds such files on disk. Load walks a single file or a
 * directory tree, builds one instance per file whose name ends with a fixed suffix, and returns
 * them as an array. Each constructor call parses its file through IfuFile and copies the version,
 * part number and name into the inherited version field and the local fields. The suffix and the
 * debug labels come from the strings array filled by the static initializer, which class
 * initialization completes before any method runs.
 */
package ricoh.rxop.rxinst;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import org.apache.logging.log4j.Logger;

import ricoh.rxop.rxinst.ifu.IfuFile;

public final class CvmIfuPackage extends CvmPackage {

    private static final String label;

    private static final String[] strings;

    /**
     * These empty defaults stay in place only until the constructor copies values from the parsed
     * file.
     */
    private String partNumber = ("").intern();

    private String moduleId = ("").intern();

    private IfuFile ifuFile = null;

    static {
        // Decode the constant strings: length-prefixed chunks, each XORed with a repeating key
        String[] decoded = new String[8];
        int count = 0;
        int[] key = {115, 22, 112, 25, 60, 12, 75};
        String s = "";
        int len = "".length();
        int chunkLength = 10;
        int pos = -1;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = s.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                chars[k] = (char) (chars[k] ^ key[k % 7]);
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < len) {
                chunkLength = s.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            s = "";
            len = "".length();
            chunkLength = 5;
            pos = -1;
            lastPart = true;
        }
        strings = decoded;
        label = strings[4];
    }

    public static CvmIfuPackage[] Load(String path) throws CvmIfuPackageException {
        return Load(new File(path));
    }

    /**
     * Copies the collected Vector into a typed array of the same size; when the guard is nonzero,
     * the array is returned with its slots left null.
     */
    public static CvmIfuPackage[] Load(File path) throws CvmIfuPackageException {
        Vector result = collectPackages(path);
        CvmIfuPackage[] ret = new CvmIfuPackage[result.size()];
        int guard = RicohJavaDevice.branchGuard;
        for (int index = 0; index < result.size(); index++) {
            if (guard != 0) {
                return ret;
            }
            ret[index] = ((CvmIfuPackage) result.get(index));
        }
        return ret;
    }

    /**
     * Recurses into subdirectories, so matching files at any depth are added in listFiles order. A
     * non-directory path is added only if it is a file that passes isIfuFile. A parse failure on
     * any one file propagates and aborts the whole walk.
     */
    private static Vector collectPackages(File path) throws CvmIfuPackageException {
        int guard = RicohJavaDevice.branchGuard;
        Vector result = new Vector();
        boolean directory = path.isDirectory();
        if (guard != 0) {
            return result;
        }
        if (directory) {
            File[] ents = path.listFiles();
            for (int index = 0; index < ents.length; index++) {
                if (ents[index].isDirectory()) {
                    result.addAll(collectPackages(ents[index]));
                } else if (isIfuFile(ents[index])) {
                    result.add(new CvmIfuPackage(ents[index]));
                }
            }
            return result;
        }
        if (path.isFile()) {
            if (isIfuFile(path)) {
                result.add(new CvmIfuPackage(path));
            }
        }
        return result;
    }

    /**
     * An IOException from IfuFile.load is rethrown as CvmIfuPackageException carrying only its
     * message, so version, part number and module id are set only after a successful parse.
     */
    CvmIfuPackage(File path) throws CvmIfuPackageException {
        packFile = path;
        try {
            ifuFile = IfuFile.load(path);
        } catch (IOException e) {
            CvmIfuPackageException failure = new CvmIfuPackageException(e.getMessage());
            throw failure;
        }
        version = ifuFile.getVersion();
        partNumber = ifuFile.getPartNumber();
        moduleId = ifuFile.getName();
    }

    /**
     * Matches on the file-name suffix alone; the file's contents are not checked until the
     * constructor parses it.
     */
    static boolean isIfuFile(File path) throws CvmIfuPackageException {
        return path.getName().endsWith(strings[7]);
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * Writes a header, the absolute path, the version, the part number and the module id as
     * separate debug lines, then a closing line. While the guard is zero, a null logger makes the
     * method return before any output.
     */
    @Override
    public void debug(Logger logger) {
        int guard = RicohJavaDevice.branchGuard;
        if (guard == 0) {
            if (logger == null) {
                return;
            }
            logger.debug(strings[3]);
            logger.debug((strings[6]
                    + packFile.getAbsolutePath()));
            logger.debug((strings[5]
                    + version));
            logger.debug((strings[2] + partNumber));
            logger.debug((strings[0] + moduleId));
        }
        logger.debug(strings[1]);
    }
}
