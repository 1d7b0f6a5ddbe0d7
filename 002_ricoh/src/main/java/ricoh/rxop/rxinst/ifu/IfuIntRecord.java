/*
 * Reads the first 4 body bytes as an int and ignores any bytes after them. Every value read is
 * valid.
 */
package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Record (tag 1) holding a 4 byte integer.
 */
final class IfuIntRecord extends RecordEntry {

  private int value = 0;

  @Override
  protected void parseBody( final byte[] mem, final int offs ) throws IOException {
    // For example, a 6 byte buffer with offset 3 leaves 3 bytes, so the record is rejected.
    if( mem.length - offs < 4 ) {
      throw new IOException();
    }
    value = readInt( java.util.Arrays.copyOfRange( mem, offs, offs + 4 ) );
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
