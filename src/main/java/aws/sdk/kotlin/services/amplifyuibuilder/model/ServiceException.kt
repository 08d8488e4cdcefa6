package aws.sdk.kotlin.services.amplifyuibuilder.model

/** Thrown for a response whose status is not 2xx. */
class ServiceException(val statusCode: Int, message: String) : RuntimeException(message)
