package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class LeafNode extends TreeNode {
    private IGenericList<BlockReference> items = new List<BlockReference>();

    public IGenericList<BlockReference> getItems() {
        return items;
    }

    ///Returns amount of stored data.
    private long size;

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        size = value;
    }

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        count = value;
    }

    private byte depth = 1;

    public byte getDepth() {
        return depth;
    }

    private byte formatType = 1;

    public byte getFormatType() {
        return formatType;
    }

    @Override
    public int getEncodedSize() {
        return 8 * (getItems().size() + 1);
    }

    @Override
    public int getNodeType() {
        return 1;
        //LeafNode has NodeType equals to 1
    }

    @Override
    public byte[] toBytes() {
        throw new com.aspose.email.system.exceptions.NotSupportedException();
    }

    ///Updates Item in place.
    ///The transaction in which to include the update
    ///The reference to the target item
    ///The Item to update
    ///<exception cref="System.Exception">if the item is null or empty, or too large to fit in a block.</exception>
    @Override
    BlockHandle updateItem(BlockTransaction transaction, BlockReference child, byte[] item, BlockStore store) {
        if ((item == null) || (item.length == 0)) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (item.length > 8176) {
            throw new InvalidOperationException(FormatStrings.format(""));
            //cannot store blocks of size greater than usable block size
        }
        //Write item data to new block
        BlockHandle itemBlockHandle = store.writeBlock(item, true);
        //Update the BlockDescriptor for the previous item BlockReference
        BlockDescriptor old = store.getDescriptor(child);
        BlockDescriptor _new = new BlockDescriptor(itemBlockHandle, Array.boxing(item).getLength(), old.getBodyType());
        //The block descriptor doesn't change, except for size
        store.replaceDescriptor(old, _new);
        //Update node properties, if necessary
        size = (size & 0xFFFFFFFFl) - (old.getSize() & 0xFFFF);
        size += (_new.getSize() & 0xFFFF);
        //Update Items
        for (int i = 0; i < items.size(); i++) {
            if (items.get_Item(i).getId() == child.getId()) {
                //Update the Item
                items.set_Item(i, itemBlockHandle.getReference());
            }
        }

        //Overwrite updated node information
        BlockDescriptor nodeBlockDescriptor = store.getDescriptor(getHandle().getReference());
        BlockHandle handle = store.writeNode(this);
        BlockDescriptor nodeDescriptor = new BlockDescriptor(handle, getEncodedSize(), nodeBlockDescriptor.getBodyType());
        if (transaction != null) {
            store.replaceDescriptorInTransaction(transaction, nodeDescriptor);
        }
        else {
            store.replaceDescriptor(nodeBlockDescriptor, nodeDescriptor);
        }
        return handle;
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
            throw new InvalidOperationException(FormatStrings.format(""));
            //cannot store blocks of size greater than usable block size
        }
        //Write item data to new block
        BlockHandle itemBlockHandle = store.writeBlock(data, true);
        //Create BlockDescriptor
        BlockDescriptor itemBlockDescriptor = new BlockDescriptor(itemBlockHandle, Array.boxing(data).getLength(), 2);
        store.addDescriptor(itemBlockDescriptor);
        //If this LeafNode cannot store more items, create new LeafNode
        if (getItems().size() == 1021) {
            LeafNode _new = new LeafNode();
            _new.setCount(1);
            _new.setSize(Array.boxing(data).getLength());
            _new.getItems().addItem(itemBlockHandle.getReference());
            BlockHandle newLeafNodeHandle = store.writeNode(_new);
            //Create BlockDescriptor
            BlockDescriptor newLeafNodeBlockDescriptor = new BlockDescriptor(newLeafNodeHandle, _new.getEncodedSize(), 2);
            store.addDescriptor(newLeafNodeBlockDescriptor);
            //Create new BranchNode, add two Leaf nodes reference, store data, return created BlockHandle
            BranchNode branchNode = new BranchNode();
            branchNode.setCount(2);
            branchNode.setSize((getSize() & 0xFFFFFFFFl) + (Array.boxing(data).getLength() & 0xFFFFFFFFl));
            branchNode.getChildren().addItem(getHandle().getReference());
            branchNode.getChildren().addItem(newLeafNodeHandle.getReference());
            BlockDescriptor existingLeafNodeBlockDescriptor = store.getDescriptor(getHandle().getReference());
            BlockHandle branchNodeHandle = store.writeNode(branchNode);
            BlockDescriptor branchNodeBlockDescriptor = new BlockDescriptor(branchNodeHandle, branchNode.getEncodedSize() & 0xFFFF, existingLeafNodeBlockDescriptor.getBodyType());
            if (transaction != null) {
                store.addDescriptorInTransaction(transaction, branchNodeBlockDescriptor);
            }
            else {
                store.addDescriptor(branchNodeBlockDescriptor);
            }
            return branchNodeHandle;
        }
        else {
            //Append this node with new ItemReference
            getItems().addItem(itemBlockHandle.getReference());
            count++;
            size = (size & 0xFFFFFFFFl) + (0xFFFFFFFFl & Array.boxing(data).getLength());
            //Overwrite updated node information
            BlockDescriptor nodeBlockDescriptor = store.getDescriptor(getHandle().getReference());
            BlockHandle handle = store.writeNode(this);
            BlockDescriptor nodeDescriptor = new BlockDescriptor(handle, getEncodedSize() & 0xFFFF, nodeBlockDescriptor.getBodyType());
            if (transaction != null) {
                store.replaceDescriptorInTransaction(transaction, nodeDescriptor);
            }
            else {
                store.replaceDescriptor(nodeBlockDescriptor, nodeDescriptor);
            }
            return handle;
        }

    }

    ///Pushes all the data from this node to the store
    ///The store into which to push this node
    @Override
    public void save(BlockStore store) {
        if (store.writeNodeBlock(store.getDescriptor(getHandle().getReference()), getHandle().getOffset(), isModified())) {
            for (BlockReference item : getItems()) {
                store.flushBlock(item);
            }
        }
    }

    ///Loads a series of data blocks into a LeafNode
    ///The data to be stored in a series of connected data blocks
    ///The store to which the new blocks will be connected
    ///<return>The on-disk pointer to the LeafNode that is the root of the stored data</return>
    static BlockHandle storeData(byte[] data, BlockStore store) {
        byte[] temp = new byte[8176];
        int dataOffset = 0;
        LeafNode leaf = new LeafNode();
        //While have data to process
        while (dataOffset < data.length) {
            //Limit temp array according to ramaining data length
            if ((data.length - dataOffset) < temp.length) {
                temp = new byte[data.length - dataOffset];
            }

            //Copy part of the data to temporary buffer
            Array.copy(Array.boxing(data), dataOffset, Array.boxing(temp), 0, temp.length);
            dataOffset = dataOffset + temp.length;
            //Flush buffer to blockstore
            BlockHandle handle = store.writeBlock(temp, true);
            store.addDescriptor(new BlockDescriptor(handle, Array.boxing(temp).getLength(), 2));
            leaf.getItems().addItem(handle.getReference());
        }

        //Save descriptor for new LeafNode
        leaf.setCount(leaf.getItems().size());
        leaf.setSize(Array.boxing(data).getLength());
        BlockHandle leafHandle = store.writeNode(leaf);
        store.addDescriptor(new BlockDescriptor(leafHandle, leaf.getEncodedSize(), 2));
        return leafHandle;
    }

    @Override
    int countAllItems(BlockStore store) {
        return getCount();
    }

    @Override
    public byte[] serializeItems(BlockStore store) {
        IGenericList<byte[]> items = new List<byte[]>();
        for (BlockReference item : getItems()) {
            items.addItem(((ByteArrayContent)store.loadBlock(item)).getData());
        }

        return ByteUtils.concat(items);
    }

    @Override
    public void collectItems(BlockTransaction transaction, BlockStore store, IGenericList<BlockReference> list) {
        for (BlockReference item : getItems()) {
            list.addItem(item);
        }
    }

    @Override
    BlockReference getItemAt(int index, BlockStore store) {
        return getItems().get_Item(index);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String format(String value) {
            return value;
        }
    }
}
