/*
 * Rewrites a compound-document message file in place. Each method opens the file, removes some
 * top-level entries of the root storage chosen by a name test, and saves the document back to the
 * same path through a FileStream that is disposed in a finally block. stripPrefixedEntries only
 * drops matching entries; extractAttachments first loads matching storages into a new MapiMessage
 * and returns that message's attachments.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.io.FileStream;

class MsgFileHelper {
    public static void stripPrefixedEntries(String msgFile) {
        CompoundDocument cdoc = new CompoundDocument(msgFile);
        IEnumerator iEnumerator = cdoc.getRoot().getKeys().iterator();
        // Matches are collected first and removed after the loop, so the root's key collection is
        // not altered while it is being iterated.
        StringCollection toRemove = new StringCollection();
        while (iEnumerator.hasNext()) {
            String key = (String) iEnumerator.next();
            // A key is marked when its first 17 characters equal the decoded prefix, compared
            // ignoring case.
            if (StringUtil.compareRangeIgnoreCase(key, 0, ResourceDecoder.decodeString(new byte[]{}), 0, 17, true) == 0) {
                toRemove.addItem(key);
            }
        }
        for (String key : toRemove) {
            cdoc.getRoot().removeItem(key);
        }
        FileStream output = new FileStream(msgFile, 2);
        try {
            cdoc.save(output);
        } finally {
            if (null != output) {
                output.dispose();
            }
        }
    }

    public static MapiAttachmentCollection extractAttachments(String msgFile) {
        CompoundDocument cdf = new CompoundDocument(msgFile);
        MapiMessage message = new MapiMessage();
        EntryList attachmentEntries = new EntryList();
        IEnumerator enumerator = cdf.getRoot().getKeys().iterator();
        while (enumerator.hasNext()) {
            Object key = enumerator.next();
            // A storage entry gets kind 1 and a stream entry kind 2 in its descriptor.
            boolean isStorage = cdf.getRoot().get_Item(key) instanceof PropertyStorage;
            EntryInfo descriptor = new EntryInfo();
            descriptor.kind = isStorage ? 1 : 2;
            descriptor.name = key.toString();
            // Only storages whose name starts with the decoded prefix are queued; stream entries
            // are never queued.
            if (isStorage && descriptor.name != null && StringUtil.startsWith(descriptor.name, ResourceDecoder.decodeString(new byte[]{}))) {
                attachmentEntries.addEntry(new StringValueEntry(descriptor.copy()));
            }
        }
        for (PropertyEntry e : (Iterable<PropertyEntry>) (Iterable<?>) attachmentEntries) {
            MapiNode node = NodeFactoryBase.getInstance().createMapiNode(e.getName());
            // When writeNode returns true the entry is skipped entirely: it is neither loaded into
            // the message nor removed from the file.
            if (MapiPropertyLoader.writeNode(node, message, e, cdf.getRoot())) continue;
            node.loadProperties(message, e, cdf.getRoot());
            // Loaded entries are removed from the root, so the saved file no longer contains them.
            cdf.getRoot().removeItem(e.getName());
        }
        FileStream output = new FileStream(msgFile, 2);
        try {
            cdf.save(output);
        } finally {
            if (null != output) {
                output.dispose();
            }
        }
        // The result holds only the attachments loaded in this call, since the message was created
        // empty.
        return message.getAttachments();
    }
}
