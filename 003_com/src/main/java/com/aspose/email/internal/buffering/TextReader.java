/*
 * Base for character readers: read and peek return -1 here, meaning end of input, so subclasses
 * supply characters by overriding them. The bulk read, readBlock, readLine and readToEnd are all
 * built on single-character read. Closing and dispose both reach dispose(true), which hands the
 * reader to ResourceReleaser.
 */
package com.aspose.email.internal.buffering;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.common.ResourceReleaser;
import com.aspose.email.system.IDisposable;

public abstract class TextReader implements IDisposable {
    public static TextReader Null = new NullTextReader();

    protected TextReader() {
    }

    public void close() {
        this.dispose(true);
    }

    @Override
    public void dispose() {
        this.dispose(true);
    }

    protected void dispose(boolean disposing) {
        if (disposing) {
            ResourceReleaser.release(this);
        }

    }

    public int peek() {
        return -1;
    }

    public int read() {
        return -1;
    }

    public int read(char[] buffer, int index, int count) {
        int readCount;
        // Stops at the first -1 and returns the count stored so far, so 0 means end of input.
        for(readCount = 0; readCount < count; ++readCount) {
            int ch;
            if ((ch = this.read()) == -1) {
                return readCount;
            }

            buffer[index + readCount] = (char)ch;
        }

        return readCount;
    }

    public int readBlock(char[] buffer, int index, int count) {
        int total = 0;

        int readCount;
        // Repeats read until count is filled or a read returns 0; e.g. with 5 asked and reads
        // giving 3 then 2, it returns 5.
        do {
            readCount = this.read(buffer, index, count);
            index += readCount;
            total += readCount;
            count -= readCount;
        } while(readCount != 0 && count > 0);

        return total;
    }

    // A line ends at '\n', '\r' or "\r\n"; returns null only at end of input with nothing read.
    public String readLine() {
        TextBuilder builder = new TextBuilder();

        int ch;
        while((ch = this.read()) != -1 && ch != 10) {
            if (ch != 13) {
                builder.append((char)ch);
            } else {
                if (this.peek() == 10) {
                    this.read();
                }
                break;
            }
        }

        // Input "\nx" gives "" then "x"; null comes only once nothing is left.
        return ch == -1 && builder.length() == 0 ? null : builder.toString();
    }

    public String readToEnd() {
        TextBuilder builder = new TextBuilder();

        int ch;
        while((ch = this.read()) != -1) {
            builder.append((char)ch);
        }

        return builder.toString();
    }
}
