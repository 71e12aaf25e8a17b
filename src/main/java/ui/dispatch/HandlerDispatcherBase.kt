package ui.dispatch

import kotlinx.coroutines.Delay as DelayScheduler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher as DispatcherBase

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
@OptIn(InternalCoroutinesApi::class)
sealed class HandlerDispatcherBase : DispatcherBase(),
    DelayScheduler
