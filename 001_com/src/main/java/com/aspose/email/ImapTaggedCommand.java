/*
 * Base for tagged IMAP commands whose reply carries quota lines. parseQuotas scans the result
 * arguments, turns each sequence-1 line that parseQuota accepts into an ImapQuota held in quotas,
 * and throws on a sequence-2 argument whose kind is not 0. Subclasses such as
 * ImapGetQuotaRootCommand reuse parseQuota and rely on its null return to skip lines that are not
 * quotas.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.system.collections.generic.List;

class ImapTaggedCommand extends ImapCommandBase2 {

    /**
     * parseQuotas clears this before filling it, so it holds only the quotas of the latest parsed
     * reply.
     */
    protected List<ImapQuota> quotas = new List<ImapQuota>();

    public ImapTaggedCommand(String name, ImapSession session, String taggedResult) {
        super(name, session, taggedResult);
    }

    public ImapTaggedCommand(String name, ImapSession session) {
        super(name, session);
    }

    public ImapQuota[] getQuotas() {
        return quotas.toArray(new ImapQuota[0]);
    }

    @Override
    public void parseQuotas() {
        quotas.clear();
        // each response has quota in each line
        for (ImapCommandArgument arg : getResults()) {
            // Save only quota, the rest of response is ignored.
            if (arg.getSequenceNumber() == 1) {
                // Parse quota
                ImapQuota quota = parseQuota(arg.getEncoded());
                if (quota != null)
                    quotas.addItem(quota);
            } else if (arg.getSequenceNumber() == 2) {
                if (arg.getKind() != 0)
                    throw new ImapException(arg.getEncoded());
            }

        }

    }

    /*
     * Parses a single quota response line; returns null when the line is not a quota line.
     */
    protected ImapQuota parseQuota(String quotaLine) {
        String input = (quotaLine != null) ? quotaLine : EncodedStrings.decode(new byte[0]);

        input = StringUtil.trim(input);
        // Without an opening parenthesis the line cannot hold a resource list, so it is rejected.
        int index = StringUtil.indexOf(input, '(');
        if (index == -1)
            return null;

        // Only the text before '(' is split; substringLength takes index - 1 characters, so the
        // one character just before the parenthesis is left out. It must give three words: two
        // fixed tokens and then the quota root name.
        String[] parts = StringUtil.split(StringUtil.substringLength(input, 0, index - 1), ' ');

        if (parts.length != 3
                || !EncodedStrings.decode(new byte[]{}).equals(StringUtil.trim(parts[0]))
                || !EncodedStrings.decode(new byte[]{}).equals(StringUtil.toUpperInvariant(StringUtil.trim(parts[1]))))
            return null;

        String quotaRootName = StringUtil.trim(parts[2]);

        // The tail from the parenthesis on has two fixed substrings removed and is split on
        // spaces; it must give exactly three words.
        parts = StringUtil.split(StringUtil.replaceAll(
                StringUtil.replaceAll(StringUtil.substring(input, index), EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[0])),
                EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[0])), ' ');

        if (parts.length != 3)
            return null;

        // With words "STORAGE", "10" and "512", resourceType is "STORAGE", used is 10 and
        // available is 512.
        String resourceType = StringUtil.trim(parts[0]);
        int used = ValueConverter.toInt32(parts[1]);
        int available = ValueConverter.toInt32(parts[2]);

        return new ImapQuota(quotaRootName, resourceType, used, available);
    }

}
