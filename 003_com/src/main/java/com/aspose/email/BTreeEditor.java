/*
 * Edits a paged B-tree on disk copy-on-write, and also answers lookups over it. Each edit first
 * collects the nodes on the search path, from leaf (level 0) to root, in a dictionary keyed by
 * level. It then walks that path upward. Every node is rewritten to a newly allocated 512-byte
 * page by writeNode, the parent entry whose child matched the old node's file offset is repointed
 * at the new reference, and the superseded page position is queued in freedPages. After the walk,
 * the topmost new reference becomes the live root and is read back through readNodeExt. Queued
 * pages are released, and the root's free-list marking updated, only in flush.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.buffering.BufferReader;
import com.aspose.email.internal.buffering.BufferWriter;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.Exception;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

class BTreeEditor
{
    private final BufferReader reader;
    private final BufferWriter writer;
    private final BTree tree;
    /**
     * Page positions of nodes superseded by rewrites; they stay allocated until flush hands each
     * one back to the page allocator and clears the list.
     */
    private final List<Long> freedPages = new List<Long>();

    /**
     * Live root, replaced at the end of every insert, replace or remove by reading the newly
     * written top node; all lookups and path searches start here.
     */
    private BTreeNode rootNode;
    /**
     * Reference to the page holding rootNode; flush marks this reference in the header's free
     * list.
     */
    private CipherSession rootRef;

    /**
     * Builds an editor over a new, empty tree of the given node kind; the tree's reader and writer
     * are taken once and used for every page read and write.
     */
    public BTreeEditor(BTree tree, int kind)
    {
        this.tree = tree;
        this.reader = tree.getReader();
        this.writer = tree.getWriter();

        createRoot(kind);
    }

    /**
     * Opens an editor on an existing tree whose root page is rootRef; the root is parsed at once,
     * so a page that fails validation throws here from readNodeExt.
     */
    public BTreeEditor(BTree tree, CipherSession rootRef)
    {
        this.tree = tree;
        this.reader = tree.getReader();
        this.writer = tree.getWriter();

        this.rootRef = rootRef;
        this.rootNode = readNodeExt(this.rootRef);
    }

    /**
     * Descends from the live root, choosing at each index level the entry with the greatest key
     * not above id; returns null when no such path or no matching leaf entry exists.
     */
    public NodeEntry findEntry(long id)
    {
        return findLeafEntry(this.rootNode, id);
    }

    /**
     * Removes the leaf entry matching id and rewrites the whole path up to a new root; the old
     * pages are only queued, and flush releases them.
     */
    public void removeEntry(long id)
    {
        // Format code 0x24 nodes are only ever parsed by readNode; edits for that format are
        // refused.
        if (tree.header.getFormatCode() == 0x24)
        {
            throw new NotImplementedException();
        }

        Dictionary<Byte, BTreeNode> path = pathTo(id);
        rebalance(path, id);
    }

    /**
     * Inserts entry in key order, splitting full nodes bottom-up and growing a new root when the
     * top node splits. Walking from leaf to root, current holds the entry to place at the present
     * level: the new entry at the leaf, then an IndexEntry for the right half of each split.
     * childRef carries the newest page of the node just handled and oldOffset its previous file
     * offset, so the parent can find and repoint its entry.
     */
    public void insertEntry(NodeEntry entry)
    {
        if (tree.header.getFormatCode() == 0x24)
        {
            throw new NotImplementedException();
        }

        // The path holds one node per level, keyed 0 for the leaf up to the root's level; the loop
        // below reads it by those keys.
        Dictionary<Byte, BTreeNode> path = pathTo(entry.getKey());
        boolean needUpdate = false;
        CipherSession childRef = null;
        CipherSession oldRef = null;
        FileOffset oldOffset = null;
        // The root's kind is reused as the kind of every node created by a split.
        int perPage = this.rootNode.getHeader().getKind();
        NodeEntry current = null;

        /* If there is no split, then all nodes down to root
           are dirty and they have to be rewritten with new node
           references
           If we split the node we will need to create a new
           node reference in the parent node it we have room
           if not we will have to split the parent and
           create node refs in the range parent-root
           We will have to write all the to-be-split down to root
           nodes as we may need to update their references
        */

        for (byte level = 0; (level & 0xff) < path.size(); level++)
        {
            if (level == 0)
            {
                /* At leaf level set the current for split */
                current = entry;
            }

            // Once a level has absorbed the entry, needUpdate is never reset, so every level above
            // only needs repointing and rewriting.
            if (needUpdate)
            {
                /* The level below was rewritten to a new page,
                   so point this level at the new copy
                 */
                //find child index
                for (int ci = 0; ci < (path.get_Item(level).getCount() & 0xff); ci++)
                {
                    // The child is identified by the file offset it had before its rewrite,
                    // recorded in oldOffset at the end of the previous iteration.
                    if (((IndexEntry) path.get_Item(Byte.valueOf(level)).getEntries().get_Item(ci)).getChild().getFileOffset().getRaw() == oldOffset.getRaw())
                    {
                        ((IndexEntry) path.get_Item(level).getEntries().get_Item(ci)).setChild(childRef);
                        break;
                    }
                }

                // The rewritten copy's reference becomes childRef for the parent, and this node's
                // old page joins the free queue.
                childRef = writeNode((BTreeNode) path.get_Item(Byte.valueOf(level)));
                this.freedPages.addItem(path.get_Item(level).getHeaderRef().getPosition());
            }
            else
            {
                /* Update live child reference */
                if (oldRef != null)
                {
                    //find child index
                    for (int ci = 0; ci < (path.get_Item(level).getCount() & 0xff); ci++)
                    {
                        // After a split below, the entry that pointed to the old child is
                        // repointed at the left half (childRef); the right half arrives as current
                        // through the insert that follows.
                        if (((IndexEntry) path.get_Item(Byte.valueOf(level)).getEntries().get_Item(ci)).getChild().getFileOffset().getRaw() == oldOffset.getRaw())
                        {
                            ((IndexEntry) path.get_Item(level).getEntries().get_Item(ci)).setChild(childRef);
                            break;
                        }
                    }
                }

                /* We need to check if this current entry can be inserted
                   if it its not we will need to sort and split
                 */
                needUpdate = insertIfRoom(path.get_Item(Byte.valueOf(level)), current);

                // insertIfRoom has already placed current in sorted order, so only the write
                // remains.
                if (needUpdate) /* we can insert at current level */
                {

                    childRef = writeNode((BTreeNode) path.get_Item(Byte.valueOf(level)));
                    this.freedPages.addItem(path.get_Item(level).getHeaderRef().getPosition());

                }
                else  /* We need to split the node */
                {
                    //sort entries and find split point
                    boolean found = false;
                    // The node is full: current is first placed in sorted position, so the entry
                    // list briefly holds one more than the maximum before it is divided.
                    for (int i = 0; i < (path.get_Item(level).getMaxEntries() & 0xff); i++)
                    {
                        if (((NodeEntry) path.get_Item(level).getEntries().get_Item(i)).getKey() > current.getKey())
                        {
                            path.get_Item(level).getEntries().insertItem(i, current);
                            found = true;
                            break;
                        }
                    }

                    // No existing key is larger than current's, so it goes at the end.
                    if (!found)
                    {
                        path.get_Item(level).getEntries().addItem(current);
                    }

                    BTreeNode leftNode = new BTreeNode(perPage, level, this.tree.getVersion());
                    BTreeNode rightNode = new BTreeNode(perPage, level, this.tree.getVersion());

                    //split
                    for (int i = 0; i < path.get_Item(level).getEntries().size(); i++)
                    {
                        // The first half goes left and the rest right. Example: a full node
                        // 10,20,30,40 with 25 inserted becomes 10,20,25,30,40; the limit is 2, so
                        // left holds 10,20 and right holds 25,30,40.
                        if (i < (path.get_Item(level).getCount() & 0xff) / 2)
                        {
                            leftNode.getEntries().addItem(path.get_Item((byte) (level)).getEntries().get_Item(i));
                        }
                        else
                        {
                            rightNode.getEntries().addItem(path.get_Item((byte) (level)).getEntries().get_Item(i));
                        }
                    }

                    // The left half takes the place of the original node, whose page is queued for
                    // freeing.
                    childRef = writeNode(leftNode);
                    this.freedPages.addItem(path.get_Item(level).getHeaderRef().getPosition());

                    oldRef = writeNode(rightNode);
                    // The parent must receive a separator keyed by the right half's smallest key
                    // and pointing to the right page; in the example that is an IndexEntry with
                    // key 25.
                    current = new IndexEntry(((NodeEntry) rightNode.getEntries().get_Item(0)).getKey(), oldRef);

                    // A split at the topmost path level above the leaf leaves no parent to take
                    // the separator. A new root one level higher is written instead, with two
                    // entries: the original node's first key pointing to the left half, and
                    // current pointing to the right half.
                    if ((level != 0) && (level == ((byte) (((byte) (path.size() - 1))))))
                    {
                        /* we do not have parent so we will have to create new root */
                        BTreeNode newRootNode = new BTreeNode(perPage, (byte) ((level & 0xff) + 1), this.tree.getVersion());
                        newRootNode.getEntries().addItem(new IndexEntry(((NodeEntry) path.get_Item(Byte.valueOf(level)).getEntries().get_Item(0)).getKey(), childRef));
                        newRootNode.getEntries().addItem(current);
                        childRef = writeNode(newRootNode);
                    }
                }
            }

            // Saved so that the next level up can find which of its entries pointed at this node.
            oldOffset = path.get_Item(level).getHeader().getFileOffset();
        }

        // childRef now refers to the topmost page written in the loop, which becomes the live
        // root.
        this.rootRef = childRef; /* live root reference */
        this.rootNode = readNodeExt(this.rootRef);
    }

    /**
     * Swaps in entry for the leaf entry with an equal key, then rewrites every node on the path to
     * new pages with repointed child references; if no key matches, the path is still rewritten
     * unchanged.
     */
    public void replaceEntry(NodeEntry entry)
    {
        Dictionary<Byte, BTreeNode> path = pathTo(entry.getKey());
        FileOffset oldOffset = null;
        CipherSession oldRef = null;

        for (byte level = 0; (level & 0xff) < path.size(); level++)
        {
            if (level == 0)
            {
                //find node index
                for (int i = 0; i < (path.get_Item(level).getCount() & 0xff); i++)
                {
                    // Keys are compared for exact equality, and only the first match is replaced.
                    if (((NodeEntry) path.get_Item(Byte.valueOf(level)).getEntries().get_Item(i)).getKey() == entry.getKey())
                    {
                        path.get_Item(level).getEntries().set_Item(i, entry);
                        break;
                    }
                }
            }
            else
            {
                /* update child reference */
                for (int ci = 0; ci < (path.get_Item(level).getCount() & 0xff); ci++)
                {
                    // oldOffset is the child's offset before its rewrite, and oldRef is its new
                    // reference.
                    if (((IndexEntry) path.get_Item(Byte.valueOf(level)).getEntries().get_Item(ci)).getChild().getFileOffset().getRaw() == oldOffset.getRaw())
                    {
                        ((IndexEntry) path.get_Item(level).getEntries().get_Item(ci)).setChild(oldRef);
                        break;
                    }
                }
            }

            // Captured before writeNode so that the parent matches on the node's old location.
            oldOffset = path.get_Item(level).getHeaderRef().getFileOffset();
            /* rewrite the node to a new page */
            oldRef = writeNode((BTreeNode) path.get_Item(Byte.valueOf(level)));
            this.freedPages.addItem(path.get_Item(level).getHeaderRef().getPosition());
        }

        this.rootRef = oldRef; /* live root reference */
        this.rootNode = readNodeExt(this.rootRef);
    }

    /**
     * Releases every page queued by earlier edits as a 512-byte block, then marks the current root
     * reference in the header's free list; superseded pages stay in use until this runs.
     */
    public void flush()
    {
        for (long addr : this.freedPages)
        {
            this.tree.pageAllocator.free(512, addr);
        }

        this.freedPages.clear();
        markNode(this.rootRef);
    }

    /**
     * Scans all leaves of a kind 0x81 tree and collects the identifiers of entries whose
     * identifier type equals type. A null id matches every property; otherwise the entry's
     * property must equal id.
     */
    public List<BlockPosition> findMatches(BlockPosition id, short type)
    {
        List<BlockPosition> result = new List<BlockPosition>();
        collectMatches(this.rootNode, id, type, result);
        return result;
    }

    /**
     * Picks the child entry to descend into: an exact key match wins at once, otherwise the entry
     * with the greatest key below key. Example: keys 4, 100, 300 with key 150 give the entry with
     * 100; key 3 gives null because every key is larger. Every entry is cast to IndexEntry, so
     * this serves index levels only.
     */
    private static IndexEntry findFloorEntry(BTreeNode node, long key)
    {
        IndexEntry maybeMatch = null;
        for (NodeEntry ref : node.getEntries())
        {
            IndexEntry current = (IndexEntry) ref;
            if (current.getIndexKey() == key)
            {
                maybeMatch = current;
                break;
            }

            if (current.getIndexKey() < key)
            {
                if ((maybeMatch != null && current.getIndexKey() > maybeMatch.getIndexKey()) || maybeMatch == null)
                {
                    maybeMatch = current;
                }
            }
        }

        return maybeMatch;
    }

    /**
     * Returns false and leaves the node unchanged when it already holds its maximum entry count.
     * Otherwise it inserts before the first larger key, keeping ascending order, and equal keys
     * land after existing ones. Example: keys 5,9 with new key 7 give 5,7,9.
     */
    private boolean insertIfRoom(BTreeNode node, NodeEntry current)
    {
        if (node.getCount() == node.getMaxEntries())
        {
            return false;
        }

        for (int i = 0; i < (node.getCount() & 0xff); i++)
        {
            if (node.getEntries().get_Item(i).getKey() > current.getKey())
            {
                node.getEntries().insertItem(i, current);
                return true;
            }
        }

        // No key is larger, so current goes last.
        node.getEntries().addItem(current);
        return true;
    }

    /**
     * Writes an empty leaf at level 0, then a level-1 root with a single index entry pointing at
     * it; that entry's key is 4 when dataKind is 0x80 and 0x21 otherwise.
     */
    private void createRoot(int dataKind)
    {
        CipherSession tref = writeNode(new BTreeNode(dataKind, (byte) (0), this.tree.getVersion()));
        BTreeNode rootNode = new BTreeNode(dataKind, (byte) (1), this.tree.getVersion());
        rootNode.getEntries().addItem(new IndexEntry(dataKind == 0x80 ? (long) (4) : (long) (0x21), tref));
        this.rootRef = writeNode(rootNode);
        this.rootNode = readNodeExt(this.rootRef);
        // The root has been read back from its new page before its reference is marked in the free
        // list.
        markNode(this.rootRef);
    }

    /**
     * Advances the header's next position to the next even value strictly above it: 7 becomes 8,
     * while 8 steps through 9 to 10. writeNode calls this after taking the position for a new
     * reference.
     */
    private void alignPosition()
    {
        while (true)
        {
            this.tree.header.setNextPosition(this.tree.header.getNextPosition() + 1);
            // Clearing bit 0 leaves the value unchanged only when it is even.
            if (this.tree.header.getNextPosition() == (this.tree.header.getNextPosition() & ~1))
            {
                break;
            }
        }
    }

    /**
     * Parses a node page in the format-0x24 layout and is reached only through readNodeExt. The
     * page starts with 0xFD8 bytes of packed entries, followed by 32-bit count and per-page
     * fields, an entry-size byte, a level byte and ten skipped bytes. Entries are cut from the
     * buffer at entry-size strides, and a mismatch in any field or check value throws.
     */
    private BTreeNode readNode(CipherSession nodeRef)
    {
        int maxNode = 0xFD8;

        // A position past the end of the stream cannot hold a node.
        if (nodeRef.getPosition() > this.reader.getStream().getLength())
        {
            throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
        }

        this.reader.getStream().seek(nodeRef.getPosition(), 0);
        // The bytes covered by the checksum are read first; the stream is then rewound to parse
        // the same region.
        byte[] checkBytes = this.reader.read((int) (maxNode + 16));
        this.reader.getStream().seek(nodeRef.getPosition(), 0);
        long fileOffset = this.reader.getStream().getPosition();
        byte[] nodeBuffer = this.reader.read(maxNode);
        int count = this.reader.readInt();
        int perPage = this.reader.readInt();
        byte perNode = this.reader.readByte();
        byte level = this.reader.readByte();

        this.reader.read(10);
        PageLayout layout = this.tree.getLayout();

        BTreeNode node = new BTreeNode(layout.getKind(), level, tree.getVersion());
        node.setHeaderRef(nodeRef);
        node.getHeader().setRaw(layout.getRaw());
        node.getHeader().setAligned(layout.getAligned());
        node.getHeader().setFlagged(layout.getFlagged());

        // One entry-size buffer is refilled for each entry; at most count entries are taken, and
        // never past the end of nodeBuffer.
        byte[] entryBuffer = new byte[perNode & 0xff];
        for (int i = 0; i < count * (perNode & 0xff) && i < nodeBuffer.length; i += (perNode & 0xff))
        {
            // limit shortens the copy when fewer than a full entry's bytes remain in nodeBuffer.
            int limit = nodeBuffer.length - i >= (perNode & 0xff) ? (perNode & 0xff) : nodeBuffer.length - i;
            ArrayCopy.copy(Array.boxing(nodeBuffer), i, Array.boxing(entryBuffer), 0, limit);

            // Kind 0x81 leaves hold ItemEntry values that record their own absolute file offset,
            // and kind 0x80 leaves hold compact entries. Leaf entries of any other kind are
            // skipped, which the count check below rejects whenever count is nonzero.
            if ((level & 0xff) == 0)
            {
                if (layout.getKind() == 0x81)
                {
                    ItemEntry itemNode = new ItemEntry(entryBuffer, this.tree.header.getFormat());
                    itemNode.setPosition(fileOffset + i);
                    node.getEntries().addItem(itemNode);
                }
                else if (layout.getKind() == (int)0x80)
                {
                    CompactLeafEntry leafNode = new CompactLeafEntry(entryBuffer, this.tree.header.getFormat());
                    node.getEntries().addItem(leafNode);
                }
            }
            else if ((level & 0xff) > 0)
            {
                node.getEntries().addItem(new IndexEntry(entryBuffer, this.tree.header.getFormat()));
            }
        }

        // The node must have parsed exactly as many entries as the page records.
        if (count != (node.getCount() & 0xff))
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), TypeCasts.convert(node.getCount()), TypeCasts.convert(count)));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        // Only two per-page values are accepted in this layout.
        if (perPage != (int)0xa9 && perPage != 0x7e)
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), TypeCasts.convert(maxNode / (perNode & 0xff)), TypeCasts.convert(perPage)));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        if (perNode != node.getEntrySize())
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), TypeCasts.convert(node.getEntrySize()), TypeCasts.convert(perNode)));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        // The header values were copied from the tree's layout above, so the page checksum and the
        // position check are compared with those copied values; the position check is skipped when
        // the header's file offset is 0.
        long checkSum = ByteArrayJoiner.checksum(checkBytes);
        if (node.getHeader().getRaw() != checkSum)
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), TypeCasts.convert(node.getHeader().getRaw()), TypeCasts.convert(checkSum)));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        int nodeCheck = ByteArrayJoiner.combine(nodeRef.getPosition(), node.getHeader().getFileOffset().getRaw());
        if (nodeCheck != node.getHeader().getCheck() && node.getHeader().getFileOffset().getRaw() != 0)
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), TypeCasts.convert(node.getHeader().getCheck()), TypeCasts.convert(nodeCheck)));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        return node;
    }

    /**
     * Parses a node page in every layout except format 0x24, which it delegates to readNode. The
     * entry area is 488 bytes when the header format is 0 and 492 otherwise, followed by
     * single-byte count, per-page, entry-size and level fields. The checksum covers 496 or 500
     * bytes from the page start. The node's kind and header values come from the tree's layout,
     * and counters and check values are validated before the node is returned.
     */
    private BTreeNode readNodeExt(CipherSession nodeRef)
    {
        if ((tree.header.getFormatCode() == 0x24))
        {
            return readNode(nodeRef);
        }

        if (nodeRef.getPosition() > this.reader.getStream().getLength())
        {
            throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
        }

        int maxNode = 0;
        maxNode = this.tree.header.getFormat() == 0 ? 488 : 492;

        this.reader.getStream().seek(nodeRef.getPosition(), 0);
        byte[] checkBytes = this.reader.read((int) (this.tree.header.getFormat() == 0 ? 496 : 500));
        this.reader.getStream().seek(nodeRef.getPosition(), 0);
        long fileOffset = this.reader.getStream().getPosition();
        byte[] nodeBuffer = this.reader.read(maxNode);
        byte count = this.reader.readByte();
        byte perPage = this.reader.readByte();
        byte perNode = this.reader.readByte();
        byte level = this.reader.readByte();

        // When the four bytes just read pass these bounds, they are kept as the counters and eight
        // bytes are stepped over. Otherwise the next four bytes are read as count, per-page, entry
        // size and level instead.
        if (((int)(perNode & 0xff) >= 12) && ((int)(count & 0xff) <= 41) && ((int)(perPage & 0xff) <= 41))
        {
            this.reader.readLong(); /* counters look valid; step over the bytes after them */
        }
        else
        {
            /* counters are not plausible here; read them from the next bytes */
            count = this.reader.readByte();
            perPage = this.reader.readByte();
            perNode = this.reader.readByte();
            level = this.reader.readByte();
        }

        PageLayout layout = this.tree.getLayout();

        BTreeNode node = new BTreeNode(layout.getKind(), level, this.tree.getVersion());
        node.setHeaderRef(nodeRef);
        node.getHeader().setRaw(layout.getRaw());
        node.getHeader().setAligned(layout.getAligned());
        node.getHeader().setFlagged(layout.getFlagged());

        // As in readNode, one buffer is refilled per entry, bounded by both count and the entry
        // area's length.
        byte[] entryBuffer = new byte[perNode & 0xff];
        for (int i = 0; i < (int)(count & 0xff) * (perNode & 0xff) && i < nodeBuffer.length; i += (perNode & 0xff))
        {
            int limit = Array.boxing(nodeBuffer).getLength() - i >= (perNode & 0xff) ? (perNode & 0xff) : Array.boxing(nodeBuffer).getLength() - i;
            ArrayCopy.copy(Array.boxing(nodeBuffer), i, Array.boxing(entryBuffer), 0, limit);

            // Leaf entries become ItemEntry objects with their absolute file offset for kind 0x81,
            // and LeafEntry objects for kind 0x80.
            if (level == 0)
            {
                if (layout.getKind() == 0x81)
                {
                    ItemEntry itemNode = new ItemEntry(entryBuffer, this.tree.header.getFormat());
                    itemNode.setPosition(fileOffset + i);
                    node.getEntries().addItem(itemNode);

                }
                else if (layout.getKind() == (int)0x80)
                {
                    LeafEntry leafNode = new LeafEntry(entryBuffer, this.tree.header.getFormat());
                    node.getEntries().addItem(leafNode);
                }
            }
            else if ((level & 0xff) > 0)
            {
                node.getEntries().addItem(new IndexEntry(entryBuffer, this.tree.header.getFormat()));
            }
        }

        // The count, per-page and entry-size bytes must equal what the parsed node reports; any
        // mismatch is logged and thrown.
        if (count != node.getCount())
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), node.getCount(), count));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        if (perPage != node.getMaxEntries())
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), node.getMaxEntries(), perPage));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        if (perNode != node.getEntrySize())
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), node.getEntrySize(), perNode));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        long checkSum = ByteArrayJoiner.checksum(checkBytes);
        if (node.getHeader().getRaw() != checkSum)
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), node.getHeader().getRaw(), checkSum));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        // The position check combines the page position with the header's file offset and is
        // bypassed when that offset is 0.
        int nodeCheck = ByteArrayJoiner.combine(nodeRef.getPosition(), node.getHeader().getFileOffset().getRaw());
        if (nodeCheck != node.getHeader().getCheck() && node.getHeader().getFileOffset().getRaw() != 0)
        {
            Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), node.getHeader().getCheck(), nodeCheck));
            throw new Exception(StringDecoder.decodeString(new byte[]{}));
        }

        return node;
    }

    /**
     * Recursive lookup used by findEntry. Empty nodes, and kinds other than 0x80 and 0x81, yield
     * null. Each index level reads the chosen child page from disk, so a lookup costs one page
     * read per level below the root.
     */
    private NodeEntry findLeafEntry(BTreeNode node, long id)
    {
        if (node.getEntries().size() == 0)
        {
            return null;
        }

        if ((node.getHeader().getKind() != 0x81) && (node.getHeader().getKind() != (int)0x80))
        {
            return null;
        }

        if ((node.getLevel() & 0xff) > 0)
        {
            IndexEntry maybeMatch = findFloorEntry(node, id);
            if (maybeMatch != null)
            {
                return findLeafEntry(readNodeExt(maybeMatch.getChild()), id);
            }
        }
        else if (node.getLevel() == 0)
        {
            switch (node.getHeader().getKind())
            {
                case 0x81:
                {
                    for (NodeEntry ref : node.getEntries())
                    {
                        ItemEntry current = (ItemEntry) ref;
                        // Kind 0x81 leaves match on the identifier's aligned value taken as
                        // unsigned 32 bits, so an int of -1 compares as 4294967295.
                        if ((current.getIdentifier().getAligned() & 0xffffffffL) == id)
                        {
                            return current;
                        }
                    }
                    break;
                }
                case (int)0x80:
                {
                    for (NodeEntry ref : node.getEntries())
                    {
                        LeafEntry current = (LeafEntry) ref;
                        // Kind 0x80 leaves match on the aligned file offset of the entry's
                        // pointer.
                        if (current.getPointer().getFileOffset().getAligned() == id)
                        {
                            return current;
                        }
                    }
                    break;
                }
            }
        }

        return null;
    }

    /**
     * Records each node visited on the descent toward id in path[0], keyed by its level. The
     * descent stops without reaching a leaf when an index level has no entry at or below id, or
     * when a node's kind is neither 0x80 nor 0x81.
     */
    private void collectPath(BTreeNode node, long id, Dictionary<Byte, BTreeNode>[] path)
    {
        if ((node.getHeader().getKind() != 0x81) && (node.getHeader().getKind() != (int)0x80))
        {
            return;
        }

        if ((node.getLevel() & 0xff) > 0)
        {
            IndexEntry maybeMatch = findFloorEntry(node, id);
            if (maybeMatch != null)
            {
                path[0].addItem(Byte.valueOf(node.getLevel()), node);
                collectPath(readNodeExt(maybeMatch.getChild()), id, path);
            }
        }
        else if (node.getLevel() == 0)
        {
            path[0].addItem(Byte.valueOf(node.getLevel()), node);
        }
    }

    private Dictionary<Byte, BTreeNode> pathTo(long id)
    {
        Dictionary<Byte, BTreeNode> dict = new Dictionary<Byte, BTreeNode>();
        // A one-element array gives collectPath a holder for the dictionary it fills.
        Dictionary<Byte, BTreeNode>[] path = new Dictionary[] {dict};
        collectPath(this.rootNode, id, path);
        return path[0];
    }

    /**
     * Writes node to a freshly allocated 512-byte page and returns a new reference built from the
     * header's next position and the page address. Entries are serialized by type and followed by
     * zero padding. The count, max, entry-size and level bytes and eight spare bytes come next, in
     * an order that depends on tree version. Last come the kind byte twice, a position check and a
     * checksum of the preceding bytes.
     */
    private CipherSession writeNode(BTreeNode node)
    {
        long pos = this.tree.pageAllocator.allocate(512);

        // The reference takes the current next position before alignPosition advances it, so the
        // following write starts from a new position.
        CipherSession bref = new CipherSession(this.tree.header.getNextPosition(), pos, this.tree.header.getFormat());
        alignPosition();
        writer.getStream().seek(pos, 0);

        int count = node.getEntries().size();
        int kind = 0;

        // The first entry's type picks the per-entry size used for padding; an empty node keeps
        // type 0.
        if (node.getEntries().size() != 0)
            kind = node.getEntries().get_Item(0).getType();

        for (NodeEntry entry : node.getEntries())
        {
            switch (entry.getType())
            {
                // Index entries hold the key and the child reference; version 0 writes the child's
                // raw offset with writeLong, while other versions narrow it to an int.
                case 0:
                {
                    IndexEntry ine = (IndexEntry) entry;
                    this.writer.writeLong(ine.getIndexKey());

                    if (this.tree.getVersion() == 0)
                    {
                        this.writer.writeLong(ine.getChild().getFileOffset().getRaw());
                        this.writer.writeInt(ine.getChild().getPosition());
                    }
                    else
                    {
                        this.writer.writeInt((int) ine.getChild().getFileOffset().getRaw());
                        this.writer.writeInt((int) ine.getChild().getPosition());
                    }
                    break;
                }
                // Item entries write identifier, value and link (0 when absent) with writeLong in
                // version 0 and with write otherwise; the property value and a zero long follow in
                // both versions.
                case 1:
                {
                    ItemEntry itn = (ItemEntry) entry;
                    if (this.tree.getVersion() == 0)
                    {
                        this.writer.writeLong(itn.getIdentifier().getAligned() & 0xffffffffL);
                        this.writer.writeLong(itn.getValue().getAligned());
                        this.writer.writeLong(itn.getLink() != null ? itn.getLink().getAligned() : 0);
                    }
                    else
                    {
                        this.writer.write(itn.getIdentifier().getAligned());
                        this.writer.write(itn.getValue().getAligned());
                        this.writer.write(itn.getLink() != null ? itn.getLink().getAligned() : 0);
                    }
                    this.writer.write(itn.getProperty().getAligned());
                    this.writer.write(0L);
                    break;
                }
                // Leaf entries write the pointer's aligned offset and position, then the payload,
                // the aux value and a zero long.
                case 2:
                {
                    LeafEntry lfe = (LeafEntry) entry;
                    if (this.tree.getVersion() == 0)
                    {
                        this.writer.writeLong(lfe.getPointer().getFileOffset().getAligned());
                        this.writer.writeInt(lfe.getPointer().getPosition());
                    }
                    else
                    {
                        this.writer.writeInt((int) lfe.getPointer().getFileOffset().getAligned());
                        this.writer.writeInt((int) lfe.getPointer().getPosition());
                    }
                    this.writer.write(lfe.getPayload());
                    this.writer.write(lfe.getAux());
                    this.writer.write(0L);
                    break;
                }
            }
        }

        // Padding fills the entry area to 488 bytes (version 0) or 492 bytes. The per-entry sizes
        // are 32 or 24 in version 0 and 16 or 12 otherwise, for item and other entry types
        // respectively. Example: version 0 with 10 index entries gives 488 - 240 = 248 zero bytes.
        int padlen = 0;
        if (this.tree.getVersion() == 0)
        {
            padlen = kind == 1 ? 488 - (count * 32) : 488 - (count * 24);
        }
        else
        {
            padlen = kind == 1 ? 492 - (count * 16) : 492 - (count * 12);
        }

        this.writer.writeBytes(new byte[padlen]);
        // Version 0 writes the counters before the eight spare bytes; other versions write the
        // spare bytes first.
        if (this.tree.getVersion() == 0)
        {
            this.writer.writeByte(node.getCount());
            this.writer.writeByte(node.getMaxEntries());
            this.writer.writeByte(node.getEntrySize());
            this.writer.writeByte(node.getLevel());
            this.writer.write(0L); /*spare padding*/
        }
        else
        {
            this.writer.write(0L); /*spare padding*/

            this.writer.writeByte(node.getCount());
            this.writer.writeByte(node.getMaxEntries());
            this.writer.writeByte(node.getEntrySize());
            this.writer.writeByte(node.getLevel());
        }

        /* Calculate node check from written content */
        long maxNode = this.tree.getVersion() == 0 ? 496 : 500;

        // Moves the reader back 496 or 500 bytes from its current position to read the bytes just
        // written for the checksum; this relies on the reader's stream sitting at the end of what
        // the writer produced.
        this.reader.getStream().seek(-maxNode, 1);
        byte[] nCheckBuffer = this.reader.read((int) maxNode);

        this.writer.writeByte((byte) node.getHeader().getKind());
        this.writer.writeByte((byte) node.getHeader().getKind());
        // The position check is ByteArrayJoiner.combine of the page address and the reference's
        // raw offset; the read methods verify a combine value against the header's check.
        this.writer.write(ByteArrayJoiner.combine(pos, bref.getFileOffset().getRaw()));
        this.writer.write(ByteArrayJoiner.checksum(nCheckBuffer));

        // Records the new reference's raw offset with the tree once the page content is written.
        BTree.recordPage(this.tree, bref.getFileOffset().getRaw());

        this.writer.flush();
        return bref;
    }

    /**
     * For a root of kind 0x81 the reference is added to the header's free list; for any other kind
     * it is removed.
     */
    private void markNode(CipherSession reference)
    {
        if (this.rootNode.getHeader().getKind() == 0x81)
        {
            this.tree.header.getFreeList().add(reference);
        }
        else
        {
            this.tree.header.getFreeList().remove(reference);
        }
    }

    /**
     * True only when entryKey is found and is the node's first entry; false when it is absent or
     * found later.
     */
    private boolean isFirstEntry(BTreeNode node, long entryKey)
    {
        for (int i = 0; i < node.getEntries().size(); i++)
        {
            if (node.getEntries().get_Item(i).getKey() == entryKey)
            {
                return i == 0;
            }
        }

        return false;
    }

    /**
     * Keeps separator keys in index levels matched to their subtrees when the removed key is the
     * smallest in its subtree. The first loop climbs while the key is first at each level,
     * skipping single-entry levels, and takes the second entry's key as the replacement. The
     * second loop rewrites matching keys from level 1 upward and stops once a matched entry is not
     * first. Example: leaf 10,20,30 under a parent entry keyed 10; removing 10 sets softKey to 20,
     * and the parent entry becomes 20.
     */
    private void fixLinks(Dictionary<Byte, BTreeNode> path, long currentKey)
    {
        long softKey = 0;
        boolean needUpdate = false;

        for (int i = 0; (i & 0xff) < path.size(); i++)
        {
            needUpdate = isFirstEntry(path.get_Item((byte) (i)), currentKey);
            if (!needUpdate)
                return;

            // A single-entry node has no successor key; if every level has only one entry, softKey
            // stays 0 and matching keys become 0.
            if (path.get_Item((byte) (i)).getEntries().size() == 1)
                continue;

            softKey = path.get_Item((byte) (i)).getEntries().get_Item((byte) (1)).getKey();
            break;
        }

        for (byte level = 1; (level & 0xff) < path.size(); level++)
        {

            if (!needUpdate)
                return;

            for (int i = 0; i < path.get_Item(level).getEntries().size(); i++)
                if (path.get_Item(level).getEntries().get_Item(i).getKey() == currentKey)
                {
                    // A replaced entry that is not first leaves the keys above it untouched.
                    needUpdate = i == 0;
                    path.get_Item(level).getEntries().get_Item(i).setKey(softKey);
                    break;
                }
        }
    }

    /**
     * Recursive worker for findMatches; it appends into result, so the caller's list accumulates
     * across the recursive calls.
     */
    private void collectMatches(BTreeNode node, BlockPosition id, short type, List<BlockPosition> result)
    {
        if (result == null)
            result = new List<BlockPosition>();

        // Kind 0x80 trees cannot be searched this way and throw.
        if ((node.getHeader().getKind() == (int)0x80))
        {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
        }

        if (node.getEntries().size() == 0)
        {
            return;
        }

        if ((node.getHeader().getKind() == 0x81))
        {
            // Index levels are not filtered by key: every child page is read and scanned.
            if ((node.getLevel() & 0xff) > 0)
            {
                for (NodeEntry ref : node.getEntries())
                {
                    IndexEntry maybeMatch = ((IndexEntry)ref);
                    collectMatches(readNodeExt(maybeMatch.getChild()), id, type, result);
                }

            }
            else if (node.getLevel() == 0)
            {
                for (NodeEntry ref : node.getEntries())
                {
                    ItemEntry current = ((ItemEntry)ref);

                    if (current.getIdentifier().getType() == type)
                    {
                        if (id == null || current.getProperty().getAligned() == id.getAligned())
                        {
                            result.addItem(current.getIdentifier());
                        }
                    }
                }
            }
        }
    }

    /**
     * Locates the entry to remove with the same comparisons findLeafEntry uses for the node's
     * kind, then deletes it from the in-memory entry list; the page itself is not rewritten here.
     */
    private void removeFromNode(BTreeNode node, long id)
    {
        int idx = -1;
        switch (node.getHeader().getKind())
        {
            case 0x81:
            {
                for (byte i = 0; (i & 0xff) < node.getEntries().size(); i++)
                {
                    ItemEntry current = ((ItemEntry) node.getEntries().get_Item(i & 0xff));
                    if ((current.getIdentifier().getAligned() & 0xffffffffL) == id)
                    {
                        idx = i & 0xff;
                        break;
                    }
                }
                break;
            }
            case (int)0x80: 
            {
                for (byte i = 0; (i & 0xff) < node.getEntries().size(); i++)
                {
                    LeafEntry current = ((LeafEntry) node.getEntries().get_Item(i & 0xff));
                    if (current.getPointer().getFileOffset().getAligned() == id)
                    {
                        idx = i & 0xff;
                        break;
                    }
                }
                break;
            }
        }

        // Only the first matching entry is removed.
        node.getEntries().removeItem(node.getEntries().get_Item(idx));
    }

    /**
     * Deletes removedECXid from the leaf on the path, then rewrites each level up to the root. No
     * entries move between siblings. A node is dropped from its parent only when it becomes empty,
     * and a zero reference (offset 0, position 0) then stands for it instead of a written page.
     */
    private void rebalance(Dictionary<Byte, BTreeNode> path, long removedECXid)
    {
        // Separator keys are updated before the rewrite so that the new copies carry the updated
        // keys.
        fixLinks(path, removedECXid);

        CipherSession oldRef = null;
        FileOffset oldFileOffset = null;
        for (byte level = 0; (level & 0xff) < path.size(); level++)
        {
            if (level != 0)
            {
                boolean zeroNode = false;
                //find child index
                int ec = 0;
                for (NodeEntry nodeRef : path.get_Item(level).getEntries())
                {
                    IndexEntry current = ((IndexEntry) nodeRef);
                    if (current.getChild().getFileOffset().getRaw() == oldFileOffset.getRaw())
                    {
                        // A zero reference means the child emptied, so its entry is removed from
                        // this node instead of repointed.
                        if (oldRef.getFileOffset().getAligned() == 0 && oldRef.getPosition() == 0)
                        {
                            zeroNode = true;
                            break;
                        }
                        else
                        current.setChild(oldRef);
                    }
                    ec++;
                }

                // ec counts only the entries before the match, because the loop breaks before
                // incrementing it, so ec is the matching entry's index.
                if (zeroNode)
                    path.get_Item(level).getEntries().removeAt(ec);

                // An index node left with no entries is also replaced by a zero reference, so
                // emptiness propagates upward; the old page is queued for freeing either way.
                oldRef = path.get_Item(level).getEntries().size() == 0 ? new CipherSession(0L, 0L, this.tree.header.getFormat()) : writeNode(path.get_Item(level));
                this.freedPages.addItem(path.get_Item(level).getHeaderRef().getPosition());
            }
            else
            {
                removeFromNode(path.get_Item(level), removedECXid);
                oldRef = path.get_Item(level).getEntries().size() == 0 ? new CipherSession(0L, 0L, this.tree.header.getFormat()) : writeNode(path.get_Item(level));
                this.freedPages.addItem(path.get_Item(level).getHeaderRef().getPosition());
            }

            // Stored for the parent's match on the next iteration.
            oldFileOffset = path.get_Item(level).getHeader().getFileOffset();
        }

        // If every level emptied, the live root becomes the zero reference.
        this.rootRef = oldRef; /* live root reference */
        this.rootNode = readNodeExt(this.rootRef);
    }
}
