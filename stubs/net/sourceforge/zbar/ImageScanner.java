// Stand-in for ZBar's Java binding (net.sourceforge.zbar, libs/zbar.jar in me.dm7.barcodescanner:zbar),
// whose decoder is a native library built for Android devices only. Scans a luminance frame for
// the enabled symbologies, decoding it with zxing; every symbology starts enabled, as in ZBar.
package net.sourceforge.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageScanner {
    /** ZBar's symbology types and the zxing formats that decode them. */
    private static final Map<Integer, BarcodeFormat> FORMATS = new LinkedHashMap<>();

    static {
        FORMATS.put(Symbol.UPCE, BarcodeFormat.UPC_E);
        FORMATS.put(Symbol.UPCA, BarcodeFormat.UPC_A);
        FORMATS.put(Symbol.EAN13, BarcodeFormat.EAN_13);
        FORMATS.put(Symbol.I25, BarcodeFormat.ITF);
        FORMATS.put(Symbol.DATABAR, BarcodeFormat.RSS_14);
        FORMATS.put(Symbol.DATABAR_EXP, BarcodeFormat.RSS_EXPANDED);
        FORMATS.put(Symbol.CODABAR, BarcodeFormat.CODABAR);
        FORMATS.put(Symbol.CODE39, BarcodeFormat.CODE_39);
        FORMATS.put(Symbol.QRCODE, BarcodeFormat.QR_CODE);
        FORMATS.put(Symbol.CODE128, BarcodeFormat.CODE_128);
    }

    private final Map<Integer, Boolean> enabled = new LinkedHashMap<>();
    private SymbolSet results = new SymbolSet(Collections.emptyList());

    public ImageScanner() {
        for (Integer type : FORMATS.keySet()) {
            enabled.put(type, true);
        }
    }

    /** Config.ENABLE turns a symbology (or, for Symbol.NONE, all of them) on or off; other keys tune ZBar's own decoder. */
    public void setConfig(int symbol, int config, int value) {
        if (config != Config.ENABLE) {
            return;
        }
        for (Integer type : FORMATS.keySet()) {
            if (symbol == Symbol.NONE || symbol == type) {
                enabled.put(type, value != 0);
            }
        }
    }

    public SymbolSet getResults() {
        return results;
    }

    /** Scans the image; returns how many symbols it found (0 or 1), which getResults then holds. */
    public int scanImage(Image image) {
        List<Symbol> found = new ArrayList<>();
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> e : enabled.entrySet()) {
            if (e.getValue()) {
                formats.add(FORMATS.get(e.getKey()));
            }
        }
        if (!formats.isEmpty() && image.getData() != null) {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                    image.getData(), image.width, image.height, 0, 0, image.width, image.height, false);
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                for (Map.Entry<Integer, BarcodeFormat> e : FORMATS.entrySet()) {
                    if (e.getValue() == result.getBarcodeFormat()) {
                        found.add(new Symbol(e.getKey(), result.getText()));
                    }
                }
            } catch (ReaderException nothingFound) {
                // no symbol in this frame
            }
        }
        results = new SymbolSet(found);
        return found.size();
    }
}
