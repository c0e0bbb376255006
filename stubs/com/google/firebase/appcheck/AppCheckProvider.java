// Stand-in for Firebase App Check's attestation provider (the App Check service is not to be had here).
package com.google.firebase.appcheck;

public interface AppCheckProvider {
}
