/*
 * Handles one key of a rule object as AclReader walks it, filling the rule in rules[0], which is
 * created on the first key; the one-element array hands the built rule back to the caller.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Enum;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads the keys of an access control rule object. The keys are those of AclReader's key table: 2 the kind (checked),
 * 3 the etag, 4 the id, 5 the scope object, 6 the role (as LineReaderPredicate and AclScopePredicate read the table's
 * list and scope keys).
 */
class AclRuleHandler extends Predicate {

    final AclReader owner;
    final AccessControlRule[] rules;
    final StreamReader reader;

    AclRuleHandler(AclReader owner, AccessControlRule[] rules, StreamReader reader) {
        super();
        this.owner = owner;
        this.rules = rules;
        this.reader = reader;
    }

    /**
     * Returns true for every key, so no key stops the walk.
     */
    public boolean handle(String key) {
        String[] value = new String[]{null};
        if (rules[0] == null) {
            rules[0] = new AccessControlRule();
        }
        // The key's position in AclReader's key table picks the case; a key with no case here
        // falls to the default.
        switch (AclReader.rightsDescriptor.indexOf(key)) {
            case 2:
                owner.readString(reader, value);
                if (!StringUtil.equals(value[0], AccessControlRule.ACCESS_CONTROL_RULE_KIND)) {
                    throw new GoogleClientException(StringUtil.format(ErrorMessages.lookup(""),
                            new Object[]{value[0], AccessControlRule.ACCESS_CONTROL_RULE_KIND}));
                }
                break;
            case 3:
                owner.readString(reader, value);
                rules[0].setETag(value[0]);
                break;
            case 4:
                owner.readString(reader, value);
                rules[0].setId(value[0]);
                break;
            // The scope is a nested object, read by readScopes into its own one-element array.
            case 5: {
                AclScope[] scope = new AclScope[]{null};
                owner.readScopes(reader, scope);
                rules[0].setScope(scope[0]);
                break;
            }
            case 6:
                owner.readString(reader, value);
                // A missing or empty role becomes 0 (none given); any other text is parsed as an
                // AccessRole name or number, ignoring case.
                rules[0].setRole(StringUtil.isNullOrEmpty(value[0]) ? 0 : (int) Enum.parse(AccessRole.class, value[0], true));
                break;
            default:
                // The value of an unknown key is still read, so the reader moves past it.
                owner.readString(reader, value);
                break;
        }
        return true;
    }

    @Override
    public boolean invoke(Object key) {
        // Predicate entry point; a key that is not a String throws ClassCastException.
        return handle((String) key);
    }
}
