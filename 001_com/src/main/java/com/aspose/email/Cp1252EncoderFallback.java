/*
 * Maps characters that an encoder cannot represent to replacement text, and creates
 * Cp1252FallbackBuffer instances that replay that text during encoding. getReplacement is a lookup
 * keyed on the character's numeric code. UnicodeFallbackBuffer also calls it, so a change to the
 * table alters both buffers. Both buffers treat a null result as no mapping and store their own
 * fixed default string instead.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

class Cp1252EncoderFallback extends EncoderFallback {
    @Override
    public EncoderFallbackBuffer createFallbackBuffer() {
        return new Cp1252FallbackBuffer();
    }

    // Replacement text for a character that cannot be encoded; null when none is defined.
    public static String getReplacement(char character) {
        // Only single chars arrive here. Surrogate pairs never reach this method, because the
        // two-char fallback overloads in both buffers set their default string directly.
        switch (TypeCasts.toInt(Character.valueOf(character), 4)) {
            // Codes stacked on one group of case labels share one replacement, as 130, 145 and 146
            // do here.
            case 130:
            case 145:
            case 146:
                return StringDecoder.decodeString(new byte[]{});
            case 131:
                return StringDecoder.decodeString(new byte[]{});
            case 132:
            case 147:
            case 148:
                return StringDecoder.decodeString(new byte[]{});
            case 133:
                return StringDecoder.decodeString(new byte[]{});
            // Codes in this group return null, as the default branch does. For 134, for example,
            // Cp1252FallbackBuffer.fallback then stores its fixed default string instead.
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 141:
            case 142:
            case 143:
            case 144:
            case 154:
            case 157:
            case 158:
            case 159:
            case 161:
            case 163:
            case 168:
            case 170:
            case 172:
            case 175:
            case 176:
            case 177:
            case 180:
            case 181:
            case 182:
            case 186:
            case 191:
            case 192:
            case 193:
            case 194:
            case 195:
            case 196:
            case 197:
                return null;
            case 139:
                return StringDecoder.decodeString(new byte[]{});
            case 140:
                return StringDecoder.decodeString(new byte[]{});
            case 149:
                return StringDecoder.decodeString(new byte[]{});
            case 150:
                return StringDecoder.decodeString(new byte[]{});
            case 151:
                return StringDecoder.decodeString(new byte[]{});
            case 152:
                return StringDecoder.decodeString(new byte[]{});
            case 153:
                return StringDecoder.decodeString(new byte[]{});
            case 155:
                return StringDecoder.decodeString(new byte[]{});
            case 156:
                return StringDecoder.decodeString(new byte[]{});
            case 160:
                return StringDecoder.decodeString(new byte[]{});
            case 162:
                return StringDecoder.decodeString(new byte[]{});
            case 164:
                return StringDecoder.decodeString(new byte[]{});
            case 165:
                return StringDecoder.decodeString(new byte[]{});
            case 166:
                return StringDecoder.decodeString(new byte[]{});
            case 167:
            case 183:
                return StringDecoder.decodeString(new byte[]{});
            case 169:
                return StringDecoder.decodeString(new byte[]{});
            case 171:
                return StringDecoder.decodeString(new byte[]{});
            case 173:
                // new byte[0] and new byte[]{} both create the same empty array, so this case is
                // built the same way as its neighbours.
                return StringDecoder.decodeString(new byte[0]);
            case 174:
                return StringDecoder.decodeString(new byte[]{});
            case 178:
                return StringDecoder.decodeString(new byte[]{});
            case 179:
                return StringDecoder.decodeString(new byte[]{});
            case 184:
                return StringDecoder.decodeString(new byte[]{});
            case 185:
                return StringDecoder.decodeString(new byte[]{});
            case 187:
                return StringDecoder.decodeString(new byte[]{});
            case 188:
                return StringDecoder.decodeString(new byte[]{});
            case 189:
                return StringDecoder.decodeString(new byte[]{});
            case 190:
                return StringDecoder.decodeString(new byte[]{});
            case 198:
                return StringDecoder.decodeString(new byte[]{});
            case 230:
                return StringDecoder.decodeString(new byte[]{});
            case 306:
                return StringDecoder.decodeString(new byte[]{});
            case 307:
                return StringDecoder.decodeString(new byte[]{});
            case 338:
                return StringDecoder.decodeString(new byte[]{});
            case 339:
                return StringDecoder.decodeString(new byte[]{});
            // The codes above 8000 follow the same pattern: 8194 and 8195 share one replacement,
            // as do 8211 and 8212 and the triples below.
            case 8194:
            case 8195:
                return StringDecoder.decodeString(new byte[]{});
            case 8209:
                return StringDecoder.decodeString(new byte[]{});
            // This is a second null group; like the first, it makes the calling buffer fall back
            // to its default string.
            case 8210:
            case 8213:
            case 8214:
            case 8215:
            case 8219:
            case 8223:
            case 8224:
            case 8225:
                return null;
            case 8211:
            case 8212:
                return StringDecoder.decodeString(new byte[]{});
            case 8216:
            case 8217:
            case 8218:
                return StringDecoder.decodeString(new byte[]{});
            case 8220:
            case 8221:
            case 8222:
                return StringDecoder.decodeString(new byte[]{});
            case 8226:
                return StringDecoder.decodeString(new byte[]{});
            case 8230:
                return StringDecoder.decodeString(new byte[]{});
            case 8249:
                return StringDecoder.decodeString(new byte[]{});
            case 8250:
                return StringDecoder.decodeString(new byte[]{});
            case 8364:
                return StringDecoder.decodeString(new byte[]{});
            case 8482:
                return StringDecoder.decodeString(new byte[]{});
            case 9785:
                return StringDecoder.decodeString(new byte[]{});
            case 9786:
                return StringDecoder.decodeString(new byte[]{});
            // Every code not listed above returns null as well, including an ordinary character
            // such as 65.
            default:
                return null;
        }
    }

    /**
     * Reports the fixed limit of 5 from Cp1252FallbackBuffer.getMaxLength as the most characters
     * one fallback can produce. A table entry longer than 5 would exceed this figure.
     */
    @Override
    public int getMaxCharCount() {
        return Cp1252FallbackBuffer.getMaxLength();
    }
}
