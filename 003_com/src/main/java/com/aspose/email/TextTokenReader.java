package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.runtime.Buffer;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;

class TextTokenReader
{
    private byte[] source;
    private int srcBase;
    char[] charBuf;
    int charPos;
    private DecodeRun[] runs;
    int runIndex;
    int runEnd;
    private int runOffset;
    private int startOffset;
    private int spanLength;
    private int firstRun;
    int charCount;
    private int tokenStart;
    private int tokenLength;
    private long charFlags;
    private byte[] outBytes;
    private int outStart;
    private int outPos;
    private boolean padWithSpaces;
    private int codePage;
    private Dictionary<Integer,Decoder> decoderCache;
    private DecoderSlot[] decoderSlots;
    private int slotIndex;
    private byte nbspMode;
    
    TextTokenReader(byte[] body, DecodeRun[] liveRuns)
    {
        source = body;
        runs = liveRuns;
    }
    
    private boolean copyRun()
    {
        if (outBytes == null) outBytes = new byte[256];
        if (outBytes.length == outPos) return false;
        switch (runs[runIndex].getKind())
        {
            case 0x7000:
            {
                int copyWidth = DecimalMath.min((runs[runIndex].getLength() & 0xffff) - runOffset, Array.boxing(outBytes).getLength() - outPos);
                Buffer.blockCopy(Array.boxing(source), srcBase + runOffset, Array.boxing(outBytes), outStart + outPos, copyWidth);
                outPos += copyWidth;
                runOffset += copyWidth;
                return runOffset == (runs[runIndex].getLength() & 0xffff);
            }
            case 0x8000:
            {
                outBytes[outStart + outPos] = (byte)(runs[runIndex].getValue());
                outPos++;
                return true;
            }
            case 0xA000:
            {
                int copyWidth = DecimalMath.min((runs[runIndex].getLength() & 0xffff) - runOffset, Array.boxing(outBytes).getLength() - outPos);
                if (!padWithSpaces)
                    for (int i = 0; i < copyWidth; i++)
                    {
                        outBytes[outStart + outPos] = (byte)(' ');
                        outPos++;
                    }
                runOffset += copyWidth;
                return runOffset == (runs[runIndex].getLength() & 0xffff);
            }
            default:
                return runOffset == (runs[runIndex].getLength() & 0xffff);
        }
    }
    
    private boolean isCopyRun()
    {
        return runs[runIndex].isCopy();
    }
    
    private boolean isFillRun()
    {
        return runs[runIndex].isFill();
    }
    
    private boolean isRawRun()
    {
        return runs[runIndex].isRaw();
    }
    
    final boolean fillCharBuffer()
    {
        if (charBuf == null) charBuf = new char[1025];
        int room = charBuf.length - 1;
        int written = 0;
        charPos = 0;
        while (room >= 32)
        {
            int srcUsed = 0;
            int charsOut = 0;
            boolean ended = false;
            if (outPos != 0 || outStart != 0)
            {
                Decoder decoder = selectDecoder();
                boolean more = checkRunMarker(runIndex);
                int[] _Ref__srcUsed = new int[] { srcUsed };
                int[] _Ref__charsOut = new int[] { charsOut };
                boolean[] _Ref__ended = new boolean[] { ended };
                decoder.convert(outBytes, outStart, outPos, charBuf, written, room,
                          more, _Ref__srcUsed, _Ref__charsOut,
                          _Ref__ended);
                srcUsed = _Ref__srcUsed[0];
                charsOut = _Ref__charsOut[0];
                ended = _Ref__ended[0];
                written += charsOut;
                room -= charsOut;
                outStart += srcUsed;
                outPos -= srcUsed;
                if (!ended)
                {
                    charCount = written;
                    charBuf[charCount] = '\0';
                    return written != 0;
                }
                outStart = 0;
                if (room < 32)
                {
                    charCount = written;
                    charBuf[charCount] = '\0';
                    return written != 0;
                }
            }
            if (runIndex == runEnd) break;
            if (runIndex == -1 || isCopyRun())
            {
                do
                {
                    advanceRun();
                }
                while (runIndex != runEnd && isCopyRun());
                if (runIndex == runEnd)
                {
                    charCount = written;
                    charBuf[charCount] = '\0';
                    return written != 0;
                }
            }
            if (isFillRun())
            {
                do
                {
                    if (!isCopyRun() && (!isFillRun() || !copyRun())) break;
                    advanceRun();
                }
                while (runIndex != runEnd);
                continue;
            }
            if (!isRawRun())
            {
                int srcAt = srcBase + runOffset;
                int srcLen = (runs[runIndex].getLength() & 0xffff) - runOffset;
                Decoder decoder = selectDecoder();
                boolean more = checkRunMarker((runIndex + 1) % runs.length);
                int[] _Ref__srcUsed = new int[] { srcUsed };
                int[] _Ref__charsOut = new int[] { charsOut };
                boolean[] _Ref__ended = new boolean[] { ended };
                decoder.convert(source, srcAt, srcLen, charBuf, written, room,
                          more, _Ref__srcUsed, _Ref__charsOut,
                          _Ref__ended);
                srcUsed = _Ref__srcUsed[0];
                charsOut = _Ref__charsOut[0];
                ended = _Ref__ended[0];
                written += charsOut;
                room -= charsOut;
                srcAt += srcUsed;
                srcLen -= srcUsed;
                runOffset += srcUsed;
                if (!ended)
                {
                    charCount = written;
                    charBuf[charCount] = '\0';
                    return written != 0;
                }
                advanceRun();
                continue;
            }
            do
            {
                if (!isCopyRun())
                {
                    if (!isRawRun()) break;
                    int code = runs[runIndex].getValue();
                    if (room < 2) break;
                    // code points above the BMP are written as a surrogate pair
                    if (code > 0xffff)
                    {
                        charBuf[written++] = CharClass.highSurrogate(code);
                        charBuf[written++] = CharClass.lowSurrogate(code);
                        room -= 2;
                    }
                    else
                    {
                        charBuf[written++] = (char)code;
                        room--;
                    }
                }
                advanceRun();
            }
            while (runIndex != runEnd);
        }
        charCount = written;
        charBuf[charCount] = '\0';
        return written != 0;
    }
    
