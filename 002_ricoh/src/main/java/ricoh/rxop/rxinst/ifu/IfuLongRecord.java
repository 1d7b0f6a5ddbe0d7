/*
 * Reads the first 8 body bytes as a long and ignores any bytes after them. Every value read is
 * valid.
 */
package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Record (tag 0x11) holding an 8 byte integer.
 */
final class IfuLongRecord extends RecordEntry {

  private long value = 0L;

  @Override
  protected void parseBody( final byte[] mem, final int offs ) throws IOException {
    // For example, a 10 byte buffer with offset 3 leaves 7 bytes, so IOException is thrown.
    if( mem.length - offs < 8 ) {
      throw new IOException();
    }
    value = readLong( java.util.Arrays.copyOfRange( mem, offs, offs + 8 ) );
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
