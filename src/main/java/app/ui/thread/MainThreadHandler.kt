/*
 * Creates asynchronous main-looper handlers through reflection, choosing `Handler.createAsync` or
 * a hidden constructor by API level. The companion's `init` builds one such handler at class load
 * and wraps it as a coroutine dispatcher. `runCatching` turns any reflection failure into null, so
 * loading the class never fails because of it.
 */
package app.ui.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {


    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
        }



        /**
         * Creates an asynchronous [Handler] for [looper]: through Handler.createAsync from
         * [Build.VERSION_CODES.P] on, before that through the hidden constructor that takes an async flag.
         */

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun createMainHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // `createAsync` is static, so it is invoked with a null receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                // Passes a null callback and true for the async flag, so messages from this
                // handler are not held back by synchronization barriers.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent: fall back to a plain, non-async Handler
                Handler(looper)
            }
        }
    }
}
