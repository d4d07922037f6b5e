package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of the exceptions thrown for Panorama service errors.
 */
public open class PanoramaException : ServiceException {
    /**
     * ResourceNotFoundException and ValidationException extend this through the message
     * constructor.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
