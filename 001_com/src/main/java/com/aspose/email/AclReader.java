/*
 * Reads access-control JSON objects from a stream into a scope, a single rule, or a list of rules.
 * Each method passes a handler to the inherited readObjectKeys, which reads one object's keys.
 * Results go back through one-element arrays used as out parameters: the handler fills a local
 * holder, and the method then copies that holder into the caller's slot 0. readRuleLists also
 * returns the localized message and next link found next to the rules.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class AclReader extends JsonParser {

    /**
     * Class-wide table of ten decoded keys, built once when the class loads.
     */
    static final HeaderKeyTable rightsDescriptor = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

    public void readScopes(StreamReader reader, AclScope[] aclScopes) {
        // The handler writes the parsed scope into slot 0 of this holder; if it never writes, the
        // caller receives null.
        AclScope[] scope = new AclScope[]{null};
        readObjectKeys(reader, new AclScopePredicate(this, scope, reader)); // a scope is one object (its keys)
        // Copied only after readObjectKeys returns, so the caller's slot is set once the whole
        // object has been read.
        aclScopes[0] = scope[0];
    }

    public void readRules(StreamReader reader, AccessControlRule[] acRules) {
        AccessControlRule[] r = new AccessControlRule[]{null};
        readObjectKeys(reader, new AclRuleHandler(this, r, reader)); // a rule is one object (its keys)
        acRules[0] = r[0];
    }

    public void readRuleLists(StreamReader reader, AccessControlRule[][] accessControlRules,
                              String[] localizedMessageResult, String[] nextLinkResult) {
        // The handler receives this list, and whatever it holds after parsing becomes the rule
        // array.
        ArrayList[] n = new ArrayList[]{new ArrayList()};
        String[] localizedMessage = new String[]{null};
        String[] nextLink = new String[]{null};
        String[] property = new String[]{};
        readObjectKeys(reader, // the list response is one object; LineReaderPredicate reads its keys
                new LineReaderPredicate(this, reader, property, localizedMessage, nextLink, n));
        // The list is converted to a typed AccessControlRule[]; an empty list gives an empty
        // array, not null.
        accessControlRules[0] = TypeCasts.cast(n[0
                ].toArray(TypeCasts.typeOf(AccessControlRule.class)), AccessControlRule[].class);
        localizedMessageResult[0] = localizedMessage[0];
        nextLinkResult[0] = nextLink[0];
    }
}
