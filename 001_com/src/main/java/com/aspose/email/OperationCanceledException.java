package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

public class OperationCanceledException extends AsposeException {
    private static final long serialVersionUID = 1L;

    public OperationCanceledException() {
        super(ESearchOptions$MapiMessageParseException.decrypt(""));
    }

    public OperationCanceledException(String message) {
        super(message);
    }

    public OperationCanceledException(String format, Object... args) {
        this(StringUtil.format(format, args));
    }

    public OperationCanceledException(String format, com.aspose.email.system.exceptions.Exception innerException) {
        super(format, innerException);
    }
}
