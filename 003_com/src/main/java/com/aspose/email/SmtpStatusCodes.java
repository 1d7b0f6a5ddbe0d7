/*
 * Simple enum of reply codes, each named by a StringDecoder string. Apart from 0 and -1, the
 * values are SMTP reply codes, whose first digit gives the class: 2 is completion, 3 is
 * intermediate, 4 is transient failure and 5 is permanent failure.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SmtpStatusCodes extends Enum$SimpleEnum {
    SmtpStatusCodes(Class declaringType, Class valueType) {
        super(declaringType, valueType);

        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), -1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 211L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 214L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 220L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 221L);
        // SmtpConnection checks 235 to finish an AUTH exchange and 220 for the greeting, and
        // ExpectOkCommand requires 250.
        addConstant(StringDecoder.decodeString(new byte[]{}), 235L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 250L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 251L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 252L);
        // 334 is the reply that keeps SmtpConnection's challenge loop running.
        addConstant(StringDecoder.decodeString(new byte[]{}), 334L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 354L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 421L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 432L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 450L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 451L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 452L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 454L);
        // 500 and 502 make readGreeting fall back from EHLO to HELO, and 504 makes authenticate
        // move to the next mechanism.
        addConstant(StringDecoder.decodeString(new byte[]{}), 500L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 501L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 502L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 503L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 504L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 530L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 534L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 535L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 538L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 550L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 551L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 552L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 553L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 554L);
    }
}
