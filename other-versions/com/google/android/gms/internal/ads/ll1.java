/*
 * Supplies a new, unstarted HandlerThread whose name ml1.l builds from v and a fixed prefix.
 */
package com.google.android.gms.internal.ads;

import android.os.HandlerThread;

public final class ll1 implements xv0 {
    public final int v;

    public ll1(int v) {
        this.v = v;
    }

    @Override
    public final Object a_7() {
        return new HandlerThread(ml1.l(this.v, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
