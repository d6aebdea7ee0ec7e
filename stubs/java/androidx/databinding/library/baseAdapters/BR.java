// Stand-in for the BR class that data binding generates (no generator runs here): the ids of the
// bindable properties the app uses.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int barcodeNumber = 1;
    public static final int email = 2;
    public static final int orderIdNumberError = 3;
}
