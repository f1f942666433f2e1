/*
 * Rejects a null argument with a NullPointerException whose message is the parameter name.
 */
package com.renbenix.hongit.util;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
