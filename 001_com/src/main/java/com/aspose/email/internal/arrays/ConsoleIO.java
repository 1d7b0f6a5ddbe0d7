/*
 * Wraps the process's standard input and output as library Stream objects and, at class load,
 * builds the shared text writers and reader over them with the default encoding. The writers
 * auto-flush and are passed through TextWriter._synchronized, and all three objects are registered
 * with DisposeHelper. write sends text to the stdOut writer.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.binary.TextReader;
import com.aspose.email.internal.binary.TextWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.io.StreamWriter;

public class ConsoleIO {
    static TextWriter stdOut;
    private static TextWriter stdErr;
    private static TextReader stdIn;
    /**
     * These initializers run before the static block below because they come first in the source.
     * Moving the block above them would pass null encodings to initStreams.
     */
    static Encoding inputEncoding = Encoding.getDefault();
    static Encoding outputEncoding = Encoding.getDefault();

    static {
        initStreams(inputEncoding, outputEncoding);
    }

    /**
     * Each call makes a new wrapper around System.in; nothing is cached between calls.
     */
    public static Stream openStdin() {
        return new ConsoleInputStream(System.in);
    }

    public static Stream openStdout() {
        return new ConsoleOutputStream(com.aspose.email.internal.streams.StandardStreams.out);
    }


    public static void write(String str) {
        stdOut.write(str);
    }

    static void initStreams(Encoding inputEncoding, Encoding outputEncoding) {
        StreamWriter sw = new StreamWriter(openStdout(), outputEncoding);
        // Auto-flush pushes every write straight through to the underlying stream, so console text
        // appears without an explicit flush.
        sw.setAutoFlush(true);
        stdOut = TextWriter._synchronized(sw);
        StreamWriter errSw = new StreamWriter(openStdout(), outputEncoding);
        errSw.setAutoFlush(true);
        stdErr = TextWriter._synchronized(errSw);
        stdIn = new StreamReader(openStdin(), inputEncoding);
        DisposeHelper.register(stdOut);
        DisposeHelper.register(stdErr);
        DisposeHelper.register(stdIn);
    }
}
