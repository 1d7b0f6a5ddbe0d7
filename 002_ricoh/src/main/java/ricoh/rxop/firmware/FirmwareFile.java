/*
 * Finds firmware files by name suffix, either a single file or recursively under a directory, and
 * parses each one's header as soon as it is found. readFile reads blocks from one stream in a
 * fixed order. It starts with an optional leading block; on one specific error, the file is
 * reopened instead and a length taken from FileLayout is skipped. The first, second and product
 * blocks follow, then tagged blocks until a zero tag. Product name, part number, version, module
 * name and device ID are kept in fields. equals treats two files as the same firmware when the
 * part numbers match or when both product name and version match.
 */
package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

public class FirmwareFile {
  private File file = null;

  /**
   * Name endings that mark a file as firmware; either one is enough.
   */
  private static final String suffixSecond;
  private static final String suffixFirst;

  private String productName = "";
  private String partNumber = "";
  private String version = "";
  private String moduleName = "";
  private byte deviceID = 0;
  /**
   * Tag bytes that readFile uses to choose the next block; because they are finals with constant
   * initializers, they can serve as case labels.
   */
  private final byte kindZero = 0x0;
  private final byte kindOne = 0x1;
  private final byte kindTwo = 0x2;
  private final byte kindSeventeen = 0x11; // decimal 17
  private final byte kindThirtyThree = 0x21; // decimal 33
  private final byte kindThirtyFour = 0x22; // decimal 34
  public static int abortFlag;
  private static final String[] strings;

  static {
    suffixSecond = decode("");
    suffixFirst = decode("");
    strings = new String[] {decode(""), decode(""), decode("")};
  }

  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 8;
          break;
        case 1:
          key = 70;
          break;
        case 2:
          key = 67;
          break;
        case 3:
          key = 61;
          break;
        default:
          key = 107;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Wraps the path string in a File and loads from it.
   */
  public static FirmwareFile[] Load(String firmwareFilePath) throws FirmwareFileException {
    return Load(new File(firmwareFilePath));
  }

  /**
   * Copies the collected vector into an array. The order follows the directory listing, and one
   * file that fails to parse aborts the whole load with FirmwareFileException.
   */
  public static FirmwareFile[] Load(File rootFirmwareFile) throws FirmwareFileException {
    Vector firmwareFiles = collectFirmwareFiles(rootFirmwareFile);
    FirmwareFile[] fileList = new FirmwareFile[firmwareFiles.size()];
    for (int i = 0; i < firmwareFiles.size(); i++) {
      fileList[i] = (FirmwareFile) (firmwareFiles.get(i));
    }
    return fileList;
  }

  /**
   * Parsing runs in the constructor, so an instance exists only after its header has been read.
   * I/O failures are rethrown as FirmwareFileException carrying the absolute path and the original
   * message.
   */
  private FirmwareFile(File file) throws FirmwareFileException {
    this.file = file;
    try {
      readFile(this.file);
    } catch (IOException ex) {
      throw new FirmwareFileException(
          strings[2] + file.getAbsolutePath() + strings[1]
              + ex.getMessage());
    }
  }

