/*
 * Base for query fields: it keeps a field name and the MailQueryBuilder that owns it, and refuses
 * a null or empty name with ArgumentNullException.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class QueryField {
    protected final String FieldName;

    protected MailQueryBuilder owner;


    protected QueryField(String fieldName, MailQueryBuilder owner) {
        if (com.aspose.email.internal.common.StringExtensions.isNullOrEmpty(fieldName))
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        FieldName = fieldName;
        this.owner = owner;
    }
}
