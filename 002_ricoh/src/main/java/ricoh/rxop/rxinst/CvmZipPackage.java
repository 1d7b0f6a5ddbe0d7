/*
 * Loads encrypted driver packages stored as ZIP archives and extracts driver files from them for a
 * given device. Load walks a file or directory tree, keeps the files that pass isPackFile, and
 * builds one instance per file. The constructor decrypts a symmetric file key with an RSA
 * decryptor, then decrypts and parses the package properties into supported devices, secondary
 * devices and prerequisites. Each extraction call reopens the archive, picks an entry through the
 * properties by the device's hex code, copies it to a directory, decrypts it with the stored
 * cipher and hands it to PackExtractor. When caching is on, results go through the process-wide
 * PackCache singleton; all entry names, property keys and message prefixes come from a table the
 * static initializer builds.
 */
package ricoh.rxop.rxinst;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.logging.log4j.Logger;

import ricoh.rxop.rxcommon.DevType;
import ricoh.rxop.rxcommon.DeviceInfo;
import ricoh.rxop.rxcommon.DeviceInfoList;
import ricoh.rxop.rxcommon.FileUtils;

public final class CvmZipPackage
  extends CvmPackage
{
  /**
   * Set once by the constructor and used for every later decryption of properties and entries, so
   * no extraction method works on an instance whose constructor failed.
   */
  private SymmetricDecryptor fileCipher = null;
  /**
   * Required file-name suffix for a pack; it is assigned from the string table at the end of the
   * static initializer.
   */
  private static final String PACK_EXTENSION;
  
  /**
   * Flips the shared PackCache, so the setting applies to every package instance, not just one.
   */
  public static void enableCaching(boolean paramBoolean)
  {
    PackCache.getInstance().setEnabled(paramBoolean);
  }
  
  public static boolean isCaching()
  {
    return PackCache.getInstance().isEnabled();
  }
  
  /**
   * Treats the string as a path that may name either a single pack file or a directory to scan.
   */
  public static CvmZipPackage[] Load(String paramString)
    throws CvmZipPackageException
  {
    return Load(new File(paramString));
  }
  
  /**
   * Copies the collected vector into a typed array; a directory with no packs or a non-pack file
   * gives an empty array rather than null.
   */
  public static CvmZipPackage[] Load(File paramFile)
    throws CvmZipPackageException
  {
    Vector localVector = collectPackFiles(paramFile);
    CvmZipPackage[] arrayOfCvmZipPackage = new CvmZipPackage[localVector.size()];
    for (int i = 0; i < localVector.size(); i++) {
      arrayOfCvmZipPackage[i] = ((CvmZipPackage)localVector.get(i));
    }
    return arrayOfCvmZipPackage;
  }
  
  /**
   * Recurses depth-first into subdirectories. Results follow the order listFiles returns, which
   * the platform does not define.
   */
  private static Vector collectPackFiles(File paramFile)
    throws CvmZipPackageException
  {
    Vector localVector = new Vector();
    int i;
    if (paramFile.isDirectory())
    {
      File[] arrayOfFile = paramFile.listFiles();
      for (i = 0; i < arrayOfFile.length; i++)
      {
        boolean bool = arrayOfFile[i].isDirectory();
        if (bool)
        {
          localVector.addAll(collectPackFiles(arrayOfFile[i]));
        }
        else
        {
          // The constructor runs as soon as a file matches, so one matching file that fails to
          // decrypt throws out of the whole scan.
          bool = isPackFile(arrayOfFile[i]);
          if (bool) {
            localVector.add(new CvmZipPackage(arrayOfFile[i]));
          }
        }
      }
    }
    else if ((paramFile.isFile()) && (isPackFile(paramFile)))
    {
      localVector.add(new CvmZipPackage(paramFile));
    }
    return localVector;
  }
  
  /**
   * Checks the cheap name suffix first, so files without it are never opened as archives.
   */
  static boolean isPackFile(File paramFile)
    throws CvmZipPackageException
  {
    if (!paramFile.getName().endsWith(PACK_EXTENSION)) {
      return false;
    }
    ZipFile localZipFile = null;
    boolean bool1 = false;
    boolean bool2 = false;
    boolean bool3 = false;
    try
    {
      localZipFile = new ZipFile(paramFile);
      Enumeration localEnumeration = localZipFile.entries();
      while (localEnumeration.hasMoreElements())
      {
        ZipEntry localZipEntry = (ZipEntry)localEnumeration.nextElement();
        String str = localZipEntry.getName();
        // The first two flags each accept either of two exact entry names; the third matches any
        // entry by a prefix and a suffix.
        if ((STRINGS[38].equals(str)) || (STRINGS[11].equals(str))) {
          bool1 = true;
        }
        if ((STRINGS[45].equals(str)) || (STRINGS[52].equals(str))) {
          bool2 = true;
        }
        if ((str.startsWith(STRINGS[47])) && (str.endsWith(STRINGS[23]))) {
          bool3 = true;
        }
      }
    }
    catch (IOException localIOException)
    {
      // A corrupt or unreadable archive with the right suffix throws instead of returning false,
      // which also aborts collectPackFiles.
      throw new CvmZipPackageException(STRINGS[43] + localIOException.getMessage());
    }
    finally
    {
      // Close failures are swallowed so they cannot replace the result or the exception already
      // being thrown.
      if (localZipFile != null) {
        try
        {
          localZipFile.close();
        }
        catch (IOException localIOException2) {}
      }
    }
    // a package needs one entry of each of the three kinds
    return (bool1) && (bool2) && (bool3);
  }
  
  /**
   * Table filled by the static initializer; its indexes serve as entry names, property keys and
   * message prefixes throughout the class.
   */
  private static final String[] STRINGS;
  /**
   * Stays null until loadProperties runs; the getters substitute an empty list.
   */
  private ArrayList supportedDevices = null;
  /**
   * Filled only when a specific property key is present in the package properties.
   */
  private ArrayList secondaryDevices = null;
  /**
   * Holds every property whose key ends with a fixed suffix, mapped to its raw value.
   */
  private Hashtable prerequisites = new Hashtable();
  /**
   * True when the first key entry was absent and the keystore-based decryptors were used instead.
   */
  private boolean altFormat = false;
  private Properties properties = new Properties();
  /**
   * When true, every extraction except extractToDir and extractToDirAlt also decrypts the extra
   * entry and calls extractWithExtra.
   */
  private boolean hasExtraEntry = false;
  
  /**
   * Order matters here: the file key must be decrypted before the properties, because the
   * properties are read through fileCipher.
   */
  CvmZipPackage(File paramFile)
    throws CvmZipPackageException
  {
    ZipFile localZipFile = null;
    try
    {
      this.packFile = paramFile;
      localZipFile = new ZipFile(paramFile);
      Object localObject;
      // Two key layouts: if the first key entry exists, a decryptor built from a CipherFactory key
      // unwraps it; otherwise a keystore-derived decryptor unwraps a different entry and altFormat
      // records that.
      if (hasEntry(localZipFile, STRINGS[3]))
      {
        localObject = null;
        RsaPublicDecryptor localRsaPublicDecryptor = new RsaPublicDecryptor(
          CipherFactory.createKey(RsaPublicDecryptor.getKeySpecName()));
        this.fileCipher = new SymmetricDecryptor(localRsaPublicDecryptor
          .decrypt(readEntry(localZipFile, STRINGS[3])));
      }
      else
      {
        localObject = new RsaPublicDecryptor(
          XPathSourceInfo.toKey(RsaPublicDecryptor.getKeyStoreName()), true);
        this.fileCipher = new SymmetricDecryptor(((RsaPublicDecryptor)localObject)
          .decrypt(readEntry(localZipFile, STRINGS[32])), true);
        this.altFormat = true;
      }
      // The properties may sit under either of two entry names; the first is used when present,
      // otherwise the second.
      if (hasEntry(localZipFile, STRINGS[20])) {
        loadProperties(this.fileCipher.decrypt(readEntry(localZipFile, STRINGS[20])));
      } else {
        loadProperties(this.fileCipher.decrypt(readEntry(localZipFile, STRINGS[48])));
      }
      if (hasEntry(localZipFile, STRINGS[28])) {
        this.hasExtraEntry = true;
      }
      // The variable is reused to hold an optional entry found by name pattern; without one, the
      // constructor returns early and the finally block still closes the archive.
      localObject = findPackEntry(localZipFile);
      if (localObject == null) {
        return;
      }
      // Passes the entry's name and bytes to DeviceInfoList.update, so loading a package can
      // change the shared device list.
      DeviceInfoList.update(((ZipEntry)localObject).getName(), new ByteArrayInputStream(readEntry(localZipFile, ((ZipEntry)localObject).getName())));
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      // Security and I/O failures become one exception type, told apart only by their message
      // prefixes.
      throw new CvmZipPackageException(STRINGS[7] + localGeneralSecurityException.getMessage());
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(STRINGS[12] + localIOException.getMessage());
    }
    finally
    {
      if (localZipFile != null) {
        try
        {
          localZipFile.close();
        }
        catch (IOException localIOException2) {}
      }
    }
  }
  
  /**
   * Decrypts a fixed main entry, and the extra entry when present, into a new temporary directory,
   * then deletes the decrypted main file; its return value is always null.
   */
  DriverOutput[] extractPackage()
    throws CvmZipPackageException
  {
    ZipFile localZipFile = null;
    try
    {
      localZipFile = new ZipFile(this.packFile);
      File localFile1 = FileUtils.createTempDir();
      File localFile2 = readEntryToDir(localZipFile, STRINGS[40], localFile1);
      // The decrypted name is the copied name with its ending replaced by a fixed suffix; any
      // stale file of that name is removed first so decryptFile writes into a fresh file.
      File localFile3 = new File(localFile1, decryptedFileName(localFile2.getName()));
      if (localFile3.exists()) {
        localFile3.delete();
      }
      this.fileCipher.decryptFile(localFile2, localFile3);
      // The encrypted copy is removed once it has been decrypted.
      localFile2.delete();
      PackExtractor localPackExtractor = new PackExtractor();
      File localFile4;
      if (this.hasExtraEntry)
      {
        localFile4 = readEntryToDir(localZipFile, STRINGS[28], localFile1);
        File localFile5 = new File(localFile1, STRINGS[31]);
        if (localFile5.exists()) {
          localFile5.delete();
        }
        this.fileCipher.decryptFile(localFile4, localFile5);
        localFile4.delete();
      }
      localFile3.delete();
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(localIOException.getMessage());
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new CvmZipPackageException(localGeneralSecurityException.getMessage());
    }
    finally
    {
      if (localZipFile != null) {
        try
        {
          localZipFile.close();
        }
        catch (IOException localIOException2) {}
      }
    }
    return null;
  }
  
  /**
   * Chooses the cached or uncached path from the global cache flag on each call.
   */
  DriverOutput[] getDriverFiles(DeviceInfo paramDeviceInfo, String paramString)
    throws CvmZipPackageException
  {
    DriverOutput[] arrayOfDriverOutput;
    if (isCaching()) {
      arrayOfDriverOutput = extractCachedFiles(paramDeviceInfo, paramString);
    } else {
      arrayOfDriverOutput = extractDriverFiles(paramDeviceInfo, paramString);
    }
    return arrayOfDriverOutput;
  }
  
  /**
   * Resolves the entry from the device hex code; when no property key matches that code, LP
   * devices fall back to one default property and all other device types to another.
   */
  DriverOutput[] extractDriverFiles(DeviceInfo paramDeviceInfo, String paramString)
    throws CvmZipPackageException
  {
    ZipFile localZipFile = null;
    DriverOutput[] arrayOfDriverOutput = null;
    String str1 = paramDeviceInfo.getHexCode();
    try
    {
      localZipFile = new ZipFile(this.packFile);
      File localFile1 = FileUtils.createTempDir();
      String str2 = resolveProperty(str1);
      if ("".equals(str2)) {
        if (paramDeviceInfo.getDevType() == DevType.LP) {
          str2 = this.properties.getProperty(STRINGS[49]);
        } else {
          str2 = this.properties.getProperty(STRINGS[19]);
        }
      }
      // Copies the entry into a new temporary directory; readEntryToDir rejects names that would
      // resolve outside it.
      File localFile2 = readEntryToDir(localZipFile, str2, localFile1);
      File localFile3 = new File(localFile1, decryptedFileName(localFile2.getName()));
      if (localFile3.exists()) {
        localFile3.delete();
      }
      this.fileCipher.decryptFile(localFile2, localFile3);
      localFile2.delete();
      // The extractor writes its outputs using the temporary directory passed as its last
      // argument.
      PackExtractor localPackExtractor = new PackExtractor();
      File localFile4;
      if (this.hasExtraEntry)
      {
        localFile4 = readEntryToDir(localZipFile, STRINGS[28], localFile1);
        File localFile5 = new File(localFile1, STRINGS[31]);
        if (localFile5.exists()) {
          localFile5.delete();
        }
        this.fileCipher.decryptFile(localFile4, localFile5);
        localFile4.delete();
        // Both the decrypted main file and the decrypted extra file go to the extractor, together
        // with the suffix name read from the properties.
        arrayOfDriverOutput = localPackExtractor.extractWithExtra(localFile3, localFile5, this.driverSuffixName, paramDeviceInfo.getDevType(), paramString, localFile1);
      }
      else
      {
        arrayOfDriverOutput = localPackExtractor.extract(localFile3, this.driverSuffixName, paramDeviceInfo.getDevType(), paramString, localFile1);
      }
      // Only the decrypted archive file is deleted here; the temporary directory itself is not
      // removed.
      localFile3.delete();
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(localIOException.getMessage());
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new CvmZipPackageException(localGeneralSecurityException.getMessage());
    }
    catch (ExtractException localExtractException)
    {
      throw new CvmZipPackageException(localExtractException.getMessage());
    }
    finally
    {
      if (localZipFile != null) {
        try
        {
          localZipFile.close();
        }
        catch (IOException localIOException2) {}
      }
    }
    return arrayOfDriverOutput;
  }
  
  /**
   * Synchronized on the instance, so concurrent calls on one package run the cache lookup and the
   * extraction one at a time.
   */
  synchronized DriverOutput[] extractCachedFiles(DeviceInfo paramDeviceInfo, String paramString)
    throws CvmZipPackageException
  {
    ZipFile localZipFile = null;
    DriverOutput[] arrayOfDriverOutput = null;
    String str1 = paramDeviceInfo.getHexCode();
    try
    {
      String str2 = resolveProperty(str1);
      if ("".equals(str2)) {
        if (paramDeviceInfo.getDevType() == DevType.LP) {
          str2 = this.properties.getProperty(STRINGS[33]);
        } else {
          str2 = this.properties.getProperty(STRINGS[44]);
        }
      }
      // The cache key is this package, the resolved entry name and the second argument; on a hit
      // the archive is never opened, localZipFile stays null and the finally block skips the
      // close.
      arrayOfDriverOutput = PackCache.getInstance().get(this, str2, paramString);
      if (arrayOfDriverOutput == null)
      {
        localZipFile = new ZipFile(this.packFile);
        File localFile1 = FileUtils.createTempDir();
        File localFile2 = readEntryToDir(localZipFile, str2, localFile1);
        File localFile3 = new File(localFile1, decryptedFileName(localFile2.getName()));
        if (localFile3.exists()) {
          localFile3.delete();
        }
        this.fileCipher.decryptFile(localFile2, localFile3);
        localFile2.delete();
        PackExtractor localPackExtractor = new PackExtractor();
        File localFile4;
        if (this.hasExtraEntry)
        {
          localFile4 = readEntryToDir(localZipFile, STRINGS[42], localFile1);
          File localFile5 = new File(localFile1, STRINGS[46]);
          if (localFile5.exists()) {
            localFile5.delete();
          }
          this.fileCipher.decryptFile(localFile4, localFile5);
          localFile4.delete();
          arrayOfDriverOutput = localPackExtractor.extractWithExtra(localFile3, localFile5, this.driverSuffixName, paramDeviceInfo.getDevType(), paramString, localFile1);
        }
        else
        {
          arrayOfDriverOutput = localPackExtractor.extract(localFile3, this.driverSuffixName, paramDeviceInfo.getDevType(), paramString, localFile1);
        }
        localFile3.delete();
        // The result is stored in the cache only after a miss, once a fresh extraction has
        // finished.
        PackCache.getInstance().put(this, str2, paramString, arrayOfDriverOutput);
      }
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(localIOException.getMessage());
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new CvmZipPackageException(localGeneralSecurityException.getMessage());
    }
    catch (ExtractException localExtractException)
    {
      throw new CvmZipPackageException(localExtractException.getMessage());
    }
    finally
    {
      if (localZipFile != null) {
        try
        {
          localZipFile.close();
        }
        catch (IOException localIOException2) {}
      }
    }
    return arrayOfDriverOutput;
  }
  
  /**
   * Writes into the caller's directory, not a temporary one, and ignores the extra entry and the
   * cache. The fallback key is always the one other methods use for LP devices, whatever the
   * device type.
   */
  DriverOutput[] extractToDir(File paramFile, DeviceInfo paramDeviceInfo, String paramString)
    throws CvmZipPackageException
  {
    ZipFile localZipFile = null;
    DriverOutput[] arrayOfDriverOutput = null;
    try
    {
      localZipFile = new ZipFile(this.packFile);
      String str1 = resolveProperty(paramDeviceInfo.getHexCode());
      if ("".equals(str1)) {
        str1 = this.properties.getProperty(STRINGS[49]);
      }
      // The copied encrypted entry and its decrypted form both live in the caller's directory
      // until each is deleted below.
      File localFile1 = readEntryToDir(localZipFile, str1, paramFile);
      File localFile2 = new File(paramFile, decryptedFileName(localFile1.getName()));
      if (localFile2.exists()) {
        localFile2.delete();
      }
      this.fileCipher.decryptFile(localFile1, localFile2);
      localFile1.delete();
      PackExtractor localPackExtractor = new PackExtractor();
      arrayOfDriverOutput = localPackExtractor.extractToDir(localFile2, paramString, paramFile);
      localFile2.delete();
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(localIOException.getMessage());
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new CvmZipPackageException(localGeneralSecurityException.getMessage());
    }
    catch (ExtractException localExtractException)
    {
      throw new CvmZipPackageException(localExtractException.getMessage());
    }
    finally
    {
      if (localZipFile != null) {
        try
        {
          localZipFile.close();
        }
        catch (IOException localIOException2) {}
      }
    }
    return arrayOfDriverOutput;
  }
  
  /**
   * Same steps as extractToDir, but the fallback is the key used for non-LP devices and the result
   * comes from extractToDirAlt.
   */
  DriverOutput[] extractToDirAlt(File paramFile, DeviceInfo paramDeviceInfo, String paramString)
    throws CvmZipPackageException
  {
    ZipFile localZipFile = null;
    DriverOutput[] arrayOfDriverOutput = null;
    try
    {
      localZipFile = new ZipFile(this.packFile);
      String str1 = resolveProperty(paramDeviceInfo.getHexCode());
      if ("".equals(str1)) {
        str1 = this.properties.getProperty(STRINGS[19]);
      }
      File localFile1 = readEntryToDir(localZipFile, str1, paramFile);
      File localFile2 = new File(paramFile, decryptedFileName(localFile1.getName()));
      if (localFile2.exists()) {
        localFile2.delete();
      }
      this.fileCipher.decryptFile(localFile1, localFile2);
      localFile1.delete();
      PackExtractor localPackExtractor = new PackExtractor();
      arrayOfDriverOutput = localPackExtractor.extractToDirAlt(localFile2, paramString, paramFile);
      localFile2.delete();
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(localIOException.getMessage());
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new CvmZipPackageException(localGeneralSecurityException.getMessage());
    }
    catch (ExtractException localExtractException)
    {
      throw new CvmZipPackageException(localExtractException.getMessage());
    }
    finally
    {
      if (localZipFile != null) {
        try
        {
          localZipFile.close();
        }
        catch (IOException localIOException2) {}
      }
    }
    return arrayOfDriverOutput;
  }
  
  /**
   * Shares the instance lock with extractCachedFiles, so storing outputs cannot overlap a cached
   * extraction on the same package.
   */
  synchronized void cacheOutputs(DriverOutput[] paramArrayOfDriverOutput)
  {
    PackCache.getInstance().store(paramArrayOfDriverOutput);
  }
  
  /**
   * Returns the field itself, so callers that change the list change this package; a new empty
   * list is returned before properties load.
   */
  public ArrayList getSupportedDevices()
  {
    return this.supportedDevices != null ? this.supportedDevices : new ArrayList(0);
  }
  
  ArrayList getSecondaryDevices()
  {
    return this.secondaryDevices != null ? this.secondaryDevices : new ArrayList(0);
  }
  
  /**
   * Case-insensitive exact match against the supported devices only; the secondary list is not
   * checked, and the result is false before properties load.
   */
  public boolean supportsDevice(String paramString)
  {
    if (this.supportedDevices != null) {
      for (int i = 0; i < this.supportedDevices.size(); i++)
      {
        String str = (String)this.supportedDevices.get(i);
        if (str.equalsIgnoreCase(paramString)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Returns the internal table, not a copy.
   */
  public Hashtable getPrerequisites()
  {
    return this.prerequisites;
  }
  
  /**
   * Builds a new table of the prerequisites whose keys start with a prefix built from the
   * argument; the stored table is left unchanged.
   */
  public Hashtable getPrerequisites(String paramString)
  {
    Hashtable localHashtable = new Hashtable();
    Enumeration localEnumeration = this.prerequisites.keys();
    while (localEnumeration.hasMoreElements())
    {
      String str = (String)localEnumeration.nextElement();
      if (str.startsWith(paramString + "")) {
        localHashtable.put(str, this.prerequisites.get(str));
      }
    }
    return localHashtable;
  }
  
  /**
   * Returns an empty string for an unknown key; otherwise the value's text before the position
   * indexOf reports, or empty when indexOf finds nothing.
   */
  public String getPrerequisitePartNumber(String paramString)
  {
    String result = "";
    if (!this.prerequisites.containsKey(paramString)) {
      return result;
    }
    String prerequisite = (String)this.prerequisites.get(paramString);
    int i = prerequisite.indexOf("");
    if (i >= 0) {
      result = prerequisite.substring(0, i);
    }
    return result;
  }
  
  /**
   * Returns the text after the position indexOf reports, skipping one character there; unknown
   * keys give an empty string.
   */
  public String getPrerequisiteVersion(String paramString)
  {
    String result = "";
    if (!this.prerequisites.containsKey(paramString)) {
      return result;
    }
    String prerequisite = (String)this.prerequisites.get(paramString);
    int i = prerequisite.indexOf("");
    if (i >= 0) {
      result = prerequisite.substring(i + 1);
    }
    return result;
  }
  
  /**
   * Yields an empty string when the version property is absent.
   */
  public String getPackVersion()
  {
    return getPropertyOrEmpty(STRINGS[30]);
  }
  
  boolean usesAltFormat()
  {
    return this.altFormat;
  }
  
  /**
   * Loads into the existing Properties object, so keys add to any already present. It then reads
   * the suffix name and the supported list, reads the secondary list from another key only when a
   * marker key exists, and copies suffix-matching keys into prerequisites.
   */
  private void loadProperties(byte[] paramArrayOfByte)
    throws IOException
  {
    ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(paramArrayOfByte);
    try
    {
      this.properties.load(localByteArrayInputStream);
    }
    finally
    {
      // The stream is closed even when load fails; the IOException still reaches the constructor,
      // which wraps it.
      localByteArrayInputStream.close();
    }
    this.driverSuffixName = this.properties.getProperty(STRINGS[6]);
    this.supportedDevices = splitList(this.properties.getProperty(STRINGS[24]));
    if (this.properties.getProperty(STRINGS[14]) != null) {
      this.secondaryDevices = splitList(this.properties.getProperty(STRINGS[4]));
    }
    Properties localProperties = this.properties;
    Enumeration localEnumeration = localProperties.keys();
    while (localEnumeration.hasMoreElements())
    {
      String key = (String)localEnumeration.nextElement();
      if (key.endsWith(STRINGS[0]))
      {
        String value = this.properties.getProperty(key);
        this.prerequisites.put(key, value);
      }
    }
  }
  
  /**
   * Returns the first entry in archive order whose name has both the prefix and the suffix, so
   * with several matches only the first counts.
   */
  private ZipEntry findPackEntry(ZipFile paramZipFile)
  {
    if (paramZipFile == null) {
      return null;
    }
    Enumeration localEnumeration = paramZipFile.entries();
    while (localEnumeration.hasMoreElements())
    {
      ZipEntry localZipEntry = (ZipEntry)localEnumeration.nextElement();
      String str = localZipEntry.getName();
      boolean bool = str.startsWith(STRINGS[10]);
      if (bool) {
        bool = str.endsWith(STRINGS[17]);
      }
      if (bool) {
        return localZipEntry;
      }
    }
    return null;
  }
  
  /**
   * Tokenizes with StringTokenizer, which never yields empty tokens, so repeated delimiters add
   * nothing to the list.
   */
  private ArrayList splitList(String paramString)
  {
    StringTokenizer localStringTokenizer = new StringTokenizer(paramString, "");
    ArrayList localArrayList = new ArrayList();
    while (localStringTokenizer.hasMoreTokens()) {
      localArrayList.add(localStringTokenizer.nextToken());
    }
    return localArrayList;
  }
  
  /**
   * Reads the whole entry into memory in 1024-byte chunks, for the small key and properties
   * entries. A null stream gives a fixed message, while read errors include the entry name.
   */
  private byte[] readEntry(ZipFile paramZipFile, String paramString)
    throws CvmZipPackageException
  {
    ByteArrayOutputStream localByteArrayOutputStream = null;
    BufferedInputStream localBufferedInputStream = null;
    byte[] arrayOfByte;
    try
    {
      InputStream localInputStream = paramZipFile.getInputStream(paramZipFile
        .getEntry(paramString));
      if (localInputStream == null) {
        throw new CvmZipPackageException(STRINGS[16]);
      }
      localBufferedInputStream = new BufferedInputStream(localInputStream);
      
      localByteArrayOutputStream = new ByteArrayOutputStream();
      byte[] arrayOfByte2 = new byte[1024];
      int i;
      while ((i = localBufferedInputStream.read(arrayOfByte2, 0, 1024)) != -1) {
        localByteArrayOutputStream.write(arrayOfByte2, 0, i);
      }
      localByteArrayOutputStream.flush();
      arrayOfByte = localByteArrayOutputStream.toByteArray();
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(STRINGS[1] + paramString + " " + localIOException.getMessage());
    }
    finally
    {
      if (localByteArrayOutputStream != null) {
        try
        {
          localByteArrayOutputStream.close();
        }
        catch (IOException localIOException2) {}
      }
      if (localBufferedInputStream != null) {
        try
        {
          localBufferedInputStream.close();
        }
        catch (IOException localIOException3) {}
      }
    }
    return arrayOfByte;
  }
  
  /**
   * Writes the entry to a file named by its entry path under the directory. Parent folders are not
   * created, so a nested entry name whose folder is missing fails in FileOutputStream and is
   * wrapped like any other I/O error.
   */
  private File readEntryToDir(ZipFile paramZipFile, String paramString, File paramFile)
    throws CvmZipPackageException
  {
    InputStream localInputStream = null;
    OutputStream localOutputStream = null;
    File localFile;
    try
    {
      localInputStream = paramZipFile.getInputStream(paramZipFile
        .getEntry(paramString));
      if (localInputStream == null) {
        throw new CvmZipPackageException(STRINGS[35]);
      }
      localFile = new File(paramFile, paramString);
      // Blocks names that resolve outside the target: with directory /tmp/a, entry ../b resolves
      // to /tmp/b, which lacks the prefix /tmp/a/, so an IOException is thrown before anything is
      // written.
      if (!isInsideDir(localFile, paramFile)) {
        throw new IOException("entry is outside of " + paramFile.getPath());
      }
      
      localOutputStream = new FileOutputStream(localFile);
      // The char literal is code point 1024, so the buffer holds 1024 bytes.
      byte[] arrayOfByte = new byte['Ѐ'];
      int i;
      // Copying stops when read returns zero or -1.
      while ((i = localInputStream.read(arrayOfByte)) > 0) {
        localOutputStream.write(arrayOfByte, 0, i);
      }
    }
    catch (IOException localIOException)
    {
      throw new CvmZipPackageException(STRINGS[26] + paramString + " " + localIOException.getMessage());
    }
    finally
    {
      if (localOutputStream != null) {
        try
        {
          localOutputStream.close();
        }
        catch (IOException localIOException2) {}
      }
      if (localInputStream != null) {
        try
        {
          localInputStream.close();
        }
        catch (IOException localIOException3) {}
      }
    }
    return localFile;
  }
  
  /**
   * Canonical paths resolve "..", "." and symbolic links before the check. The appended separator
   * stops /tmp/ab from counting as inside /tmp/a, and the directory itself also fails, since its
   * path lacks the trailing separator.
   */
  private static boolean isInsideDir(File paramFile, File paramDir)
    throws IOException
  {
    String dirPath = paramDir.getCanonicalPath();
    String filePath = paramFile.getCanonicalPath();
    if (!dirPath.endsWith(File.separator)) {
      dirPath = dirPath + File.separator;
    }
    return filePath.startsWith(dirPath);
  }
  
  private boolean hasEntry(ZipFile paramZipFile, String paramString)
  {
    return paramZipFile.getEntry(paramString) != null;
  }
  
  /**
   * Two-step lookup: the argument is matched case-insensitively to get a value, and that value is
   * used as an exact key for a second lookup. Only a miss in the first step gives the empty string
   * that triggers the callers' defaults; a miss in the second step gives null.
   */
  private String resolveProperty(String paramString)
  {
    String str = getPropertyIgnoreCase(paramString);
    if (str == null) {
      str = "";
    } else {
      str = this.properties.getProperty(str);
    }
    return str;
  }
  
  /**
   * Keeps the name up to the position lastIndexOf reports and appends a fixed suffix from the
   * string table.
   */
  private String decryptedFileName(String paramString)
  {
    int i = paramString.lastIndexOf("");
    return paramString.substring(0, i) + STRINGS[25];
  }
  
  /**
   * Returns an empty string for a null key, an empty key or a missing property. The
   * non-short-circuit & is harmless because both operands are plain booleans already computed.
   */
  private String getPropertyOrEmpty(String paramString)
  {
    String str = "";
    boolean bool1 = paramString != null;
    boolean bool2 = !"".equals(paramString);
    if (bool1 & bool2)
    {
      String str2 = this.properties.getProperty(paramString);
      if (str2 != null) {
        str = str2;
      }
    }
    return str;
  }
  
  /**
   * Tries an exact lookup first, then scans all entries ignoring case. If several keys differ only
   * in case, the first one met in the table's iteration order wins; null means no match.
   */
  public String getPropertyIgnoreCase(String paramString)
  {
    String value = this.properties.getProperty(paramString);
    if (null != value) {
      return value;
    }
    Iterator localIterator = this.properties.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      String key = (String)localEntry.getKey();
      if (paramString.equalsIgnoreCase(key)) {
        return (String)localEntry.getValue();
      }
    }
    return null;
  }
  
  /**
   * Builds a package from a path in the string table, runs extractPackage and getPrerequisites,
   * and discards the results and any exception.
   */
  public static void main(String[] args)
  {
    try
    {
      String str = STRINGS[36];
      CvmZipPackage localCvmZipPackage = new CvmZipPackage(new File(str));
      localCvmZipPackage.extractPackage();
      localCvmZipPackage.getPrerequisites();
      System.out.println();
    }
    catch (Exception localException) {}
  }
  
  /**
   * Logs the path, suffix name, version, format flag, extra-entry flag and each supported device
   * between a header line and a footer line; a null logger logs nothing.
   */
  @Override
  public void debug(Logger logger)
  {
    if (logger == null) {
      return;
    }
    logger.debug(STRINGS[2]);
    logger.debug(STRINGS[22] + this.packFile.getAbsolutePath());
    logger.debug(STRINGS[51] + this.driverSuffixName);
    logger.debug(STRINGS[18] + getPackVersion());
    logger.debug(STRINGS[50] + this.altFormat);
    StringBuilder sb = new StringBuilder();
    sb.append(STRINGS[13]).append(hasExtraEntry);
    logger.debug(sb.toString());
    if (this.supportedDevices != null)
    {
      Iterator iterator = this.supportedDevices.iterator();
      logger.debug(STRINGS[15]);
      while (iterator.hasNext()) {
        logger.debug(STRINGS[34] + iterator.next());
      }
    }
    logger.debug(STRINGS[41]);
  }
  
  /**
   * Builds the string table before any other member can use it. Each chunk is read at a length
   * taken from the character just before it, each character is transformed with a key picked by
   * its position, and the result is interned. The 53 slots must match the number of chunks
   * produced.
   */
  static
  {
    String[] decoded = new String[53];
    int count = 0;
    String encoded = "";
    int encodedLength = "".length();
    char chunkLength = '\007';
    int pos = -1;
    nextChunk:
    for (;;)
    {
      pos++;
      String chunk = encoded.substring(pos, pos + chunkLength);
      int part = -1;
      for (;;)
      {
        // each character is XORed with a seven-entry key chosen by its position
        char[] chars = chunk.toCharArray();
        int j = 0;
        do
        {
          int key;
          switch (j % 7)
          {
          case 0: 
            key = 24;
            break;
          case 1: 
            key = 42;
            break;
          case 2: 
            key = 56;
            break;
          case 3: 
            key = 109;
            break;
          case 4: 
            key = 8;
            break;
          case 5: 
            key = 70;
            break;
          default: 
            key = 110;
            break;
          }
          chars[j] = ((char)(chars[j] ^ key));
          j++;
        } while (j < chars.length);
        String str = new String(chars).intern();
        // A part of -1 marks the first input and 0 the second. When the first input is used up,
        // the position, length and input are reset and the loop moves to the second input; when
        // that one is used up, the loop ends.
        switch (part)
        {
        case 0: 
          decoded[(count++)] = str;
          pos += chunkLength;
          if (pos < encodedLength)
          {
            chunkLength = encoded.charAt(pos);
            break;
          }
          break nextChunk;
        default: 
          decoded[(count++)] = str;
          pos += chunkLength;
          if (pos < encodedLength)
          {
            chunkLength = encoded.charAt(pos);
            continue nextChunk;
          }
          encoded = "";
          encodedLength = "".length();
          chunkLength = '\t';
          pos = -1;
        }
        pos++;
        chunk = encoded.substring(pos, pos + chunkLength);
        part = 0;
      }
    }
    // PACK_EXTENSION is set only after the table is complete, since it is read from it.
    STRINGS = decoded;
    PACK_EXTENSION = STRINGS[5];
  }
}
