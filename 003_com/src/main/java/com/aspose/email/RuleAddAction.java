/*
 * Serves as an action callback. On each invoke it has the owner's reader try to read one rule from
 * the owner's input, and it appends that rule to the owner's first rule collection when one is
 * read.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class RuleAddAction extends Action
{
    final AccessControlRuleLoader owner;

    RuleAddAction(AccessControlRuleLoader instance)
    {
    	super();
    	owner = instance;
    }

    public void addRule(Integer ruleData)
    {
        // The one-element array is an out slot for tryReadRule; if it stays null, no rule was read
        // and nothing is added.
        AccessControlRule[] r = new AccessControlRule[] { null };
        this.owner.reader.tryReadRule(this.owner.input, r);
        if (r[0] != null)
        {
        	this.owner.rules[0].addItem(r[0]);
        }
    }

    @Override
	public void invoke(Object p)
    {
		this.addRule((Integer)p);
    }
}
