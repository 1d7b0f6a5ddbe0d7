/*
 * Reads bytes from a SegmentList one segment at a time. advanceChunk loads each segment's backing
 * array, and chunkOffset..chunkEnd marks the valid region. readByte, readSegment, copyNested and
 * copyElements all advance position and call advanceChunk when the current chunk runs out.
 * copyNested and copyElements can append the bytes they consume to a target SegmentList as slices
 * of the same arrays.
 */
package com.aspose.email;

class ChunkReader2
{
	private static final ByteSlice marker;
	static
	{
		marker = new ByteSlice(ResourceDecoder.decodeString(new byte[]{-111}));
	}
	private SegmentList source;
	/**
	 * Counts the segments already loaded, so it also indexes the next one to load.
	 */
	private int chunkIndex;
	private byte[] chunk;
	private int chunkOffset;
	private int chunkEnd;
	private int position;
	ChunkReader2(SegmentList input)
	{
		source = input.deepCopy(false);
		this.chunkIndex = 0;
		this.chunk = null;
		this.chunkOffset = 0;
		this.chunkEnd = 0;
		this.position = 0;
		// Loads the first segment so position and chunkEnd are meaningful before the first read.
		// An empty list leaves chunk null and every offset at zero.
		advanceChunk();
	}

	/**
	 * Returns 0 once all segments are used up, so a zero byte looks the same as end of input.
	 */
	byte readByte()
	{
		if (position == chunkEnd)
			if (!advanceChunk())
				return 0;

		return this.chunk[position++];
	}

	/**
	 * Steps back only within the current chunk. It never returns to an earlier segment.
	 */
	void unreadByte()
	{
		position--;
	}

	/**
	 * Loads no segment. The first read then calls advanceChunk on the empty list, which returns
	 * false.
	 */
	ChunkReader2()
	{
		source = new SegmentList();
	}

	/**
	 * Expects position on an opening '('. The opening byte is copied only when copy is set and
	 * unread is not. Depth starts at 1, and runs from scanComment are copied until depth reaches 0
	 * or input ends. With unread, the final run is trimmed by one byte when depth hits 0. Escape
	 * runs are copied as separate slices carrying the extra 536870912L argument.
	 */
	void copyElements(boolean copy, SegmentList target, boolean unread)
	{
		int r, trim;
		int depth = 1;
		if (copy && !unread)
			target.addSegment(new ByteSlice(chunk, this.position, 1));
		position++;
		while (true)
		{
			trim = 0;
			// the scanner updates the nesting depth; zero means the comment is closed
			int[] depthRef = new int[]{depth};
			r = ByteTraits.scanComment(chunk, this.position, chunkEnd - this.position, true, depthRef);
			depth = depthRef[0];
			if (r != 0)
			{
				if (copy)
				{
					if (depth == 0 && unread)
						trim = 1;
					target.addSegment(new ByteSlice(chunk, this.position, r - trim));
				}
				position += r;
				if (depth == 0)
					break;
			}
			if (position == chunkEnd)
			{
				if (!advanceChunk())
					break;
			}
			else
			{
				// SO (14) or ESC (27) starts an escape sequence
				if (chunk[position] == 14 || chunk[position] == 27)
				{
					r = ByteTraits.scanPhrase(chunk, this.position, chunkEnd - this.position);
					if (copy)
						target.addSegment(new ByteSlice(chunk, this.position, r, 536870912L));
					position += r;
				}
			}
		}
	}

	/**
	 * writeTo reports through pos the offset and length of the segment's bytes in the returned
	 * array, so only chunkOffset..chunkEnd is read, not the whole array.
	 */
	boolean advanceChunk()
	{
		ParserCursor pos = new ParserCursor();
		if (chunkIndex >= source.size())
		{
			this.chunk = null;
			this.chunkEnd = this.position = this.chunkOffset = 0;
			return false;
		}

		this.chunk = source.getSegment(chunkIndex).writeTo(pos);
		this.position = this.chunkOffset = pos.getOffset();
		this.chunkEnd = chunkOffset + pos.getLength();
		this.chunkIndex++;
		return true;
	}

	/**
	 * Alternates scanWord runs and parenthesised comments across segment boundaries. It stops at
	 * the first byte that starts neither, leaving position on that byte.
	 */
	void copyNested(boolean copy, SegmentList target)
	{
		int r;
		while (true)
		{
			r = ByteTraits.scanWord(chunk, this.position, chunkEnd - this.position);
			if (copy && r != 0)
			{
				target.addSegment(new ByteSlice(chunk, this.position, r));
			}
			position += r;
			if (position != chunkEnd)
			{
				// '(' opens a comment
				if (chunk[position] == 40)
					copyElements(copy, target, false);
				else
					break;
			}
			else
			{
				if (!advanceChunk())
					break;
			}
		}
	}

	/**
	 * Returns the run at position that countMasked accepts for mask 1024, limited to the current
	 * chunk. An empty ByteSlice means end of input or a non-matching first byte.
	 */
	ByteSlice readSegment()
	{
		if (position == chunkEnd && !advanceChunk())
			return new ByteSlice();
		int r = ByteTraits.countMasked((short) 1024, chunk, position, chunkEnd - position);
		if (r == 0)
			return new ByteSlice();
		int start = position;
		position += r;
		return new ByteSlice(chunk, start, r);
	}
}
