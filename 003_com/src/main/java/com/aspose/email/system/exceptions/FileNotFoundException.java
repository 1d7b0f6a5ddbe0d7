/*
 * IOException subtype that can record a missing file's name and use it to build a message when
 * none was given. getMessage supplies that fallback, and toString calls getMessage, so both show
 * it.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.core.Platform;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.globalization.FormatProvider;
import com.aspose.email.internal.text.TextBuilder;

public class FileNotFoundException extends IOException {

    private String fileName;

    public FileNotFoundException() {
        super(StringDecoder.decode(""));
    }

    public FileNotFoundException(String message) {
        super(message);
    }

    public FileNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileNotFoundException(String message, String fileName) {
        super(message);
        this.fileName = fileName;
    }

    public FileNotFoundException(String message, String fileName, Throwable cause) {
        super(message, cause);
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * Falls back only when the stored message is null and a file name exists. For example, new
     * FileNotFoundException(null, "a.txt") formats "a.txt" into a template joined from three
     * decoded pieces. A non-null message, even an empty one, is returned unchanged.
     */
    @Override
    public String getMessage() {
        if (super.getMessage() == null && this.fileName != null) {
            return StringFormatter.format(FormatProvider.getDefault(),
                    StringFormatter.concat(new String[]{MessageDecoder.decode(""),
                    MessageDecoder.decode(""), MessageDecoder.decode("")}),
                    new Object[]{this.fileName});
        }

        return super.getMessage();
    }

    /**
     * Unlike FileLoadException, the file name goes on a new line and only when it is non-empty, so
     * a null or "" name is left out. The cause adds just its message, and stack frames follow one
     * per line.
     */
    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder(StringDecoder.decode(""));
        builder.appendFormat(StringDecoder.decode(""), new Object[]{getMessage()});
        if (fileName != null && fileName.length() > 0) {
            builder.append(Platform.newLine);
            builder.appendFormat(StringDecoder.decode(""), new Object[]{this.fileName});
        }
        if (getCause() != null)
            builder.appendFormat(StringDecoder.decode(""), new Object[]{getCause().getMessage()});
        if (getStackTrace() != null) {
            for (StackTraceElement elem : getStackTrace()) {
                builder.append(Platform.newLine);
                builder.append(elem.toString());
            }
        }

        return builder.toString();
    }
}
