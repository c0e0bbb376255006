/*
 * Tracks an int state, guarded by lock b, in which state 3 reverts to 1 once a configured interval
 * has passed. c() sets the state to next only if it currently equals expected, and records the
 * time when the new state is 3. a() reports whether state 3 still holds. Both first call b() to
 * apply that expiry.
 */
package com.google.android.gms.internal.ads;

public final class oo0 {
    public final p5.a_2 a;
    public final Object b = new Object();
    public volatile int d = 1;
    public volatile long c = 0;

    public oo0(p5.a_2 a) {
        this.a = a;
    }

    public final boolean a() {
        boolean result;
        synchronized (this.b) {
            b();
            result = this.d == 3;
        }
        return result;
    }

    // State 3 falls back to 1 once the configured interval has passed.
    public final void b() {
        ((p5.b_2) this.a).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.b) {
            if (this.d == 3) {
                long changedAt = this.c;
                we flag = af.f5;
                // Example: entered at 1000 ms with a 500 ms interval, the state resets on any
                // check at or after 1500 ms.
                if (changedAt + ((Long) u4.q_2.d.c.a(flag)).longValue() <= currentTimeMillis) {
                    this.d = 1;
                }
            }
        }
    }

    public final void c(int expected, int next) {
        b();
        Object lock = this.b;
        ((p5.b_2) this.a).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (lock) {
            if (this.d != expected) {
                return;
            }
            this.d = next;
            if (this.d == 3) {
                this.c = currentTimeMillis;
            }
        }
    }
}
