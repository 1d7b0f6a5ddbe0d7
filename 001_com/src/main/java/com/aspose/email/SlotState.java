package com.aspose.email;

class SlotState {
private boolean flag = false;
private short code = -1;

private SlotState() {
}

boolean getFlag()
{
    return flag;
    }

void setFlag(boolean value) {
        this.flag = value;
        }

    short getCode() {
        return code;
        }

    void setCode(short value) {
            this.code = value;
        }
}
