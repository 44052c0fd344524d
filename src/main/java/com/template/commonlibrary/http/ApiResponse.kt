package com.template.commonlibrary.http

/**
 * One server answer: Success carries the data of a code-2000 answer, Error the server's (or the
 * network's) message, Empty a code-2000 answer without data.
 */
sealed class ApiResponse<out T> {
    class Success<out T>(val data: T) : ApiResponse<T>()

    class Error(val message: String) : ApiResponse<Nothing>()

    /**
     * Empty is not Success(null): a code-2000 answer with no data, or with a null data.
     */
    object Empty : ApiResponse<Nothing>()
}

/**
 * The data of a Success; null for Error and Empty.
 */
fun <T> ApiResponse<T>.unwrap(): T? = (this as? ApiResponse.Success)?.data

/**
 * Both functions would compile to the same static JVM signature, unwrap(ApiResponse), so this one
 * is renamed for Java callers.
 */
@JvmName("unwrapResponse")
fun <T> unwrap(response: ApiResponse<T>): T? = response.unwrap()
