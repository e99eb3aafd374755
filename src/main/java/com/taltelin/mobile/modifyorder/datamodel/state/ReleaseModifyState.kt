package com.taltelin.mobile.modifyorder.datamodel.state

import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseResponseDTO
import com.taltelin.mobile.modifyorder.network.ModifyError

/**
 * Base sealed class for all possible states that save
 * operation could be in at any given time.
 *
 */
sealed class ReleaseModifyState {

    /**
     * Represents that save modify start has been made, but not processed.
     */
    object Loading : ReleaseModifyState()

    /**
     * Represents that save modify happens succesfully.
     */
    data class Success(val data: ModifyReleaseResponseDTO) : ReleaseModifyState()

    /**
     * Represents that save modify start has failed.
     */
    data class Failure(val error: ModifyError) : ReleaseModifyState()

    /**
     * Represents that save modify start has failed to proccess.
     */
    object Fallout : ReleaseModifyState()
}