    private Decoder selectDecoder()
    {
        if (decoderSlots == null)
        {
            decoderSlots = (DecoderSlot[])Array.unboxing(
                Array.createInstance(TypeCasts.getType(
                    DecoderSlot.class), 4));
            slotIndex = decoderSlots.length - 1;
        }
        if (codePage == 0) codePage = 1252;
        if (decoderSlots[slotIndex].codePage == codePage)
            return decoderSlots[slotIndex].decoder;
        for (int i = 0; i < decoderSlots.length; i++)
            if (decoderSlots[i].codePage == codePage)
            {
                slotIndex = i;
                return decoderSlots[i].decoder;
            }
        Decoder decoder = null;
        if (decoderCache != null && decoderCache.containsKey(codePage))
            decoder = decoderCache.get_Item(codePage);
        if (decoder == null)
        {
            int cp = codePage;
            // code page 42 is decoded as 28591
            if (cp == 42) cp = 28591;
            decoder = CodePageInfo.getEncodingByCodePage(cp)
                                  .loadEncoding();
        }
        slotIndex = (slotIndex + 1) % decoderSlots.length;
        if (decoderSlots[slotIndex].decoder != null)
        {
            if (decoderCache == null)
                decoderCache = new Dictionary<Integer,Decoder>();
            if (!decoderCache.containsKey(decoderSlots[slotIndex]
                                              .codePage))
                decoderCache.set_Item(
                    decoderSlots[slotIndex].codePage,
                    decoderSlots[slotIndex].decoder);
        }
        decoderSlots[slotIndex].decoder = decoder;
        decoderSlots[slotIndex].codePage = codePage;
        return decoder;
    }
    void setRegion(int firstRun, int runEnd, int startOffset, int spanLength)
    {
        this.firstRun = firstRun;
        this.startOffset = startOffset;
        this.spanLength = spanLength;
        this.runEnd = runEnd;
        resetState();
    }
    
    final void advanceRun()
    {
        if (runIndex >= 0) srcBase += runs[runIndex].getLength() & 0xffff;
        runOffset = 0;
        runIndex++;
    }
    
    final boolean nextToken()
    {
        if (charCount == 0 && !fillCharBuffer()) return false;
        int pos = charPos;
        tokenStart = pos;
        char first = charBuf[pos];
        // charFlags records the kind of the token just read
        if (first > ' ' && first != 0xA0)
        {
            charFlags = 805306368L;
            char next;
            do
            {
                next = charBuf[++pos];
            }
            while (next > ' ' && next != 0xA0);
        }
        else
            switch (first)
            {
                case '\t':
                case '\n':
                case '\u000b':
                case '\f':
                case '\r':
                {
                    charFlags = 536870912L;
                    char next;
                    while (CharClass.isWhitespace(CharClass.classOf(next = charBuf[++pos])) &&
                               next != ' ')
                        ;
                    break;
                }
                case ' ':
                    charFlags = 134217728L;
                    while (charBuf[++pos] == ' ') ;
                    break;
                case '\u00a0':
                    if (nbspMode != 0)
                    {
                        charFlags = 805306368L;
                        char next;
                        do
                        {
                            next = charBuf[++pos];
                        }
                        while (next > ' ' && next != 0xA0);
                        break;
                    }
                    charFlags = 671088640L;
                    while (charBuf[++pos] == 0xA0) ;
                    break;
                default:
                    charFlags = 805306368L;
                    while (CharClass.isControl(CharClass.classOf(charBuf[++pos]))) ;
                    break;
            }
        tokenLength = pos - tokenStart;
        charPos = pos;
        charCount -= tokenLength;
        return true;
    }
    
