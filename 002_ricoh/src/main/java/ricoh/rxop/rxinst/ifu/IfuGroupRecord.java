package ricoh.rxop.rxinst.ifu;

import java.io.IOException;

/**
 * Record (tag 0) closing the records of a file header; it has no body.
 */
final class IfuGroupRecord extends RecordEntry {

  /**
   * Nothing is read here; any bytes after offs are left alone.
   */
  @Override
  protected void parseBody( final byte[] mem, final int offs ) throws IOException {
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
