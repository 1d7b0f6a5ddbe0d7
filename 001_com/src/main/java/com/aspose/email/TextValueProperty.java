/*
 * Stores a text property as a list of addresses: the text is unquoted, split on commas that fall
 * outside double quotes, and each piece trimmed; getValue joins the list back with bare commas.
 */
package com.aspose.email;

/// <summary>
    /// Property whose value is an address list.
    /// </summary>
     class TextValueProperty extends BaseText {
        private AddressList value;

        public AddressList getAddresses()
        {
            return value;
        }
        
        /**
         * The text goes through HeaderUtils2.unquote before splitting, so AddressList only sees
         * the quotes left after that call.
         */
        public TextValueProperty(String text) {
            this(new AddressList(HeaderUtils2.unquote(text)));
        }

        public TextValueProperty(AddressList addressList) {
            super(TEXT_KIND);
            value = addressList;
        }

        @Override
        protected String getValue()
        {
            return getAddresses().toString();
        }

        /// <summary>
        /// The addresses of the value, as written: comma-separated, each possibly quoted.
        /// </summary>
        static final class AddressList extends java.util.ArrayList<String> {
            AddressList(String text) {
                // Null text leaves the list empty instead of throwing.
                if (text == null)
                    return;
                StringBuilder item = new StringBuilder();
                boolean quoted = false;
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    // Quote characters are never copied into an item; they only switch whether a
                    // comma splits, and an unclosed quote makes the rest of the text one item.
                    if (c == '"')
                        quoted = !quoted;
                    else if (c == ',' && !quoted) {
                        addItem(item);
                        item.setLength(0);
                    } else
                        item.append(c);
                }
                // Adds the last piece, which has no comma after it.
                addItem(item);
            }

            private void addItem(StringBuilder item) {
                // Blank pieces are skipped, so "a,,b" and " a , b " both give the items a and b.
                String value = item.toString().trim();
                if (value.length() != 0)
                    add(value);
            }

            @Override
            public String toString() {
                StringBuilder text = new StringBuilder();
                for (String address : this) {
                    if (text.length() != 0)
                        text.append(',');
                    text.append(address);
                }
                return text.toString();
            }
        }

    }
