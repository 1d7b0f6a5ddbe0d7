/*
 * Registers a fixed table of named long constants with the Enum$SimpleEnum base class, so that
 * values from 100 to 505 can be paired with names read from StringResources. All of the work
 * happens in the constructor. It hands both Class arguments to the superclass and adds no fields
 * or methods of its own. Constants are added in ascending order of value.
 */
package com.aspose.email.internal.reply;
import com.aspose.email.system.Enum$SimpleEnum;
final class SmtpReplyCode extends Enum$SimpleEnum {

    /**
     * Java requires super to run first, so the base class is set up before the inherited
     * addConstant calls below use it.
     */
    SmtpReplyCode(Class clazz, Class vcc) {
        super(clazz, vcc);
        // Some names share a value and act as aliases.
        addConstant(StringResources.getString(""), 100L);
        addConstant(StringResources.getString(""), 101L);
        addConstant(StringResources.getString(""), 200L);
        addConstant(StringResources.getString(""), 201L);
        addConstant(StringResources.getString(""), 202L);
        addConstant(StringResources.getString(""), 203L);
        addConstant(StringResources.getString(""), 204L);
        addConstant(StringResources.getString(""), 205L);
        addConstant(StringResources.getString(""), 206L);
        // The values 300, 301, 302, 303 and 307 are each added twice under two names. That gives
        // 46 registrations but only 41 distinct values, so mapping one of these five values back
        // to a name has two candidates.
        addConstant(StringResources.getString(""), 300L);
        addConstant(StringResources.getString(""), 300L);
        addConstant(StringResources.getString(""), 301L);
        addConstant(StringResources.getString(""), 301L);
        addConstant(StringResources.getString(""), 302L);
        addConstant(StringResources.getString(""), 302L);
        addConstant(StringResources.getString(""), 303L);
        addConstant(StringResources.getString(""), 303L);
        addConstant(StringResources.getString(""), 304L);
        addConstant(StringResources.getString(""), 305L);
        addConstant(StringResources.getString(""), 306L);
        addConstant(StringResources.getString(""), 307L);
        addConstant(StringResources.getString(""), 307L);
        // The 400 block is the longest, running without gaps from 400 to 417.
        addConstant(StringResources.getString(""), 400L);
        addConstant(StringResources.getString(""), 401L);
        addConstant(StringResources.getString(""), 402L);
        addConstant(StringResources.getString(""), 403L);
        addConstant(StringResources.getString(""), 404L);
        addConstant(StringResources.getString(""), 405L);
        addConstant(StringResources.getString(""), 406L);
        addConstant(StringResources.getString(""), 407L);
        addConstant(StringResources.getString(""), 408L);
        addConstant(StringResources.getString(""), 409L);
        addConstant(StringResources.getString(""), 410L);
        addConstant(StringResources.getString(""), 411L);
        addConstant(StringResources.getString(""), 412L);
        addConstant(StringResources.getString(""), 413L);
        addConstant(StringResources.getString(""), 414L);
        addConstant(StringResources.getString(""), 415L);
        addConstant(StringResources.getString(""), 416L);
        addConstant(StringResources.getString(""), 417L);
        // The 500 block ends the table at 505, the largest value registered.
        addConstant(StringResources.getString(""), 500L);
        addConstant(StringResources.getString(""), 501L);
        addConstant(StringResources.getString(""), 502L);
        addConstant(StringResources.getString(""), 503L);
        addConstant(StringResources.getString(""), 504L);
        addConstant(StringResources.getString(""), 505L);
    }

}
