package com.aspose.email;

/// <summary>
    /// Property whose value is an address list.
    /// </summary>
     class TextValueProperty extends BaseText {
        private AddressList value;

        public AddressList getValue()
        {
            return value;
        }
        
        public TextValueProperty(String text) {
            this(new AddressList(HeaderUtils2.unquote(text)));
        }

        public TextValueProperty(AddressList addressList) {
            super(TEXT_KIND);
            value = addressList;
        }

        @Override
        protected String toDisplayString()
        {
            return getValue().toString();
        }

    }
