// Stand-in for ZBar's Java binding (net.sourceforge.zbar, libs/zbar.jar in me.dm7.barcodescanner:zbar),
// whose decoder is a native library built for Android devices only. Scanner configuration keys.
package net.sourceforge.zbar;

public class Config {
    public static final int ENABLE = 0;
    public static final int X_DENSITY = 256;
    public static final int Y_DENSITY = 257;
}
