/*
 * Base for a named field whose value a subclass supplies through getValue. toString renders the
 * pair as name=value and quotes the value through HeaderUtils2 when it holds ':', ';' or ','.
 * Equality and hashing rest on the name and that value. Because toString calls needsQuoting and
 * then getValue again, a subclass value should not change between those calls.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.text.TextBuilder;

abstract class EncodedFieldBase
{
    /**
     * This field is not final, so replacing it changes which characters force quoting for every
     * instance.
     */
    static char[] SPECIAL_CHARS = new char[]{':', ';', ','};
    final static String CONST_B = StringDecoder.decodeString(new byte[]{});
    final static String CONST_C = StringDecoder.decodeString(new byte[]{});
    final static String CONST_D = StringDecoder.decodeString(new byte[]{});
    final static String CONST_E = StringDecoder.decodeString(new byte[]{});
    final static String CONST_F = StringDecoder.decodeString(new byte[]{});
    final static String CONST_G = StringDecoder.decodeString(new byte[]{});
    final static String CONST_H = StringDecoder.decodeString(new byte[]{});
    final static String CONST_I = StringDecoder.decodeString(new byte[]{});
    final static String CONST_J = StringDecoder.decodeString(new byte[]{});
    final static String CONST_K = StringDecoder.decodeString(new byte[]{});
    final static String CONST_L = StringDecoder.decodeString(new byte[]{});
    final static String CONST_M = StringDecoder.decodeString(new byte[]{});
    final static String CONST_N = StringDecoder.decodeString(new byte[]{});
    final static String CONST_O = StringDecoder.decodeString(new byte[]{});
    final static String CONST_P = StringDecoder.decodeString(new byte[]{});
    final static String CONST_Q = StringDecoder.decodeString(new byte[]{});
    final static String CONST_R = StringDecoder.decodeString(new byte[]{});
    final static String CONST_S = StringDecoder.decodeString(new byte[]{});
    final static String CONST_T = StringDecoder.decodeString(new byte[]{});
    final static String CONST_U = StringDecoder.decodeString(new byte[]{});
    final static String CONST_V = StringDecoder.decodeString(new byte[]{});
    final static String CONST_W = StringDecoder.decodeString(new byte[]{});
    final static String CONST_X = StringDecoder.decodeString(new byte[]{});
    final static String CONST_Y = StringDecoder.decodeString(new byte[]{});

    /**
     * A null value never needs quoting; otherwise any one of SPECIAL_CHARS is enough, so 'a;b' is
     * quoted but 'ab' is not.
     */
    private boolean needsQuoting()
    {
        String value = getValue();

        if (value != null &&
                StringUtil.indexOfAny(value, SPECIAL_CHARS) > -1)
        {
            return true;
        }

        return false;
    }

    private final String name;

    public String getName()
    {
        return name;
    }

    public EncodedFieldBase(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        TextBuilder builder = new TextBuilder();

        builder.append(getName());
        builder.append('=');

        if (needsQuoting())
        {
            // The value is first converted with toText and then passed through formatValue, so
            // quoting applies to the converted text.
            builder.append(HeaderUtils2.formatValue((Object) HeaderUtils2.toText((Object) getValue())));
        }
        else
        {
            builder.append(HeaderUtils2.toText((Object) getValue()));
        }

        return builder.toString();
    }

    abstract protected String getValue();

    /**
     * Defaults to the raw value; since it is public and not final, a subclass may return other
     * text for display.
     */
    public String getDisplayValue()
    {
        return getValue();
    }

    /**
     * Unlike equals, this skips the runtime type check, so two different subclasses with the same
     * name and value count as the same.
     */
    public boolean isSameAs(EncodedFieldBase other)
    {
        if (ObjectUtils.referenceEquals(null, other))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, other))
        {
            return true;
        }

        return ObjectUtils.equals(other.name, name) &&
                ObjectUtils.equals(other.getValue(), getValue());
    }

    @Override
    public boolean equals(Object o)
    {
        if (ObjectUtils.referenceEquals(null, o))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, o))
        {
            return true;
        }

        // Requiring the exact same runtime type keeps equals symmetric between a base instance and
        // a subclass instance.
        if (ObjectUtils.getType(o) != ObjectUtils.getType(this)) return false;

        return isSameAs((EncodedFieldBase)o);
    }

    @Override
    public int hashCode()
    {
        // Names are normalized before hashing, and objects equal under equals have equal names and
        // values, so they get equal hashes.
        return StringUtil.normalize(name).hashCode() + getValue().hashCode();
    }
}
