package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Action;

final class SegmentFlusher extends Action<Object> {
    final TextBuilder[] pending;
    final TextBuilder[] output;
    final String[] charset;
    final String[] encoding;

    SegmentFlusher(TextBuilder[] pending, TextBuilder[] output, String[] charset, String[] encoding) {
        this.pending = pending;
        this.output = output;
        this.charset = charset;
        this.encoding = encoding;
    }

    // Writes the collected pending text through encodeWord into the output and starts a new pending buffer.
    @Override
    public void invoke(Object obj) {
        if (pending[0].length() > 0)
            output[0].append(CharsetChecker.callEncodeWord(charset[0], encoding[0], pending[0].toString()));
        pending[0] = new TextBuilder();
    }
}
