package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

/// <summary>Represents implementation of IMAP command that retrieves quota roots limited for a message store.</summary>
class ImapQuotaRootCommand extends ImapQuotaCommand
{
	private List<ImapQuotaRoot> quotaRoots = new List<ImapQuotaRoot>();

	/// <summary>Initializes a new instance of the <see cref="ImapQuotaRootCommand" /> class.</summary>
	/// <param name="context">Command context.</param>
	/// <param name="mailboxName">The name of mailbox to query quota roots for.</param>
	public ImapQuotaRootCommand(ContextHolder context, String mailboxName) 
	{
		super(StringDecoder.decodeString(new byte[]{}), context, mailboxName);
	}

	/// <summary>                                               
	/// Load resource usage and limits of quota roots that are related to a mailbox.                                            
	/// </summary>
	/// <exception cref="ImapException">. The IMAP server reported an error during the command execution.</exception>
	@Override
	public void loadQuotas()
	{
		quotaRoots.clear();

		Dictionary<String, List<ImapQuota>> roots = new Dictionary<String, List<ImapQuota>>();
		for (ImapResponseLine line : getResponses())
		{
			if (line.getType() == 1)
			{
				ImapQuotaRoot quotaRoot = parseQuotaRoot(line.getText());
				if (quotaRoot != null)
				{
					roots.addItem(quotaRoot.getQuotaRootName(), new List<ImapQuota>());
				}
				else
				{
					ImapQuota quota = parseQuota(line.getText());
					if (quota != null)
						roots.get_Item(quota.getQuotaRootName()).addItem(quota);
				}
			}
			else if (line.getType() == 2 && line.getResultCode() != 0)
			{
				throw new ImapException(line.getText());
			}
		}

		for (KeyValuePair<String, List<ImapQuota>> item :  roots)
		{
			ImapQuotaRoot root = new ImapQuotaRoot(this.getMailboxName(), item.getKey(), item.getValue());
			quotaRoots.addItem(root);
		}
	}

	/// <summary>
	/// Get the array of retrieved quota roots.
	/// </summary>
	/// <returns>The array of retrieved quota roots.</returns>
	public ImapQuotaRoot[] getQuotaRoots()
	{
		return quotaRoots.toArray(new ImapQuotaRoot[]{});
	}

	protected ImapQuotaRoot parseQuotaRoot(String text)
	{
		String quotaRootLine = text == null ? StringDecoder.decodeString(new byte[0]) : text;
		String[] tokens = StringUtil.split(StringUtil.trim(quotaRootLine), ' ');

		if (tokens.length != 4 || !StringDecoder.decodeString(new byte[]{}).equals(StringUtil.trim(tokens[0])) || !StringDecoder.decodeString(new byte[]{}).equals(StringUtil.toUpperInvariant(StringUtil.trim(tokens[1]))))
		{
			return null;
		}

		String mailboxName = StringUtil.trim(tokens[2]);
		String quotaRootName = StringUtil.trim(tokens[3]);

		return new ImapQuotaRoot(mailboxName, quotaRootName);
	}
}
