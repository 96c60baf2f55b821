// Stand-in for baselib, which no registry serves.
package com.example.tomasyb.baselib.util;

import java.util.Collection;

public class ObjectUtils {

    public static boolean isNotEmpty(Object object) {
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() > 0;
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        return object != null;
    }
}
