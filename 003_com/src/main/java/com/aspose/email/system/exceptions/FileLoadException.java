/*
 * IOException subtype that can also record the name of the file that failed to load. The name
 * stays null unless a constructor taking fileName is used, and toString then includes it.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.core.Platform;
import com.aspose.email.internal.text.TextBuilder;

public class FileLoadException extends IOException {
    private String fileName;

    public FileLoadException() {
        super(MessageDecoder.decode(""));
    }

    public FileLoadException(String message) {
        super(message);
    }

    public FileLoadException(String message, String fileName) {
        super(message);
        this.fileName = fileName;
    }

    public FileLoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileLoadException(String message, String fileName, Throwable cause) {
        super(message, cause);
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }


    /**
     * Starts from a decoded prefix and formats in the message. It then adds the file name whenever
     * it is non-null, even if empty, and only the cause's message rather than its full text. Each
     * stack frame follows on its own line.
     */
    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder(MessageDecoder.decode(""));
        builder.appendFormat(MessageDecoder.decode(""), new Object[]{getMessage()});
        if (fileName != null)
            builder.appendFormat(MessageDecoder.decode(""), new Object[]{fileName});
        if (getCause() != null)
            builder.appendFormat(MessageDecoder.decode(""), new Object[]{getCause().getMessage()});
        if (getStackTrace() != null) {
            for (StackTraceElement elem : getStackTrace()) {
                builder.append(Platform.newLine);
                builder.append(elem.toString());
            }
        }

        return builder.toString();
    }
}
