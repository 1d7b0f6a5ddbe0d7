/*
 * Picks a code page for text by tallying characters into classes and then scoring candidate code
 * pages against those tallies. Callers allocate the tallies with resetCounts, feed characters
 * through count, countChars or countString, and then call detectCodePage. clearCounts zeroes the
 * tallies so the detector can be reused. A character's class comes from CodePageTable.cpData. Each
 * class's mapData entry is a bit mask, and every set bit n credits that class's count to
 * scores[n].
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

import java.util.Arrays;

class CodePageDetector extends Struct
{
	/**
	 * Ors together the Flag bits of code pages whose charset is found and loadable. It is built
	 * once during class initialization, and building it can load encodings.
	 */
	static long supportedMask = 0;

	/**
	 * Tallies per character class, indexed by the cpData value. The array is null until
	 * resetCounts runs, so counting or clearing before that throws NullPointerException.
	 */
	private int[] counts;
	/**
	 * Scores per code-page bit. The array is allocated on the first detectCodePage call with one
	 * more slot than codePages has, and later calls zero it.
	 */
	private int[] scores;

	static
	{
		supportedMask = computeSupportedMask();
	}

	/**
	 * <p>Initializes a new instance of this class.</p>
	 */
	public CodePageDetector()
	{
	}

	public void resetCounts()
	{
		counts = new int[CodePageTable.mapData.length];
	}

	public void clearCounts()
	{
		for (int i = 0; i < counts.length; i++)
			counts[i] = 0;
	}

	public void count(char ch)
	{
		// The & 0xFF turns the signed cpData byte into a class index from 0 to 255.
		this.counts[CodePageTable.cpData[ch] & 0xFF]++;
	}

	public void countChars(char[] chars, int firstOffset, int length)
	{
            // The inclusive end firstOffset + length - 1 means a length of 0 counts nothing.
            for (int i = firstOffset, loopTo = firstOffset + length - 1; i <= loopTo; i++)
		this.counts[CodePageTable.cpData[chars[i]] & 0xFF]++;
	}

	public void countString(String str, int firstOffset, int length)
	{
            for (int i = firstOffset, loopTo = firstOffset + length - 1; i <= loopTo; i++)
		this.counts[CodePageTable.cpData[str.charAt(i)] & 0xFF]++;
	}

	/**
	 * Scores the candidate code pages against the counted characters.
	 * @param preferEbcdic 
	 * @param forceEbcdic 
	 * @return the code of the best-scoring code page.
	 */
	public int detectCodePage(boolean preferEbcdic, boolean forceEbcdic)
	{
            long mask;
            int index;
            int total = 0;
            if (scores == null)
                scores = new int[CodePageTable.codePages.length + 1];
            else
            {
                for (int i = 0; i < scores.length; i++)
                    scores[i] = 0;
            }
            for (int i = 0; i < this.counts.length; i++)
            {
                if (this.counts[i] != 0)
                {
                    mask = CodePageTable.mapData[i];
                    // With forceEbcdic, or with preferEbcdic when bit 0 of the class's
                    // reservedLongs entry is set, the remaining bits of that entry are added to
                    // the class mask.
                    if (forceEbcdic || preferEbcdic && ((CodePageTable.reservedLongs[i]& 0xffffffffl) & 0x1) != 0)
                        mask |= (CodePageTable.reservedLongs[i] & 0xffffffffl) & 0xFFFFFFFEL;
                    // Only the bits of 0xF7FE000 are kept: bits 13 to 22 and 24 to 27. The mask
                    // shifts right one bit per step, so index tracks the bit position. A class
                    // whose mask keeps bits 13 and 14 adds its count to scores[13] and scores[14].
                    for (mask = (mask & 0xffffffffl) & 0xF7FE000L, index = 0; (mask& 0xffffffffl) != 0; mask = (mask & 0xffffffffl) >> 1)
                    {
                        if (((mask & 0xffffffffl )& 1) != 0)
                            scores[index] += this.counts[i];
                        index++;
                    }
                    total += this.counts[i];
                }
            }
            // 260038656 equals 0xF7FE000, the same mask as above. The loop walks codePages in
            // table order, clears each entry's Flag bits from the mask, and stops once no mask bit
            // remains.
            mask = (260038656);
            int bestScore = 0;
            int bestIndex = 0;
            index = 0;
            for (; (mask & 0xffffffffl) != 0; mask &= ~(CodePageTable.codePages[index].Flag & 0xffffffffl))
            {
                // Only an IsDBCSCP entry can take the lead, and only with a strictly higher score.
                // An entry for 1252 that ties the current best takes the index. So if nothing
                // beats 0, a 1252 entry scoring 0 wins; otherwise index 0 is returned.
                if (CodePageTable.codePages[index].IsDBCSCP && this.scores[index] > bestScore)
                {
                    bestScore = this.scores[index];
                    bestIndex = index;
                }
                else if(this.scores[index] == bestScore && (CodePageTable.codePages[index].CP &  0xFFFF) == 1252)
                {
                    bestIndex = index;
                }
                index++;
            }
            // Masks to 16 bits so the stored code page reads as unsigned.
            return CodePageTable.codePages[bestIndex].CP & 0xFFFF;
	}

	private static long computeSupportedMask()
	{
            long supported = 0;
            for (int i = 0; i < CodePageTable.codePages.length; i++)
            {
                CharsetInfo[] info = {null};
                boolean found = CharsetInfo.tryGetByCodePage(CodePageTable.codePages[i].CP & 0xFFFF, info);
                CharsetInfo result = info[0];
                // Code pages that are missing from the charset tables, or whose encoding fails to
                // load, contribute no Flag bits.
                if ((found) && result.isAvailable())
                    supported |= CodePageTable.codePages[i].Flag;
            }
            return supported;
	}

	public void copyTo(CodePageDetector target)
	{
            // The arrays are shared, not copied, so a duplicate and its source see each other's
            // counting and scoring.
            target.counts = counts;
            target.scores = scores;
	}

	public CodePageDetector duplicate()
	{
            CodePageDetector obj = new CodePageDetector();
            copyTo(obj);
            return obj;
	}

	@Override
	public Object clone()
	{
            return duplicate();
	}
        
	private boolean equalsState(CodePageDetector other)
	{
            return com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.counts, counts) && com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.scores, scores);
	}

	@Override
	public int hashCode()
	{
            int prime = 31;
            int result = 1;
            // The hash is built from the array contents, scores first and counts second.
            result = prime * result + Arrays.hashCode(scores);
            result = prime * result + Arrays.hashCode(counts);
            return result;
	}

	@Override
	public boolean equals(Object obj)
	{
            assert(obj != null);
            if(com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null,obj))
                return false;
            if(com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this,obj))
                return true;
            if(!(obj instanceof CodePageDetector))
                return false;
            return equalsState((CodePageDetector)obj);
	}

	@Override
	public Object Clone()
	{
            return this.duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
            this.copyTo((CodePageDetector)obj);
	}
}
