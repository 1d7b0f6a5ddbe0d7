/*
 * Runs a tagged IMAP command for one mailbox and groups the quota lines of its reply under the
 * quota roots they name. parseQuotas walks the result arguments in order: a quota-root line opens
 * an empty list keyed by root name, and a later quota line, read with the inherited parseQuota, is
 * appended to the list of its root. Each key then becomes one ImapQuotaRoot tied to
 * getMailboxName() and is kept in quotaRoots for getQuotaRoots.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

class ImapGetQuotaRootCommand extends ImapTaggedCommand {

    private List<ImapQuotaRoot> quotaRoots = new List<ImapQuotaRoot>();

    public ImapGetQuotaRootCommand(ImapSession session, String mailbox) {
        super(EncodedStrings.decode(new byte[]{}), session, mailbox);
    }

    @Override
    public void parseQuotas() {
        // Clearing first means a repeated parse replaces the earlier roots instead of adding to
        // them.
        quotaRoots.clear();
        Dictionary<String, List<ImapQuota>> quotas = new Dictionary<String, List<ImapQuota>>();
        for (ImapCommandArgument arg : getResults()) {
            // Save only quota, the rest of response is ignored.
            if (arg.getSequenceNumber() == 1) {
                // parse quota roots
                ImapQuotaRoot quotaRoot = parseQuotaRoot(arg.getEncoded());
                // A line accepted as a quota root is never also tried as a quota line.
                if (quotaRoot != null) {
                    quotas.addItem(quotaRoot.getQuotaRootName(), new List<ImapQuota>());
                    continue;
                }
                // Parse quota
                ImapQuota quota = parseQuota(arg.getEncoded());
                if (quota != null)
                    quotas.get_Item(quota.getQuotaRootName()).addItem(quota);
            } else if (arg.getSequenceNumber() == 2) {
                // For an argument with sequence number 2, any kind other than 0 throws
                // ImapException carrying that argument's text and ends the parse.
                if (arg.getKind() != 0)
                    throw new ImapException(arg.getEncoded());
            }

        }
        for (KeyValuePair<String, List<ImapQuota>> quota : quotas) {
            ImapQuotaRoot quotaRoot = new ImapQuotaRoot(getMailboxName(), quota.getKey(), quota.getValue());
            quotaRoots.addItem(quotaRoot);
        }
    }

    public ImapQuotaRoot[] getQuotaRoots() {
        return quotaRoots.toArray(new ImapQuotaRoot[0]);
    }

    /*
     * Parses a single quota root response line; returns null when the line is not a quota root line.
     */
    protected ImapQuotaRoot parseQuotaRoot(String quotaLine) {
        String input = (quotaLine != null) ? quotaLine : EncodedStrings.decode(new byte[0]);

        String[] parts = StringUtil.split(StringUtil.trim(input), ' ');
        // The line must split into exactly four space-separated words, with the first two matching
        // fixed tokens (the second compared in upper case); any other shape returns null.
        if (parts.length != 4
                || !EncodedStrings.decode(new byte[]{}).equals(StringUtil.trim(parts[0]))
                || !EncodedStrings.decode(new byte[]{}).equals(StringUtil.toUpperInvariant(StringUtil.trim(parts[1]))))
            return null;

        String mailbox = StringUtil.trim(parts[2]);
        String quotaRoot = StringUtil.trim(parts[3]);
        return new ImapQuotaRoot(mailbox, quotaRoot);
    }
}
