/*
 * Unit tests of ExceptionHandle.handleException, which turns any Throwable into a
 * ResponseThrowable. A ResponseThrowable it is given comes back as the same object, and known
 * parse, connection and timeout failures get their matching ERROR key. Any other failure keeps its
 * message with code 1000, or gets the UNKNOWN key and text when it has no message.
 */
package com.sw.chargingbox.http

import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ExceptionHandleTest {

    @Test
    fun mapsEachFailureToItsCode() {
        val own = ResponseThrowable(42, "own")
        assertSame(own, ExceptionHandle.handleException(own))
        assertEquals(ERROR.PARSE_ERROR.key, ExceptionHandle.handleException(JsonParseException("bad")).code)
        assertEquals(ERROR.NETWORD_ERROR.key, ExceptionHandle.handleException(ConnectException("refused")).code)
        assertEquals(ERROR.TIMEOUT_ERROR.key, ExceptionHandle.handleException(SocketTimeoutException()).code)
        // An unknown host counts as a timeout here, not as a network error.
        assertEquals(ERROR.TIMEOUT_ERROR.key, ExceptionHandle.handleException(UnknownHostException("host")).code)
    }

    @Test
    fun otherFailuresKeepTheirMessageOrAreUnknown() {
        val withMessage = ExceptionHandle.handleException(IllegalStateException("broken"))
        assertEquals(1000, withMessage.code)
        assertEquals("broken", withMessage.errMsg)
        val withoutMessage = ExceptionHandle.handleException(IllegalStateException())
        assertEquals(ERROR.UNKNOWN.key, withoutMessage.code)
        assertEquals(ERROR.UNKNOWN.value, withoutMessage.errMsg)
    }
}
