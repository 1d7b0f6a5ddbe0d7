/*
 * Links a mailbox name to its quota root name and the quotas under that root. The quotas live in
 * an internal List that package code reaches through quotaList, and getQuotas returns that list as
 * a java.util.List through List.toJava.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;

public class ImapQuotaRoot
{
    ImapQuotaRoot(String mailboxName, String quotaRootName)
    {
        this.quotaRootName = quotaRootName;
        this.mailboxName = mailboxName;

    }

    ImapQuotaRoot(String mailboxName, String quotaRootName, IGenericEnumerable<ImapQuota> quotas)
    {
        this.quotaRootName = quotaRootName;
        this.mailboxName = mailboxName;

        // Adds the given quotas to the list, which the field initializer created before this
        // constructor body runs.
        this.quotas.addRange(quotas);

    }

    public String getQuotaRootName()
    {
        return quotaRootName;
    }

    private String quotaRootName;

    public String getMailboxName()
    {
        return mailboxName;
    }

    private String mailboxName;

    List<ImapQuota> quotaList()
    {
        return this.quotas;
    }

    public java.util.List<ImapQuota> getQuotas()
    {
        return List.toJava(this.quotaList());
    }

    private List<ImapQuota> quotas = new List<ImapQuota>();
}
