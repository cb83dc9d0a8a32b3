/*
 * Checks how BaseViewModel.requestNet sorts the outcome of a suspend call. Code 0 becomes Success
 * with the data, any other code becomes Error with that code and message, and a thrown exception
 * becomes Error with the exception's message.
 */
package com.lanvanix.ebike.base

import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.network.MyResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private fun <T> run(call: suspend () -> MyResult<T>): MyResult<T> {
        var result: MyResult<T>? = null
        BaseViewModel().requestNet({}, call, { result = it })
        // The result is set by the callback, so idleUntil runs the main looper until the callback
        // has fired.
        idleUntil { result != null }
        return result!!
    }

    @Test
    fun requestNetSortsAnswers() {
        val ok = run { MyResult(0, "ok", "data") }
        assertTrue(ok is MyResult.Success)
        assertEquals("data", ok.data)

        val refused = run { MyResult<String>(3001, "bind your phone first") }
        assertTrue(refused is MyResult.Error)
        assertEquals(3001, refused.code)
        assertEquals("bind your phone first", refused.msg)

        val thrown = run<String> { throw java.io.IOException("no route") }
        assertTrue(thrown is MyResult.Error)
        assertEquals("no route", thrown.msg)
    }
}
