/*
 * Interface with no members; its nested implementation has an @Inject no-argument constructor.
 */
package app.di

import javax.inject.Inject

interface ChatRoomUseCase {
    class ChatRoomUseCaseImpl @Inject constructor() : ChatRoomUseCase
}
