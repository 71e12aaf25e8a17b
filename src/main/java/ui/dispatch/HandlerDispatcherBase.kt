package ui.dispatch

import coroutines.DelayScheduler
import coroutines.DispatcherBase

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
sealed class HandlerDispatcherBase : DispatcherBase(),
    DelayScheduler
