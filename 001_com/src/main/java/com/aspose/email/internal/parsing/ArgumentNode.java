package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.Exception;

/**
 * Argument node; its kind value is 1.
 */
public class ArgumentNode extends Kind {

    /**
     * Parse the node and its children.
     * 
     * @param xr The xml reader.
     * @param context The context.
     * @return The argument node.
     */
    static ArgumentNode parse(Reader xr, Context context) {
        ArgumentNode result = new ArgumentNode();
        xr.advance();
        do {
            if ((StringTable2.decryptString("").equals(xr.getPrefix()) == false) || (StringTable2.decryptString("").equals(xr.getLocalName()) == false)) {
                error(context, StringUtil.join(StringTable2.decryptString(""), xr.getName()), null);
                xr.recover();
                result = null;
                break;
            }
            result.setName(xr.readId());
            result.setType(xr.readType());
            result.setType(xr.readLabel());
            while (xr.hasAttributes()) {
                do {
                    if (StringTable2.decryptString("").equals(xr.getName())) {
                        result.setTarget(xr.readText());
                        break;
                    }
                    if (StringTable2.decryptString("").equals(xr.getName())) {
                        Exception[] errors = new Exception[] { null };
                        result.setData(Codec.parseValue(xr, errors));
                        Exception error = errors[0];
                        do {
                            if (error != null) {
                                Exception e = error;
                                error(context, StringUtil.join(xr.readText(), StringTable2.decryptString("")), e);
                            }
                        } while (false);
                        break;
                    }
                    if (StringTable2.decryptString("").equals(xr.getName())) {
                        result.setName(xr.readText());
                        break;
                    }
                    if ((("".equals(xr.getPrefix()) && StringTable2.decryptString("").equals(xr.getName()) == false)) || (StringTable2.decryptString("").equals(xr.getPrefix()))) {
                        error(context, StringUtil.join(xr.getName(), StringTable2.decryptString("")), null);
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
                                    if (StringTable2.decryptString("").equals(xr.getLocalName()) == false) {
                                        error(context, StringUtil.join(StringTable2.decryptString(""), xr.getName()), null);
                                    }
                                    {
                                        break children;
                                    }
                                }
                                do {
                                    if ((phase <= 1) && StringTable2.decryptString("").equals(xr.getLocalName())) {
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
        return 1;
    }
}
