// Stand-in for Firebase App Check (the App Check service is not to be had here): it installs the
// provider that the factory makes for the default app.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private final FirebaseApp firebaseApp;
    private AppCheckProvider provider;

    private FirebaseAppCheck(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck(FirebaseApp.getInstance());
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create(firebaseApp);
    }
}
