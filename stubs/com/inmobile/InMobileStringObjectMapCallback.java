// Stand-in for the InAuth InMobile SDK (com.inmobile), which no registry serves: how the SDK
// answers a call (a result map, or an error).
package com.inmobile;

import java.util.Map;

public interface InMobileStringObjectMapCallback {
    void onComplete(Map<String, Object> result, InMobileException error);
}
