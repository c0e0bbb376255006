package com.google.android.gms.internal.measurement;

import billing.BillingClient;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shared billing state: the subscription sheet on screen and the billing client of the current
 * connection. Both stay null until ej1.j or MainActivity.onResume sets them.
 */
public final class m4_2 {
    public static BottomSheetDialog q;
    public static BillingClient r;
}
