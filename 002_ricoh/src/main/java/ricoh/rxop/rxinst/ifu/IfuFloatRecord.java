/*
 * Reads 4 body bytes as the bit pattern of a float. Fewer than 4 bytes after the offset throw
 * IOException.
 */
package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Record (tag '1') holding a 4 byte IEEE float.
 */
final class IfuFloatRecord extends RecordEntry {

  private float value = 0f;

  @Override
  protected void parseBody( final byte[] mem, final int offs ) throws IOException {
    if( mem.length - offs < 4 ) {
      throw new IOException();
    }
    value = Float.intBitsToFloat( readInt( java.util.Arrays.copyOfRange( mem, offs, offs + 4 ) ) );
  }

  @Override
  protected boolean isBodyValid() throws IOException {
    // A pattern whose exponent bits are all set and whose fraction is non-zero is NaN and fails
    // this check. Infinities and zero pass.
    return !Float.isNaN( value );
  }

  @Override
  int getHeaderLength() {
    return 1;
  }
}
