/*
 * Adapts one access-control rule to a callback: when invoked with an Integer access value, it
 * writes the rule's entries through the shared AclWriter for a fixed target.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;
import com.aspose.email.system.EnumExtensions;

class AccessControlRuleAction extends Action
{
	final AccessControlTarget target;
	final AccessControlRule rule;

	final AclWriter owner;

	AccessControlRuleAction(AclWriter owner, AccessControlTarget target, AccessControlRule rule)
	{
		this.owner = owner;
		this.target = target;
		this.rule = rule;
	}

	@Override
	public void invoke(Object access)
	{
		// The argument must be an Integer; any other type throws ClassCastException, and null
		// fails at intValue in applyRule.
		applyRule((Integer) access);
	}

	public void applyRule(Integer access)
	{
		owner.writeEscapedValueWithFlag(target, access.intValue(), false, (ResourceDecoder.decodeString(new byte[] {})), AccessControlRule.ACCESS_CONTROL_RULE_KIND);
		// Kind and role are always written, while id is skipped when null or empty and scope when
		// null, so each call writes two to four entries.
		if (!StringUtil.isNullOrEmpty(rule.getId()))
		{
			owner.writeEscapedValue(target, access.intValue(), (ResourceDecoder.decodeString(new byte[] {})), rule.getId());
		}
		if (rule.getScope() != null)
		{
			owner.writeAcl(target, access.intValue(), (ResourceDecoder.decodeString(new byte[] {})), rule.getScope());
		}
		owner.writeEscapedValue(target, access.intValue(), (ResourceDecoder.decodeString(new byte[] {})), EnumExtensions.toString(AccessRole.class, rule.getRole()));
	}
}
