package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Encapsulation of an IfuFile file header.
 * 
 */
final class FileHeader {
  /** Encoding mode 0. */
  static final int ENCODING_MODE_0 = 0x0000;

  /** Encoding mode 1. */
  static final int ENCODING_MODE_1 = 0x0100;

  /** Encoding mode 2. */
  static final int ENCODING_MODE_2 = 0x0200;

  /** File size. */
  private long fileSize;

  /** Offset where the file contents are saved. */
  private long dataOffset;

  /** Flags enabled in a file. */
  private byte flags;

  /** Type of a file. */
  private byte type;

  /** Data transformation flag. */
  private boolean transform;

  /** Using color mode for a file. */
  private int colorMode;

  /** Palette. */
  private boolean palette;

  /** Mask. */
  private boolean mask;

  /** File visibility. */
  private boolean visible;

  /** File is hidden. */
  private boolean hidden;

  /** File encoding mode. */
  private int encoding;

  /** Filename. */
  private String name;

  /** binary label string. **/
  private String label;

  /** Path of this file. */
  private String path;

  /** An array of information for file blocks. */
  private ByteReader[] blocks = new ByteReader[0];

  /** Temporary block information. */
  private ByteReader block;

  /**
   * Class constructor.
   */
  FileHeader() {
    block = null;
  }

  /**
   * Returns the file size.
   * 
   * @return The file size.
   */
  long getFileSize() {
    return fileSize;
  }

  /**
   * Set the file size.
   * 
   * @param fileSize
   *          The file size to set.
   */
  void setFileSize( long fileSize ) {
    this.fileSize = fileSize;
  }

  /**
   * Returns an offset where the file contents are saved.
   * 
   * @return The offset where the file contents are saved.
   */
  long getDataOffset() {
    return dataOffset;
  }

  /**
   * Set an offset where the file contents are saved.
   * 
   * @param dataOffset
   *          The offset where the file contents are saved, to set.
   */
  void setDataOffset( long dataOffset ) {
    this.dataOffset = dataOffset;
  }

  /**
   * Returns a filename.
   * 
   * @return The filename.
   */
  String getName() {
    return name;
  }

  /**
   * Set a filename.
   * 
   * @param name
   *          The contents of the filename, to set.
   */
  void setName( String name ) {
    this.name = name;
  }

  /**
   * Returns a path to a file.
   * 
   * @return The path to a file.
   */
  String getPath() {
    return path;
  }

  /**
   * Set a path of the file.
   * 
   * @param path
   *          The path to set.
   */
  void setPath( String path ) {
    this.path = path;
  }

  /**
   * Returns an array of information for file blocks.
   * 
   * @return The array of informations for files blocks.
   */
  ByteReader[] getBlocks() {
    return blocks.clone();
  }

  /**
   * Set blocks in a file.
   * 
   * @param blocks
   *          An array of block information to set.
   */
  void setBlocks( ByteReader[] blocks ) {
    if( blocks != null ) {
      this.blocks = blocks.clone();
    }
  }

  /**
   * @return the label
   */
  String getLabel() {
    return label;
  }

  /**
   * @param label
   *          the label to set
   */
  void setLabel( String label ) {
    this.label = label;
  }

  /**
   * Returns a flag enabled in a file.
   * 
   * @return The flag enabled in a file.
   */
  byte getFlags() {
    return flags;
  }

  /**
   * Set a flag enabled in the file.
   * 
   * @param flags
   *          The flag to be set for a file.
   */
  void setFlags( byte flags ) {
    this.flags = flags;
  }

  /**
   * Returns a type of a file.
   * 
   * @return The type of a file.
   */
  byte getType() {
    return type;
  }

  /**
   * Set a type for a file.
   * 
   * @param type
   *          The type of file to set.
   */
  void setType( byte type ) {
    this.type = type;
  }

  /**
   * Set flags for a file.
   * 
   * @param flags
   *          The data contains a flag set for a file.
   * @throws IOException
   *           The data contains an invalid value.
   */
  void parseFlags( int flags ) throws IOException {
    transform = false;
    palette = false;
    mask = false;
    visible = true;

    if( ( IfuFile.flag == 0 && ( flags & 0x8000 ) == 0x8000 ) ) {
      transform = true;
    }

    if( ( IfuFile.flag == 0 && ( flags & 0x1000 ) == 0x1000 ) ) {
      palette = true;
    }

    if( ( IfuFile.flag == 0 && ( flags & 0x0800 ) == 0x0800 ) ) {
      mask = true;
    }

    if( ( IfuFile.flag == 0 && ( flags & 0x0400 ) == 0x0400 ) ) {
      visible = false;
    }

    hidden = false;

    if( IfuFile.flag == 0 ? ( flags & 0x0080 ) == 0x0080 : ( flags & 0x8000 ) == 0x8000 ) {
      hidden = true;
    }

    colorMode = flags & 0x6000;
    encoding = flags & 0x0300;

    // Without the flag, the color mode is checked first and then the encoding.
    int checked = colorMode;

    if( IfuFile.flag == 0 ) {
      switch( colorMode ) {
        case 0x0000:
        case 0x2000:
          break;
        default:
          throw new IOException();
      }

      checked = encoding;
    }

    switch( checked ) {
      case 0x0000:
      case 0x0100:
      case 0x0200:
        break;
      default:
        throw new IOException();
    }
  }

  /**
   * Returns a using color mode for the file.
   * 
   * @return The using color mode.
   */
  int getColorMode() {
    return colorMode;
  }

  /**
   * Returns a using encoding mode for the file.
   * 
   * @return The using encoding mode.
   */
  int getEncoding() {
    return encoding;
  }

  /**
   * @return the transform
   */
  boolean isTransform() {
    return transform;
  }

  /**
   * @return the visible
   */
  boolean isVisible() {
    return visible;
  }

  /**
   * @return the hidden
   */
  boolean isHidden() {
    return hidden;
  }

  /**
   * @return the mask
   */
  boolean isMask() {
    return mask;
  }

  /**
   * @return the palette
   */
  boolean isPalette() {
    return palette;
  }

  /**
   * Returns a currently processed block information.
   * 
   * @return The current block information.
   */
  ByteReader getBlock() {
    return block;
  }

  /**
   * Set block information for a current process target.
   * 
   * @param block
   *          The block information to set.
   */
  void setBlock( ByteReader block ) {
    this.block = block;
  }

}
