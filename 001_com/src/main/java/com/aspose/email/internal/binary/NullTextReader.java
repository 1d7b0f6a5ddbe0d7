package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.StringUtil;

final class NullTextReader extends TextReader {
    /// Always returns null.
    @Override
    public String readLine() {
        return null;
    }

    /// Always returns an empty string.
    @Override
    public String readToEnd() {
        return StringUtil.EMPTY;
    }
}
