package util.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Eagerly create the main thread handler; a failure is ignored.
        runCatching {
            MainThreadHandler(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    // Creates an asynchronous Handler for the looper where the platform allows it.
    fun createMainHandler(looper: Looper): Handler {
        // On API 28+ the public static Handler.createAsync is looked up by reflection and invoked
        // with a null receiver because it is static.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                // Below API 28, try the hidden (Looper, Callback, boolean) constructor with async
                // set to true; Boolean::class.java is the primitive boolean type it expects.
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                return Handler(looper)
            }
        }
    }
}
