// Stand-in for ZBar's Java binding (net.sourceforge.zbar, libs/zbar.jar in me.dm7.barcodescanner:zbar),
// whose decoder is a native library built for Android devices only. The symbols a scan found.
package net.sourceforge.zbar;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public class SymbolSet extends AbstractCollection<Symbol> {
    private final List<Symbol> symbols;

    SymbolSet(List<Symbol> symbols) {
        this.symbols = symbols;
    }

    @Override
    public Iterator<Symbol> iterator() {
        return symbols.iterator();
    }

    @Override
    public int size() {
        return symbols.size();
    }
}
