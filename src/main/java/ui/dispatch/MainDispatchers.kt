/*
 * Creates the main-thread dispatcher when the object is first loaded and leaves it null if
 * creation throws. createHandler builds a Handler for any looper and gives async message delivery
 * where the API level and platform allow.
 */
package ui.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainDispatchers {
    @JvmField
    val mainDispatcher: HandlerDispatcherBase? = try {
        HandlerContext(createHandler(Looper.getMainLooper(), async = true))
    } catch (e: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        // From API 28 the public static Handler.createAsync exists, so it is looked up by name and
        // invoked with a null receiver as a static call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return createAsync.invoke(null, looper) as Handler
        }
        // Before API 28 the async constructor is hidden, so it is reached through reflection.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // If the constructor cannot be found, a plain synchronous Handler is returned, so the
            // async request is dropped without error.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, async)
    }
}
