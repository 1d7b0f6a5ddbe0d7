/*
 * Reader with no input: readLine returns null at once, readToEnd returns StringUtil.EMPTY.
 */
package com.aspose.email.internal.buffering;
import com.aspose.email.internal.arrays.StringUtil;
final class NullTextReader extends TextReader {
    NullTextReader() {
    }

    @Override
    public String readLine() {
        return null;
    }

    @Override
    public String readToEnd() {
        return StringUtil.EMPTY;
    }
}
