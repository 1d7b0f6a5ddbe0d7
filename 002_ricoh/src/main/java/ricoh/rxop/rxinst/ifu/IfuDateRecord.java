/*
 * Reads 8 body bytes as milliseconds since 1970 into a Date. Fewer than 8 bytes after the offset
 * throw IOException, and any bytes beyond the first 8 are ignored.
 */
package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Record (tag 'A') holding a date as 8 byte milliseconds since 1970.
 */
final class IfuDateRecord extends RecordEntry {

  private java.util.Date value = new java.util.Date( 0L );

  @Override
  protected void parseBody( final byte[] mem, final int offs ) throws IOException {
    if( mem.length - offs < 8 ) {
      throw new IOException();
    }
    value = new java.util.Date( readLong( java.util.Arrays.copyOfRange( mem, offs, offs + 8 ) ) );
  }

  @Override
  protected boolean isBodyValid() throws IOException {
    // A negative time, meaning any date before 1970, fails this check; the default Date(0) passes.
    return value.getTime() >= 0L;
  }

  @Override
  int getHeaderLength() {
    return 1;
  }
}
