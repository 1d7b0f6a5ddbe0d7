/*
 * Tree node for a parsed response. A node holds either leaf text or a list of child nodes,
 * according to its constructor. toString renders the node through a format string chosen by its
 * type and fills the single slot recursively.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

final class ResponseNode {
    private int type;
    private String text;
    private List<ResponseNode> children;

    public ResponseNode(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public ResponseNode(int type, List<ResponseNode> children) {
        this.type = type;
        this.children = children;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public List<ResponseNode> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        String format;
        // Types 2 to 5 each have their own format, and every other type uses the default one.
        switch (getType()) {
            case 2:
                format = ResourceDecoder.decodeString(new byte[] {  });
                break;

            case 3:
                format = ResourceDecoder.decodeString(new byte[] {  });
                break;

            case 4:
                format = ResourceDecoder.decodeString(new byte[] {  });
                break;

            case 5:
                format = ResourceDecoder.decodeString(new byte[] {  });
                break;

            default:
                format = ResourceDecoder.decodeString(new byte[] {  });
                break;
        }

        // Text wins over children: when text is non-empty the children are never rendered.
        if (StringUtil.isNullOrEmpty(getText())) {
            if (getChildren() == null || getChildren().size() == 0)
                return StringUtil.format(format, new Object[] { StringUtil.EMPTY });

            AccessControlTarget sb = new AccessControlTarget();
            // Example: a type 2 node with children A and B renders A, then B, joins the two
            // strings, and places the result in the type 2 format.
            for (Iterator iterator = getChildren().iterator(); iterator.hasNext(); )
                sb.append(((ResponseNode) iterator.next()).toString());

            return StringUtil.format(format, new Object[] { sb.toString() });
        }

        return StringUtil.format(format, new Object[] { getText() });
    }
}
