package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Record (tag 2) holding a text ended by a zero byte.
 */
final class IfuStringRecord extends RecordEntry {

  private String value = "";

  /**
   * @return the text of the record
   */
  String getValue() {
    return value;
  }

  @Override
  protected void parseBody( final byte[] mem, final int offs ) throws IOException {
    StringBuilder sb = new StringBuilder();
    // Stops at the first zero byte or at the end of mem, so a text without a terminator is still
    // read.
    for( int i = offs; i < mem.length && mem[i] != 0; i++ ) {
      // Each byte becomes the char with the same code from 0 to 255, so 0xE9 gives 'é'.
      sb.append( (char) ( mem[i] & 0xff ) );
    }
    value = sb.toString().trim();
  }

  @Override
  protected boolean isBodyValid() throws IOException {
    return value != null;
  }

  @Override
  int getHeaderLength() {
    return 1;
  }
}
