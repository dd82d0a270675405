/*
 * Generic envelope for a single object; getMessage exposes the server's text, and data stays null
 * when the reply has none.
 */
package com.ak.ta.salaamswipe.models.res;

/**
 * Reply with one object in data.
 */
public class ObjResp<T> {
    private boolean result;
    private String message;
    private T data;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
