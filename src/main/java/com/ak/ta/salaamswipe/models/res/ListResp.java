/*
 * Generic envelope; Retrofit passes Gson the method's full declared return type, so T is known and
 * each element is built as that type.
 */
package com.ak.ta.salaamswipe.models.res;

import java.util.List;

/**
 * Reply with a list in data.
 */
public class ListResp<T> {
    private boolean result;
    private String message;
    private List<T> data;

    public boolean isResult() {
        return result;
    }

    public List<T> getData() {
        return data;
    }
}
