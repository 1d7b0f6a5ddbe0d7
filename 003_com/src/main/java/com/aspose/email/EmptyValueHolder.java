package com.aspose.email;

class EmptyValueHolder extends CachedValueHolder {
    public EmptyValueHolder(PopMessage owner) {
        super(StringDecoder.decode(new byte[]{}), owner);

    }

    @Override
    public void execute() {
        execute(true);
    }
}
