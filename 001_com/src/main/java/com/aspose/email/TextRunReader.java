package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.generic.Dictionary;

class TextRunReader
{
	char[] chars;
	int charCount;
	int charPos;
	int runIndex;
	private int runOffset;
	private int sourceBase;
	private byte[] source;
	private Dictionary<Integer, com.aspose.email.internal.encoding.Decoder> encodingCache;
	private long tokenFlags;
	private int tokenLength;
	private int tokenStart;
	private int mode;
	private int maxSize;
	private CodePageEntry[] entryCache;
	private int cacheIndex;
	private int baseIndex;
	private LzfuState[] runs;
	int runCount;
	private boolean skipSpaces;
	private int codePage;
	private byte nbspFlag;
	private byte[] outBuffer;
	private int outLength;
	private int outOffset;
	TextRunReader(byte[] sourceBytes, LzfuState[] parsedRuns) { source = sourceBytes; runs = parsedRuns; }

	// Moves bytes of the current run into the pending byte buffer; returns true once the run is used up
	private boolean copyRun()
	{

		if (outBuffer == null)
		{
			outBuffer = new byte [256];
		}

		if (outBuffer.length == outLength)
			return false;
		int copyCount;
		switch (runs[runIndex].getType())
		{
			case 32768:
				outBuffer[outOffset + outLength] = (byte) runs[runIndex].getParam();
				outLength++;
				return true;
			case 28672:
				copyCount = com.aspose.email.internal.arrays.DecimalMath.min((runs[runIndex].getValue() & 0xFFFF) - runOffset,
						Array.boxing(outBuffer).getLength() - outLength);
				com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(source), sourceBase + runOffset,
						Array.boxing(outBuffer), outOffset + outLength, copyCount);
				outLength += copyCount;
				runOffset += copyCount;
				break;
			case 40960:
				copyCount = com.aspose.email.internal.arrays.DecimalMath.min((runs[runIndex].getValue() & 0xFFFF) - runOffset,
						Array.boxing(outBuffer).getLength() - outLength);
				if (!skipSpaces)
					for (int scan = 0; scan < copyCount; scan++)
					{
						outBuffer[outOffset + outLength] = (byte) ' ';
						outLength++;
					}
				runOffset += copyCount;
				break;
			default:
				break;
		}
		return (runOffset == (runs[runIndex].getValue() & 0xFFFF));
	}

	private boolean hasPendingText() { return runs[runIndex].needsFlush(); }
	private boolean isRunB() { return runs[runIndex].isVisible(); }
	private boolean isRunC() { return runs[runIndex].isSymbol(); }

	static int getSpecialKind(int runValue)
	{
		if (('\uFFFF' & runValue) >= 28672)
			return 7;
		else
			return runValue >> 12;
	}

	final boolean fillChars()
	{
		int fillPos;

		if (chars == null)
		{
			chars = new char [1025];
		}
		int capacity = chars.length - 1;
		fillPos = 0;
		charPos = 0;
		while (capacity >= 32)
		{
			int eaten = 0;
			int flushed = 0;
			boolean filled = false;
			if (outLength != 0 || outOffset != 0)
			{
				com.aspose.email.internal.encoding.Decoder codec = getDecoder();
				boolean isDone = isSkippable(runIndex);
				{
					int[] eatenOut = new int[1];
					eatenOut[0] = eaten;
					int[] flushedOut = new int[1];
					flushedOut[0] = flushed;
					boolean[] filledOut = new boolean[1];
					filledOut[0] = filled;
					codec.decode(outBuffer, outOffset, outLength, chars, fillPos, capacity, isDone, eatenOut,
							flushedOut, filledOut);
					eaten = eatenOut[0];
					flushed = flushedOut[0];
					filled = filledOut[0];
				}
				fillPos += flushed;
				capacity -= flushed;
				outOffset += eaten;
				outLength -= eaten;
				if (!filled)
				{
					charCount = fillPos;
					chars[charCount] = '\0';
					return (fillPos != 0);
				}
				outOffset = 0;
				if (capacity < 32)
				{
					charCount = fillPos;
					chars[charCount] = '\0';
					return (fillPos != 0);
				}
			}

			if (runIndex == runCount)
				break;
			if (runIndex == -1 || hasPendingText())
			{
				do
				{
					advanceRun();
				}
				while (runIndex != runCount && hasPendingText());

				if (runIndex == runCount)
				{
					charCount = fillPos;
					chars[charCount] = '\0';
					return (fillPos != 0);
				}
			}

			if (isRunB())
			{
				do
				{
					if (!hasPendingText() && (!isRunB() || !copyRun()))
						break;
					advanceRun();
				}
				while (runIndex != runCount);
			}
			else if (isRunC())
			{
				do
				{
					if (!hasPendingText())
					{
						if (!isRunC())
							break;
						int param = runs[runIndex].getParam();
						if (capacity < 2)
							break;
						if (param > 65535)
						{
							// emitted as a surrogate pair
							chars[fillPos++] = CharClassifier.highSurrogate(param);
							chars[fillPos++] = CharClassifier.lowSurrogate(param);
							capacity -= 2;
						}
						else
						{
							chars[fillPos++] = (char) param;
							capacity--;
						}
					}
					advanceRun();
				}
				while (runIndex != runCount);
			}
			else
			{
				int startOffset = sourceBase + runOffset;
				int termOffset = (runs[runIndex].getValue() & 0xFFFF) - runOffset;
				com.aspose.email.internal.encoding.Decoder codec = getDecoder();
				int nextRun = (runIndex + 1) % runs.length;
				boolean isDone = isSkippable(nextRun);
				{
					int[] eatenOut = new int[1];
					eatenOut[0] = eaten;
					int[] flushedOut = new int[1];
					flushedOut[0] = flushed;
					boolean[] filledOut = new boolean[1];
					filledOut[0] = filled;
					codec.decode(source, startOffset, termOffset, chars, fillPos, capacity, isDone, eatenOut,
							flushedOut, filledOut);
					eaten = eatenOut[0];
					flushed = flushedOut[0];
					filled = filledOut[0];
				}

				fillPos += flushed;
				capacity -= flushed;
				startOffset += eaten;
				termOffset -= eaten;
				runOffset += eaten;
				if (!filled)
				{
					charCount = fillPos;
					chars[charCount] = '\0';
					return (fillPos != 0);
				}
				advanceRun();
			}
		}
		charCount = fillPos;
		chars[charCount] = '\0';
		return (fillPos != 0);
	}

	private com.aspose.email.internal.encoding.Decoder getDecoder()
	{
		int scanIndex;
		if (entryCache == null)
		{
			entryCache = (CodePageEntry[]) Array.unboxing(Array.createInstance(
					com.aspose.email.internal.types.TypeRegistry.getType(CodePageEntry.class), 4));
			cacheIndex = entryCache.length - 1;
		}

		if (codePage == 0)
			codePage = 1252;

		if (entryCache[cacheIndex].codePage == codePage)
			return entryCache[cacheIndex].decoder;
		for (scanIndex = 0; scanIndex < entryCache.length; scanIndex++)
		{
			if (entryCache[scanIndex].codePage == codePage)
			{
				cacheIndex = scanIndex;
				return entryCache[scanIndex].decoder;
			}
		}
		com.aspose.email.internal.encoding.Decoder foundDecoder;
		foundDecoder = null;

		if (encodingCache != null)
		{
			if (encodingCache.containsKey(codePage))
			{
				foundDecoder = encodingCache.get_Item(codePage);
			}

		}

		if (foundDecoder == null)
		{
			int effectiveCodePage;
			effectiveCodePage = codePage;
			if (codePage == 42)
				effectiveCodePage = 28591;
			foundDecoder = CharsetInfo.getEncodingForCodePage(effectiveCodePage).getDecoder();
		}

		// the evicted decoder is kept in the dictionary
		cacheIndex++;
		cacheIndex = cacheIndex % entryCache.length;
		if (entryCache[cacheIndex].decoder != null)
		{
			if (encodingCache == null)
				encodingCache = new Dictionary<Integer, com.aspose.email.internal.encoding.Decoder>();
			if (!encodingCache.containsKey(entryCache[cacheIndex].codePage))
			{
				encodingCache.set_Item(entryCache[cacheIndex].codePage, entryCache[cacheIndex].decoder);
			}

		}
		entryCache[cacheIndex].decoder = foundDecoder;
		entryCache[cacheIndex].codePage = codePage;
		return foundDecoder;
	}

	void setup(int newMode, int newRunCount, int newBaseIndex, int newMaxSize)
	{
		mode = newMode;
		baseIndex = newBaseIndex;
		maxSize = newMaxSize;
		runCount = newRunCount;
		resetPosition();
	}

	final void advanceRun()
	{
		if (runIndex >= 0)
			// if == -1 (first pass) sourceBase is already set
			sourceBase += runs[runIndex].getValue() & 65535;
		runOffset = 0;
		runIndex++;
	}

	final boolean nextToken()
	{
		int startPos;
		char startChar;
		if (charCount == 0)
			if (!fillChars())
				return false;
		startPos = charPos;
		tokenStart = startPos;
		startChar = chars[startPos];
		char current;
		if (startChar > ' ' && startChar != '\u00a0')
		{
			// word
			tokenFlags = 805306368L;
			do
			{
				current = chars[++startPos];
			}
			while (current > ' ' && current != '\u00a0');
		}
		else
		{
			switch (startChar)
			{
				case '\t':
				case '\n':
				case '\u000b':
				case '\f':
				case '\r':
					// control whitespace
					tokenFlags = 536870912L;
					while (CharClassifier.isSpaceClass(CharClassifier.classOf(current = chars[++startPos])) && current != ' ')
					{
					}
					break;
				case ' ':
					// run of spaces
					tokenFlags = 134217728L;
					while (chars[++startPos] == ' ')
					{
					}
					break;
				case '\u00a0':
					if (nbspFlag != 0)
					{
						tokenFlags = 805306368L;
						do
						{
							current = chars[++startPos];
						}
						while (current > ' ' && current != '\u00a0');
						break;
					}
					// run of non-breaking spaces
					tokenFlags = 671088640L;
					while (chars[++startPos] == '\u00a0')
					{
					}
					break;
				default:
					tokenFlags = 805306368L;
					while (CharClassifier.isNonSpaceClass(CharClassifier.classOf(chars[++startPos])))
					{
					}
					break;
			}
		}
		tokenLength = startPos - tokenStart;
		charPos = startPos;
		charCount -= tokenLength;
		return true;
	}

	private boolean isSkippable(int index) { return index != runCount ? runs[index].getType() == 36864 : true; }

	void writeTokens(OutputSink sink, boolean expandWithHexSequences)
	{
		int scan;
		int start;
		char current;
		scan = 0;
		current = 0;

		while (true)
		{
			if (charCount == 0)
			{
				if (!fillChars())
					return;
				scan = charPos;
				current = chars[scan];
			}

			start = scan;

			if (current > ' ' && current != '\u00a0')
			{
				do
				{
					current = chars[++scan];
				}
				while (current > ' ' && current != '\u00a0');
				sink.writeChars(chars, start, scan - start, nbspFlag);
			}
			else
			{
				switch (current)
				{
					case '\u0000':
						break;
					case '\t':
					case '\n':
					case '\u000b':
					case '\f':
					case '\r':
						do
						{
							current = chars[++scan];
						}
						while (CharClassifier.isSpaceClass(CharClassifier.classOf(current)) && current != ' ');
						sink.writeSpace(1);
						break;
					case ' ':
						do
						{
							current = chars[++scan];
						}
						while (current == ' ');
						sink.writeSpace(scan - start);
						break;
					case '\u00a0':
						if (nbspFlag != 0)
						{
							do
							{
								current = chars[++scan];
							}
							while (current > ' ');
							sink.writeChars(chars, start, scan - start, nbspFlag);
							break;
						}
						do
						{
							current = chars[++scan];
						}
						while (current == '\u00a0');
						if (expandWithHexSequences)
						{
							sink.writeSpace(scan - start);
							break;
						}
						sink.writeNbsp(scan - start);
						break;
					default:
						do
						{
							current = chars[++scan];
						}
						while (CharClassifier.isNonSpaceClass(CharClassifier.classOf(current)));
						sink.writeChars(chars, start, scan - start, nbspFlag);
						break;
				}
			}
			charPos = scan;
			charCount -= scan - start;
		}
	}

	void reset()
	{
		mode = 0;
		baseIndex = 0;
		maxSize = 0;
		runCount = 0;
		codePage = 0;
		resetPosition();
	}

	void resetPosition()
	{
		charCount = 0;
		charPos = 0;
		outLength = 0;
		outOffset = 0;
		runIndex = -1;
		sourceBase = baseIndex;
		runOffset = 0;
		tokenLength = 0;
		tokenStart = 0;
	}

	void setCodePage(int newCodePage, byte useNbsp)
	{
		codePage = newCodePage;
		nbspFlag = useNbsp;
	}

	static class CodePageEntry extends Struct
	{
		int codePage;
		com.aspose.email.internal.encoding.Decoder decoder;

		static
		{
			com.aspose.email.internal.types.TypeRegistry.registerFactory(CodePageEntry.class, new CodePageEntryFactory());
		}

		public CodePageEntry()
		{
		}

		public void copyTo(CodePageEntry target)
		{
			target.codePage = codePage;
			target.decoder = decoder;
		}

		public CodePageEntry copy()
		{
			CodePageEntry v = new CodePageEntry();
			copyTo(v);
			return v;
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		private boolean equals(CodePageEntry that)
		{
			return that.codePage == codePage && com.aspose.email.internal.arrays.ObjectUtils.equalsValues(that.decoder, decoder);
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + codePage;
			result = prime * result + ((decoder == null) ? 0 : decoder.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			assert obj != null;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
				return false;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
				return true;
			if (!(obj instanceof CodePageEntry))
				return false;
			return equals((CodePageEntry) obj);
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object value)
		{
			copyTo((CodePageEntry) value);
		}
	}

	int readTo(CharSink sink)
	{
		int chunkLength = 0;
		while (charCount != 0 || fillChars())
		{
			sink.write(chars, charPos, charCount);
			chunkLength += charCount;
			charPos = 0;
			charCount = 0;
		}
		return chunkLength;
	}

	char[] getChars() { return chars; }

	int getRunIndex() { return runIndex; }

	long getTokenFlags() { return tokenFlags; }

	int getTokenLength() { return tokenLength; }

	int getTokenStart() { return tokenStart; }

	int getMode() { return mode; }

	boolean isAtEnd() { return charCount == 0 && outLength == 0 && runIndex == runCount; }

	ChunkCursor newRunCursor() { return new ChunkCursor(this); }

	LzfuState[] getRuns() { return runs; }

	void setSkipSpaces(boolean skipSpace) { skipSpaces = skipSpace; }

	CharReader newCharReader() { return new CharReader(this); }

	TokenCursor newTokenCursor() { return new TokenCursor(this); }

	byte getNbspFlag() { return nbspFlag; }

	static class ChunkCursor extends Struct
	{
		private TextRunReader owner;

		public ChunkCursor()
		{
		}

		ChunkCursor(TextRunReader owner)
		{
			this.owner = owner;
		}

		CharReader createReader()
		{
			return new CharReader(owner);
		}

		boolean advance()
		{
			if (owner.runIndex != owner.runCount)
			{
				owner.advanceRun();
				if (owner.runIndex != owner.runCount)
					return true;
			}
			return false;
		}

		ChunkCursor toCursor()
		{
			return this;
		}

		public void copyTo(ChunkCursor target)
		{
			target.owner = owner;
		}

		public ChunkCursor copy()
		{
			ChunkCursor v = new ChunkCursor();
			copyTo(v);
			return v;
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		private boolean equals(ChunkCursor that)
		{
			return com.aspose.email.internal.arrays.ObjectUtils.equalsValues(that.owner, owner);
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + ((owner == null) ? 0 : owner.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			assert obj != null;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
				return false;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
				return true;
			if (!(obj instanceof ChunkCursor))
				return false;
			return equals((ChunkCursor) obj);
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object value)
		{
			copyTo((ChunkCursor) value);
		}
	}

	static class TokenCursor extends Struct
	{
		private TextRunReader owner;

		public TokenCursor()
		{
		}

		TokenCursor(TextRunReader owner)
		{
			this.owner = owner;
		}

		public LzfuTextCursor createStream()
		{
			return new LzfuTextCursor(owner);
		}

		public boolean advance()
		{
			return owner.nextToken();
		}

		public void reset()
		{
			owner.resetPosition();
		}

		public void write(OutputSink sink, boolean xmlMode)
		{
			owner.writeTokens(sink, xmlMode);
		}

		public void copyTo(TokenCursor target)
		{
			target.owner = owner;
		}

		public TokenCursor copy()
		{
			TokenCursor v = new TokenCursor();
			copyTo(v);
			return v;
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		private boolean equals(TokenCursor that)
		{
			return com.aspose.email.internal.arrays.ObjectUtils.equalsValues(that.owner, owner);
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + ((owner == null) ? 0 : owner.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			assert obj != null;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
				return false;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
				return true;
			if (!(obj instanceof TokenCursor))
				return false;
			return equals((TokenCursor) obj);
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object value)
		{
			copyTo((TokenCursor) value);
		}
	}

	static class CharReader extends Struct
	{
		private TextRunReader owner;

		public CharReader()
		{
		}

		CharReader(TextRunReader owner)
		{
			this.owner = owner;
		}

		public int read(char[] buffer, int offset, int count)
		{
			int start = offset;
			if (!owner.isAtEnd())
			{
				do
				{
					if (owner.charCount != 0)
					{
						int got = com.aspose.email.internal.arrays.DecimalMath.min(count, owner.charCount);
						// offsets and length are in bytes
						com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(owner.chars), owner.charPos * 2,
								Array.boxing(buffer), offset * 2, got * 2);
						count -= got;
						offset += got;
						owner.charPos += got;
						owner.charCount -= got;
						if (count == 0)
							break;
					}
				}
				while (owner.fillChars());
			}
			return offset - start;
		}

		public void reset()
		{
			owner.resetPosition();
		}

		public int readTo(CharSink sink)
		{
			return owner.readTo(sink);
		}

		public void copyTo(CharReader target)
		{
			target.owner = owner;
		}

		public CharReader copy()
		{
			CharReader v = new CharReader();
			copyTo(v);
			return v;
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		private boolean equals(CharReader that)
		{
			return com.aspose.email.internal.arrays.ObjectUtils.equalsValues(that.owner, owner);
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + ((owner == null) ? 0 : owner.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			assert obj != null;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
				return false;
			if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
				return true;
			if (!(obj instanceof CharReader))
				return false;
			return equals((CharReader) obj);
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object value)
		{
			copyTo((CharReader) value);
		}
	}
}
