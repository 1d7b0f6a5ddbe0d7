/*
 * Turns a header parameter code and its raw value into an EncodedFieldBase object. One instance is
 * built when the class loads, and its constructor fills the handlers table with one factory per
 * known key, passing each factory this registry. create looks the code up in that table and
 * delegates to the factory it finds. A code without a factory becomes a GenericFormat that keeps
 * both the code and the value. Because the registry is itself a FormatFactory, it can be used
 * wherever a single factory is expected.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.IDictionary;

class FormatRegistry implements FormatFactory {
    /**
     * Maps each key constant of EncodedFieldBase to its factory. The private constructor fills it
     * once and create reads it. The field has package access, so other classes in the package can
     * reach it.
     */
    IDictionary handlers = new Hashtable();

    /**
     * Created eagerly during class initialization, so getInstance returns the same populated
     * registry on every call without any locking.
     */
    private static FormatRegistry instance = new FormatRegistry();

    public static FormatRegistry getInstance() {
        return instance;
    }

    /**
     * The handlers initializer has already run when this body starts, so the table exists. Each
     * set_Item call stores one factory under its key, and if two key constants were equal, the
     * later call would replace the earlier factory. Each factory receives this registry while
     * construction is still in progress.
     */
    private FormatRegistry() {
        handlers.set_Item(EncodedFieldBase.VALUE_PARAMETER_KEY, createPlainTextFactory());
        handlers.set_Item(EncodedFieldBase.RICH_TEXT_FORMAT_KEY, createWordFactory());
        handlers.set_Item(EncodedFieldBase.HTML_FORMAT_KEY, createHtmlFormatFactory());
        handlers.set_Item(EncodedFieldBase.FIXED_TOKEN_KEY, createNamedFormatFactory());
        handlers.set_Item(EncodedFieldBase.SECONDARY_FORMAT_KEY, createSecondaryFormatFactory());
        handlers.set_Item(EncodedFieldBase.TERTIARY_FORMAT_KEY, createTertiaryFormatFactory());
        handlers.set_Item(EncodedFieldBase.NAMED_VALUE_KEY, createNamedValueFactory());
        handlers.set_Item(EncodedFieldBase.ATTACHMENT_KIND_KEY, createAttachmentKindFactory());
        handlers.set_Item(EncodedFieldBase.SEPTENARY_FORMAT_KEY, createSeptenaryFormatFactory());
        handlers.set_Item(EncodedFieldBase.SENARY_FORMAT_KEY, createSenaryFormatFactory());
        handlers.set_Item(EncodedFieldBase.ENCODED_TEXT_VALUE_KEY, createEncodedTextValueFactory());
        handlers.set_Item(EncodedFieldBase.VALUE_WRAPPER_KEY, createValueWrapperFactory());
        handlers.set_Item(EncodedFieldBase.EXTENDED_TYPED_FORMAT_KEY, createExtendedTypedFormatFactory());
        handlers.set_Item(EncodedFieldBase.TEXT_CONTENT_KEY, createTextContentFactory());
        handlers.set_Item(EncodedFieldBase.ENCODED_TEXT_HEADER_KEY, createEncodedTextHeaderFactory());
        handlers.set_Item(EncodedFieldBase.TOKEN_HEADER_KEY, createTokenHeaderFactory());
        handlers.set_Item(EncodedFieldBase.TYPED_FORMAT_KEY, createTypedFormatFactory());
        handlers.set_Item(EncodedFieldBase.OPTION_FORMAT_KEY, createOptionFormatFactory());
        handlers.set_Item(EncodedFieldBase.PLAIN_TEXT_VALUE_KEY, createPlainTextValueFactory());
        handlers.set_Item(EncodedFieldBase.LITERAL_VALUE_KEY, createLiteralValueFactory());
        handlers.set_Item(EncodedFieldBase.TEXT_PROPERTY_ITEM_KEY, createTextPropertyItemFactory());
        handlers.set_Item(EncodedFieldBase.COMMON_PROPERTIES_KEY, createCommonPropertiesFactory());
        handlers.set_Item(EncodedFieldBase.ENCODED_TEXT_VALUE2_KEY, createEncodedTextValue2Factory());
    }

    /**
     * Each of these helpers wraps a single constructor call and passes this registry to the new
     * factory.
     */
    private FormatFactory createPlainTextFactory() {
        return new PlainTextFactory(this);
    }

    private FormatFactory createWordFactory() {
        return new WordFactory(this);
    }

    private FormatFactory createHtmlFormatFactory() {
        return new HtmlFormatFactory(this);
    }

    private FormatFactory createNamedFormatFactory() {
        return new NamedFormatFactory(this);
    }

    private FormatFactory createSecondaryFormatFactory() {
        return new SecondaryFormatFactory(this);
    }

    private FormatFactory createTertiaryFormatFactory() {
        return new TertiaryFormatFactory(this);
    }

    private FormatFactory createNamedValueFactory() {
        return new NamedValueFactory(this);
    }

    private FormatFactory createAttachmentKindFactory() {
        return new AttachmentKindFactory(this);
    }

    private FormatFactory createSeptenaryFormatFactory() {
        return new SeptenaryFormatFactory(this);
    }

    private FormatFactory createSenaryFormatFactory() {
        return new SenaryFormatFactory(this);
    }

    private FormatFactory createEncodedTextValueFactory() {
        return new EncodedTextValueFactory(this);
    }

    private FormatFactory createValueWrapperFactory() {
        return new ValueWrapperFactory(this);
    }

    private FormatFactory createExtendedTypedFormatFactory() {
        return new ExtendedTypedFormatFactory(this);
    }

    private FormatFactory createTextContentFactory() {
        return new TextContentFactory(this);
    }

    private FormatFactory createEncodedTextHeaderFactory() {
        return new EncodedTextHeaderFactory(this);
    }

    private FormatFactory createTokenHeaderFactory() {
        return new TokenHeaderFactory(this);
    }

    private FormatFactory createTypedFormatFactory() {
        return new TypedFormatFactory(this);
    }

    private FormatFactory createOptionFormatFactory() {
        return new OptionFormatFactory(this);
    }

    private FormatFactory createPlainTextValueFactory() {
        return new PlainTextValueFactory(this);
    }

    private FormatFactory createTextPropertyItemFactory() {
        return new TextPropertyItemFactory(this);
    }

    private FormatFactory createLiteralValueFactory() {
        return new LiteralValueFactory(this);
    }

    private FormatFactory createEncodedTextValue2Factory() {
        return new EncodedTextValue2Factory(this);
    }

    private FormatFactory createCommonPropertiesFactory() {
        return new CommonPropertiesFactory(this);
    }

    /**
     * A registered code is passed with its value to its factory, and any other code yields
     * GenericFormat(code, val). For example, a code equal to TYPED_FORMAT_KEY reaches
     * TypedFormatFactory and produces a TypedFormat.
     */
    @Override
    public EncodedFieldBase create(String code, String val) {
        // The table stores plain objects, so the cast is required, and the null check below is how
        // a code with no registration is detected.
        FormatFactory handler = (FormatFactory) (handlers.get_Item(code));
        if (handler != null) {
            return handler.create(code, val);
        }
        if (isFormatPrefixed(code)) {
            return new GenericFormat(code, val);
        }
        return new GenericFormat(code, val);
    }

    /**
     * Returns true only when code starts with FORMAT_PREFIX and has at least one more character
     * after it: the prefix alone gives false, and the prefix followed by any further text gives
     * true.
     */
    private boolean isFormatPrefixed(String code) {
        return StringUtil.startsWith(code, EncodedFieldBase.FORMAT_PREFIX)
                && code.length() > EncodedFieldBase.FORMAT_PREFIX.length();
    }
}
