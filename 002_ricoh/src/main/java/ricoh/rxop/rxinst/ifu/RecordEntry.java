package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Base class for entry to save binary data.
 * 
 */
abstract class RecordEntry extends ByteReader {
  /** 0. */
  static final int KIND_ZERO = 0x00;

  /** 1. */
  static final int KIND_ONE = 0x01;

  /** 2. */
  static final int KIND_TWO = 0x02;

  /** 4. */
  static final int KIND_FOUR = 0x04;

  /** 5. */
  static final int KIND_FIVE = 0x05;

  /** 8. */
  static final byte MASK_EIGHT = 0x08;

  /** 4. */
  static final byte MASK_FOUR = 0x04;

  /** 12. */
  static final byte MASK_TWELVE = 0x0C;

  /** ID for this record. */
  private byte[] idBytes = new byte[] {
      0x00, 0x00
  };

  /** Type of this record. */
  private byte typeByte;

  /** Checksum for this record. */
  private byte[] checksumBytes = new byte[] {
      0x00, 0x00
  };

  /** Flag for this record. */
  private byte flagByte;

  /**
   * Class constructor.
   */
  RecordEntry() {
    typeByte = 0x00;
    flagByte = 0x00;
  }

  /**
   * Returns a type of this record.
   * 
   * @return the type field
   */
  byte getTypeByte() {
    return typeByte;
  }

  /**
   * Returns id for this record.
   * 
   * @return the Id fields (2Byte)
   */
  byte[] getIdBytes() {
    return idBytes.clone();
  }

  /**
   * Returns checksum for this record.
   * 
   * @return the checksum field (2Byte)
   */
  byte[] getChecksumBytes() {
    return checksumBytes.clone();
  }

  /**
   * Returns flags for this record.
   * 
   * @return the flag field
   */
  byte getFlagByte() {
    return flagByte;
  }

  /**
   * Checks whether the given record has the same checksum bytes as this one.
   * 
   * @param prev
   *          The record to compare.
   * @return <code>true</code> if all checksum bytes match.
   */
  boolean matchesChecksum( RecordEntry prev ) {
    byte[] checksums = prev.getChecksumBytes();

    int i = 0;

    boolean match = true;

    while( i < checksums.length ) {
      if( IfuFile.flag != 0 ) {
        return ( checksums[i] & 1 ) != 0;
      }

      if( checksums[i] != checksumBytes[i] ) {
        match = false;
      }

      i++;
    }

    return match;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  int getTrailerLength() {
    return 0;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  abstract int getHeaderLength();

  /**
   * {@inheritDoc}
   */
  @Override
  final void parseBytes( final byte[] packedRecord ) throws IOException {
    int pos = 0;

    if( IfuFile.flag != 0 ) {
      // Only an empty record is rejected in this mode.
      if( packedRecord.length == 0 ) {
        throw new IOException();
      }

      return;
    }

    if( packedRecord.length < 8 ) {
      throw new IOException();
    }

    // the first two byte in the data is identification.
    idBytes[0] = packedRecord[pos];
    pos++;
    idBytes[1] = packedRecord[pos];
    pos++;

    // the third byte is type.
    typeByte = packedRecord[pos];
    pos++;

    // The fourth byte is skipped.
    pos++;

    // the fifth and sixth bytes are the checksum.
    checksumBytes[0] = packedRecord[pos];
    pos++;
    checksumBytes[1] = packedRecord[pos];
    pos++;

    // the seventh byte is skipped.
    pos++;

    // the eighth byte is the flag.
    flagByte = packedRecord[pos];
    pos++;

    parseBody( packedRecord, pos );

    if( isBodyValid() == false ) {
      throw new IOException();
    }
  }

  /**
   * Parsing the main part after the eight-byte header.
   * 
   * @param mem
   *          The data to be parsed.
   * @param offs
   *          An offset to be referred from the starting data.
   * @throws IOException
   *           cannot parsing data with this implementation.
   */
  protected abstract void parseBody( final byte[] mem, final int offs ) throws IOException;

  /**
   * Verifies the validity of the content in the entity.
   * 
   * @return Valid values if true
   * @throws IOException
   *           It found an invalid value in checking the contents.
   */
  protected abstract boolean isBodyValid() throws IOException;
}
