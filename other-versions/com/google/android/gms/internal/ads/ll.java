/*
 * Creates one xs on the first call to a() and keeps it in b, passing it to both callbacks given to
 * n.
 */
package com.google.android.gms.internal.ads;

public final class ll
{
    public final zk a;
    public w7.k_2 b;

    public ll(zk a)
    {
        this.a = a;
    }

    public final void a()
    {
        // A non-null b makes every later call do nothing.
        if(b == null) {
            xs pending = new xs();
            b = pending;
            a.a().n(new ez(6, pending), new vj(pending));
        }
    }

}
