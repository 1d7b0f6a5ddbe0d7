package com.aspose.email;

abstract class BlockBase implements Block 
{
	private Location location;
	abstract BlockId readChunkAt(BlockPosition chainStart, BlockRef index, byte[] buffer, BlockWriter reader);
	abstract BlockId readChunk(BlockPosition chainStart, byte[] buffer, BlockWriter reader);
	abstract BlockRef resolveReference(int idx, BlockWriter reader);
	abstract int countBlocks(BlockWriter reader);
	
	@Override
	public Location getLocation(){
		return location;
	}
	@Override
	public void setLocation(Location value)
	{
		location = value;
	}
	private int index;

	@Override
	public int getIndex()
	{
		return this.index;
	}

	public void setIndex(int value)
	{
		this.index = value;
	}
}