  private void readFile(File file) throws IOException {
    DataInputStream stream = null;
    try {
      stream = new DataInputStream(new FileInputStream(file));
      // Created before the optional block is tried, so its skip length is at hand if the stream
      // has to be reopened.
      FileLayout layout = new FileLayout(file, stream);
      try {
        new OptionalBlock(stream);
      } catch (IOException ex) {
        // Only an IOException whose message equals strings[0] leads to the reopen; any other is
        // rethrown and ends the parse.
        if (!strings[0].equals(ex.getMessage())) {
          throw ex;
        } else {
          try {
            stream.close();
          } catch (IOException exx) {
            // ignored, the file is reopened below
          }
        }
        // reopen the file and skip the leading bytes instead of reading the block
        stream = new DataInputStream(new FileInputStream(file));
        // The reopened stream replaces the old variable, so the finally block closes this one.
        stream.skipBytes(layout.getSkipLength());
      }

      // These three blocks consume consecutive bytes of the same stream, so they must be read in
      // this order.
      new FirstBlock(stream);
      new SecondBlock(stream);
      ProductBlock product = new ProductBlock(stream);
      productName = product.getProductName();
      partNumber = product.getPartNumber();
      version = product.getVersion();
      boolean done = false;
      // Each pass reads one tag byte and hands the stream to the matching block. A zero tag ends
      // the loop; if the stream runs out first, readByte throws EOFException.
      while (!done) {
        byte headerID = stream.readByte();
        switch (headerID) {
          case kindOne:
            DeviceBlock device = new DeviceBlock(stream);
            // When several device blocks appear, the last one read sets deviceID.
            deviceID = device.getDeviceID();
            break;
          case kindSeventeen:
            ExtendedDeviceBlock extendedDevice = new ExtendedDeviceBlock(stream);
            deviceID = extendedDevice.getDeviceID();
            break;
          case kindTwo:
            ModuleBlock module = new ModuleBlock(stream);
            moduleName = module.getModuleName();
            break;
          case kindZero:
            new EndBlock(stream);
            done = true;
            break;
          case kindThirtyFour:
          case kindThirtyThree:
            TypedDeviceBlock typedDevice = new TypedDeviceBlock(stream);
            // Both tags build the same block type, and the tag is stored on it with setKind before
            // its device ID is taken.
            typedDevice.setKind(headerID);
            deviceID = typedDevice.getDeviceID();
            break;
          default:
            // An unknown tag consumes only its own byte, and the very next byte is read as the
            // following tag.
            break;
        }
      }
    } finally {
      if (stream != null) {
        stream.close();
      }
    }
  }

  public File getFile() {
    return file;
  }

  public String getName() {
    return file.getName();
  }

  public byte getDeviceID() {
    return deviceID;
  }

  String getProductName() {
    return productName;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public String getVersion() {
    return version;
  }

  public String getModuleName() {
    return moduleName;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof FirmwareFile) {
      return isSameFirmware((FirmwareFile) object);
    }
    // A RicohDeviceFirmware argument is compared by that class's own equals, with this file passed
    // in.
    if (object instanceof RicohDeviceFirmware) {
      return ((RicohDeviceFirmware) object).equals(this);
    }
    return false;
  }

  // same part number, or same product name and version
  private boolean isSameFirmware(FirmwareFile file) {
    return this.partNumber.equals(file.partNumber)
        || (this.productName.equals(file.productName)
            && this.version.equals(file.version));
  }

  /**
   * Recursion descends into every subdirectory. A null listing gives an empty result for that
   * directory, and a plain file is counted only if its name ends with one of the two suffixes.
   */
  private static Vector collectFirmwareFiles(File rootFirmwareFile) throws FirmwareFileException {
    Vector firmwareFiles = new Vector();
    if (rootFirmwareFile.isDirectory()) {
      File[] children = rootFirmwareFile.listFiles();
      if (children != null) {
        for (int j = 0; (j < children.length); j++) {
          File child = children[j];
          if (child.isDirectory()) {
            firmwareFiles.addAll(collectFirmwareFiles(child));
          } else if (hasFirmwareExtension(child)) {
            firmwareFiles.add(new FirmwareFile(child));
          }
        }
      }
      return firmwareFiles;
    }
    // A root that is neither a directory nor a matching file yields an empty vector.
    if (rootFirmwareFile.isFile() && hasFirmwareExtension(rootFirmwareFile)) {
      firmwareFiles.add(new FirmwareFile(rootFirmwareFile));
    }
    return firmwareFiles;
  }

  private static boolean hasFirmwareExtension(File file) {
    if (file.getName().endsWith(suffixFirst)) {
      return true;
    }
    return file.getName().endsWith(suffixSecond);
  }

  @Override
  public String toString() {
    return getName() + "" + partNumber + "" + moduleName + "" + version;
  }
}
