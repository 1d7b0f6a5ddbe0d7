/*
 * Writes ACL scopes and access control rules as blocks into an AccessControlTarget through
 * writeBlockWithFlag from PropertyWriter2. The overloads choose the header text by whether
 * commandName is null or empty, formatting the name in when present, and pass an AclScopeWriter or
 * an AccessControlRuleAction to write the contents. formatRule writes one rule into a fresh target
 * at indent zero, with isBlock false and no command name, and returns the text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;

class AclWriter extends PropertyWriter2
{
	/**
	 * Same as the five-argument scope overload with isBlock set to true.
	 */
	public void writeAcl(AccessControlTarget builder, int indent, String commandName, AclScope aclScope)
	{
		writeAcl(builder, indent, true, commandName, aclScope);
	}

	public void writeAcl(AccessControlTarget builder, int indent, boolean isBlock, String commandName,
			AclScope aclScope)
	{
		writeBlockWithFlag(
				builder,
				indent,
				isBlock,
				StringUtil.isNullOrEmpty(commandName) ? ResourceDecoder.decodeString(new byte[]
				{
				}) : StringUtil.format(ResourceDecoder.decodeString(new byte[]
				{
				}), new Object[] { commandName }),
				ResourceDecoder.decodeString(new byte[]
				{
				}), new AclScopeWriter(this, aclScope, builder));
	}

	public void writeAcl(AccessControlTarget builder, int indent, boolean isBlock, String commandName,
			AccessControlRule rule)
	{
		writeBlockWithFlag(
				builder,
				indent,
				isBlock,
				StringUtil.isNullOrEmpty(commandName) ? ResourceDecoder.decodeString(new byte[]
				{
				}) : StringUtil.format(ResourceDecoder.decodeString(new byte[]
				{
				}), new Object[] { commandName }),
				ResourceDecoder.decodeString(new byte[]
				{
				}), new AccessControlRuleAction(this, builder, rule));
	}

	public String formatRule(AccessControlRule rule)
	{
		AccessControlTarget builder = new AccessControlTarget();
		writeAcl(builder, 0, false, null, rule);
		return builder.toString();
	}
}
