// Stand-in for ZBar's Java binding (net.sourceforge.zbar, libs/zbar.jar in me.dm7.barcodescanner:zbar),
// whose decoder is a native library built for Android devices only. A decoded barcode: its ZBar
// symbology type and its data.
package net.sourceforge.zbar;

public class Symbol {
    public static final int NONE = 0;
    public static final int UPCE = 9;
    public static final int UPCA = 12;
    public static final int EAN13 = 13;
    public static final int I25 = 25;
    public static final int DATABAR = 34;
    public static final int DATABAR_EXP = 35;
    public static final int CODABAR = 38;
    public static final int CODE39 = 39;
    public static final int QRCODE = 64;
    public static final int CODE128 = 128;

    private final int type;
    private final String data;

    Symbol(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
