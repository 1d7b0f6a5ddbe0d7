// Stand-in for the host program's process runner (org.zeroturnaround.common.exec), which no
// registry serves: runs a command, collects its standard output as bytes and its error output as
// text, and kills it when it outlives the time limit.
package org.zeroturnaround.common.exec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;

public class SafeExec {

  public static class BinExecResult {
    public final int exitCode;
    public final byte[] output;
    public final String errorOutput;

    public BinExecResult(int exitCode, byte[] output, String errorOutput) {
      this.exitCode = exitCode;
      this.output = output;
      this.errorOutput = errorOutput;
    }
  }

  public static BinExecResult execBinary(List<String> command, long timeoutMillis) throws IOException {
    Process process = new ProcessBuilder(command).start();
    process.getOutputStream().close();
    Drain out = new Drain(process.getInputStream());
    Drain err = new Drain(process.getErrorStream());
    out.start();
    err.start();
    try {
      if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
        process.destroyForcibly();
        throw new IOException("Timed out after " + timeoutMillis + " ms: " + command);
      }
      out.join();
      err.join();
    } catch (InterruptedException e) {
      process.destroyForcibly();
      Thread.currentThread().interrupt();
      throw new IOException("Interrupted while waiting for " + command, e);
    }
    return new BinExecResult(process.exitValue(), out.bytes.toByteArray(), new String(err.bytes.toByteArray(), Charset.defaultCharset()));
  }

  private static class Drain extends Thread {
    private final InputStream in;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    Drain(InputStream in) {
      this.in = in;
      setDaemon(true);
    }

    @Override
    public void run() {
      try {
        IOUtils.copy(in, bytes);
      } catch (IOException e) {
        // The process went away; what was read is kept.
      }
    }
  }
}
