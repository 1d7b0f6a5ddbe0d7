package com.aspose.email;

/**
 * The ROOT structure of the storage file header: file end, allocation map state and the roots of the
 * node and block trees, with the file positions of the fields that are written back.
 */
class RootInfo
{
	/**
	 * A plain holder: no value is checked here, so callers keep these fields consistent with each
	 * other.
	 */
	private long fileEof;
	private long aMapLast;
	private long aMapFree;
	private long pMapFree;
	private CipherSession nodeTreeRef;
	private CipherSession blockTreeRef;
	private int aMapValid;
	/**
	 * These two are file offsets, not field values. They let the free size and the valid flag be
	 * written back in place.
	 */
	private long freeSizePosition;
	private long validFlagPosition;

	long getFileEof()
	{
		return fileEof;
	}

	void setFileEof(long value)
	{
		fileEof = value;
	}

	long getAMapLast()
	{
		return aMapLast;
	}

	void setAMapLast(long value)
	{
		aMapLast = value;
	}

	long getAMapFree()
	{
		return aMapFree;
	}

	void setAMapFree(long value)
	{
		aMapFree = value;
	}

	long getPMapFree()
	{
		return pMapFree;
	}

	void setPMapFree(long value)
	{
		pMapFree = value;
	}

	CipherSession getNodeTreeRef()
	{
		return nodeTreeRef;
	}

	void setNodeTreeRef(CipherSession value)
	{
		nodeTreeRef = value;
	}

	CipherSession getBlockTreeRef()
	{
		return blockTreeRef;
	}

	void setBlockTreeRef(CipherSession value)
	{
		blockTreeRef = value;
	}

	/** fAMapValid: 0 when the allocation maps are not valid. */
	int getAMapValid()
	{
		return aMapValid;
	}

	void setAMapValid(int value)
	{
		aMapValid = value;
	}

	/** The file position of cbAMapFree. */
	long getFreeSizePosition()
	{
		return freeSizePosition;
	}

	void setFreeSizePosition(long value)
	{
		freeSizePosition = value;
	}

	/** The file position of fAMapValid. */
	long getValidFlagPosition()
	{
		return validFlagPosition;
	}

	void setValidFlagPosition(long value)
	{
		validFlagPosition = value;
	}
}
