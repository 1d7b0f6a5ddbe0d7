package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.Exception;

/**
 * List node; its kind value is 128.
 */
public class ListNode extends Kind2 {

    /**
     * Parse the node and its children.
     * 
     * @param xr The xml reader.
     * @param context The context.
     * @return The list node.
     */
    static ListNode parse(Reader xr, Context context) {
        ListNode result = new ListNode();
        xr.advance();
        do {
            if ((StringTable3.get("").equals(xr.getPrefix()) == false) || (StringTable3.get("").equals(xr.getLocalName()) == false)) {
                error(context, StringUtil.join(StringTable3.get(""), xr.getName()), null);
                xr.recover();
                result = null;
                break;
            }
            result.setName(xr.readId());
            result.setType(xr.readType());
            result.setType(xr.readLabel());
            while (xr.hasAttributes()) {
                do {
                    if (StringTable3.get("").equals(xr.getName())) {
                        result.setTarget(xr.readText());
                        break;
                    }
                    if (StringTable3.get("").equals(xr.getName())) {
                        Exception[] errors = new Exception[] { null };
                        result.setData(Codec.parseValue(xr, errors));
                        Exception error = errors[0];
                        do {
                            if (error != null) {
                                Exception e = error;
                                error(context, StringUtil.join(xr.readText(), StringTable3.get("")), e);
                            }
                        } while (false);
                        break;
                    }
                    if (StringTable3.get("").equals(xr.getName())) {
                        result.setName(xr.readText());
                        break;
                    }
                    if ((("".equals(xr.getPrefix()) && StringTable3.get("").equals(xr.getName()) == false)) || (StringTable3.get("").equals(xr.getPrefix()))) {
                        error(context, StringUtil.join(xr.getName(), StringTable3.get(""), StringTable3.get("")), null);
                        break;
                    }
                    Codec.readUnhandledAttribute(xr, result);
                } while (false);
            }
            xr.advance();
            do {
                if (xr.isEmpty()) {
                    break;
                }
                {
                    int phase = 1;
                    {
                        children:
                        while (xr.hasNext()) {
                            do {
                                // 15: end of the element
                                if (xr.getNodeType() == 15) {
                                    if (StringTable3.get("").equals(xr.getLocalName()) == false) {
                                        error(context, StringUtil.join(StringTable3.get(""), xr.getName()), null);
                                    }
                                    {
                                        break children;
                                    }
                                }
                                do {
                                    if ((phase <= 1) && StringTable3.get("").equals(xr.getLocalName())) {
                                        phase = 2;
                                        Attachment child = Attachment.parseText(xr, context);
                                        do {
                                            if (child != null) {
                                                result.setAttachment(child);
                                            }
                                        } while (false);
                                        break;
                                    }
                                    xr.skipNode();
                                } while (false);
                            } while (false);
                        }
                    }
                }
            } while (false);
        } while (false);
        return result;
    }

    @Override
    int getKindFlag() {
        return 128;
    }
}
