package com.aspose.email;

import com.aspose.email.internal.reflection.Operators;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * List of values of particular field or inside some parent tag.
 */
class ParentNode extends ArrayList {

    private StringConstant context;
    private FolderInfo2 charset;
    private boolean pending;

    /**
     * Creates list of values without context and charset.
     */
    public ParentNode() {
    }

    /**
     * Creates list of values from the given context and without charset.
     *
     * @param context Context of values for custom text representation.
     */
    public ParentNode(final StringConstant context) {
        this(context, null);
    }

    /**
     * Creates list of values from the given context and charset.
     *
     * @param context Context of values for custom text representation.
     * @param charset Time zone applied to the values.
     */
    public ParentNode(final StringConstant context, final FolderInfo2 charset) {
        this.context = context;
        this.charset = charset;
    }

    /**
     * Creates list of values from the given text, context and charset.
     *
     * @param text    Text containing the sequence of values.
     * @param context Context of values for custom text representation.
     * @param tag     Time zone applied to the values.
     */
    public ParentNode(final String text, final StringConstant context, final FolderInfo2 tag) {
        this(context, tag);

        final Tokenizer tokenizer = new Tokenizer(text, StringDecoder.decodeString(new byte[]{}));

        while (tokenizer.hasMoreTokens()) {
            if (StringConstant.Value04.equals(this.context)) {
                addValue(new DateTimeValue(ZonedDateTimeValue.parseDateTime(tokenizer.nextToken()).Clone()));
            } else {
                addItem(new ZonedDateTimeValue(tokenizer.nextToken(), tag));
            }
        }
    }

    /**
     * The context of list values.
     */
    public StringConstant getContext() {

        return context;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Time zone applied to the values, if any.
     */
    public FolderInfo2 getCharset() {

        return charset;
    }

    /**
     * String representation with all values glued together
     * with comma.
     *
     * @return String representation containing all values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        for (IEnumerator enumerator = iterator(); enumerator.hasNext(); ) {
            builder.append(enumerator.next()).append(',');
        }

        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        } else {
            return builder.toString();
        }
    }

    /**
     * Adds a value, applying the list's time zone settings.
     *
     * @param value Value to add.
     * @return True if the add succeeded.
     */
    public boolean addValue(DateTimeValue value) {
        if (value instanceof ZonedDateTimeValue) {
            if (isPending()) {
                ((ZonedDateTimeValue) value).setUtc(true);
            } else {
                ((ZonedDateTimeValue) value).setTimeZone(getCharset());
            }
        } else if (!StringConstant.Value04.equals(getContext())) {
            ZonedDateTimeValue zvalue = new ZonedDateTimeValue(value.getDate().Clone());
            zvalue.setTimeZone(getCharset());

            return addItem(zvalue) >= 0;
        }

        return addItem(value) >= 0;
    }

    /**
     * Adds a value as is.
     *
     * @param object Value to add.
     * @return The position where the added value was put.
     */
    @Override
    public int addItem(final Object object) {
        if (!(object instanceof DateTimeValue)) {
            throw new ArgumentException(StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}),
                    Operators.typeOf(DateTimeValue.class).getName()}));
        }

        return super.addItem(object);
    }

}
