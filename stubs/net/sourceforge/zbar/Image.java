// Stand-in for ZBar's Java binding (net.sourceforge.zbar, libs/zbar.jar in me.dm7.barcodescanner:zbar),
// whose decoder is a native library built for Android devices only. A camera frame to scan: its
// size, its pixel format (e.g. "Y800", one luminance byte per pixel) and its pixels.
package net.sourceforge.zbar;

public class Image {
    final int width;
    final int height;
    final String format;
    private byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
