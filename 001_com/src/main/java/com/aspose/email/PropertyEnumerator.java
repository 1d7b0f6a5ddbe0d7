/*
 * Walks the property records of a MapiPropertyStream2 one 8-byte slot at a time. On construction
 * it reads the tree header from the store's root record, collects the leaf record ids depth first
 * and loads the first leaf. Each hasNext call decodes the slot at the current offset into a
 * PropertyEntry3 and moves on, while next only returns that entry, so hasNext must run before
 * every next.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

class PropertyEnumerator implements IGenericEnumerator<PropertyEntry3>
{
	private final BlockWriter resolver;
	private final MapiPropertyStream2 owner;
	/**
	 * Leaf record ids in tree order, filled once by loadRoot and reused by reset.
	 */
	private final IGenericList<Long> leafNodes = new List<Long>();
	private byte[] currentBlock;
	private int leafIndex = 0;
	private int blockOffset;
	private PropertyEntry3 current;

	PropertyEnumerator(MapiPropertyStream2 owner,
		BlockWriter resolver)
	{
		this.resolver = resolver;
		this.owner = owner;
		this.loadRoot();
	}

	public PropertyEntry3 getCurrent()
	{
		return this.current;
	}

	/**
	 * Picks the decoding from the type. For variable types, the value read as a BlockPosition
	 * chooses a record in the store when its offset is 0 and a subnode otherwise. Inline values
	 * come back as 8 bytes holding the 32-bit value, and a zero record reference gives null.
	 */
	private byte[] readValue(int mptype, long value)
	{
		mptype &= 65535;
		// the value is stored inline, in the record store or in a subnode
		int encoding = -1;
		if (MapiPropertyStream2.isFixedSize(mptype))
		{
			encoding = 0;
		}
		else if (MapiPropertyStream2.isSpecialType(mptype))
		{
			encoding = (new BlockPosition(value).getOffset() == 0) ? 1 : 4;
		}
		else
		{
			encoding = (new BlockPosition(value).getOffset() == 0) ? 2 : 3;
		}

		BlockRef sr;
		switch (encoding)
		{
			case 0:
				return BitConverter.getBytesInt64(value & 0xFFFFFFFFL);
			case 1:
			case 2:
				return value == 0L ? null : this.owner.blockStore.lookupRecord(value);
			case 3:
				if (value != 0L)
				{
					BlockPosition lBlock = new CompactId(value).toEntryId();
					// Uses the stream's subnode root when it is known, and otherwise asks the
					// resolver for the root of the store's node.
					sr = this.owner.rootNode;
					if (sr == null)
					{
						sr = this.resolver.getSubnodeRoot(this.owner.blockStore.getNode());
					}

					return this.resolver.readSubnode(sr, lBlock);
				}

				return null;
			default:
				return (byte[])null;
		}
	}

	private void loadRoot()
	{
		byte[] root = this.owner.blockStore.lookupRecord(this.owner.blockStore.getRootId());
		TreeHeader hdr = new TreeHeader(root);
		long rootNodeAddr = hdr.getRootId();
		int rootNodeDepth = hdr.getIndexLevels() & 255;
		this.collectLeaves(rootNodeAddr, rootNodeDepth);
		this.leafIndex = 0;
		this.advanceBlock();
	}

	/**
	 * A depth-0 record is a leaf. An index record is read as 8-byte entries, each child id is
	 * taken from the low 16 bits, and the children are visited in order.
	 */
	private void collectLeaves(long curNode, int curDepth)
	{
		if (curDepth == 0)
		{
			this.leafNodes.addItem(curNode);
		}
		else
		{
			byte[] nd = this.owner.blockStore.lookupRecord(curNode);
			for(int i = 0; i < nd.length; i += 8)
			{
				long next = BitConverter.toUInt64(nd, i) & 65535L & 4294967295L;
				this.collectLeaves(next, curDepth - 1);
			}
		}
	}

	private boolean advanceBlock()
	{
		if (this.leafIndex < this.leafNodes.size())
		{
			long last = this.leafNodes.get_Item(this.leafIndex);
			this.currentBlock = this.owner.blockStore.lookupRecord(last);
			this.blockOffset = 0;
			++this.leafIndex;
			return true;
		}
		else
		{
			return false;
		}
	}

	public void dispose()
	{
		throw new NotImplementedException();
	}

	/**
	 * A slot holds the identifier in bits 0 to 15, the type in bits 16 to 31 and the value or
	 * reference in bits 32 to 63. For example, 0x0000001000031234 gives identifier 0x1234, type 3
	 * and value 0x10.
	 */
	public boolean hasNext()
	{
		// An exhausted leaf moves on to the next one, and false is returned only after the last
		// leaf is used up.
		if (this.blockOffset >= this.currentBlock.length)
		{
			if (!this.advanceBlock())
			{
				return false;
			}
		}

		long v = BitConverter.toUInt64(this.currentBlock, this.blockOffset);
		int ptype = (int)(v & 65535L);
		int mtype = (int)((v & 4294967295L) >> 16);
		byte[] data = this.readValue(mtype, Long.valueOf(v >> 32).longValue());
		this.current = new PropertyEntry3(
			MapiFilterHelper.combine16(ptype, mtype) & 4294967295L, data);
		this.blockOffset += 8;
		return true;
	}

	/**
	 * Rewinds to the first leaf; current keeps the last entry until hasNext runs again.
	 */
	public void reset()
	{
		this.leafIndex = 0;
		this.advanceBlock();
	}

	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public PropertyEntry3 next()
	{
		return this.getCurrent();
	}
}