    private boolean checkRunMarker(int index)
    {
        if (index != runEnd) return runs[index].getKind() == 0x9000;
        return true;
    }
    
    void readTokens(
            EntryVisitor visitor,
            boolean nbspAsSpace)
    {
        int pos = 0;
        char ch = (char)(0);
        do
        {
            int begin;
            if (charCount == 0)
            {
                if (!fillCharBuffer()) return;
                pos = charPos;
                ch = charBuf[pos];
            }
            begin = pos;
            if (ch > ' ' && ch != 0xA0)
            {
                do
                {
                    pos++;
                    ch = charBuf[pos];
                }
                while (ch > ' ' &&
                           ch != 0xA0);
                visitor.onText(charBuf, begin, pos - begin, nbspMode);
            }
            else
                switch (ch)
                {
                    case 0:
                        break;
                    case ' ':
                        do
                        {
                            pos++;
                            ch = charBuf[pos];
                        }
                        while (ch == ' ');
                        visitor.onSpace(pos - begin);
                        break;
                    case '\t':
                    case '\n':
                    case '\u000b':
                    case '\f':
                    case '\r':
                        do
                        {
                            pos++;
                            ch = charBuf[pos];
                        }
                        while (CharClass.isWhitespace(CharClass.classOf(ch)) && ch != ' ');
                        visitor.onSpace(1);
                        break;
                    case '\u00a0':
                        if (nbspMode != 0)
                        {
                            do
                            {
                                pos++;
                                ch = charBuf[pos];
                            }
                            while (ch > ' ');
                            visitor.onText(charBuf, begin, pos - begin, nbspMode);
                        }
                        else
                        {
                            do
                            {
                                pos++;
                                ch = charBuf[pos];
                            }
                            while (ch == 0xA0);
                            if (nbspAsSpace) visitor.onSpace(pos - begin);
                            else visitor.onNbsp(pos - begin);
                        }
                        break;
                    default:
                        do
                        {
                            pos++;
                            ch = charBuf[pos];
                        }
                        while (CharClass.isControl(CharClass.classOf(ch)));
                        visitor.onText(charBuf, begin, pos - begin, nbspMode);
                        break;
                }
            charPos = pos;
            charCount -= pos - begin;
        }
        while (true);
    }
    
    void reset()
    {
        firstRun = 0;
        startOffset = 0;
        spanLength = 0;
        runEnd = 0;
        codePage = 0;
        resetState();
    }
    
    void resetState()
    {
        charCount = 0;
        charPos = 0;
        outPos = 0;
        outStart = 0;
        runIndex = -1;
        srcBase = startOffset;
        runOffset = 0;
        tokenLength = 0;
        tokenStart = 0;
    }
    
    void setCodePage(int codePage, byte nbspMode)
    {
        this.codePage = codePage;
        this.nbspMode = nbspMode;
    }
    
    static int runKind(int value)
    {
        if ((value & 0xffff) >= 0x7000) return 7;
        return value >> 12;
    }
    
    int readInto(CharSink sink)
    {
        int total = 0;
        while (charCount != 0 || fillCharBuffer())
        {
            sink.write(charBuf, charPos, charCount);
            total += charCount;
            charCount = charPos = 0;
        }
        return total;
    }
    
    char[] getCharBuffer() { return charBuf; }
    int getRunIndex() { return runIndex; }
    long getCharFlags() { return charFlags; }
    int getTokenLength() { return tokenLength; }
    int getTokenStart() { return tokenStart; }
    int getFirstRun() { return firstRun; }
    boolean isAtEnd()
    {
        return charCount == 0 && outPos == 0 && runIndex == runEnd;
    }
    PositionCursor positionCursor()
    {
        return new PositionCursor(this);
    }
    DecodeRun[] getRuns() { return runs; }
    void setPadWithSpaces(boolean padWithSpaces)
    {
        this.padWithSpaces = padWithSpaces;
    }
    CharReader charReader()
    {
        return new CharReader(this);
    }
    TokenCursor tokenCursor()
    {
        return new TokenCursor(this);
    }
    byte getNbspMode() { return nbspMode; }
}
