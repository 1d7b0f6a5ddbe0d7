/*
 * Reads response objects through JsonParser.readObjectKeys, with a predicate object collecting
 * fields into one-element arrays that act as output parameters. readResponse fills a code and a
 * text; readResponseWithDictionaries also fills a dictionary. Callers pass arrays of length one or
 * more and read element 0 afterwards.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringSwitchMap;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class ImapResponseReader2 extends JsonParser {

    public void readResponse(final StreamReader reader, String[] code, String[] text) {
        String[] codeTemp = {null};
        String[] textTemp = {null};
    	readObjectKeys(reader, new StringCheckPredicate(this, reader, textTemp, codeTemp));
    	code[0] = codeTemp[0];
    	text[0] = textTemp[0];
    }

    static final StringSwitchMap tokens = new StringSwitchMap(
    		StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}));

    public void readResponseWithDictionaries(final StreamReader reader, Dictionary<String, String>[] exists, String[] code, String[] text) {
        String[] codeTemp = {null};
        String[] textTemp = {null};
        // A raw Dictionary array is used because Java cannot create a generic array; it is copied
        // into the typed array afterwards as an unchecked assignment.
        Dictionary[] existsTemp = new Dictionary[1];

        readObjectKeys(reader, new DictionaryLinePredicate(this, existsTemp, reader, codeTemp, textTemp));

        exists[0] = existsTemp[0];
        code[0] = codeTemp[0];
        text[0] = textTemp[0];
    }
}
