/*
 * Reports an XML schema error whose message joins a decrypted prefix, the given text and optional
 * position details. Every constructor builds its message through buildMessage, directly or through
 * formatMessage, before the superclass stores the message and cause. It then sets the line number,
 * position, schema object and source URI that the getters return, and any field a constructor
 * leaves unset keeps 0 or null.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.parsing.LineInfo;
import com.aspose.email.internal.parsing.SchemaObject;
import com.aspose.email.internal.util.StringHelper;

public class XmlSchemaException extends SystemException {
    private int lineNumber;
    private int linePosition;
    private SchemaObject sourceSchemaObject;
    private String sourceUri;

    public XmlSchemaException() {
        this(DefaultMessageDecryptor.decrypt(""));
    }

    public XmlSchemaException(String message) {
        this(message, null);
    }

    public XmlSchemaException(String message, Exception res, int lineNumber, int linePosition) {
        this(message, lineNumber, linePosition, null, null, res);
    }

    /**
     * Stores the values in the fields exactly as passed, while the message shows the position only
     * when lineNumber is above zero.
     */
    public XmlSchemaException(String message, int lineNumber, int linePosition, SchemaObject sourceSchemaObject, String sourceUri, Exception res) {
        super(buildMessage(message, sourceUri, lineNumber, linePosition, sourceSchemaObject), res);

        this.lineNumber = lineNumber;
        this.linePosition = linePosition;
        this.sourceSchemaObject = sourceSchemaObject;
        this.sourceUri = sourceUri;
    }

    public XmlSchemaException(String message, Object o, String sourceUri, SchemaObject sourceSchemaObject, Exception res) {
        super(formatMessage(message, sourceUri, o, sourceSchemaObject), res);

        // Line details come from o only when it is a LineInfo that reports having them; otherwise
        // both fields stay 0.
        LineInfo lineInfo = (LineInfo) ((o instanceof LineInfo) ? o : null);
        if (lineInfo != null && lineInfo.hasLineInfo()) {
            this.lineNumber = lineInfo.getLineNumber();
            this.linePosition = lineInfo.getLinePosition();
        }

        this.sourceSchemaObject = sourceSchemaObject;
    }

    public XmlSchemaException(String message, SchemaObject sourceSchemaObject, Exception res) {
        super(buildMessage(message, null, 0, 0, sourceSchemaObject), res);

        this.lineNumber = sourceSchemaObject.getLineNumber();
        this.linePosition = sourceSchemaObject.getLinePosition();
        this.sourceSchemaObject = sourceSchemaObject;
        this.sourceUri = sourceSchemaObject.getSourceUri();
    }

    public XmlSchemaException(String message, Exception res) {
        super(buildMessage(message, null, 0, 0, null), res);
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public int getLinePosition() {
        return linePosition;
    }

    public SchemaObject getSourceSchemaObject() {
        return sourceSchemaObject;
    }

    public String getSourceUri() {
        return sourceUri;
    }

    private static String formatMessage(String message, String uri, Object o, SchemaObject sourceSchemaObject) {
        LineInfo lineInfo = (LineInfo) ((o instanceof LineInfo) ? o : null);
        if (lineInfo == null) return buildMessage(message, uri, 0, 0, sourceSchemaObject);

        return buildMessage(message, uri, lineInfo.getLineNumber(), lineInfo.getLinePosition(), sourceSchemaObject);
    }

    private static String buildMessage(String message, String sourceUri, int lineNumber, int linePosition, SchemaObject sourceSchemaObject) {
        String msg = StringHelper.concat(new String[]{SchemaMessageDecryptor.decrypt(""), message});

        // The position segment is formatted with the invariant culture, so numbers do not vary
        // with the default locale. sourceUri is wrapped between two decrypted pieces only when it
        // is neither null nor empty.
        if (lineNumber > 0) {
            msg = StringHelper.concat(msg, StringHelper.format(CultureInfo.getInvariantCulture(), SchemaMessageDecryptor.decrypt(""), new Object[]{(sourceUri != null && !"".equals(sourceUri)) ? StringHelper.concat(new String[]{SchemaMessageDecryptor.decrypt(""), sourceUri, SchemaMessageDecryptor.decrypt("")}) : "", lineNumber, linePosition}));
        }
        // This segment is added independently of the position one, so both can appear, for example
        // when the four-value constructor is given a schema object and a positive line.
        if (sourceSchemaObject != null) {
            msg = StringHelper.concat(msg, StringHelper.format(CultureInfo.getInvariantCulture(), SchemaMessageDecryptor.decrypt(""), new Object[]{sourceSchemaObject.getSourceUri(), sourceSchemaObject.getLineNumber(), sourceSchemaObject.getLinePosition()}));
        }

        return msg;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
