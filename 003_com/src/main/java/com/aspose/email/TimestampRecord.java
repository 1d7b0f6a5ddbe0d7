/*
 * Reads a timestamp record of four single-byte fields and three long times from a shared buffer,
 * using one-element int arrays as an in/out cursor and limit.
 */
package com.aspose.email;

class TimestampRecord extends ByteReaderBase
{
	public TimestampRecord()
	{
	}
	
	private byte flagsB;
	private byte flagsA;
	private byte kind;
	private byte flagsC;
	private long lastTime;
	private long createdTime;
	private long modifiedTime;
	
	public TimestampRecord(byte[] data, int[] offset, int[] max)
	{
		super(data, offset, max);
		int backupOffset = offset[0];
		int backupMax = max[0];
		// step back over the base header so this record's fields are read from its start
		offset[0] -= super.getHeaderSize();
		// max grows by the same header size so it still matches the rewound offset.
		max[0] += super.getHeaderSize();
		flagsB = data[offset[0]++];
		flagsA = data[offset[0]++];
		kind = data[offset[0]++];
		flagsC = data[offset[0]++];
		// The longs are read in the order created, modified, last.
		createdTime = LongReader.read(data, offset, max);
		modifiedTime = LongReader.read(data, offset, max);
		lastTime = LongReader.read(data, offset, max);
		// Restoring both values leaves offset and max as the base constructor left them, so the
		// reads in this constructor do not move the caller's position.
		offset[0] = backupOffset;
		max[0] = backupMax;
	}
}
