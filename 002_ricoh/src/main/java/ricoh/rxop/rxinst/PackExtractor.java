package ricoh.rxop.rxinst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ricoh.rxop.rxcommon.DevType;

/**
 * Extracts the files of a decrypted package (a zip archive) into a folder.
 */
final class PackExtractor {

    /**
     * Step of the hidden key assembly: gives back what it was given.
     */
    static String suffixOf(String text) {
        return text;
    }

    /**
     * Extracts the driver files (names ending with the suffix, and naming the language when one
     * is given) for the device type.
     */
    DriverOutput[] extract(File pack, String suffix, DevType devType, String language, File dir) throws ExtractException {
        // Not flat: entries keep the archive's folders under the folder.
        return unzip(pack, suffix, devType, language, dir, false);
    }

    /**
     * As {@link #extract}, then all the files of the extra archive.
     */
    DriverOutput[] extractWithExtra(File pack, File extra, String suffix, DevType devType, String language, File dir)
            throws ExtractException {
        List<DriverOutput> all = new ArrayList<DriverOutput>();
        for (DriverOutput o : unzip(pack, suffix, devType, language, dir, false)) {
            all.add(o);
        }
        // The extra archive is not filtered; its files follow the pack's in the result and
        // overwrite same-named ones.
        for (DriverOutput o : unzip(extra, "", null, "", dir, false)) {
            all.add(o);
        }
        return all.toArray(new DriverOutput[0]);
    }

    /**
     * Extracts every file for the language, keeping the folders of the archive.
     */
    DriverOutput[] extractToDir(File pack, String language, File dir) throws ExtractException {
        return unzip(pack, "", null, language, dir, false);
    }

    /**
     * Extracts every file for the language straight into the folder, without the archive's folders.
     */
    DriverOutput[] extractToDirAlt(File pack, String language, File dir) throws ExtractException {
        return unzip(pack, "", null, language, dir, true);
    }

    private DriverOutput[] unzip(File pack, String suffix, DevType devType, String language, File dir, boolean flat)
            throws ExtractException {
        List<DriverOutput> outputs = new ArrayList<DriverOutput>();
        // Without a device type the filter is the empty text, which every name contains.
        String type = devType == null ? "" : devType.toString();
        try (ZipFile zip = new ZipFile(pack)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                // Kept only when a file, ending with the suffix, containing the device type text
                // and, when a language is given, containing it too; null or empty suffix matches
                // all.
                if (entry.isDirectory() || !name.endsWith(suffix == null ? "" : suffix) || !name.contains(type)
                        || (language != null && !language.isEmpty() && !name.contains(language))) {
                    continue;
                }
                // Flat mode keeps only the last name part: "a/b/x.dat" lands as x.dat, and same
                // names from different folders overwrite each other.
                File target = new File(dir, flat ? new File(name).getName() : name);
                // Canonical paths resolve ".." and links first, so an entry such as "../x" that
                // lands outside the folder stops the extraction.
                if (!target.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new ExtractException("Entry outside of the folder: " + name);
                }
                // The result is not checked; a failure shows when the file is opened.
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
                outputs.add(new DriverOutput(target));
            }
        } catch (IOException e) {
            // Any read or write failure stops the whole extraction; files already written stay on
            // disk.
            throw new ExtractException("Unable to extract " + pack + ": " + e.getMessage());
        }
        return outputs.toArray(new DriverOutput[0]);
    }
}
