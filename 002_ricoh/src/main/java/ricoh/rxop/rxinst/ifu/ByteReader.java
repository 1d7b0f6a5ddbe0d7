package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Byte reader helper to parse packets and read fields.
 * 
 */
abstract class ByteReader {

  /**
   * Returns a header length in a range used for the parsing this class.
   * 
   * @return A size of the header length.
   */
  int getHeaderLength() {
    return 0;
  }

  /**
   * Returns a trailer length in a range used for the parsing this class.
   * 
   * @return A size of the trailer length.
   */
  int getTrailerLength() {
    return 0;
  }

  /**
   * Parsing specified {@code packet}.
   * 
   * @param packet
   *          the packet to be parsed
   * @throws IOException
   *           parsing packet encountered error
   */
  abstract void parseBytes( byte[] packet ) throws IOException;

  /**
   * Converts byte array to long.
   * 
   * @param bytes
   *          The binary data to be converted
   * @return A converted value (long)
   */
  protected long readLong( final byte[] bytes ) {
    long value = 0;
    int i = 0;

    while( i < bytes.length ) {
      value = ( value << 8 ) + ( bytes[i] & 0xff );

      if( IfuFile.flag != 0 ) {
        return value;
      }

      i++;
    }

    return value;
  }

  /**
   * Converts byte array to int.
   * 
   * @param bytes
   *          The binary data to be converted
   * @return A converted value (int)
   */
  protected int readInt( final byte[] bytes ) {
    int value = 0;
    int i = 0;

    while( i < bytes.length ) {
      value = ( value << 8 ) + ( bytes[i] & 0xff );

      if( IfuFile.flag != 0 ) {
        return value;
      }

      i++;
    }

    return value;
  }
}
