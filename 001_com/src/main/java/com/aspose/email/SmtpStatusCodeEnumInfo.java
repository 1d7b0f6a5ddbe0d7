/*
 * Registers the constants of a simple enumeration of reply codes with its base class, one
 * addConstant call per value. Each name is what ResourceDecoder.decodeString returns for its byte
 * array. After the first two values, the values are three-digit SMTP reply codes in ascending
 * order, grouped by the SMTP reply classes.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SmtpStatusCodeEnumInfo extends Enum$SimpleEnum {
    SmtpStatusCodeEnumInfo(Class legacyType, Class baseType) {
        super(legacyType, baseType);
        // The first two values, 0 and -1, lie outside the three-digit reply code range.
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), -1L);
        // 2xx values: in SMTP, a first digit of 2 marks a positive completion reply.
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 211L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 214L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 220L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 221L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 235L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 250L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 251L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 252L);
        // 3xx values (334, 354): positive intermediate replies, after which the server waits for
        // more input from the client.
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 334L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 354L);
        // 4xx values: transient negative replies, after which the command may be tried again.
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 421L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 432L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 450L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 451L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 452L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 454L);
        // 5xx values, through 554: permanent negative replies.
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 500L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 501L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 502L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 503L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 504L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 530L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 534L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 535L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 538L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 550L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 551L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 552L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 553L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 554L);
    }
}
