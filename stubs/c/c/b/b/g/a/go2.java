/* Stand-in for Google Mobile Ads' interstitial manager (c.c.b.b.g.a.go2): e is the loaded ad. */
package c.c.b.b.g.a;

import android.os.RemoteException;

public final class go2 {

    /** The loaded ad, or null: the stand-in loads none. */
    public Ad e;

    public interface Ad {
        /** Is it ready to show. */
        boolean x0() throws RemoteException;
    }
}
