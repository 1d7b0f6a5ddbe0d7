/*
 * Maps compound-document entry names to the node objects that load them. One shared instance keeps
 * a table from property tag to prototype node, seeded with a single binary handler. createMapiNode
 * first checks nine fixed names, each giving a BinaryPropertyWriter3 with ids 1 to 9. Otherwise it
 * splits the name at the separator and picks a message, storage, attachment, property or recipient
 * node from the first part's third character and a full prefix match. Any unmatched or unparsable
 * name yields a plain MapiPropertyNode.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.HeaderKeyTable;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.system.collections.Hashtable;

class NodeFactoryBase implements MapiNodeFactory {
    /**
     * Created eagerly at class load; getInstance returns this object every time, so its
     * nodeFactories table is shared by all callers of getInstance.
     */
    private static NodeFactoryBase instance = new NodeFactoryBase();
    private Hashtable nodeFactories;
    private char[] separators = {46};
    /**
     * getIndex gives a name's position among these nine entries; positions 0 to 8 select the fixed
     * writers in createMapiNode, and any other result falls through to the default branch.
     */
    private static final HeaderKeyTable propertyNames = new HeaderKeyTable(ErrorMessages.text(""), ErrorMessages.text(""), ResourceDecoder.decodeString(new byte[]{}), ErrorMessages.text(""), ResourceDecoder.decodeString(new byte[]{}), ErrorMessages.text(""), ErrorMessages.text(""), ErrorMessages.text(""), ResourceDecoder.decodeString(new byte[]{}));

    protected NodeFactoryBase() {
        this.nodeFactories = new Hashtable();
        // The only prototype registered here, keyed by MapiBinaryPropertyHandler's property tag; a
        // parsed tag equal to it returns a copy of this handler instead of a new writer.
        this.nodeFactories.addItem(TypeCasts.unwrap(MapiBinaryPropertyHandler.getPropertyTag()), new MapiBinaryPropertyHandler());
    }

    public static NodeFactoryBase getInstance() {
        return instance;
    }

    public MapiNode createAttachmentNode() {
        return new MapiAttachmentNode();
    }

    public MapiNode createRecipientNode() {
        return new RecipientListHandler();
    }

    public MapiNode createMessageNode() {
        return new MapiMessageReader();
    }

    public MapiNode createStorageNode() {
        return new NamedPropertyMappingWriter();
    }

    @Override
    public MapiNode createMapiNode(String entryName) {
        String[] attrs = StringUtil.splitChars(entryName, this.separators);
        // A fixed-name match wins before any split-based rule; the writer id is the case number
        // plus one, e.g. case 4 gives id 5.
        switch (propertyNames.getIndex(entryName)) {
            case 0:
                return new BinaryPropertyWriter3(1L, entryName);
            case 1:
                return new BinaryPropertyWriter3(2L, entryName);
            case 2:
                return new BinaryPropertyWriter3(3L, entryName);
            case 3:
                return new BinaryPropertyWriter3(4L, entryName);
            case 4:
                return new BinaryPropertyWriter3(5L, entryName);
            case 5:
                return new BinaryPropertyWriter3(6L, entryName);
            case 6:
                return new BinaryPropertyWriter3(7L, entryName);
            case 7:
                return new BinaryPropertyWriter3(8L, entryName);
            case 8:
                return new BinaryPropertyWriter3(9L, entryName);
            default: {
                // Names with no separator, or whose first part has 3 or fewer characters, cannot
                // carry a recognized prefix; the length check also keeps charAt(2) in range.
                if (attrs.length <= 1) {
                    return new MapiPropertyNode();
                }
                if (attrs[0] == null || attrs[0].length() <= 3) {
                    return new MapiPropertyNode();
                }
                // The third character only narrows the candidates; compareOptions with option 5
                // must then return 0 for the whole first part, otherwise the break leads to a
                // plain MapiPropertyNode.
                switch (attrs[0].charAt(2)) {
                    case 'a':
                    case 'A':
                        if (StringUtil.compareOptions(attrs[0], ResourceDecoder.decodeString(new byte[]{}), (short) 5) == 0) {
                            return this.createMessageNode();
                        }
                        break;
                    case 'n':
                    case 'N':
                        if (StringUtil.compareOptions(attrs[0], ResourceDecoder.decodeString(new byte[]{}), (short) 5) == 0) {
                            return this.createStorageNode();
                        }
                        break;
                    case 'p':
                    case 'P':
                        if (StringUtil.compareOptions(attrs[0], ResourceDecoder.decodeString(new byte[]{}), (short) 5) == 0) {
                            return this.createAttachmentNode();
                        }
                        break;
                    case 's':
                    case 'S':
                        if (StringUtil.compareOptions(attrs[0], ResourceDecoder.decodeString(new byte[]{}), (short) 5) == 0) {
                            long id = 0L;
                            try {
                                // the property tag follows the two-character prefix, as at most 8 hex digits
                                String s = StringUtil.substring(attrs[1], 2);
                                // Example: a second part "ab1234567890" loses its first two
                                // characters to "1234567890", which is cut to "12345678" and
                                // parsed to the tag 0x12345678.
                                if (s.length() > 8) {
                                    s = StringUtil.substringLength(s, 0, 8);
                                }
                                // Any RuntimeException from the substring or parse steps is caught
                                // below and yields a plain MapiPropertyNode rather than
                                // propagating.
                                id = Int64Parser.parse(s, 515);
                                MapiNode tmp = TypeCasts.cast(this.nodeFactories.get_Item(id), MapiNode.class);
                                if (tmp == null) {
                                    // Mask 29 is binary 11101, so the test passes when the low
                                    // five bits are 01101 or 01111 (13 or 15); e.g. 0x12345678
                                    // gives 24 and gets a BinaryPropertyWriter3.
                                    if ((id & 29L) == 13L) {
                                        return new MapiPropertyWriter3(id, entryName);
                                    }
                                    return new BinaryPropertyWriter3(id, entryName);
                                }
                                // The table holds prototypes; each request receives the result of
                                // copy() rather than the registered object itself.
                                return tmp.copy();
                            } catch (RuntimeException e) {
                                return new MapiPropertyNode();
                            }
                        }
                        break;
                    case 'r':
                    case 'R':
                        if (StringUtil.compareOptions(attrs[0], ResourceDecoder.decodeString(new byte[]{}), (short) 5) == 0) {
                            return this.createRecipientNode();
                        }
                        break;
                }
                // Reached when the third character matched but the full prefix comparison did not,
                // or the character matched no case.
                return new MapiPropertyNode();
            }
        }
    }
}
