/*
 * Base class for a named text parameter whose value a subclass supplies through getValue. toString
 * renders name=value, passing the value through HeaderUtils2.toText and, when the raw value holds
 * a separator character, through HeaderUtils2.formatValue as well. isSameAs compares name and
 * value; equals adds a check that both objects have the same runtime type, and hashCode combines
 * an upper-cased name with the value. The class also holds a large set of package-visible string
 * constants, each built once from ResourceDecoder when the class is initialised.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;

abstract class BaseText
{
    /**
     * The colon, semicolon and comma characters (codes 58, 59 and 44); needsQuoting treats a value
     * containing any of them as needing formatValue in toString. The array is static and not
     * final, so all instances share the same array.
     */
    static char[] separatorChars = { (char)58, (char)59, (char)44 };
    
    /**
     * Each constant is computed once, when the class is initialised, by
     * ResourceDecoder.decodeString; being static and package-visible, they can be read through the
     * class name without an instance.
     */
    final static String firstToken = ResourceDecoder.decodeString(new byte[] {});
    final static String secondToken = ResourceDecoder.decodeString(new byte[] {});
    final static String thirdToken = ResourceDecoder.decodeString(new byte[] {});
    final static String fourthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String fifthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String sixthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String seventhToken = ResourceDecoder.decodeString(new byte[] {});
    final static String eighthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String ninthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String tenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String eleventhToken = ResourceDecoder.decodeString(new byte[] {});
    final static String twelfthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String thirteenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String fourteenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String fifteenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String sixteenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String seventeenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String eighteenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String nineteenthToken = ResourceDecoder.decodeString(new byte[] {});
    final static String twentiethToken = ResourceDecoder.decodeString(new byte[] {});
    final static String twentyFirstToken = ResourceDecoder.decodeString(new byte[] {});
    final static String twentySecondToken = ResourceDecoder.decodeString(new byte[] {});
    final static String twentyThirdToken = ResourceDecoder.decodeString(new byte[] {});
    final static String twentyFourthToken = ResourceDecoder.decodeString(new byte[] {});
    // parameter names the subclasses pass to their constructors (hidden like the tokens above)
    final static String CONSTANT_TYPE = ResourceDecoder.decodeString(new byte[] {});
    final static String CONSTANT_VALUE = ResourceDecoder.decodeString(new byte[] {});
    final static String DEFAULT_FORMAT = ResourceDecoder.decodeString(new byte[] {});
    final static String ENCODED_FIELD = ResourceDecoder.decodeString(new byte[] {});
    final static String ENCODED_TEXT_KIND = ResourceDecoder.decodeString(new byte[] {});
    final static String ENCODING_TYPE = ResourceDecoder.decodeString(new byte[] {});
    final static String KEYWORD = ResourceDecoder.decodeString(new byte[] {});
    final static String STRING_TYPE = ResourceDecoder.decodeString(new byte[] {});
    final static String TEXT_KIND = ResourceDecoder.decodeString(new byte[] {});
    final static String TEXT_TYPE = ResourceDecoder.decodeString(new byte[] {});
    final static String TEXT_VALUE = ResourceDecoder.decodeString(new byte[] {});
    final static String textType = ResourceDecoder.decodeString(new byte[] {});
    final static String tokenL = ResourceDecoder.decodeString(new byte[] {});
    final static String tokenW = ResourceDecoder.decodeString(new byte[] {});
    final static String STRING_FIELD = ResourceDecoder.decodeString(new byte[] {});
    // names of the participation-status and role parameters (ExtendedValue, ShortValue; hidden like the rest)
    final static String ARCHIVE_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String AUTHOR_NAME = ResourceDecoder.decodeString(new byte[] {});
    // names ValueFormatRegistry maps to their parameter factories, and the prefix of extension parameter names (hidden)
    final static String ABSTRACT_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String ADDRESS_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String AGENT_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String ALERT_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String APPLICATION_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String ATOM_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String ATTACHMENT_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String AZURE_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String BANK_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String BASIC_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String BYTE_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String KEY_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String LINK_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String NAME_PREFIX = ResourceDecoder.decodeString(new byte[] {});
    final static String NOTE_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String SIGN_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String SLOT_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String STREAM_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String STRING_CONSTANT_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String TEXT_VALUE_HEADER_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String WORD_NAME = ResourceDecoder.decodeString(new byte[] {});
    // parameter names of LabelValue, NamedValueType and the format/token parameters callers name (hidden like the rest)
    final static String LABEL_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String TYPE_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String FORMAT_NAME = ResourceDecoder.decodeString(new byte[] {});
    final static String tokenN = ResourceDecoder.decodeString(new byte[] {});
    
    /**
     * Checks the raw value, before toText is applied: null gives false, and otherwise indexOfAny
     * returns the position of the first separator or -1. For a value "a;b" it finds index 1, so
     * the method returns true.
     */
    private boolean needsQuoting()
{
    String v = this.getValue();
    if (v != null && StringUtil.indexOfAny(v, separatorChars) > -1)
    {
        return true;
    }
    return false;
}

    /**
     * Fixed at construction; hashCode upper-cases it, while isSameAs compares it through
     * ObjectUtils.areEqual.
     */
    private final String name;

    public String getName()
    {
        return name;
    }

    public BaseText(String name)
    {
        this.name = name;
    }

    /**
     * Writes the name and '=', then the value converted by HeaderUtils2.toText; when needsQuoting
     * finds a separator, the converted text is also passed through HeaderUtils2.formatValue. For
     * name N and value "x:y" the output is N= followed by formatValue applied to the converted
     * text.
     */
    @Override
    public  String toString()
    {
        AccessControlTarget text = new AccessControlTarget();
        text.append(getName());
        text.append('=');
        if(needsQuoting())
            text.append(HeaderUtils2.formatValue((Object)HeaderUtils2.toText((Object)getValue())));
        else
            text.append(HeaderUtils2.toText((Object)getValue()));
        return text.toString();
    }

    /**
     * Supplies the value used by toString, the comparisons and hashCode; needsQuoting accepts null
     * here.
     */
    protected abstract String getValue();

    /**
     * Public access to the protected getValue, with no conversion or formatting applied.
     */
    public String getRawValue()
    {
        return this.getValue();
    }

    /**
     * A null argument gives false and the same reference gives true; otherwise the name and the
     * value are both compared through ObjectUtils.areEqual. Runtime types are not checked here, so
     * instances of two different subclasses with equal name and value count as the same.
     */
    public boolean isSameAs(BaseText value)
    {
        if(ObjectUtils.referenceEquals(null, value)) {return false;}
        if(ObjectUtils.referenceEquals(this, value))
        {
            return true;
        }
        else
        {
            return ObjectUtils.areEqual(value.name, this.name)
                    && ObjectUtils.areEqual(value.getValue(), this.getValue());
        }
    }

    /**
     * Requires the same runtime type from ObjectUtils.getType before delegating to isSameAs. An
     * instance of one subclass therefore never equals an instance of another subclass, even when
     * the name and value are identical.
     */
    @Override
    public  boolean equals(Object value)
    {
        if(ObjectUtils.referenceEquals(null, value))
        {
            return false;
        }
        else if(ObjectUtils.referenceEquals(this, value))
        {
            return true;
        }
        else if(ObjectUtils.getType(value) != ObjectUtils.getType(this))
        {
            return false;
        }
        else
        {
            return this.isSameAs((BaseText)value);
        }
    }

    /**
     * The name is upper-cased before hashing, so names that differ only in letter case contribute
     * the same hash. The value's hash is added to it, and the int sum wraps on overflow as Java
     * arithmetic does.
     */
    @Override
    public  int hashCode()
    {
        return StringUtil.toUpper(this.name).hashCode() + this.getValue().hashCode();
    }
}
