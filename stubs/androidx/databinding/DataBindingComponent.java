// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
// compiler generates into each app (no library holds it). It would list a getter per class of
// instance binding adapters; the app's bindings call none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
