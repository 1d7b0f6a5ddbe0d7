package ricoh.rxop.rxinst;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.logging.log4j.Logger;

import ricoh.rxop.rxcommon.FileUtils;

public final class APZipPackage implements Debuggable, Comparable {
    static final String MANIFEST_ENTRY;
    static final String SIGNATURE_ENTRY;
    private static final String[] STRINGS;
    private File packageFile;
    private SymmetricDecryptor decryptor;
    private String primaryEntryName;
    private String secondaryEntryName;
    private String version;
    private ArrayList supportedDevices;
    private boolean encrypted;
    private static final String TEXT_AT_16;
    private static final String TEXT_AT_2;
    private static final String TEXT_AT_35;
    private static final String FILE_SUFFIX;
    private static final String TEXT_AT_36;

    public static APZipPackage[] Load(String path) throws APZipPackageException {
        return Load(new File(path));
    }

    public static APZipPackage[] Load(File file) throws APZipPackageException {
        Vector packages = collectPackages(file);
        APZipPackage[] result = new APZipPackage[packages.size()];
        int i = 0;
        while (i < packages.size()) {
            result[i] = (APZipPackage) packages.get(i);
            i++;
        }
        return result;
    }

    private static Vector collectPackages(File file) throws APZipPackageException {
        Vector packages = new Vector();
        try {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                int i = 0;
                while (i < children.length) {
                    try {
                        if (children[i].isDirectory()) {
                            packages.addAll(collectPackages(children[i]));
                        } else if (isPackageFile(children[i])) {
                            packages.add(new APZipPackage(children[i]));
                        }
                        i++;
                    } catch (APZipPackageException e) {
                        throw e;
                    }
                }
            } else if (file.isFile() && isPackageFile(file)) {
                packages.add(new APZipPackage(file));
                return packages;
            }
            return packages;
        } catch (APZipPackageException e) {
            throw e;
        }
    }

    APZipPackage() {
        this.packageFile = null;
        this.decryptor = null;
        this.primaryEntryName = null;
        this.secondaryEntryName = null;
        this.version = null;
        this.supportedDevices = null;
        this.encrypted = false;
    }

    private APZipPackage(File file) throws APZipPackageException {
        this.packageFile = null;
        this.decryptor = null;
        this.primaryEntryName = null;
        this.secondaryEntryName = null;
        this.version = null;
        this.supportedDevices = null;
        this.encrypted = false;
        ZipFile zipFile = null;
        try {
            try {
                try {
                    this.packageFile = file;
                    zipFile = new ZipFile(file);
                    if (hasEntry(zipFile, STRINGS[38])) {
                        RsaPublicDecryptor keyDecryptor = new RsaPublicDecryptor(CipherFactory.loadKey(RsaPublicDecryptor.getKeySpecName()));
                        this.decryptor = new SymmetricDecryptor(keyDecryptor.decrypt(readEntryBytes(zipFile, STRINGS[38])));
                    } else {
                        RsaPublicDecryptor keyDecryptor = new RsaPublicDecryptor(XPathSourceInfo.expand(RsaPublicDecryptor.getKeyStoreName()), true);
                        this.decryptor = new SymmetricDecryptor(keyDecryptor.decrypt(readEntryBytes(zipFile, STRINGS[23])), true);
                        this.encrypted = true;
                    }
                    parseManifest(new String(this.decryptor.decrypt(readEntryBytes(zipFile, STRINGS[29]))));
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                        }
                    }
                } catch (IOException e) {
                    throw new APZipPackageException(new StringBuffer().append(STRINGS[5]).append(e.getMessage()).toString());
                }
            } catch (GeneralSecurityException e) {
                throw new APZipPackageException(new StringBuffer().append(STRINGS[11]).append(e.getMessage()).toString());
            }
        } catch (Throwable t) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
            throw t;
        }
    }

    File extractPrimaryEntry(File directory, String key) throws APZipPackageException {
        ZipFile zipFile = null;
        File target = null;
        try {
            try {
                try {
                    zipFile = new ZipFile(this.packageFile);
                    File extracted = extractEntry(zipFile, this.primaryEntryName, directory);
                    target = new File(directory, withExtension(extracted.getName()));
                    if (target.exists()) {
                        target.delete();
                    }
                    this.decryptor.decryptFile(extracted, target);
                    extracted.delete();
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                        }
                    }
                } catch (GeneralSecurityException e) {
                    throw new APZipPackageException(e.getMessage());
                }
            } catch (IOException e) {
                throw new APZipPackageException(e.getMessage());
            }
        } catch (Throwable t) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
            throw t;
        }
        return target;
    }

    File extractSecondaryEntry(File directory, String key) throws APZipPackageException {
        ZipFile zipFile = null;
        File result = null;
        try {
            try {
                try {
                    zipFile = new ZipFile(this.packageFile);
                    File extracted = extractEntry(zipFile, this.secondaryEntryName, directory);
                    File decrypted = new File(directory, withExtension(extracted.getName()));
                    if (decrypted.exists()) {
                        decrypted.delete();
                    }
                    this.decryptor.decryptFile(extracted, decrypted);
                    extracted.delete();
                    CipherFactory cipherFactory = new CipherFactory();
                    CipherSession session = cipherFactory.openFileSession(decrypted, key, directory);
                    result = replaceZipEntry(decrypted, session.getFile());
                    session.release();
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                        }
                    }
                } catch (GeneralSecurityException e) {
                    throw new APZipPackageException(e.getMessage());
                } catch (CipherException e) {
                    throw new APZipPackageException(e.getMessage());
                }
            } catch (IOException e) {
                throw new APZipPackageException(e.getMessage());
            }
        } catch (Throwable t) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
            throw t;
        }
        return result;
    }

    File decryptToFile(File directory, String key) throws APZipPackageException {
        File result = null;
        try {
            CipherFactory cipherFactory = new CipherFactory();
            CipherSession session = cipherFactory.openSession(key, directory);
            result = replaceZipEntry(new File(directory, STRINGS[24]), session.getFile());
            session.release();
            return result;
        } catch (CipherException e) {
            throw new APZipPackageException(e.getMessage());
        }
    }

    static boolean isPackageFile(File file) throws APZipPackageException {
        if (!file.getName().endsWith(STRINGS[18])) {
            return false;
        }
        boolean hasFirstEntry = false;
        boolean hasSecondEntry = false;
        boolean hasThirdEntry = false;
        boolean hasFourthEntry = false;
        ZipFile zipFile = null;
        try {
            try {
                zipFile = new ZipFile(file);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (STRINGS[21].equals(entry.getName()) || STRINGS[15].equals(entry.getName())) {
                        hasFirstEntry = true;
                    }
                    if (STRINGS[28].equals(entry.getName())) {
                        hasSecondEntry = true;
                    }
                    if (STRINGS[0].equals(entry.getName())) {
                        hasThirdEntry = true;
                    }
                    if (STRINGS[14].equals(entry.getName())) {
                        hasFourthEntry = true;
                    }
                }
            } catch (IOException e) {
                throw new APZipPackageException(new StringBuffer().append(STRINGS[3]).append(e.getMessage()).toString());
            }
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }
        return hasFirstEntry && hasSecondEntry && hasThirdEntry && hasFourthEntry;
    }

    private File replaceZipEntry(File archive, File entryFile) throws APZipPackageException {
        byte[] buffer = new byte[1024];
        ZipInputStream zipInputStream = null;
        ZipOutputStream zipOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                if (!archive.exists()) {
                    // no archive yet: create one holding only the new entry
                    fileInputStream = new FileInputStream(entryFile);
                    zipOutputStream = new ZipOutputStream(new FileOutputStream(archive));
                    zipOutputStream.putNextEntry(new ZipEntry(entryFile.getName()));
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        zipOutputStream.write(buffer, 0, read);
                    }
                    zipOutputStream.closeEntry();
                } else {
                    File tempFile = File.createTempFile(stripExtension(archive.getName()), STRINGS[40], archive.getParentFile());
                    zipInputStream = new ZipInputStream(new FileInputStream(archive));
                    zipOutputStream = new ZipOutputStream(new FileOutputStream(tempFile));
                    while (true) {
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        if (nextEntry == null) {
                            break;
                        }
                        if (!STRINGS[42].equals(nextEntry.getName())) {
                            zipOutputStream.putNextEntry(new ZipEntry(nextEntry.getName()));
                            while (true) {
                                int read = zipInputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                zipOutputStream.write(buffer, 0, read);
                            }
                        }
                    }
                    fileInputStream = new FileInputStream(entryFile);
                    zipOutputStream.putNextEntry(new ZipEntry(entryFile.getName()));
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read > 0) {
                            zipOutputStream.write(buffer, 0, read);
                        } else {
                            break;
                        }
                    }
                    zipOutputStream.closeEntry();
                    try {
                        fileInputStream.close();
                        zipOutputStream.close();
                        if (zipInputStream != null) {
                            try {
                                zipInputStream.close();
                            } catch (IOException e) {
                            }
                        }
                    } catch (IOException e) {
                    }
                    archive.delete();
                    FileUtils.copyFile(tempFile, archive);
                    tempFile.delete();
                }
            } catch (IOException e) {
                throw new APZipPackageException(STRINGS[37] + e.getMessage());
            }
        } catch (Throwable t) {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
            }
            throw t;
        }
        try {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            if (zipOutputStream != null) {
                zipOutputStream.close();
            }
            if (zipInputStream != null) {
                zipInputStream.close();
            }
        } catch (IOException e) {
        }
        return archive;
    }

    boolean isSameFile(APZipPackage other) {
        return this.packageFile.equals(other.packageFile);
    }

    public File getFile() {
        return this.packageFile;
    }

    String getPrimaryEntryName() {
        return this.primaryEntryName;
    }

    String getSecondaryEntryName() {
        return this.secondaryEntryName;
    }

    public ArrayList getSupportedDevices() {
        return this.supportedDevices;
    }

    boolean isEncrypted() {
        return this.encrypted;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean supportsDevice(String device) {
        return this.supportedDevices.contains(device);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return obj instanceof APZipPackage && ((APZipPackage) obj).packageFile.equals(this.packageFile);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return this.version.compareTo(((APZipPackage) obj).version);
    }

    private void parseManifest(String manifest) {
        String textAt7 = STRINGS[7];
        String textAt31 = STRINGS[31];
        String textAt19 = STRINGS[19];
        String textAt17 = STRINGS[17];
        StringTokenizer tokenizer = new StringTokenizer(manifest);
        String versionToken = tokenizer.nextToken();
        this.version = versionToken.substring(versionToken.indexOf(STRINGS[25]) + STRINGS[25].length());
        String primaryToken = tokenizer.nextToken();
        this.primaryEntryName = primaryToken.substring(primaryToken.indexOf(STRINGS[41]) + STRINGS[41].length());
        String secondaryToken = tokenizer.nextToken();
        this.secondaryEntryName = secondaryToken.substring(secondaryToken.indexOf(STRINGS[10]) + STRINGS[10].length());
        String devicesToken = tokenizer.nextToken();
        this.supportedDevices = parseDeviceList(devicesToken.substring(devicesToken.indexOf(STRINGS[22]) + STRINGS[22].length()));
    }

    private ArrayList parseDeviceList(String devices) {
        StringTokenizer tokenizer = new StringTokenizer(devices, "");
        ArrayList list = new ArrayList();
        while (tokenizer.hasMoreTokens()) {
            list.add(tokenizer.nextToken());
        }
        return list;
    }

    private byte[] readEntryBytes(ZipFile zipFile, String name) throws APZipPackageException {
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] bytes = null;
        try {
            try {
                ZipEntry entry = zipFile.getEntry(name);
                InputStream inputStream = entry != null ? zipFile.getInputStream(entry) : null;
                if (inputStream == null) {
                    throw new APZipPackageException(STRINGS[4]);
                }
                bufferedInputStream = new BufferedInputStream(inputStream);
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = bufferedInputStream.read(buffer, 0, 1024);
                    if (read != -1) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        break;
                    }
                }
                byteArrayOutputStream.flush();
                bytes = byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                throw new APZipPackageException(new StringBuffer().append(STRINGS[12]).append(name).append(" ").append(e.getMessage()).toString());
            }
        } catch (Throwable t) {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException e) {
            }
            throw t;
        }
        try {
            byteArrayOutputStream.close();
            bufferedInputStream.close();
        } catch (IOException e) {
        }
        return bytes;
    }

    private File extractEntry(ZipFile zipFile, String name, File directory) throws APZipPackageException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File target = null;
        try {
            try {
                ZipEntry entry = zipFile.getEntry(name);
                inputStream = entry != null ? zipFile.getInputStream(entry) : null;
                if (inputStream == null) {
                    throw new APZipPackageException(STRINGS[33]);
                }
                target = new File(directory, name);
                outputStream = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                throw new APZipPackageException(new StringBuffer().append(STRINGS[34]).append(name).append(" ").append(e.getMessage()).toString());
            }
        } catch (Throwable t) {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
            throw t;
        }
        try {
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
        }
        return target;
    }

    private boolean hasEntry(ZipFile zipFile, String name) {
        return zipFile.getEntry(name) != null;
    }

    private String withExtension(String name) {
        return new StringBuffer().append(name.substring(0, name.lastIndexOf("")) + STRINGS[40]).toString();
    }

    private String stripExtension(String name) {
        return name.substring(0, name.lastIndexOf(""));
    }

    @Override // ricoh.rxop.rxinst.Debuggable
    public void debug(Logger logger) {
        if (logger == null) {
            return;
        }
        logger.debug(STRINGS[32]);
        logger.debug(new StringBuffer().append(STRINGS[39]).append(this.packageFile.getAbsolutePath()).toString());
        logger.debug(new StringBuffer().append(STRINGS[26]).append(this.version).toString());
        logger.debug(new StringBuffer().append(STRINGS[1]).append(this.primaryEntryName).toString());
        logger.debug(new StringBuffer().append(STRINGS[30]).append(this.secondaryEntryName).toString());
        logger.debug(new StringBuffer().append(STRINGS[8]).append(this.encrypted).toString());
        Iterator iterator = this.supportedDevices.iterator();
        logger.debug(STRINGS[9]);
        while (iterator.hasNext()) {
            logger.debug(new StringBuffer().append(STRINGS[27]).append(iterator.next()).toString());
        }
        logger.debug(STRINGS[6]);
    }

    static {
        // decodes the packed string table; each part is preceded by its length
        String[] decoded = new String[43];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\r';
        int position = -1;
        boolean lastTable = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 100;
                        break;
                    case 1:
                        mask = 45;
                        break;
                    case 2:
                        mask = 72;
                        break;
                    case 3:
                        mask = 53;
                        break;
                    case 4:
                        mask = 109;
                        break;
                    case 5:
                        mask = 41;
                        break;
                    default:
                        mask = 125;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            position += partLength;
            if (position < packedLength) {
                partLength = packed.charAt(position);
                continue;
            }
            if (lastTable) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\u0003';
            position = -1;
            lastTable = true;
        }
        STRINGS = decoded;
        FILE_SUFFIX = STRINGS[40];
        TEXT_AT_2 = STRINGS[2];
        MANIFEST_ENTRY = STRINGS[13];
        TEXT_AT_16 = STRINGS[16];
        TEXT_AT_36 = STRINGS[36];
        SIGNATURE_ENTRY = STRINGS[20];
        TEXT_AT_35 = STRINGS[35];
    }
}
