/*
 * Tracks one selected code page and answers whether a char can be encoded in it, using the range
 * tables in CodePageMapData.codePages and the shared mapBytes array. selectCodePage must be called
 * first, and canEncode returns false while no range table is selected. The last range used is
 * cached in currentRange and rangeIndex, so the next char is tested against that range before any
 * other.
 */
package com.aspose.email;

class CodePageMapper extends CodePageMapData {
	private int currentCodePage;
	private CodePageMapData$CodePageRange currentRange = new CodePageMapData$CodePageRange();
	private int rangeIndex;
	private CodePageMapData$CodePageRange[] rangeTable;

	public boolean selectCodePage(int cp) {
		// Selecting the current code page again keeps the cached range table and position.
		if (cp == currentCodePage) return true;
		currentCodePage = cp;
		rangeTable = null;

		if (cp == 1200) {
			// Unicode (UTF-16) code page
			return true;
		}

		// The match uses only the low 16 bits of cpid, and the loop runs from the end, so the last
		// matching entry wins.
		for (int i = (CodePageMapData.codePages.length - 1); i >= 0; i--) {
			if (((CodePageMapData.codePages[i].cpid & 0x0000FFFF)) == cp) {
				rangeTable = CodePageMapData.codePages[i].ranges;
				// The walk starts at the middle range, e.g. index 5 of 10, so canEncode can move
				// either way from there.
				rangeIndex = rangeTable.length / 2;
				rangeTable[rangeIndex].CloneTo(currentRange);
				return true;
			}
		}
		return false;
	}


	public boolean canEncode(char c) {
		if (rangeTable == null) return false;
		// Range fields are masked with 0xFFFF, and mask with 0xFF, to read them as unsigned.
		// Inside the range, an offset of 0xFFFF means not encodable; otherwise the byte at offset
		// + (c - first) is ANDed with the mask and zero means encodable, e.g. first 0x100, offset
		// 40 and c 0x105 read mapBytes[45].
		if (c <= (currentRange.last & 0x0000FFFF)) {
			if (c >= (currentRange.first & 0x0000FFFF)) {
				return (currentRange.offset & 0x0000FFFF) != 0xFFFF
					&& ((CodePageMapData.mapBytes[(currentRange.offset & 0x0000FFFF) + (c - (currentRange.first & 0x0000FFFF))]
							& 0x000000FF)
						& (currentRange.mask & 0x000000FF) ) == 0;
			} else {
				// c < rangeTable[rangeIndex].first.
				for (int i = rangeIndex; --i >= 0;) {
					// Walks backward from the cached range; a char above a range's last but below
					// the next range up is reported as encodable.
					if (c < (rangeTable[i].first & 0x0000FFFF)) continue;
					if (c > (rangeTable[i].last & 0x0000FFFF)) return true;
					if (c == (rangeTable[i].first & 0x0000FFFF)) return false;
					// The found range becomes the cache for the next call.
					rangeIndex = i;
					rangeTable[i].CloneTo(currentRange);
					return (currentRange.offset & 0x0000FFFF) != 0xFFFF
						&& ((CodePageMapData.mapBytes[(currentRange.offset & 0x0000FFFF) + (c - (currentRange.first & 0x0000FFFF))]
								& 0x000000FF)
							& (currentRange.mask & 0x000000FF)) == 0;
				}
				return true;
			}
		} else {
			// c > rangeTable[rangeIndex].last.
			for (int i = rangeIndex; ++i < rangeTable.length;) {
				if (c <= (rangeTable[i].last & 0x0000FFFF)) {
					if (c < (rangeTable[i].first & 0x0000FFFF)) return true;
					if (c == (rangeTable[i].first & 0x0000FFFF)) return false;
					rangeIndex = i;
					rangeTable[i].CloneTo(currentRange);
					return (currentRange.offset & 0x0000FFFF) != 0xFFFF
						&& ((CodePageMapData.mapBytes[(currentRange.offset & 0x0000FFFF) + (c - (currentRange.first & 0x0000FFFF))]
								& 0x000000FF)
							& (currentRange.mask & 0x000000FF)) == 0;
				}
			}
			return true;
		}
	}
}
