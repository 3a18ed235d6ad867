// Stand-in for the ads SDK's binder interface of a custom-rendered ad (compile-only binder pieces).
package unnamed;

import android.os.IInterface;

public interface CustomRenderedAd extends IInterface {
}
