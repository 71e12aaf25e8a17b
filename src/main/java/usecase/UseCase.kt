package usecase

import app.di.ApiUseCase
import com.weltalio.exception.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One thing the app asks of its server or storage. run() works off the main thread; execute()
 * hands its result back on the main thread. Server calls go through ApiUseCase.executeSafely.
 */
abstract class UseCase<out Type, in Params> : ApiUseCase() {

    abstract fun run(params: Params): UseCaseResult<Failure, Type>

    fun execute(params: Params, onResult: (UseCaseResult<Failure, Type>) -> Unit = {}) {
        scope.launch { onResult(withContext(Dispatchers.IO) { run(params) }) }
    }

    class None

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
