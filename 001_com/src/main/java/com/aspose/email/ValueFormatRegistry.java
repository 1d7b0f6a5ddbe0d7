/*
 * Maps a value-kind name to the factory that builds that kind's BaseText. A single instance is
 * created eagerly in a static initializer and reached through getInstance. Its private constructor
 * fills the factories table with one factory per known kind, and each factory is given this
 * registry as owner. create looks up the name and delegates to the factory it finds. A name with
 * no registered factory falls back to a NamedValueNode.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.IDictionary;

class ValueFormatRegistry implements FieldFactory {
    /**
     * Filled only in the constructor, and create reads it by exact key. A name that differs from
     * the registered constant finds no factory and gets the fallback node.
     */
    IDictionary factories = new Hashtable();

    /**
     * Assigned once in the static block at class load, so getInstance returns the same object on
     * every call.
     */
    private static ValueFormatRegistry instance;

    static {
        instance = new ValueFormatRegistry();
    }

    public static ValueFormatRegistry getInstance() {
        return instance;
    }

    /**
     * Keeping the constructor private makes the static instance the only registry. Each factory
     * built here holds a reference back to it.
     */
    private ValueFormatRegistry() {
        factories.set_Item(BaseText.BASIC_NAME, newBasicFactory());
        factories.set_Item(BaseText.WORD_NAME, newWordFactory());
        factories.set_Item(BaseText.ENCODED_TEXT_KIND, newStreamFactory());
        factories.set_Item(BaseText.ENCODING_TYPE, newFormatFactory());
        factories.set_Item(BaseText.KEY_NAME, newKeyFactory());
        factories.set_Item(BaseText.BYTE_NAME, newByteFactory());
        factories.set_Item(BaseText.STRING_FIELD, newLinkFactory());
        factories.set_Item(BaseText.CONSTANT_VALUE, newNoteFactory());
        factories.set_Item(BaseText.STRING_TYPE, newSignFactory());
        factories.set_Item(BaseText.CONSTANT_TYPE, newSlotFactory());

                factories.set_Item(BaseText.ABSTRACT_NAME, newAbstractFactory());
                factories.set_Item(BaseText.TEXT_KIND, newAgentFactory());
                factories.set_Item(BaseText.ARCHIVE_NAME, newArchiveFactory());
                factories.set_Item(BaseText.KEYWORD, newApplicationFactory());
                factories.set_Item(BaseText.ADDRESS_NAME, newAddressFactory());
                factories.set_Item(BaseText.ATTACHMENT_NAME, newAttachmentFactory());
                factories.set_Item(BaseText.AUTHOR_NAME, newAuthorFactory());
                factories.set_Item(BaseText.ALERT_NAME, newAlertFactory());
                // The only key taken from ImapValue instead of BaseText.
                factories.set_Item(ImapValue.MAILBOX_TYPE, newAtomFactory());
                factories.set_Item(BaseText.ENCODED_FIELD, newAzureFactory());
                factories.set_Item(BaseText.TEXT_VALUE, newTextValueHeaderFactory());
                factories.set_Item(BaseText.TEXT_TYPE, newStringConstantFactory());
                factories.set_Item(BaseText.BANK_NAME, newBankFactory());

    }

    /**
     * Each helper builds a factory bound to this registry. They run during construction, before
     * the static field refers to the new object.
     */
    private FieldFactory newBasicFactory() {
        return new BasicFactory(this);
    }

    private FieldFactory newWordFactory() {
        return new WordFactory(this);
    }

    private FieldFactory newStreamFactory() {
        return new StreamFactory(this);
    }

    private FieldFactory newFormatFactory() {
        return new FormatFactory(this);
    }

    private FieldFactory newKeyFactory() {
        return new KeyFactory(this);
    }

    private FieldFactory newByteFactory() {
        return new ByteFactory(this);
    }

    private FieldFactory newLinkFactory() {
        return new LinkFactory(this);
    }

    private FieldFactory newNoteFactory() {
        return new NoteFactory(this);
    }

    private FieldFactory newSignFactory() {
        return new SignFactory(this);
    }

    private FieldFactory newSlotFactory() {
        return new SlotFactory(this);
    }

        private FieldFactory newAbstractFactory() { return new AbstractFactory(this); }
        private FieldFactory newAgentFactory() { return new AgentFactory(this); }
        private FieldFactory newArchiveFactory() { return new ArchiveFactory(this); }
        private FieldFactory newApplicationFactory() { return new ApplicationFactory(this); }
        private FieldFactory newAddressFactory() { return new AddressFactory(this); }
        private FieldFactory newAttachmentFactory() { return new AttachmentFactory(this); }
        private FieldFactory newAuthorFactory() { return new AuthorFactory(this); }
        private FieldFactory newAlertFactory() { return new AlertFactory(this); }
        private FieldFactory newAtomFactory() { return new AtomFactory(this); }
        private FieldFactory newAzureFactory() { return new AzureFactory(this); }
        private FieldFactory newTextValueHeaderFactory() { return new TextValueHeaderFactory(this); }
        private FieldFactory newStringConstantFactory() { return new StringConstantFactory(this); }
        private FieldFactory newBankFactory() { return new BankFactory(this); }

    @Override
    public BaseText create(String name, String value) {
        // The registry is itself a FieldFactory, so callers use one object for every kind. On a
        // hit it delegates with the same name and value.
        FieldFactory factory = (FieldFactory) factories.get_Item(name);
        if (factory != null) {
            return factory.create(name, value);
        }

        // Names without a registered factory fall back to a generic name/value node
        if (isPrefixed(name)) {
            return new NamedValueNode(name, value);
        }

        return new NamedValueNode(name, value);
    }

    /**
     * True only when the name starts with NAME_PREFIX and has at least one more character. With a
     * two-character prefix, a name equal to the prefix gives false and a three-character name
     * starting with it gives true.
     */
    private boolean isPrefixed(String name) {
        return StringUtil.startsWith(name, BaseText.NAME_PREFIX)
                && name.length() > BaseText.NAME_PREFIX.length();
    }

}
