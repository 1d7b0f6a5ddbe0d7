package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class BranchNode extends TreeNode {
    private byte formatType = 1;

    public byte getFormatType() {
        return formatType;
    }

    private byte depth = 2;

    public byte getDepth() {
        return depth;
    }

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        count = value;
    }

    private long size;

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        size = value;
    }

    private IGenericList<BlockReference> children = new List<BlockReference>();

    public IGenericList<BlockReference> getChildren() {
        return children;
    }

    @Override
    public int getEncodedSize() {
        return 8 * (getChildren().size() + 1);
    }

    @Override
    public int getNodeType() {
        return 2;
        //BranchNode has NodeType equals to 2
    }

    @Override
    public byte[] toBytes() {
        throw new com.aspose.email.system.exceptions.NotSupportedException();
    }

    ///Walks the child nodes in search of an Item, and updates it
    ///The transaction in which to include the update
    ///A reference to the child that was updated
    ///The block data for the new child
    ///The store in which to store the data
    ///<exception cref="System.Exception">If the data is null or empty, or too large to fit in a block</exception>
    @Override
    BlockHandle updateItem(BlockTransaction transaction, BlockReference reference, byte[] data, BlockStore store) {
        if ((data == null) || (data.length == 0)) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (data.length > 8176) {
            throw new InvalidOperationException(FormatStrings.format(""));
        }
        //cannot store blocks of size greater than usable block size
        //Search for reference in child nodes
        for (int i = 0; i < children.size(); i++) {
            LeafNode child = (LeafNode)store.loadBlock(children.get_Item(i));
            long oldLeafNodeSize = child.getSize();
            //Search the individual items for update
            for (BlockReference item : child.getItems()) {
                if (item.getId() == reference.getId()) {
                    //Update the Item
                    BlockHandle newLeafNodeHandle = child.updateItem(null, reference, data, store);
                    size = (size & 0xFFFFFFFFl) - (oldLeafNodeSize & 0xFFFFFFFFl);
                    size += (child.getSize() & 0xFFFFFFFFl);
                    children.set_Item(i, newLeafNodeHandle.getReference());
                    //Overwrite branch node information
                    BlockDescriptor branchNodeDescriptor = store.getDescriptor(getHandle().getReference());
                    BlockHandle handle = store.writeNode(this);
                    BlockDescriptor nodeDescriptor = new BlockDescriptor(handle, getEncodedSize() & 0xFFFF, branchNodeDescriptor.getBodyType());
                    if (transaction != null) {
                        store.replaceDescriptorInTransaction(transaction, nodeDescriptor);
                    }
                    else {
                        store.replaceDescriptor(branchNodeDescriptor, nodeDescriptor);
                    }
                    return handle;
                }
            }
        }
        //Item not found in any child node
        return null;
    }

    ///Appends the given data to the tree under this node.
    ///The transaction for which the append will be included
    ///The data to append
    ///<exception cref="System.Exception">if data is zero length or null</exception>
    @Override
    BlockHandle appendData(BlockTransaction transaction, byte[] data, BlockStore store) {
        if ((data == null) || (data.length == 0)) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (data.length > 8176) {
            throw new InvalidOperationException(StringTable.lookup(""));
            //cannot store blocks of size greater than usable block size
        }
        //Write data to new block
        BlockHandle itemBlockHandle = store.writeBlock(data, true);
        BlockDescriptor itemBlockDescriptor = new BlockDescriptor(itemBlockHandle, Array.boxing(data).getLength(), 2);
        store.addDescriptor(itemBlockDescriptor);
        //Find a writable leaf node within the store
        LeafNode leafNode = findWritableLeaf(store);
        //Update leaf node (if it can be updated) or create new leaf node, if all of the existing leaf nodes are full.
        if (leafNode != null) {
            leafNode.getItems().addItem(itemBlockHandle.getReference());
            leafNode.setCount(leafNode.getCount() + 1);
            leafNode.setSize(leafNode.getSize() + Array.boxing(data).getLength());
            BlockDescriptor leafNodeDescriptor = store.getDescriptor(leafNode.getHandle().getReference());
            BlockHandle newLeafNodeHandle = store.writeNode(leafNode);
            store.replaceDescriptor(leafNodeDescriptor, new BlockDescriptor(newLeafNodeHandle, leafNode.getEncodedSize(), 2));
            //After LeafNode is updated, it needs to be saved and reference to updated node preserved.
            for (int i = 0; i < children.size(); i++) {
                if (children.get_Item(i).getId() == leafNodeDescriptor.getHandle().getReference().getId()) {
                    children.set_Item(i, newLeafNodeHandle.getReference());
                }
            }

            setSize(getSize() + Array.boxing(data).getLength());
            BlockDescriptor branchNodeDescriptor = store.getDescriptor(getHandle().getReference());
            BlockHandle newBranchNodeHandle = store.writeNode(this);
            BlockDescriptor newBranchNodeDescriptor = new BlockDescriptor(newBranchNodeHandle, getEncodedSize() & 0xFFFF, branchNodeDescriptor.getBodyType());
            if (transaction != null) {
                store.replaceDescriptorInTransaction(transaction, newBranchNodeDescriptor);
            }
            else {
                store.replaceDescriptor(branchNodeDescriptor, newBranchNodeDescriptor);
            }
            return newBranchNodeHandle;
        }
        else {
            if (children.size() == 64) {
                //Branch node is full and no leaf node has free space.
                throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
            }

            LeafNode newLeaf = new LeafNode();
            newLeaf.setCount(1);
            newLeaf.setSize(Array.boxing(data).getLength());
            newLeaf.getItems().addItem(itemBlockHandle.getReference());
            BlockHandle leafNodeHandle = store.writeNode(newLeaf);
            BlockDescriptor leafNodeDescriptor = new BlockDescriptor(leafNodeHandle, newLeaf.getEncodedSize(), 2);
            store.addDescriptor(leafNodeDescriptor);
            setCount(getCount() + 1);
            setSize((getSize() & 0xFFFFFFFFl) + (Array.boxing(data).getLength() & 0xFFFFFFFFl));
            //Append children with new LeafNode reference
            children.addItem(leafNodeHandle.getReference());
            BlockDescriptor blockDescriptor = store.getDescriptor(getHandle().getReference());
            BlockHandle handle = store.writeNode(this);
            BlockDescriptor nodeDescriptor = new BlockDescriptor(handle, getEncodedSize() & 0xFFFF, blockDescriptor.getBodyType());
            if (transaction != null) {
                store.replaceDescriptorInTransaction(transaction, nodeDescriptor);
            }
            else {
                store.replaceDescriptor(blockDescriptor, nodeDescriptor);
            }
            return handle;
        }

    }

    ///Pushes all the data from this node to the store
    ///The store into which to push this node
    @Override
    public void save(BlockStore store) {
        if (store.writeNodeBlock(store.getDescriptor(getHandle().getReference()), getHandle().getOffset(), isModified())) {
            for (BlockReference child : getChildren()) {
                store.loadBlock(child).save(store);
            }
        }
    }

    ///Loads a series of data blocks into a BranchNode
    ///The data to be stored in a series of connceted data blocks
    ///The store to which the new blocks will be connected
    ///<return>The on-disk pointer to the BranchNode that is the root of the stored data</return>
    static BlockHandle storeData(byte[] data, BlockStore store) {
        int offset = 0;
        int leafSize = 0;
        BranchNode branch = new BranchNode();
        branch.setSize(Array.boxing(data).getLength());
        LeafNode leaf = new LeafNode();
        byte[] buffer = new byte[8176];
        //While have data to process
        while (offset < data.length) {
            //Limit temp array according to ramaining data length
            if ((data.length - offset) < buffer.length) {
                buffer = new byte[data.length - offset];
            }

            //Copy part of the data to temporary buffer
            Array.copy(Array.boxing(data), offset, Array.boxing(buffer), 0, buffer.length);
            offset += buffer.length;
            leafSize += buffer.length;
            //Flush buffer to blockstore
            BlockHandle handle = store.writeBlock(buffer, true);
            store.addDescriptor(new BlockDescriptor(handle, Array.boxing(buffer).getLength(), 2));
            leaf.getItems().addItem(handle.getReference());
            //if this leaf node cannot accept more data, try to create new one
            if ((leaf.getItems().size() == 1021) || (offset == data.length)) {
                //save descriptor for leaf node
                leaf.setCount(leaf.getItems().size());
                leaf.setSize(leafSize);
                leafSize = 0;
                BlockHandle leafHandle = store.writeNode(leaf);
                store.addDescriptor(new BlockDescriptor(leafHandle, leaf.getEncodedSize(), 2));
                branch.getChildren().addItem(leafHandle.getReference());
                //Create new LeafNode if source data array hasn't ended
                if (offset != data.length) {
                    leaf = new LeafNode();
                }
            }
        }

        branch.setCount(branch.getChildren().size());
        BlockHandle branchHandle = store.writeNode(branch);
        //Save blockDescriptor for BranchNode
        store.addDescriptor(new BlockDescriptor(branchHandle, branch.getEncodedSize(), 2));
        return branchHandle;
    }

    ///Iterates through each of the children, and counts the total number of Items available.
    @Override
    int countAllItems(BlockStore store) {
        int count = 0;
        for (BlockReference child : getChildren()) {
            LeafNode childNode = (LeafNode)store.loadBlock(child);
            count = (count & 0xFFFF) + (childNode.getCount() & 0xFFFF);
        }

        return count;
    }

    @Override
    public byte[] serializeItems(BlockStore store) {
        IGenericList<byte[]> byteList = new List<byte[]>();
        //Serialize LeafNodes
        //Get byte representations of each item in the branch.
        for (BlockReference subTree : getChildren()) {
            BlockReference reference = subTree;
            TreeNode subTreeNode = store.loadBlock(reference);
            byteList.addItem(subTreeNode.serializeItems(store));
        }

        return ByteUtils.concat(byteList);
    }

    @Override
    public void collectItems(BlockTransaction transaction, BlockStore store, IGenericList<BlockReference> list) {
        for (BlockReference child : getChildren()) {
            TreeNode node = store.loadBlock(child);
            node.collectItems(transaction, store, list);
        }
    }

    @Override
    BlockReference getItemAt(int index, BlockStore store) {
        int pos = index;
        for (BlockReference child : getChildren()) {
            LeafNode leaf = TypeCasts.tryCast(store.loadBlock(child), LeafNode.class);
            if (leaf == null) {
                continue;
            }

            if (pos < leaf.getItems().size()) {
                return leaf.getItems().get_Item(pos);
            }

            pos -= leaf.getItems().size();
        }

        return null;
    }

    ///Locates a writable LeafNode within this BranchNode
    ///<return>null, if no writable LeafNode could be found</return>
    private LeafNode findWritableLeaf(BlockStore store) {
        //Get last leaf node
        LeafNode _leafNode = (LeafNode)store.loadBlock(getChildren().get_Item(getChildren().size() - 1));
        if (_leafNode.getItems().size() < 1021) {
            return _leafNode;
        }
        //If last leaf node is full, get any non-full leaf node
        for (BlockReference child : this.getChildren()) {
            _leafNode = (LeafNode)store.loadBlock(child);
            if (_leafNode.getItems().size() < 1021) {
                return _leafNode;
            }
        }

        return null;
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String format(String value) {
            return value;
        }
    }
}
