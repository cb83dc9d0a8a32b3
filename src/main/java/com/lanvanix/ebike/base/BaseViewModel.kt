package com.lanvanix.ebike.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvanix.ebike.network.MyResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    /**
     * Runs requestBefore on the main thread, requestServer on IO, and hands its answer to
     * requestSuccess on the main thread: a code-0 envelope as Success, any other code as Error
     * with the server's code and msg, and a thrown exception as Error with its message.
     */
    fun <T> requestNet(
        requestBefore: () -> Unit,
        requestServer: suspend () -> MyResult<T>,
        requestSuccess: (MyResult<T>) -> Unit
    ) {
        // viewModelScope runs on the main dispatcher, so requestBefore and requestSuccess may
        // touch views or LiveData.
        viewModelScope.launch {
            requestBefore()
            val result = withContext(Dispatchers.IO) {
                try {
                    val r = requestServer()
                    // Rewraps the answer as a new Success or Error, so callers can branch on the
                    // subtype.
                    if (r.isSuccess()) MyResult.Success(r.code, r.msg, r.data)
                    else MyResult.Error(r.code, r.msg, r.data)
                } catch (e: Exception) {
                    // errorMsg is null when the exception has no message; the other fields keep
                    // Error's defaults.
                    MyResult.Error<T>(errorMsg = e.message)
                }
            }
            requestSuccess(result)
        }
    }
}
