package com.aspose.email.internal.buffering;

import com.aspose.email.internal.common.StringFormatter;

final class NullTextReader extends TextReader {
    NullTextReader() {
    }

    @Override
    public String readLine() {
        return null;
    }

    @Override
    public String readToEnd() {
        return StringFormatter.EMPTY;
    }
}
