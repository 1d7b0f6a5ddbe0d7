/*
 * Encodes halfwidth katakana (U+FF61 to U+FF9F) for the Iso2022Encoder base, turning each single
 * char into a two-byte sequence from a fixed table. getCharMode reports KATAKANA to the base, and
 * encodeKatakana supplies the bytes for one char at a time. Because each char is looked up alone,
 * a kana followed by a separate voiced or semi-voiced mark produces two pairs rather than one
 * combined code. Any char outside the table range is rejected with an exception instead of being
 * replaced.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding2.Iso2022Encoder;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class HalfwidthKatakanaEncoder extends Iso2022Encoder
{
    @Override
    protected Mode getCharMode()
    {
        return Mode.KATAKANA;
    }

    @Override
    protected byte[] encodeKatakana(char ch)
    {
    	switch (ch)
        {
            // Cases run in code-point order with one case per code point from 0xff61 to 0xff9f, so
            // the range has no gaps; e.g. 0xff71 returns {0x25, 0x22}.
            case 0xff61: /* 右上 句点      (｡) */ return (new byte[] { 0x21, 0x23 });
            case 0xff62: /* 左折れ鉤括弧 (｢), left corner bracket */ return (new byte[] { 0x21, 0x56 });
            case 0xff63: /* 右折れ鉤括弧 (｣), right corner bracket */ return (new byte[] { 0x21, 0x57 });
            case 0xff64: /* 読点           (､), comma */ return (new byte[] { 0x21, 0x22 });
            case 0xff65: /* 中黒           (･)  */ return (new byte[] { 0x21, 0x26 });
            case 0xff66: /* ヲ */ return (new byte[] { 0x25, 0x72 });
            case 0xff67: /* ァ */ return (new byte[] { 0x25, 0x21 });
            case 0xff68: /* ィ */ return (new byte[] { 0x25, 0x23 });
            case 0xff69: /* ゥ */ return (new byte[] { 0x25, 0x25 });
            case 0xff6a: /* ェ */ return (new byte[] { 0x25, 0x27 });
            case 0xff6b: /* ォ */ return (new byte[] { 0x25, 0x29 });
            case 0xff6c: /* ャ */ return (new byte[] { 0x25, 0x63 });
            case 0xff6d: /* ュ */ return (new byte[] { 0x25, 0x65 });
            case 0xff6e: /* ョ */ return (new byte[] { 0x25, 0x67 });
            case 0xff6f: /* ッ */ return (new byte[] { 0x25, 0x43 });
            // The prolonged sound mark sits between the small kana and the full kana in code-point
            // order but takes a 0x21 first byte like the punctuation entries.
            case 0xff70: /* ー(伸ばす音) */ return (new byte[] { 0x21, 0x3C });
            case 0xff71: /* ア */ return (new byte[] { 0x25, 0x22 });
            case 0xff72: /* イ */ return (new byte[] { 0x25, 0x24 });
            case 0xff73: /* ウ */ return (new byte[] { 0x25, 0x26 });
            case 0xff74: /* エ */ return (new byte[] { 0x25, 0x28 });
            case 0xff75: /* オ */ return (new byte[] { 0x25, 0x2A });
            case 0xff76: /* カ */ return (new byte[] { 0x25, 0x2B });
            case 0xff77: /* キ */ return (new byte[] { 0x25, 0x2D });
            case 0xff78: /* ク */ return (new byte[] { 0x25, 0x2F });
            case 0xff79: /* ケ */ return (new byte[] { 0x25, 0x31 });
            case 0xff7a: /* コ */ return (new byte[] { 0x25, 0x33 });
            case 0xff7b: /* サ */ return (new byte[] { 0x25, 0x35 });
            case 0xff7c: /* シ */ return (new byte[] { 0x25, 0x37 });
            case 0xff7d: /* ス */ return (new byte[] { 0x25, 0x39 });
            case 0xff7e: /* セ */ return (new byte[] { 0x25, 0x3B });
            case 0xff7f: /* ソ */ return (new byte[] { 0x25, 0x3D });
            case 0xff80: /* タ */ return (new byte[] { 0x25, 0x3F });
            case 0xff81: /* チ */ return (new byte[] { 0x25, 0x41 });
            case 0xff82: /* ツ */ return (new byte[] { 0x25, 0x44 });
            case 0xff83: /* テ */ return (new byte[] { 0x25, 0x46 });
            case 0xff84: /* ト */ return (new byte[] { 0x25, 0x48 });
            case 0xff85: /* ナ */ return (new byte[] { 0x25, 0x4A });
            case 0xff86: /* ニ */ return (new byte[] { 0x25, 0x4B });
            case 0xff87: /* ヌ */ return (new byte[] { 0x25, 0x4C });
            case 0xff88: /* ネ */ return (new byte[] { 0x25, 0x4D });
            case 0xff89: /* ノ */ return (new byte[] { 0x25, 0x4E });
            case 0xff8a: /* ハ */ return (new byte[] { 0x25, 0x4F });
            case 0xff8b: /* ヒ */ return (new byte[] { 0x25, 0x52 });
            case 0xff8c: /* フ */ return (new byte[] { 0x25, 0x55 });
            case 0xff8d: /* ヘ */ return (new byte[] { 0x25, 0x58 });
            case 0xff8e: /* ホ */ return (new byte[] { 0x25, 0x5B });
            case 0xff8f: /* マ */ return (new byte[] { 0x25, 0x5E });
            case 0xff90: /* ミ */ return (new byte[] { 0x25, 0x5F });
            case 0xff91: /* ム */ return (new byte[] { 0x25, 0x60 });
            case 0xff92: /* メ */ return (new byte[] { 0x25, 0x61 });
            case 0xff93: /* モ */ return (new byte[] { 0x25, 0x62 });
            case 0xff94: /* ヤ */ return (new byte[] { 0x25, 0x64 });
            case 0xff95: /* ユ */ return (new byte[] { 0x25, 0x66 });
            case 0xff96: /* ヨ */ return (new byte[] { 0x25, 0x68 });
            case 0xff97: /* ラ */ return (new byte[] { 0x25, 0x69 });
            case 0xff98: /* リ */ return (new byte[] { 0x25, 0x6A });
            case 0xff99: /* ル */ return (new byte[] { 0x25, 0x6B });
            case 0xff9a: /* レ */ return (new byte[] { 0x25, 0x6C });
            case 0xff9b: /* ロ */ return (new byte[] { 0x25, 0x6D });
            case 0xff9c: /* ワ */ return (new byte[] { 0x25, 0x6F });
            case 0xff9d: /* ン */ return (new byte[] { 0x25, 0x73 });
            // The two sound marks get their own pairs and are never merged with the kana before
            // them, e.g. 0xff76 then 0xff9e encodes as {0x25, 0x2B} followed by {0x21, 0x2B}.
            case 0xff9e: /* ゛濁点               (ﾞ) */ return (new byte[] { 0x21, 0x2B });
            case 0xff9f: /* ゜半濁点(゜の真上)   (ﾟ) */ return (new byte[] { 0x21, 0x2C });
        }
        // Reached for any char not matched above, such as ASCII letters or fullwidth katakana; no
        // partial result is returned.
        throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));
    }
}
