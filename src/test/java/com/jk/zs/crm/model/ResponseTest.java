/*
 * Pins what each BaseResponse factory puts in code, message, errorMsg, data and success, and how
 * BusinessException fills in its message and code. assertResp compares all five fields as one
 * list. Arrays.asList is used because List.of would reject the nulls that several cases expect.
 */
package com.jk.zs.crm.model;

import com.jk.zs.crm.constant.BaseResultCode;
import com.jk.zs.crm.exception.BusinessException;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class ResponseTest {

    static void assertResp(BaseResponse<?> r, int code, String message, String errorMsg, Object data, boolean ok) {
        assertEquals(Arrays.asList(code, message, errorMsg, data, ok),
                Arrays.asList(r.getCode(), r.getMessage(), r.getErrorMsg(), r.getData(), r.isSuccess()));
    }

    @Test
    void successCarriesData() {
        // Success always carries code 200; the one-argument form sets data, not message.
        assertResp(BaseResponse.success("d"), 200, null, null, "d", true);
        assertResp(BaseResponse.success("ok", 5), 200, "ok", null, 5, true);
        assertResp(BaseResponse.success(), 200, null, null, null, true);
    }

    @Test
    void failureVariantsAndWhatTheyLeaveNull() {
        // failure(String) uses code -1 and copies the text into both message and errorMsg. The
        // result-code form takes a user-facing message and a separate error text from that code.
        assertResp(BaseResponse.failure("bad"), -1, "bad", "bad", null, false);
        assertResp(BaseResponse.failure(BaseResultCode.PARAM_ERROR), 415, "抱歉，出了点问题哦，我再试试", "参数异常", null, false);
        // The code-and-message forms leave errorMsg null; failure("d", 8, "m") takes data first.
        assertResp(BaseResponse.failure(7, "m", "d"), 7, "m", null, "d", false);
        assertResp(BaseResponse.failure(7, "m"), 7, "m", null, null, false);
        assertResp(BaseResponse.failure("d", 8, "m"), 8, "m", null, "d", false);
        // A response built with code 200 through the builder still reports success as false.
        assertResp(BaseResponse.builder().code(200).message("m").errorMsg("e").data(1).build(), 200, "m", "e", 1, false);
    }

    @Test
    void failureWithThrowableKeepsTraceUpTo1024() {
        // errorMsg holds the throwable's stack trace text, starting with its toString. Each
        // overload that takes a throwable fills it the same way.
        Exception boom = new IllegalStateException("boom", new RuntimeException("root"));
        BaseResponse<String> r = BaseResponse.failure("m", boom);
        assertEquals(-1, r.getCode());
        assertTrue(r.getErrorMsg().startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(r.getErrorMsg().length() <= 1024);
        BaseResponse<String> r3 = BaseResponse.failure("m", "d", boom);
        assertEquals(Arrays.asList(-1, "m", "d"), Arrays.asList(r3.getCode(), r3.getMessage(), r3.getData()));
        assertTrue(r3.getErrorMsg().contains("boom"));
        assertTrue(BaseResponse.failure(9, "m", boom).getErrorMsg().contains("boom"));
        BaseResponse<String> r4 = BaseResponse.failure(9, "m", "d", boom);
        assertEquals(9, r4.getCode());
        assertEquals("d", r4.getData());
        assertTrue(r4.getErrorMsg().contains("boom"));

        // 300 copies of a 10-character string make a 3000-character message, so the trace is cut
        // to exactly 1024 characters.
        StringBuilder longMsg = new StringBuilder();
        for (int i = 0; i < 300; i++) longMsg.append("abcdefghij");
        BaseResponse<String> cut = BaseResponse.failure("m", new RuntimeException(longMsg.toString()));
        assertEquals(1024, cut.getErrorMsg().length());
        assertTrue(cut.getErrorMsg().startsWith("java.lang.RuntimeException: abcdefghij"));
    }

    @Test
    void businessExceptionFormatsAndCarriesCode() {
        // Each {} is replaced in order by an argument; unmatched placeholders stay as literal {}.
        // The default code is 0.
        BusinessException e = new BusinessException("order {} of {} missing", 42, "x");
        assertEquals("order 42 of x missing", e.getMessage());
        assertEquals(0, e.getCode());
        assertEquals("a 1 b {}", new BusinessException("a {} b {}", 1).getMessage());
        Throwable cause = new IllegalArgumentException();
        BusinessException c = new BusinessException(cause, "id {}", 3);
        assertSame(cause, c.getCause());
        assertEquals("id 3", c.getMessage());
        // With no arguments, build leaves the pattern unformatted.
        BusinessException b = BusinessException.build(5, "plain {}");
        assertEquals(5, b.getCode());
        assertEquals("plain {}", b.getMessage());
        BusinessException f = BusinessException.build(6, "{}-{}", "p", 2);
        assertEquals(6, f.getCode());
        assertEquals("p-2", f.getMessage());
    }
}
