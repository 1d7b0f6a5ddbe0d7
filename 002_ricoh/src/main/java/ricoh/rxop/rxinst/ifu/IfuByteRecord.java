/*
 * Takes every byte from the offset to the end of the buffer as the body, and any body, even an
 * empty one, is valid.
 */
package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Record (tag 'B') holding raw bytes.
 */
final class IfuByteRecord extends RecordEntry {

  private byte[] value = new byte[0];

  @Override
  protected void parseBody( final byte[] mem, final int offs ) throws IOException {
    // For example, a 10 byte buffer with offset 3 gives 7 bytes, and an offset equal to the length
    // gives an empty array.
    value = new byte[mem.length - offs];
    System.arraycopy( mem, offs, value, 0, value.length );
  }

  @Override
  protected boolean isBodyValid() throws IOException {
    return true;
  }

  @Override
  int getHeaderLength() {
    return 1;
  }
}
